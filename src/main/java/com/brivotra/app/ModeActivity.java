/*
 * Launcher activity that puts a ModeFragment into the window's content view.
 */
package com.brivotra.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页：显示 ModeFragment
 */
public class ModeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the old fragment itself, so adding one here
		// again would stack two.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.replace(android.R.id.content, new ModeFragment()).commit();
		}
	}
}
