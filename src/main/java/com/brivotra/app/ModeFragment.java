/*
 * Shows a screen that sends one request on a background thread and reports the result through the
 * shared error view. onCreateView shows the loading dialog before initAll runs. queryData is also
 * bound to the error view's button in initEvent. It hides that view and shows the dialog, then a
 * worker thread builds a Bbs_Type_Abst, records it in myAbstList and posts it with HttpConnect.
 * The reply is handled through mHandler, which clears bRunning, closes the dialog and decides
 * whether to show the error view. The inherited lock and bRunning flag keep two requests from
 * running at once.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.cenxi.R;

public class ModeFragment extends BaseFragment {

	private View myView;
	private Bbs_Type_Abst myAbst;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// myView must be set before initAll() so that lookups through it, as in initData, find the
		// inflated layout.
		myView = inflater.inflate(R.layout.activity_photo, container, false);

		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();

		return myView;
	}

	public void initData() {
		myErroView = myView.findViewById(R.id.myErroView);

	}

	public void initEvent() {
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				queryData();
			}
		});
	}

	/**
	 * 加载消息
	 */
	public void queryData() {
		// The test and the set happen together under lock, so a second call returns at once while
		// a request is pending, such as a repeated tap on the retry button.
		synchronized (lock) {
			if (bRunning) {
				return;
			} else {
				bRunning = true;
			}
		}
		try {

			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			new Thread(new Runnable() {

				@Override
				public void run() {
					myAbst = new Bbs_Type_Abst(17);
					myAbstList.add(myAbst);

					HttpConnect.postStringRequest(myAbst);

					mHandler.post(new Runnable() {

						@Override
						public void run() {

							try {
								synchronized (lock) {
									// The flag is cleared first, so an exception thrown later in
									// this block still leaves queryData callable again.
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();

								if (!StringUtils.isList(myAbstList)) {
									myAbstList.remove(myAbst);
								}

								JsonErroMsg myJsonErro = new JsonErroMsg(
										myActivity, myErroView);
								// The error view becomes visible only when checkJson_new accepts
								// the result and dataList passes isList. It then shows errMsg, or
								// the error_msg_5 string when errMsg is empty.
								if (myJsonErro.checkJson_new(myAbst)) {
									if (StringUtils.isList(myAbst.dataList)) {
										myErroView.setVisibility(View.VISIBLE);
										myErroView.showGif(4);
										myErroView
												.getText1()
												.setText(
														StringUtils
																.isEmpty(myAbst.errMsg) ? myActivity
																.getResources()
																.getString(
																		R.string.error_msg_5)
																: myAbst.errMsg);
									}
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

				}
			}).start();

		} catch (Exception e) {
			e.printStackTrace();
			// This runs when hiding the view, showing the dialog or starting the thread throws.
			// Clearing the flag here keeps every later call from returning early.
			synchronized (lock) {
				bRunning = false;
			}
		}

	}

}
