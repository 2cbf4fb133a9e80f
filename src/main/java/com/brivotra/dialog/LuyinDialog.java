/*
 * Shows a dialog with a spinning image and two buttons, and reports which button was tapped
 * through CallBackForDialog. The constructor calls show(), so onCreate builds the views and the
 * animation during construction. The callback must be set before a button is tapped. Both buttons
 * dismiss the dialog and stop the spin, then call yes_click or no_click; any exception from the
 * callback is caught and printed.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.cenxi.R;

public class LuyinDialog extends Dialog {
	private Context context;
	private TextView sayEnd, sayCancle;
	private ImageView runView;
	private RotateAnimation animation;
	private CallBackForDialog myCallBack;

	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		this.show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		sayEnd = v.findViewById(R.id.sayEnd);
		sayCancle = v.findViewById(R.id.sayCancle);
		runView = v.findViewById(R.id.runView);

		// The pivot is at half the view's own width and height, so runView turns about its centre.
		// With the settings below, one full turn takes 1000 ms at constant speed and repeats
		// without end.
		animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setFillAfter(true);
		animation.setDuration(1000);// 设置动画持续时间
		animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// Restarts the rotation on runView whenever the animation reports that it
						// has ended.
						runView.startAnimation(animation);
					}
				});

		// setAnimation attaches the animation without a start time, so the spin begins when
		// runView is next drawn rather than at this line.
		runView.setAnimation(animation);

		sayEnd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				// The spin is cleared after dismiss() and before the callback, so the callback
				// never runs while the image is still turning.
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.yes_click();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		sayCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.no_click();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
