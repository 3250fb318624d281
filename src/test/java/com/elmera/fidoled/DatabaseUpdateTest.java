/*
 * Runs the database update against local servers. System properties route the app's HTTP through
 * an UpdateServer proxy on a free port and give the phone-home listener's port, and
 * restoreProperties puts them back after each test. Each test taps or long-taps the update arrows,
 * then awaits the toast, dialog or log line and the end of the arrows' animation, because the
 * request runs off the main thread.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import servers.PhoneHomeServer;
import servers.UpdateServer;

/** Updating the database, restoring the shipped one and the version info. */
public class DatabaseUpdateTest extends AppHarness {
	/**
	 * Holds each property's value from before the test first changed it; null means the property
	 * was unset.
	 */
	private static final Map<String, String> saved = new HashMap<>();

	static void setProperty(String key, Object value) {
		// putIfAbsent keeps the first original, so setting the same key twice still restores the
		// value from before the test.
		saved.putIfAbsent(key, System.getProperty(key));
		System.setProperty(key, String.valueOf(value));
	}

	@After
	public void restoreProperties() {
		restore();
	}

	static void restore() {
		saved.forEach((k, v) -> {
			if (v == null)
				System.clearProperty(k);
			else
				System.setProperty(k, v);
		});
		saved.clear();
	}

	/** The phone-home listener on a free port, which the next start() uses. */
	static ServerSocket phoneHome(ByteArrayOutputStream heard) throws Exception {
		ServerSocket s = PhoneHomeServer.start(0, new PrintStream(heard, true));
		setProperty("fidoled.phonehome.port", s.getLocalPort());
		return s;
	}

	/** The update server on a free port serving the folder; the app's URLs reach it as their proxy. */
	static UpdateServer serve(File folder) throws Exception {
		UpdateServer u = UpdateServer.start(0, folder);
		setProperty("http.proxyHost", "127.0.0.1");
		setProperty("http.proxyPort", u.server.getAddress().getPort());
		return u;
	}

	static int closedPort() throws Exception {
		// Binds a free port and closes it on leaving the try, so nothing listens on the returned
		// port and connections to it fail.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static boolean logged(String text) {
		// The app's log lines are read from Robolectric's log under the B4A tag.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(text));
	}

	private static List<String> makes(main m) {
		tap(m._st_ledmake);
		return rows();
	}

	private boolean arrowsTurning(main m) {
		return view(m._iv_dataaseud_arrows).getAnimation() != null;
	}

	private static void addMake(File db, String table) {
		SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// The name is quoted because it contains $.
		d.execSQL("CREATE TABLE \"" + table + "\" (ModuleType TEXT)");
		d.close();
	}

	@Test
	public void arrowsDownloadTheNewerDatabaseAndPhoneHome() throws Exception {
		ByteArrayOutputStream heard = new ByteArrayOutputStream();
		try (ServerSocket listener = phoneHome(heard)) {
			main m = start();
			File files = m.getFilesDir(), served = new File(m.getCacheDir(), "served");
			served.mkdirs();
			File newer = new File(served, "MoonPieMobile.rsd");
			// The newer database is a copy of the current one plus one extra make table, so after
			// the update the app can list Newmake.
			Files.copy(new File(files, "FidoLED.rsd").toPath(), newer.toPath());
			addMake(newer, "Newmake$Y");
			try (UpdateServer u = serve(served)) {
				tap(m._iv_databaseupdate);
				await(() -> "Database Updated.".equals(toast()) && !arrowsTurning(m));
			}
			// The replaced database is kept as FidoLED.Old, and the download becomes FidoLED.rsd.
			assertEquals(16384, new File(files, "FidoLED.Old").length());
			assertEquals(newer.length(), new File(files, "FidoLED.rsd").length());
			assertTrue(makes(m).contains("Newmake"));
			// The phone-home text reaches the listener from another thread, so the test waits for
			// it.
			await(() -> heard.toString().contains("FidoLED phone home - User Clicked to Update DB"));
		}
	}

	@Test
	public void downloadMoreThan10000BytesSmallerIsRefused() throws Exception {
		main m = start();
		// Waiting lets start's silent request finish before the tap starts another one.
		await(() -> !arrowsTurning(m)); // the first start's silent request has failed
		File files = m.getFilesDir(), served = new File(m.getCacheDir(), "served");
		served.mkdirs();
		long current = new File(files, "FidoLED.rsd").length();
		// The served file is all zeros and 10000 bytes shorter than the current database.
		Files.write(new File(served, "MoonPieMobile.rsd").toPath(), new byte[(int) current - 10000]);
		try (UpdateServer u = serve(served)) {
			tap(m._iv_databaseupdate);
			await(() -> !arrowsTurning(m));
		}
		// The refused download stays as FidoLED.tmp, FidoLED.rsd keeps its length, no FidoLED.Old
		// is made, and the make list still comes from the old file.
		assertEquals(current - 10000, new File(files, "FidoLED.tmp").length());
		assertEquals(current, new File(files, "FidoLED.rsd").length());
		assertFalse(new File(files, "FidoLED.Old").exists());
		assertNotEquals("Database Updated.", toast());
		assertTrue(makes(m).contains("Acmeled"));
	}

	@Test
	public void failedRequestsRetryTheAlternateServerAndOnlyItShowsTheError() throws Exception {
		// With the proxy on a closed port the first start's silent request fails without a dialog.
		setProperty("http.proxyHost", "127.0.0.1");
		setProperty("http.proxyPort", closedPort());
		main m = start();
		await(() -> !arrowsTurning(m));
		// When start's silent request fails, no dialog appears; only a tapped request reports the
		// failure.
		assertNull(dialog());
		tap(m._iv_databaseupdate);
		await(() -> dialog() != null && !arrowsTurning(m));
		assertEquals("Hmm", dialogTitle());
		assertEquals("The server never responded, please try later", shadowOf(dialog()).getMessage().toString());
		answer(AlertDialog.BUTTON_POSITIVE);
		// The cache dir holds no MoonPieMobile.rsd, so the server answers 404.
		try (UpdateServer u = serve(m.getCacheDir())) {
			tap(m._iv_databaseupdate);
			await(() -> dialogTitle().equals("Error 404 - Database not found") && !arrowsTurning(m));
		}
		assertTrue(logged("Lets try the back up server"));
		// A proxy that takes the request and never answers: each task waits out its 8000 ms
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			setProperty("http.proxyPort", silent.getLocalPort());
			tap(m._iv_databaseupdate);
			await(() -> dialogTitle().equals("Communication Error - (Timeout)") && !arrowsTurning(m));
		}
	}

	@Test
	public void longTapRestoresTheShippedDatabaseOnlyOnYes() throws Exception {
		main m = start();
		// The extra make goes straight into the live database file.
		addMake(new File(m.getFilesDir(), "FidoLED.rsd"), "Extramake$Y");
		longTap(m._iv_databaseupdate);
		assertEquals("Reset to Shipped Database?", dialogTitle());
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(makes(m).contains("Extramake"));
		longTap(m._iv_databaseupdate);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(makes(m).contains("Extramake"));
		assertTrue(makes(m).contains("Acmeled"));
	}

	@Test
	public void wjLogoShowsVersionAndDateAndLongTapComparesDates() throws Exception {
		main m = start();
		SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		// Sets the database's modification time to a fixed day, which the dialog then shows as the
		// day the database was grabbed.
		new File(m.getFilesDir(), "FidoLED.rsd").setLastModified(f.parse("07/01/2026").getTime());
		android.view.View logo = named("wjlogo");
		logo.performClick();
		idle();
		assertEquals("Version Info", dialogTitle());
		String text = shadowOf(dialog()).getMessage().toString();
		assertTrue(text, text.startsWith("FidoLED Version is 1.0\nDatabase grabbed 07/01/2026\n"));
		logo.performLongClick();
		idle();
		assertTrue(logged("File Creation info FidoLED.rsd:- "));
		// The logged difference is the shipped date minus the user date, in days.
		assertTrue(logged("The difference between ship'd - user is -31 days"));
		assertTrue(logged("the shipped database is newer than the user one"));
	}
}
