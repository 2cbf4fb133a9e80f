/*
 * Checks a finished request and on failure shows the given ErroView with a message; it never hides
 * the view, so hiding it after a success is left to the caller.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.cenxi.R;

public class JsonErroMsg {
	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/**
	 * 成功返回 true；否则在 erroView 上显示网络错误或服务器的 msg
	 */
	public boolean checkJson_new(MyHttpAbst abst) {
		if (abst.relust != null && abst.erroCode == 0) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		// A null relust means no answer came back, since HttpConnect passes null on any failure.
		if (abst.relust == null) {
			erroView.showGif(1);
			erroView.getText1().setText(context.getString(R.string.error_net));
		} else {
			erroView.showGif(2);
			erroView.getText1().setText(abst.errMsg);
		}
		return false;
	}
}
