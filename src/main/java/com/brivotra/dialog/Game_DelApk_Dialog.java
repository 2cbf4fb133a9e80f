/*
 * Asks a yes/no question with a check box and reports the choice through CallBackDialog. The
 * constructor shows the dialog, which runs onCreate and binds the views. setTwo_btn, setMyTitile
 * and setMyContent therefore work only after construction. Tapping the msg_select row toggles
 * selectFlag and its image. Either button dismisses first and then calls the callback: yes passes
 * "1" or "0" for the box, and no passes an empty string.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.cenxi.R;

public class Game_DelApk_Dialog extends Dialog {
	public Context context;
	private TextView ye_btn, no_btn, msg_img, msg_title, msg_neirong;
	private CallBackDialog callBackDialog;
	private LinearLayout msg_select;
	private boolean selectFlag = true;

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// This replaces the field's initial true before show(), so the flag starts false and a yes
		// tap without touching the box reports "0".
		selectFlag = false;
		this.show();
	}

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	public void setTwo_btn(String yesText, String noText) {
		ye_btn.setText(yesText);
		no_btn.setText(noText);
	}

	public void setMyTitile(String myTitile) {
		msg_title.setText(myTitile);
	}

	public void setMyContent(String myContent) {
		// Null or empty content clears the text rather than being passed through, so an earlier
		// message never lingers.
		if (StringUtils.isEmpty(myContent)) {
			msg_neirong.setText("");
		} else {
			msg_neirong.setText(myContent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		msg_img = v.findViewById(R.id.msg_img);
		msg_title = v.findViewById(R.id.msg_title);
		msg_select = v.findViewById(R.id.msg_select);
		msg_neirong = v.findViewById(R.id.msg_neirong);

		msg_select.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (selectFlag) {
					selectFlag = false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag = true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});

		ye_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (callBackDialog != null) {
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
				}
			}
		});

		no_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (callBackDialog != null) {
					callBackDialog.no_btn("");
				}
			}
		});
	}

	/**
	 * Exposes the check-box row so a caller can change it after construction, for example to hide
	 * it.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}

}
