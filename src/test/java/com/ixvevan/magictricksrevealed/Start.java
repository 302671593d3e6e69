/*
 * Helpers that the tests share. networks fakes connectivity, launch starts the launcher activity
 * and waits for its list, until pumps the main looper while background work finishes, and rows
 * reads the list back as text. The start test chains these to print the first screen.
 */
package com.ixvevan.magictricksrevealed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app on its host, Robolectric, as Android's launcher does, and prints what the screen
 * shows: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Gives the host's WIFI and MOBILE networks their type names, as a device has them. */
	static void networks(boolean connected) {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			// The detailed state is left null, and availability is true even when disconnected, so
			// only the state tells the app whether it is online.
			NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
			// The type name is set by reflection because newInstance takes no name argument.
			ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
			shadowOf(cm).setNetworkInfo(type, info);
		}
	}

	/** Runs the main looper until done holds, for up to ten seconds. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// 200 rounds with a 50 ms sleep give the ten seconds. done is checked before each round,
		// so a condition that already holds skips the loop.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// This last idle runs work posted during the final check, and it also runs when the limit
		// passes without done holding, so callers must assert the outcome themselves.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The manifest's launcher activity through create, start and resume, once its list has loaded. */
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The activity class comes from the manifest's launch intent rather than being named, and
		// the activity is started with that same intent.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity a = Robolectric.buildActivity(activity, intent).setup().get();
		// Waiting ends when the activity finishes, as it does offline, when it has no list view,
		// or when the list has an adapter, which marks the list as loaded.
		until(() -> a.isFinishing() || a.findViewById(R.id.list) == null || ((ListView) a.findViewById(R.id.list)).getAdapter() != null);
		return a;
	}

	/** Each row as the list shows it: "name duration". */
	static String[] rows(Activity a) {
		ListView list = (ListView) a.findViewById(R.id.list);
		// Footer views are subtracted so that only data rows are read, at positions 0 to count -
		// 1.
		String[] rows = new String[list.getAdapter().getCount() - list.getFooterViewsCount()];
		for (int i = 0; i < rows.length; i++) {
			// A null convertView makes the adapter build each row anew, so the text comes from the
			// adapter's data.
			View row = list.getAdapter().getView(i, null, list);
			rows[i] = ((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.duration)).getText();
		}
		return rows;
	}

	@Test
	public void start() throws Exception {
		networks(true);
		Activity a = launch();
		for (String row : rows(a))
			System.out.println(row);
		System.out.println("load more: " + (a.findViewById(R.id.lmlayout).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}
}
