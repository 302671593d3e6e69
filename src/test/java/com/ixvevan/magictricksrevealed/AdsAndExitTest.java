/*
 * Checks the ad and exit behaviour of the launched app by counting the log lines that the ad stubs
 * write for each call. It checks when a ChartBoost interstitial is shown, which ads a boot
 * broadcast starts, and what the back key and the exit dialog's buttons do.
 */
package com.ixvevan.magictricksrevealed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndExitTest {

	/**
	 * Counts the log entries under tag whose message equals msg exactly; since each stub method
	 * logs one line, this is the number of such calls.
	 */
	static long logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
	}

	@Test
	public void chartBoostShowsOnceOnComingBackAfterAPlay() throws Exception {
		Start.networks(true);
		Activity a = Start.launch();
		ListView list = (ListView) a.findViewById(R.id.list);
		// Clicking the first row plays its video; no interstitial may appear yet.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals(0, logged("ChartBoost", "showInterstitial"));
		Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
		// A pause followed by a resume stands for coming back from the player, and that return
		// must set the app id and show exactly one interstitial.
		instrumentation.callActivityOnPause(a);
		instrumentation.callActivityOnResume(a);
		assertEquals(1, logged("ChartBoost", "setAppId " + a.getString(R.string.cb_app_id)));
		assertEquals(1, logged("ChartBoost", "showInterstitial"));

		// A second return and a Load more click on a fresh launch must not raise the count above
		// one.
		instrumentation.callActivityOnPause(a);
		instrumentation.callActivityOnResume(a);
		Start.launch().findViewById(R.id.loadmorebutton).performClick();
		assertEquals(1, logged("ChartBoost", "showInterstitial"));
	}

	@Test
	public void chartBoostShowsOnTheLoadMoreThatCountsToOne() throws Exception {
		Start.networks(true);
		// Without a play first, the first Load more click of a launch shows the interstitial.
		Start.launch().findViewById(R.id.loadmorebutton).performClick();
		assertEquals(1, logged("ChartBoost", "showInterstitial"));
	}

	@Test
	public void bootStartsTheNotificationAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper delivers the broadcast to its receiver before the logs are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("AdController", "loadNotification " + RuntimeEnvironment.getApplication().getString(R.string.leadboltPushID)));
		// Airpush push notifications are expected with test mode off, alongside the LeadBolt
		// notification ad for the leadboltPushID section.
		assertEquals(1, logged("Airpush", "startPushNotification false"));
	}

	@Test
	public void backShowsTheSmartWallAndTheExitDialog() throws Exception {
		Start.networks(true);
		Activity a = Start.launch();
		// Both halves of the key press are sent, as a device sends them, so the app's back
		// handling runs whichever event it listens for.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, logged("Airpush", "startSmartWallAd"));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());

		exit.findViewById(R.id.rate).performClick();
		// Rate opens this app's store page, and More opens the developer page named by author_id.
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ixvevan.magictricksrevealed"), shadowOf(a).getNextStartedActivity().getData());
		exit.findViewById(R.id.more).performClick();
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=" + a.getString(R.string.author_id)), shadowOf(a).getNextStartedActivity().getData());

		// Back on the dialog only dismisses it and leaves the activity running; showing the dialog
		// again lets the Exit button be checked, and that button finishes the activity.
		exit.onBackPressed();
		assertFalse(exit.isShowing());
		assertFalse(a.isFinishing());
		exit.show();
		exit.findViewById(R.id.exit).performClick();
		assertTrue(a.isFinishing());
	}
}
