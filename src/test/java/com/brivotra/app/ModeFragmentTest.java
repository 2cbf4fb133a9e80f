/*
 * Robolectric tests of the launcher screen against a local StubServer: the list loads and the
 * error view hides, an empty list shows the no-data text, a dead server shows the network error
 * until the retry button reloads, and JsonErroMsg tells no answer, a server msg and success apart.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.cenxi.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.AppStart;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {
	private StubServer stub;

	@After
	public void tearDown() {
		if (stub != null) {
			stub.stop();
		}
	}

	private ModeFragment launchAgainst(StubServer server) throws Exception {
		// HttpConnect reads this property on every request, so setting it before launch sends
		// every call to the local server.
		System.setProperty(HttpConnect.SERVER, server.address());
		ModeFragment fragment = AppStart.launch();
		// getDialog returns the cached dialog for the same activity, so this checks that any
		// loading dialog kept for it is closed once the load is done.
		assertFalse(DialogUtil.getInstance().getDialog(fragment.myActivity).isShowing());
		return fragment;
	}

	@Test
	public void startLoadsTheListAndHidesTheErrorView() throws Exception {
		stub = StubServer.start(0);
		ModeFragment fragment = launchAgainst(stub);
		assertEquals(View.GONE, fragment.myErroView.getVisibility());
		assertEquals("岑溪风光", AppStart.items(fragment).get(0).getName());
		assertEquals(3, AppStart.items(fragment).size());
	}

	@Test
	public void emptyListShowsTheNoDataMessage() throws Exception {
		stub = StubServer.start(0);
		// Removing the "17" entry from the seed's sharecat object leaves the list empty, so the
		// no-data text error_msg_5 is expected.
		stub.seed.getAsJsonObject("sharecat").remove("17");
		ModeFragment fragment = launchAgainst(stub);
		assertEquals(View.VISIBLE, fragment.myErroView.getVisibility());
		assertEquals(fragment.getString(R.string.error_msg_5), fragment.myErroView.getText1().getText().toString());
	}

	@Test
	public void serverDownShowsTheErrorViewAndItsButtonLoadsAgain() throws Exception {
		stub = StubServer.start(0);
		// Stopping the server at once leaves nothing listening, so the first load fails with the
		// network message.
		stub.stop();
		ModeFragment fragment = launchAgainst(stub);
		assertEquals(View.VISIBLE, fragment.myErroView.getVisibility());
		assertEquals(fragment.getString(R.string.error_net), fragment.myErroView.getText1().getText().toString());

		// A new server may get another free port, so the property is set again before the retry.
		stub = StubServer.start(0);
		System.setProperty(HttpConnect.SERVER, stub.address());
		fragment.myErroView.getMyBtn().performClick();
		// The click only starts the reload; awaitLoad runs the main looper until it finishes.
		AppStart.awaitLoad(fragment);
		assertEquals(View.GONE, fragment.myErroView.getVisibility());
		assertEquals(3, AppStart.items(fragment).size());
	}

	@Test
	public void jsonErroMsgShowsNoAnswerOrTheServersMsg() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ErroView view = (ErroView) LayoutInflater.from(activity).inflate(R.layout.activity_photo, null);
		JsonErroMsg check = new JsonErroMsg(activity, view);
		Bbs_Type_Abst abst = new Bbs_Type_Abst(17);
		assertFalse(check.checkJson_new(abst));
		assertEquals(activity.getString(R.string.error_net), view.getText1().getText().toString());

		// code "3" parses to 3, not 0, so the server's msg is shown.
		abst.setData(new JSONObject("{\"code\":\"3\",\"msg\":\"分类不存在\",\"data\":[]}"));
		assertFalse(check.checkJson_new(abst));
		assertEquals("分类不存在", view.getText1().getText().toString());

		// Hidden first, to prove that a success leaves the view as it was.
		view.setVisibility(View.GONE);
		abst.setData(new JSONObject("{\"code\":\"0\",\"msg\":\"\",\"data\":[]}"));
		assertTrue(check.checkJson_new(abst));
		assertEquals(View.GONE, view.getVisibility());
	}
}
