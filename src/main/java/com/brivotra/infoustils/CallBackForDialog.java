/*
 * Callbacks for a dialog's confirm button, with or without two strings, and for its cancel button.
 */
package com.brivotra.infoustils;

/**
 * 对话框的回调
 */
public interface CallBackForDialog {
	void yes_click(String str1, String str2);

	void yes_click();

	void no_click();
}
