/*
 * Collects a phone number and a delivery address in a screen-wide dialog, prefilled from the
 * values last submitted. The constructor shows the dialog itself, so onCreate runs during
 * construction. The callback set afterwards is read only when submit is tapped. Submit checks the
 * number, dismisses the dialog, stores both fields in shared preferences and then passes them to
 * the callback; close only dismisses, saving and reporting nothing.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.cenxi.R;

public class DuiHuanDialog extends Dialog {
	public int windowWidth = 0;
	public Context context;
	private TextView dh_submit;
	private LinearLayout dh_close;
	private EditText dh_telnum,dh_adress;
	public SharedPreferences shared;
	private String telNum,adress;
	private Toast_Dialog_My toMy;
	private CallBackForDialog myCallBack;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		toMy = new Toast_Dialog_My(context);
		shared = this.context.getSharedPreferences("cenxi", Context.MODE_PRIVATE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		windowWidth = dm.widthPixels;
		// show() triggers onCreate on first display, so toMy, shared and windowWidth must all be
		// assigned before this call.
		this.show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.duihuan_dialog,
				null);
		// The width is the screen width in pixels read in the constructor, so the content spans
		// the display while its height wraps the fields.
		setContentView(v, new ViewGroup.LayoutParams(windowWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		dh_submit = v.findViewById(R.id.dh_submit);
		dh_close = v.findViewById(R.id.dh_close);
		dh_telnum = v.findViewById(R.id.dh_telnum);
		dh_adress = v.findViewById(R.id.dh_adress);
		
		// 获取手机号
		telNum = this.shared.getString("cenxi_spdhtelnum", "");
		if (!StringUtils.isEmpty(telNum)) {
			dh_telnum.setText(telNum);
			try {
				// Puts the cursor after the restored number; for example, after a stored 11-digit
				// number it sits at position 11.
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// 收货地址
		adress = this.shared.getString("cenxi_spdhadress", "");
		if (!StringUtils.isEmpty(adress)) {
			dh_adress.setText(adress);
		}
		
		dh_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				telNum = dh_telnum.getText().toString();
				// Both failed checks return before dismiss(), so the dialog stays open with the
				// entered text and only the toast appears.
				if (StringUtils.isEmpty(telNum)) {
					toMy.toshow("手机号不能为空");
					return;
				} else {
					// 检查手机号的有效性
					if (!Util.checkPhoneNumStrict(telNum)) {
						toMy.toshow("请输入正确的手机号");
						return;
					} else {
						// The address is not checked, so an empty address is stored and passed on
						// as an empty string.
						adress = dh_adress.getText().toString();
						dismiss();
						
						// 保存
						SharedPreferences.Editor edit = shared.edit();
						edit.putString("cenxi_spdhtelnum", telNum);
						edit.putString("cenxi_spdhadress", adress);
						// commit() writes synchronously, so the saved values are stored before the
						// callback runs and will prefill the next dialog.
						edit.commit();
						
						try {
							if (myCallBack != null) {
								myCallBack.yes_click(telNum,adress);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

		dh_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
