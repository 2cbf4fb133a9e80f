/*
 * Base for fragments that keep the activity they are attached to, an error view and a list of
 * requests, and that start by calling initData, initEvent and queryData in that order.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
	public Activity myActivity;
	public ErroView myErroView;
	public final Object lock = new Object();
	public boolean bRunning;
	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
	 * posts it.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());
	public List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
