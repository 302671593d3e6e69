/*
 * Checks browsing of the video list: paging with Load more, playing a video from a row or its
 * thumbnail, and sharing the store address. Each page adds three rows.
 */
package com.ixvevan.magictricksrevealed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	@Test
	public void loadMoreAppendsPagesUntilTheLast() throws Exception {
		Start.networks(true);
		final Activity a = Start.launch();
		a.findViewById(R.id.loadmorebutton).performClick();
		// Load more fills the list asynchronously, so until pumps the main looper until the second
		// page's three rows are in.
		Start.until(() -> Start.rows(a).length == 6);
		assertArrayEquals(new String[] { "Coin Vanish 1:05", "Card Force 2:36", "Rising Card 3:36",
				"Linking Rings 2:05", "Cups and Balls 3:35", "Torn Newspaper 4:35" }, Start.rows(a));
		assertEquals(View.VISIBLE, a.findViewById(R.id.lmlayout).getVisibility());
		for (int page = 3; page <= 10; page++) {
			a.findViewById(R.id.loadmorebutton).performClick();
			// Page n brings the list to 3 * n rows, for example 30 after page 10; the lambda needs
			// this effectively final copy.
			final int rows = 3 * page;
			Start.until(() -> Start.rows(a).length == rows);
		}
		assertEquals("Silk Vanish 12:27", Start.rows(a)[29]);
		// Row 29 is the last of the 30 rows, and after the tenth page the Load more layout is
		// gone.
		assertEquals(View.GONE, a.findViewById(R.id.lmlayout).getVisibility());
	}

	@Test
	public void rowAndThumbnailPlayTheirVideo() throws Exception {
		Start.networks(true);
		Activity a = Start.launch();
		ListView list = (ListView) a.findViewById(R.id.list);
		// A row click must start an ACTION_VIEW of that row's mp4 with the video/mp4 type.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent play = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(Uri.parse("http://example.com/videos/1-2.mp4"), play.getData());
		assertEquals("video/mp4", play.getType());

		// The thumbnail reacts to a touch ACTION_UP rather than a click, so a raw MotionEvent is
		// dispatched to row 2's thumb.
		list.getAdapter().getView(2, null, list).findViewById(R.id.thumb)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(Uri.parse("http://example.com/videos/1-3.mp4"), shadowOf(a).getNextStartedActivity().getData());
	}

	@Test
	public void shareSendsTheStoreAddress() throws Exception {
		Start.networks(true);
		Activity a = Start.launch();
		a.findViewById(R.id.sharebtn).performClick();
		// Share wraps an ACTION_SEND in a chooser, so the send intent is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Magic Tricks Revealed android app", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.ixvevan.magictricksrevealed", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
