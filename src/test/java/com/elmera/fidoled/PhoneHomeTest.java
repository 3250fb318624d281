/*
 * Tests the logo's long tap against a local listener set up by DatabaseUpdateTest's helpers. That
 * listener records what it hears into a byte buffer. restoreProperties runs after each test, so a
 * port property changed in one test does not reach the next.
 */
package com.elmera.fidoled;

import static com.elmera.fidoled.DatabaseUpdateTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

/** The FidoLED logo's long tap reports to the phone-home server over TCP. */
public class PhoneHomeTest extends AppHarness {
	@After
	public void restoreProperties() {
		DatabaseUpdateTest.restore();
	}

	@Test
	public void longTapOnTheLogoReachesTheListener() throws Exception {
		ByteArrayOutputStream heard = new ByteArrayOutputStream();
		// try-with-resources closes the listener even when an await fails.
		try (ServerSocket listener = DatabaseUpdateTest.phoneHome(heard)) {
			main m = start();
			longTap(m._fidoledlogo);
			await(() -> heard.toString().contains("FidoLED phone home - FidoLED logo Long Click"));
			// the listener's answer comes back through astreams_newdata
			await(() -> logged("OK\n"));
		}
	}

	@Test
	public void failedConnectIsQuietAndSendsNothing() throws Exception {
		// The port property is changed before start(), so the app's connection attempt goes to a
		// port that is not listening.
		DatabaseUpdateTest.setProperty("fidoled.phonehome.port", DatabaseUpdateTest.closedPort());
		main m = start();
		longTap(m._fidoledlogo);
		// The test waits for this log line even though the connection cannot succeed, and then
		// requires that no "Sending:" line and no dialog follow.
		await(() -> logged("TCP Socket connected"));
		// Posted work is run first, so a late send would be logged before the check.
		idle();
		assertFalse(logged("Sending:"));
		assertNull(dialog());
	}
}
