/*
 * Checks the first screen. Online, three rows show with Load more visible, the hidden banner has
 * loaded its link, and a Flurry session has started. Offline, a dialog asks for a connection, and
 * its OK button finishes the activity.
 */
package com.ixvevan.magictricksrevealed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void onlineShowsTheFirstPage() throws Exception {
		Start.networks(true);
		Activity a = Start.launch();
		assertArrayEquals(new String[] { "Coin Vanish 1:05", "Card Force 2:36", "Rising Card 3:36" }, Start.rows(a));
		assertEquals(View.VISIBLE, a.findViewById(R.id.lmlayout).getVisibility());
		WebView banner = (WebView) a.findViewById(R.id.banner);
		assertEquals(View.GONE, banner.getVisibility());
		// The banner stays GONE even though it has already loaded link_za_banner.
		assertEquals(a.getString(R.string.link_za_banner), shadowOf(banner).getLastLoadedUrl());
		// get(0) requires the session start to be the first Flurry log line.
		assertEquals("onStartSession " + a.getString(R.string.flurryAnalyticsID), ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
	}

	@Test
	public void offlineAsksForTheInternetAndOkCloses() throws Exception {
		Start.networks(false);
		Activity a = Start.launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Check Your Internet Connection and Try Again", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The finish may come from posted work, so until pumps the looper until isFinishing holds.
		Start.until(a::isFinishing);
		assertTrue(a.isFinishing());
	}
}
