/*
 * Callbacks for a dialog's confirm and cancel buttons, each given a string.
 */
package com.brivotra.dialog.info;

/**
 * 确定/取消的回调
 */
public interface CallBackDialog {
	void yes_btn(String str);

	void no_btn(String str);
}
