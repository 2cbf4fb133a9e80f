/*
 * Robolectric tests of three dialogs and of the phone check: each dialog is built on a plain
 * activity and clicked through its buttons, and every callback is recorded as a string in calls so
 * that the order and arguments can be compared at the end.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.cenxi.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private Activity activity;
	/**
	 * Each callback appends a tag and its arguments, so one list shows which callbacks ran and in
	 * what order.
	 */
	private final List<String> calls = new ArrayList<>();
	private final CallBackForDialog forDialog = new CallBackForDialog() {
		public void yes_click(String tel, String adress) {
			calls.add("yes " + tel + " " + adress);
		}

		public void yes_click() {
			calls.add("yes");
		}

		public void no_click() {
			calls.add("no");
		}
	};
	private final CallBackDialog dialogBack = new CallBackDialog() {
		public void yes_btn(String str) {
			calls.add("yes " + str);
		}

		public void no_btn(String str) {
			calls.add("no " + str);
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void duiHuanDialogChecksSavesAndHandsOnThePhone() {
		// The dialog is expected to prefill its fields from these keys of the cenxi preferences
		// file, so they are written before it is built.
		SharedPreferences shared = activity.getSharedPreferences("cenxi", Context.MODE_PRIVATE);
		shared.edit().putString("cenxi_spdhtelnum", "13800000000").putString("cenxi_spdhadress", "岑溪市").commit();
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		EditText tel = dialog.findViewById(R.id.dh_telnum);
		EditText adress = dialog.findViewById(R.id.dh_adress);
		assertEquals("13800000000", tel.getText().toString());
		assertEquals("岑溪市", adress.getText().toString());

		// An empty number and then one whose second digit is 2 must each be refused with a toast
		// while the dialog stays open; the second breaks the same rule checkPhoneNumStrict
		// enforces.
		tel.setText("");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		tel.setText("12800000000");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		tel.setText("13912345678");
		adress.setText("岑溪市新区");
		// A valid submit must close the dialog, call the two-string yes_click once, and save both
		// fields back to the preferences.
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("yes 13912345678 岑溪市新区"), calls);
		assertEquals("13912345678", shared.getString("cenxi_spdhtelnum", ""));
		assertEquals("岑溪市新区", shared.getString("cenxi_spdhadress", ""));

		DuiHuanDialog closed = new DuiHuanDialog(activity, 0);
		// No callback is set on this one, so only the dismissal is checked and calls stays
		// unchanged.
		closed.findViewById(R.id.dh_close).performClick();
		assertFalse(closed.isShowing());
	}

	@Test
	public void checkPhoneNumStrictTakesElevenDigitMainlandMobilesOnly() {
		// The cases cover both ends of the allowed second digit (3 and 9), a second digit of 2, a
		// first digit of 2, ten and twelve digits, and a trailing letter.
		assertTrue(Util.checkPhoneNumStrict("13912345678"));
		assertTrue(Util.checkPhoneNumStrict("19912345678"));
		assertFalse(Util.checkPhoneNumStrict("12912345678"));
		assertFalse(Util.checkPhoneNumStrict("23912345678"));
		assertFalse(Util.checkPhoneNumStrict("1391234567"));
		assertFalse(Util.checkPhoneNumStrict("139123456789"));
		assertFalse(Util.checkPhoneNumStrict("1391234567a"));
	}

	@Test
	public void gameDelApkDialogTogglesTheCheckAndAnswers() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(dialogBack);
		// A null content is expected to show as empty text.
		dialog.setMyTitile("删除游戏");
		dialog.setMyContent(null);
		dialog.setTwo_btn("删除", "保留");
		assertEquals("删除游戏", ((TextView) dialog.findViewById(R.id.msg_title)).getText().toString());
		assertEquals("", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
		assertEquals("保留", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());
		TextView img = dialog.findViewById(R.id.msg_img);
		// shadowOf reports which drawable resource the background was made from, so the toggle is
		// checked by resource id.
		assertEquals(R.drawable.game_select_no, shadowOf(img.getBackground()).getCreatedFromResId());
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select, shadowOf(img.getBackground()).getCreatedFromResId());
		// This dialog is confirmed while checked, expected as "yes 1"; the unchecked one below
		// gives "yes 0" and cancelling gives an empty string, recorded as "no ".
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());

		Game_DelApk_Dialog unchecked = new Game_DelApk_Dialog(activity, 0);
		unchecked.setCallBackDialog(dialogBack);
		unchecked.findViewById(R.id.ye_btn).performClick();
		Game_DelApk_Dialog kept = new Game_DelApk_Dialog(activity, 0);
		kept.setCallBackDialog(dialogBack);
		kept.findViewById(R.id.no_btn).performClick();
		assertFalse(kept.isShowing());
		assertEquals(List.of("yes 1", "yes 0", "no "), calls);
	}

	@Test
	public void luyinDialogSpinsUntilEndedOrCancelled() {
		LuyinDialog dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		ImageView runView = dialog.findViewById(R.id.runView);
		// The spinner is expected to repeat forever while recording and to lose its animation once
		// recording ends.
		assertEquals(Animation.INFINITE, runView.getAnimation().getRepeatCount());
		dialog.findViewById(R.id.sayEnd).performClick();
		assertFalse(dialog.isShowing());
		assertNull(runView.getAnimation());

		LuyinDialog cancelled = new LuyinDialog(activity, 0);
		cancelled.setCallBackForDialog(forDialog);
		cancelled.findViewById(R.id.sayCancle).performClick();
		assertFalse(cancelled.isShowing());
		// sayEnd is expected to call the no-argument yes_click and sayCancle to call no_click,
		// hence "yes" then "no".
		assertEquals(List.of("yes", "no"), calls);
	}
}
