/*
 * Shared holder for one loading dialog; it is rebuilt whenever a different Context asks, so only
 * the last Context's dialog is kept and dismiss reaches only that one.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.mocuz.cenxi.R;

/**
 * 加载中对话框，每个 Context 一个
 */
public class DialogUtil {
	private static DialogUtil instance = new DialogUtil();
	private Context context;
	private ProgressDialog dialog;

	public static DialogUtil getInstance() {
		return instance;
	}

	public Dialog getDialog(Context context) {
		// Contexts are compared by identity, so even a recreated activity gets a fresh dialog.
		if (dialog == null || this.context != context) {
			this.context = context;
			dialog = new ProgressDialog(context);
			dialog.setMessage(context.getString(R.string.loading));
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
