/*
 * The app's start on this machine: Robolectric stands in for the device and hosts the app. Starts the
 * stub server, points the app at it (HttpConnect.SERVER), launches the launcher activity, lets
 * ModeFragment's load finish and prints what the screen shows. Run by the README's start command.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivotra.app.BaseFragment;
import com.brivotra.app.ModeActivity;
import com.brivotra.app.ModeFragment;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.iapps.convinient.util.DialogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		StubServer stub = StubServer.start(0);
		System.setProperty(HttpConnect.SERVER, stub.address());
		ModeFragment fragment = launch();
		List<String> names = new ArrayList<>();
		for (Bbs_Type_Abst.Item item : items(fragment)) {
			names.add(item.getName());
		}
		System.out.println("ModeFragment loaded from " + stub.address() + ": loading dialog "
				+ (DialogUtil.getInstance().getDialog(fragment.myActivity).isShowing() ? "shown" : "gone")
				+ ", error view " + (fragment.myErroView.getVisibility() == View.VISIBLE
						? "shown: " + fragment.myErroView.getText1().getText() : "hidden")
				+ ", items " + names);
		stub.stop();
	}

	/** Launches the launcher activity and waits for ModeFragment's first load. */
	public static ModeFragment launch() throws InterruptedException {
		ModeActivity activity = Robolectric.buildActivity(ModeActivity.class).setup().get();
		ModeFragment fragment = (ModeFragment) activity.getFragmentManager()
				.findFragmentById(android.R.id.content);
		awaitLoad(fragment);
		return fragment;
	}

	/** Runs the main looper until the fragment's load has come back to it. */
	public static void awaitLoad(BaseFragment fragment) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (fragment.bRunning && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The list that ModeFragment holds from its last load. */
	public static List<Bbs_Type_Abst.Item> items(ModeFragment fragment) throws Exception {
		Field abst = ModeFragment.class.getDeclaredField("myAbst");
		abst.setAccessible(true);
		return ((Bbs_Type_Abst) abst.get(fragment)).dataList;
	}
}
