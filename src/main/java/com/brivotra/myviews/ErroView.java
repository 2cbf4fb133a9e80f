/*
 * A compound view inflated from erro_view that hands out its text and retry button; showGif picks
 * the picture for the kind of failure and pauGif clears it.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.cenxi.R;

/**
 * 出错/无数据时的提示：图片、文字和重新加载按钮
 */
public class ErroView extends LinearLayout {
	private ImageView myGif;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.erro_view, this);
		myGif = findViewById(R.id.erro_gif);
		text1 = findViewById(R.id.erro_text);
		myBtn = findViewById(R.id.erro_btn);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}

	/** 1 网络错误，4 无数据，其余为服务器返回的错误 */
	public void showGif(int kind) {
		// Any kind other than 1 or 4 gets the server picture, e.g. the 2 that JsonErroMsg passes.
		myGif.setImageResource(kind == 1 ? R.drawable.erro_net
				: kind == 4 ? R.drawable.erro_empty : R.drawable.erro_server);
	}

	public void pauGif() {
		myGif.setImageDrawable(null);
	}
}
