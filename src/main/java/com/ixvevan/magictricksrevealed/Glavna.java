/*
 * Shows a paged list of videos parsed from XML and plays the chosen one in an external player,
 * with a share button, an exit dialog and several ad libraries. onCreate builds the UI only when a
 * network is up, then starts two background tasks. WorkTask loads a 71-value configuration from a
 * local file or a server and uses it to schedule notifications and load an icon ad.
 * loadMoreListView calls prikazklipova, which reuses the single XMLReader made in onCreate and
 * leaves its result in klipovi1. A counter kept in the private file cbFile is shared by the
 * load-more button, list item clicks and onResume, and decides when the ChartBoost interstitial is
 * shown.
 */
package com.ixvevan.magictricksrevealed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.chartboost.sdk.ChartBoost;
import com.flurry.android.FlurryAgent;
import com.pad.android.xappad.AdController;
import com.yeVuifff.jRZPuKtm105638.Airpush;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The fields below are shared between the UI thread and the AsyncTask threads without locking;
 * klipovi1, current_page and current_index are only changed from inside
 * loadMoreListView.doInBackground.
 */
public class Glavna extends Activity {
	// XML node keys
	static final String KEY_ITEM = "item"; // parent node
	static final String KEY_NAME = "name";
	static final String KEY_ID = "id";

	// promenljive koristene za niz lista menija
	ArrayList<Video> menuItems;
	ListView lv;
	ListViewAdapter adapter;
	/**
	 * Result of the latest prikazklipova call; it is replaced by a new list at the start of every
	 * call, so a caller that needs an earlier result must keep its own reference.
	 */
	ArrayList<Video> klipovi1;
	XMLParser parser;
	String xml;
	Document doc;
	SAXParser sp;
	XMLReader xr;
	MyXMLHandler myXMLHandler;
	Button btnLoadMore;
	// ProgressDialog
	ProgressDialog pDialog;
	String kategorija;
	/**
	 * When this resource equals "1", pages are fetched from the web URL; any other value makes
	 * prikazklipova read the bundled raw resources named videos1, videos2 and so on.
	 */
	String test;
	String bannerLink;
	String broj_xml_aS;
	/**
	 * Number of bundled videosN raw files; once current_index reaches it in raw mode, the
	 * load-more footer is hidden.
	 */
	int broj_xml_aInt;
	String imeAplikacije;
	String idAplikacije;
	Button more, exit, rate;
	SAXParserFactory spf;

	LinearLayout layLoadMore;
	int trenutnoPrikaz;
	int kanalUkupno;
	LinearLayout lmlayout;
	WebView banner;

	public Button share;
	/**
	 * Web page number; it is incremented before each fetch, so the first load requests page 1.
	 */
	int current_page = 0;
	/**
	 * Suffix of the raw resource to parse; like current_page it becomes 1 on the first load.
	 */
	int current_index = 0;

	int size;
	String packageId,authorId;

	// konfiguracione promenjive (ocekuje se 71 vrednost)
	ArrayList<String> konfiguracionePromenjive = new ArrayList<String>(71);

	FileIO fileIO;
	private Dialog exitDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inicijalizacija promenljiwih koje se koriste dalje u programu
		kategorija = getResources().getString(R.string.kategorija);
		test = getResources().getString(R.string.test_verzija);
		bannerLink=getResources().getString(R.string.link_za_banner);
		broj_xml_aS=getResources().getString(R.string.broj_xml_ova);
		// Integer.valueOf throws if the resource is not a plain integer, which would stop onCreate
		// here.
		broj_xml_aInt=Integer.valueOf(broj_xml_aS);
		packageId=getResources().getString(R.string.package_id);
		authorId=getResources().getString(R.string.author_id);
		// Dialog za izlazak iz aplikacije
		exitDialog = new Dialog(Glavna.this, R.style.Theme_CustomDialog);
		// The exit dialog is built up front because onBackPressed only calls show on it; its exit
		// button is the path that finishes the activity from the back key.
		exitDialog.setContentView(R.layout.exit_dialog);
		exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		exitDialog.setCancelable(true);
		exitDialog.setCanceledOnTouchOutside(true);
		rate = (Button) exitDialog.findViewById(R.id.rate);
		more = (Button) exitDialog.findViewById(R.id.more);
		exit = (Button) exitDialog.findViewById(R.id.exit);
		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + authorId)));
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				exitDialog.dismiss();
				Glavna.this.finish();
			}
		});

		// dialog za internet
		AlertDialog.Builder builder = new AlertDialog.Builder(Glavna.this);
		// The builder is only shown in the offline branch; its OK button finishes the activity, so
		// an offline start never gets the list UI.
		builder.setMessage("Please Check Your Internet Connection and Try Again").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Finish the current activity
				Glavna.this.finish();
			}
		});
		// Every view lookup and listener below depends on R.layout.main, so all of it sits inside
		// this branch.
		if (isOnline()) {
			// postavljanje glavnog layouta
			setContentView(R.layout.main);
			
			// The reader made here is reused by every prikazklipova call; if setup fails, xr stays
			// null, the exception thrown when prikazklipova uses it is caught there, and its
			// result list stays empty.
			try{
			// Inicijalizacija za rad sa xml parserom
			spf = SAXParserFactory.newInstance();
			sp = spf.newSAXParser();
			xr = sp.getXMLReader();
			}
			catch(ParserConfigurationException e1){
			e1.printStackTrace();
			} catch (SAXException e1) {
			e1.printStackTrace();
			}

			// Flurry
			final String flurryAnalyticsID = getResources().getString(R.string.flurryAnalyticsID);
			final String leadboltAppiconID = getResources().getString(R.string.leadboltAppiconID);

			// This session is ended in onStop.
			FlurryAgent.onStartSession(this, flurryAnalyticsID);
			share = (Button) findViewById(R.id.sharebtn);
			// ime i id aplikacije za dugme share
			imeAplikacije = getResources().getString(R.string.app_name);
			idAplikacije = getResources().getString(R.string.package_id);

			// postavljanje konfiguracionih pormenjivih
			new WorkTask().execute((String[]) null);
			// WorkTask was started just above and runs its configuration loading in the background
			// while the rest of onCreate keeps building the UI.
			final RelativeLayout main = (RelativeLayout) findViewById(R.id.main);
			
			// Posting to the main layout defers this ad setup until the view has been through its
			// first layout pass on the UI thread.
			main.post(new Runnable() {
				@Override
				public void run() {
					final String leadboltPushID= getResources().getString(R.string.leadboltPushID);
					final AdController controlerNot = new AdController(getApplicationContext(), leadboltPushID);
					controlerNot.loadNotification();
					
 					 Airpush airpush = new Airpush(getApplicationContext());
					 airpush.startPushNotification(false);
					 airpush.startIconAd();
					
				}
			});

			final AdController myControllerIcon = new AdController(getApplicationContext(), leadboltAppiconID);
			myControllerIcon.loadIcon();
			lv = (ListView) findViewById(R.id.list);

			menuItems = new ArrayList<Video>();
			final LayoutInflater inflater = getLayoutInflater();

			// deo za load more
			final View footer = inflater.inflate(R.layout.footer_layout, (ViewGroup) findViewById(R.id.loadmorelayout));
			// Passing false makes the footer unselectable, and since it comes after all items,
			// list positions stay equal to indexes into menuItems.
			lv.addFooterView(footer, null, false);
			btnLoadMore = (Button) footer.findViewById(R.id.loadmorebutton);
			lmlayout = (LinearLayout) footer.findViewById(R.id.lmlayout);

			// banner postacija za webview u kome se prikazuje banner
			banner=(WebView)findViewById(R.id.banner);
			// The banner is hidden right after loading, so the page loads with JavaScript on but
			// is not shown by this class.
			banner.getSettings().setJavaScriptEnabled(true);
			banner.setVisibility(View.GONE);
			banner.loadUrl(bannerLink);
			// loadujemo prvih 50
			new loadMoreListView().execute();
			// share dugme
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					share(imeAplikacije + " android app", "https://play.google.com/store/apps/details?id=" + idAplikacije);
				}
			});

			// Each press bumps the cbFile counter; when it goes from 0 to 1 the interstitial is
			// shown at once and the counter is stored as 2, so it will not fire again from here or
			// from onResume.
			btnLoadMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// read returns "0" when cbFile does not exist yet, so the first press turns
					// the counter into 1.
					String cbValue=read("cbFile");
					int cbValueInt=Integer.valueOf(cbValue);
					cbValueInt++;
					cbValue=Integer.toString(cbValueInt);
					write(cbValue,"cbFile");
					if(cbValueInt==1){
						Log.i("chartB","Cahrt boost pozvan");
						final String cbAppId = getResources().getString(R.string.cb_app_id);
						final String cbAppSign= getResources().getString(R.string.cb_app_signature);
						ChartBoost _cb=ChartBoost.getSharedChartBoost(Glavna.this);
						_cb.setAppId(cbAppId);
						_cb.setAppSignature(cbAppSign);
						_cb.install();
						_cb.showInterstitial();
						cbValue=Integer.toString(2);
						write(cbValue,"cbFile");
						}
					// novi task za loadovanje vise videa
					new loadMoreListView().execute();
				}
			});

			// task za pokretanje videa
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// Item clicks also bump the counter but never show the ad here: a first click
				// moves it from 0 to 1 and the interstitial appears in onResume when the user
				// comes back from the player.
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String cbValue=read("cbFile");
					int cbValueInt=Integer.valueOf(cbValue);
						cbValueInt++;
						cbValue=Integer.toString(cbValueInt);
						write(cbValue,"cbFile");
						

					final Intent intent = new Intent(Intent.ACTION_VIEW);
					// position indexes straight into menuItems, which is the same list the adapter
					// was built from.
					Uri data = Uri.parse(menuItems.get(position).link);
					intent.setDataAndType(data, "video/mp4");
					startActivity(intent);
				}
			});
		} else {
			// nije online, izbacucje se dialog i cekira se internet konekcija
			builder.show();
		}

	}

	/**
	 * Ends the analytics session started in onCreate.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	// parsiranje xml-a
	public void prikazklipova(String adresa) {
		// A fresh empty list is set first, so if anything below throws before the handler's list
		// is taken, callers see an empty result.
		klipovi1 = new ArrayList<Video>();
		try {
			URL sourceUrl;
			sourceUrl = new URL(adresa);
			myXMLHandler = new MyXMLHandler();
			xr.setContentHandler(myXMLHandler);
			// read from web or test
			if (test.equals("1")) {
				// Web mode: the stream comes from the URL built by the caller, so the page number
				// in that URL picks the page.
				xr.parse(new InputSource(sourceUrl.openStream()));
			} else {
				// Raw mode ignores the URL; for example, with current_index 2 it parses the raw
				// resource videos2, and getIdentifier gives 0 if no such resource exists.
				String xmlID="videos"+current_index;
				
				int resID = getResources().getIdentifier(xmlID, "raw", getPackageName());
				xr.parse(new InputSource(getResources().openRawResource(resID)));
			}

			// The handler's own list becomes the result, so the edits below change the handler's
			// data in place.
			klipovi1 = myXMLHandler.klipovi;
			kanalUkupno=1000;
			// uklanjamo prve dve nepotrebne
			klipovi1.remove(0);
			klipovi1.remove(0);
			klipovi1.get(0).name = klipovi1.get(1).name;
			// Any exception in the loop or above ends the method silently, leaving klipovi1 as it
			// stands at that moment.
			for (int i = 0; i < klipovi1.size(); i++)
				klipovi1.remove(i + 1);
		} catch (final Exception e) {
			return;
		}
	}

	/**
	 * Uses configuration slots 5 to 11 for the first notification and 12 to 18 for the second;
	 * delays and repeats are stored in seconds and multiplied by 1000, so a delay of "30"
	 * schedules the first run after 30000 ms.
	 */
	public void postavljanjeNasihNotifikacija() {

		Timer timer;
		TimerTask timerTask;

		// With the all "-1" fallback configuration this check fails, so no notification timer is
		// created.
		if (konfiguracionePromenjive.get(5).equalsIgnoreCase("1")) {
			timer = new Timer();
			timerTask = new TimerTask() {
				@Override
				public void run() {
					final NotificationManager mNotificationManager = (NotificationManager) Glavna.this.getSystemService(Context.NOTIFICATION_SERVICE);

					// Slot 11 picks a drawable through vratiIkonicu; slot 6 serves as both ticker
					// and title, slot 7 as text and slot 8 as the URL opened on tap.
					int icon = vratiIkonicu(Integer.valueOf(konfiguracionePromenjive.get(11)));
					CharSequence tickerText = konfiguracionePromenjive.get(6);
					long when = System.currentTimeMillis();

					Notification notification = new Notification(icon, tickerText, when);

					Context context = getApplicationContext();
					CharSequence contentTitle = konfiguracionePromenjive.get(6);
					CharSequence contentText = konfiguracionePromenjive.get(7);
					Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
					notificationIntent.setData(Uri.parse(konfiguracionePromenjive.get(8)));

					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

					notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					// The two notifications use different ids, 1 and 2, so one never replaces the
					// other, while repeats of the same one replace its earlier posting.
					final int SIMPLE_NOTFICATION_ID = 1;
					mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notification);

				}
			};

			// ako je repeat -1 notifikacija se prikazuje samo jednom posle delay
			if (konfiguracionePromenjive.get(10).equalsIgnoreCase("-1")) {
				// A repeat value of "-1" means one run after the delay; any other value is the
				// period in seconds between runs.
				timer.schedule(timerTask, Integer.parseInt(konfiguracionePromenjive.get(9)) * 1000);
			} else { // inace se posle delay ponavlja na svakih repeat sekundi
				timer.schedule(timerTask, Integer.parseInt(konfiguracionePromenjive.get(9)) * 1000, Integer.parseInt(konfiguracionePromenjive.get(10)) * 1000);
			}
		}
		// druga notifikacija
		if (konfiguracionePromenjive.get(12).equalsIgnoreCase("1")) {
			// Same pattern as the first notification, shifted by seven slots: 12 enable flag, 13
			// title, 14 text, 15 URL, 16 delay, 17 repeat, 18 icon.
			timer = new Timer();
			timerTask = new TimerTask() {
				@Override
				public void run() {

					final NotificationManager mNotificationManager = (NotificationManager) Glavna.this.getSystemService(Context.NOTIFICATION_SERVICE);

					int icon = vratiIkonicu(Integer.valueOf(konfiguracionePromenjive.get(18)));
					CharSequence tickerText = konfiguracionePromenjive.get(13);
					long when = System.currentTimeMillis();

					Notification notification = new Notification(icon, tickerText, when);

					Context context = getApplicationContext();
					CharSequence contentTitle = konfiguracionePromenjive.get(13);
					CharSequence contentText = konfiguracionePromenjive.get(14);
					Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
					notificationIntent.setData(Uri.parse(konfiguracionePromenjive.get(15)));

					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

					notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					// Id 2 keeps this notification apart from the first one's id 1.
					final int SIMPLE_NOTFICATION_ID = 2;
					mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notification);

				}
			};

			if (konfiguracionePromenjive.get(17).equalsIgnoreCase("-1")) {
				timer.schedule(timerTask, Integer.parseInt(konfiguracionePromenjive.get(16)) * 1000);
			} else {
				timer.schedule(timerTask, Integer.parseInt(konfiguracionePromenjive.get(16)) * 1000, Integer.parseInt(konfiguracionePromenjive.get(17)) * 1000);
			}
		}

	}

	// prikazivanje ikonica
	public void postavljanjeIkonica() {
		// ikonica 1
		if (konfiguracionePromenjive.get(66).equalsIgnoreCase("1")) {
			// Slot 66 enables the icon ad and slot 67 holds its AdController id.
			final AdController myControllerIcon = new AdController(getApplicationContext(), konfiguracionePromenjive.get(67));
			myControllerIcon.loadIcon();

		}

	}

	// ucitavanje promenjivih iz konfiguracionog fajla ili sa interneta
	public void ucitavanjeKonfiguracijeMain(FileIO files) {
		// The file's first line is the save time in milliseconds and its second is the refresh
		// interval in days; the other lines are the remaining configuration values in list order.
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile("." + getPackageName())));
			// An empty file gives a null first line, which is handled the same way as an expired
			// file.
			String datum = in.readLine();
			// datum mora da ima vrednost
			if (datum == null) {
				// Whenever the server is used, the freshly built list is written back to the file
				// so the next start can read it.
				ucitajPromenjiveSaServera();
				upisivanjeUKonfiguracioniFajl(files);
			} else {
				// A non-numeric second line or date throws NumberFormatException, which skips the
				// refresh and the loading entirely since the reader is not null in the finally
				// block.
				int osvezavanje = Integer.parseInt(in.readLine());
				long datumSada = new Date().getTime();
				long datumFajl = Long.parseLong(datum);
				// For example, an interval of 7 days gives 604800000 ms; the 1000L makes the
				// product a long so large day counts do not overflow int.
				long intervalMillis = 1000L * 60 * 60 * 24 * osvezavanje;

				// ako je razlika duze od vremena za osvezavanje osvezava
				// promenljive
				if (datumSada - datumFajl > intervalMillis) {
					ucitajPromenjiveSaServera();
					upisivanjeUKonfiguracioniFajl(files);
				} else {
					// The current time is stored in slot 0 instead of the file's saved time; the
					// list is only written back on the server path, so the file's own date is left
					// unchanged.
					konfiguracionePromenjive.add(String.valueOf(new Date().getTime()));
					konfiguracionePromenjive.add(String.valueOf(osvezavanje));

					while (true) {
						String line = in.readLine();
						if (line == null)
							break;
						konfiguracionePromenjive.add(line);
					}
				}
			}

		} catch (IOException e) {
			// fajl se zatvara ili se promenjive ucitavaju u finally bloku
		} catch (NumberFormatException er) {
			// fajl se zatvara ili se promenjive ucitavaju u finally bloku
		} finally {
			try {
				// A null reader means readFile failed, so the values come from the server and are
				// saved; if the reader opened, it is just closed.
				if (in != null) {
					in.close();
				} else {
					ucitajPromenjiveSaServera();
					upisivanjeUKonfiguracioniFajl(files);
				}
			} catch (IOException e3) {
			}
		}

	}

	// ucitava promenjive sa servera i dodaje ih u listu zajedno sa trenutnim datumom
	public void ucitajPromenjiveSaServera() {

		// Exceptions from the server read are swallowed, so on failure only the timestamp plus
		// whatever the handler gathered is added, and WorkTask's size check then decides whether
		// the fallback applies.
		CmsXMLHandler c = new CmsXMLHandler();

		try {
			c.procitajXMLSaServera(getString(R.string.cmspaket));
		} catch (final Exception e) {
		}

		// The timestamp becomes slot 0 and the handler's first value lands in slot 1, which the
		// next file read parses as the refresh interval in days.
		konfiguracionePromenjive.add(String.valueOf(new Date().getTime()));
		konfiguracionePromenjive.addAll(c.promenjive);

	}

	// Upisuje promenjive u konfiguracioni fajl
	public void upisivanjeUKonfiguracioniFajl(FileIO files) {
		// Writes one value per line in list order, which is the layout ucitavanjeKonfiguracijeMain
		// expects when it reads the file back.
		BufferedWriter out = null;
		try {
			// The file name is a dot followed by the package name, the same name used when
			// reading.
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile("." + getPackageName())));
			for (int i = 0; i < konfiguracionePromenjive.size(); i++) {
				out.write(konfiguracionePromenjive.get(i));
				out.newLine();
			}
			return;
		} catch (IOException e) {
			return;
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	// metoda koja vraca ikonicu iz drawable foldera
	public int vratiIkonicu(int broj) {
		// Numbers 1 to 26 map to ic1 to ic26; anything else, such as the fallback value -1, keeps
		// the default ic1.
		int id = R.drawable.ic1;
		switch (broj) {
		case 1:
			id = R.drawable.ic1;
			break;
		case 2:
			id = R.drawable.ic2;
			break;
		case 3:
			id = R.drawable.ic3;
			break;
		case 4:
			id = R.drawable.ic4;
			break;
		case 5:
			id = R.drawable.ic5;
			break;
		case 6:
			id = R.drawable.ic6;
			break;
		case 7:
			id = R.drawable.ic7;
			break;
		case 8:
			id = R.drawable.ic8;
			break;
		case 9:
			id = R.drawable.ic9;
			break;
		case 10:
			id = R.drawable.ic10;
			break;
		case 11:
			id = R.drawable.ic11;
			break;
		case 12:
			id = R.drawable.ic12;
			break;
		case 13:
			id = R.drawable.ic13;
			break;
		case 14:
			id = R.drawable.ic14;
			break;
		case 15:
			id = R.drawable.ic15;
			break;
		case 16:
			id = R.drawable.ic16;
			break;
		case 17:
			id = R.drawable.ic17;
			break;
		case 18:
			id = R.drawable.ic18;
			break;
		case 19:
			id = R.drawable.ic19;
			break;
		case 20:
			id = R.drawable.ic20;
			break;
		case 21:
			id = R.drawable.ic21;
			break;
		case 22:
			id = R.drawable.ic22;
			break;
		case 23:
			id = R.drawable.ic23;
			break;
		case 24:
			id = R.drawable.ic24;
			break;
		case 25:
			id = R.drawable.ic25;
			break;
		case 26:
			id = R.drawable.ic26;
			break;

		}
		return id;
	}

	// proverava se da li ima konekcije na internet
	public boolean isOnline() {
		// The result is true if any WIFI or MOBILE network is both connected and available; other
		// types are ignored, and a missing ConnectivityManager gives false.
		boolean online = false;
		final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			final NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			for (NetworkInfo ni : netInfo) {
				if ((ni.getTypeName().equalsIgnoreCase("WIFI") || (ni.getTypeName().equalsIgnoreCase("MOBILE"))))
					if (ni.isConnected() && ni.isAvailable())
						online = true;
			}
			return online;
		} else
			return online;

	}

	// share metoda
	public void share(String subject, String text) {
		// Wrapping the intent in a chooser lets the user pick the app that receives the subject
		// and text.
		final Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);

		startActivity(Intent.createChooser(intent, "Share"));
	}

	/**
	 * Overwrites the private file with the content's bytes; failures are only logged.
	 */
	public void write(String content, String fileName) {
		FileOutputStream fos;
		try {
			fos = openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(content.getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns "0" when the file does not exist and "" when another IOException occurs, so callers
	 * that parse the result as a number only get the missing-file case handled.
	 */
	public String read(String fileName) {
		String content = "";
		FileInputStream fis;
		try {
			fis = openFileInput(fileName);
			// The buffer size comes from available() when the file is opened, and the loop reads
			// until end of stream into that buffer.
			byte[] input = new byte[fis.available()];
			while (fis.read(input) != -1) {
			}
			fis.close();
			content = content + new String(input);
		} catch (FileNotFoundException e) {
			content = "0";
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * Completes the item-click path: when the counter is exactly 1 the interstitial is shown and
	 * the counter is stored as 2; a value of 0 or 2 or more does nothing.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		// Runs on every resume, including the first after onCreate; Integer.valueOf throws if
		// cbFile holds text that is not a number.
		String cbValue=read("cbFile");
		
		int cbValueInt=Integer.valueOf(cbValue);
	    ChartBoost.getSharedChartBoost(Glavna.this);
		
		if(cbValueInt==0){}
		else if(cbValueInt==1) {
	 		final String cbAppId = getResources().getString(R.string.cb_app_id);
			final String cbAppSign= getResources().getString(R.string.cb_app_signature);
			ChartBoost _cb=ChartBoost.getSharedChartBoost(Glavna.this);
			_cb.setAppId(cbAppId);
			_cb.setAppSignature(cbAppSign);
			_cb.install();
			_cb.showInterstitial();
			Log.i("chartB","resume chartB pozvan");
			Log.i("resume","resumed");
			cbValue=Integer.toString(2);
			write(cbValue,"cbFile");
			}
	}
 
	/**
	 * Loads one page per run: a blocking progress dialog is shown, the next page and the page
	 * after it are parsed off the UI thread, and the list is updated on the UI thread.
	 */
	private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			pDialog=new ProgressDialog(Glavna.this);
			pDialog.setMessage("Please wait..");
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Both counters move forward before parsing, so current_page is the web page and
			// current_index is the raw file suffix for this run.
			current_page++;
			current_index++;
			prikazklipova("http://api.5min.com/category/" + kategorija	+ "/videos.xml?num_of_videos=50&restriction=no_html&page="+ current_page);
			// Keeps this page's list, because the second prikazklipova call below replaces
			// klipovi1 with the next page.
			final ArrayList<Video> klipovi = klipovi1;
			// proveravamo da li postoji sledeca strana videa
			prikazklipova("http://api.5min.com/category/"
					+ kategorija
					+ "/videos.xml?num_of_videos=50&restriction=no_html&page="
					+ (current_page+1));
			// List and view changes have to run on the UI thread; this Runnable may still be
			// queued when onPostExecute closes the dialog.
			runOnUiThread(new Runnable() {
						@Override
						public void run() {
						// izracunavamo sa koje pozicije portornjivog ekrana je
						// bio reazgledan ekran
						int currentPosition = lv.getFirstVisiblePosition();
						// dodajemo sve ucitane klipove u listu
						for (int unos = 0; unos < klipovi.size(); unos++) {
							menuItems.add(klipovi.get(unos));
						}
						// postavljamo novi adapter sa svim klipovima
						adapter = new ListViewAdapter(Glavna.this, menuItems,
								getBaseContext());
						lv.setAdapter(adapter);
					
						// Rebuilding the adapter jumps back to the top, so the first visible
						// position read before the update is restored, one row further down.
						lv.setSelectionFromTop(currentPosition + 1, 0);
						// klipovi1 now holds the look-ahead page; when it is empty there is
						// nothing more to load and the footer is hidden.
						if(klipovi1.size()==0){
							lmlayout.setVisibility(View.GONE);
							
						}
						// In raw mode the look-ahead reads the same videosN file again because
						// current_index has not changed, so the footer is hidden by counting
						// instead; for example, with three raw files it goes after the third load.
						if(!test.equals("1") && current_index==broj_xml_aInt)
						{
							lmlayout.setVisibility(View.GONE);
						}
					}
		});
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			pDialog.dismiss();
		}
	}

	/**
	 * Fills konfiguracionePromenjive off the UI thread and schedules notifications, then loads the
	 * icon ad on the UI thread when the result is 1.
	 */
	class WorkTask extends AsyncTask<String, Integer, Integer> {
		@Override
		protected Integer doInBackground(String... parmnovi) {
			int uradjeno = 0;

			// ucitavanje podataka u listu
			if (isOnline()) {

				fileIO = new AndroidFileIO(getAssets());
				ucitavanjeKonfiguracijeMain(fileIO);

				// Any list that is not exactly 71 values long, including a partial server read, is
				// replaced by 71 "-1" entries, so the fixed slot indexes used later never run out
				// of range.
				if (!(konfiguracionePromenjive.size() == 71)) {
					konfiguracionePromenjive.clear();
					for (int i = 0; i < 71; i++) {
						konfiguracionePromenjive.add("-1");
					}
				}
				uradjeno = 1;
				// Called from the background thread; it only creates Timers, whose tasks post the
				// notifications on their own threads.
				postavljanjeNasihNotifikacija();
			} else {
				uradjeno = -1;
			}
			return uradjeno;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// A result of -1 means the device was offline when the task ran, so no icon ad is
			// loaded.
			if (result == 1) {
				postavljanjeIkonica();
			}

		}
	}
	/**
	 * The back key shows the smart-wall ad and then the exit dialog; the activity only finishes
	 * from that dialog's exit button.
	 */
	@Override
	public void onBackPressed() {
		 Airpush airpush = new Airpush(getApplicationContext());
		airpush.startSmartWallAd();
		exitDialog.show();
	}
}
