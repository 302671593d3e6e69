/*
 * Checks how the app uses the CMS configuration document. A local HttpServer serves the document
 * and counts the requests. The first launch fetches the document, posts its notifications and
 * stores the values in a hidden file. A later launch fetches again only once the stored timestamp
 * is old enough. With no server, the app still starts and schedules nothing.
 */
package com.ixvevan.magictricksrevealed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

	/** Serves the CMS stand-in's document at R.string.cmspaket's address, counting the requests. */
	static HttpServer cms(final AtomicInteger requests) throws Exception {
		// The path is relative to the working directory, so the file is found only when the test
		// runs from the directory that holds stubs.
		final byte[] document = Files.readAllBytes(Paths.get("stubs/cms/konfiguracija.xml"));
		// The server binds only the loopback address, on the port from the cmspaket URL, so the
		// app's request reaches it; backlog 0 leaves the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.cmspaket)).getPort()), 0);
		// Every path gets the same document, with status 200 and its exact length.
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, document.length);
			exchange.getResponseBody().write(document);
			exchange.close();
		});
		server.start();
		return server;
	}

	@Test
	public void theCmsIsAskedOnTheFirstStartAndAfterTheInterval() throws Exception {
		AtomicInteger requests = new AtomicInteger();
		HttpServer server = cms(requests);
		try {
			Start.networks(true);
			Activity a = Start.launch();
			final NotificationManager notifications = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
			// The fetch and the notification work finish off the main thread, so the test polls
			// until notification 1 has been posted.
			Start.until(() -> shadowOf(notifications).getNotification(1) != null);
			Notification n = shadowOf(notifications).getNotification(1);
			assertEquals("New magic tricks", shadowOf(n).getContentTitle());
			assertEquals("Watch the newest tricks today", shadowOf(n).getContentText());
			assertEquals(Uri.parse("http://example.com/new"), shadowOf(n.contentIntent).getSavedIntent().getData());
			assertEquals(R.drawable.ic3, n.icon);
			assertEquals(1, AdsAndExitTest.logged("AdController", "loadIcon 000000009"));

			// A second launch straight away reuses the stored values, so the request count stays
			// at one.
			Start.launch();
			assertEquals(1, requests.get());
			// The values are stored one per line in a file named "." plus the package name at the
			// external storage root, and the file's first line is the time compared against.
			File file = new File(Environment.getExternalStorageDirectory(), "." + a.getPackageName());
			List<String> values = Files.readAllLines(file.toPath());
			assertEquals(71, values.size());
			// Backdating the first line by 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two
			// days, makes the next launch fetch again.
			values.set(0, String.valueOf(System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000));
			Files.write(file.toPath(), values);
			Start.launch();
			assertEquals(2, requests.get());
			// lets the last start's notification 2 go off here, not in another test
			Thread.sleep(2500);
			// Notification 2 comes from the refetched document, with the card trick title and the
			// ic7 icon.
			assertEquals("Learn a card trick", shadowOf(shadowOf(notifications).getNotification(2)).getContentTitle());
			assertEquals(R.drawable.ic7, shadowOf(notifications).getNotification(2).icon);
		} finally {
			// Stopping the server in finally frees the port for the other tests even when an
			// assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void unreachableCmsSchedulesNothingAndTheAppStarts() throws Exception {
		// No server is started, so the fetch fails; the list must still show its first three rows,
		// and no notification may appear.
		Start.networks(true);
		Activity a = Start.launch();
		// longer than the delays of the document's notifications
		Thread.sleep(2500);
		assertEquals(3, Start.rows(a).length);
		assertEquals(0, shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).size());
	}
}
