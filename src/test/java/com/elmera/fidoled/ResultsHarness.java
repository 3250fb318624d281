/*
 * Shared setup for the report and grid tests. calculate() starts the app and drives the entry
 * screen through ResultsTest.calculate at 208 V with sizes in tiles, and grid() then taps Grid on
 * the Results screen. The static helpers check the share intent and read back the PNG or script it
 * names from the app's files/shared folder.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;

/** Helpers of the report and grid tests: a calculation made as a user makes it, and the mailed files. */
public abstract class ResultsHarness extends AppHarness {
	/**
	 * getPixel comparisons need exact colour values, which survive because PNG is lossless.
	 */
	static final int A = Color.rgb(255, 68, 34), B = Color.rgb(0, 170, 238);

	/** Make, model, 208 V, sizes in tiles, Calculate: the Results screen. */
	main calculate(String make, String model, String wide, String high) throws Exception {
		main m = start();
		// ResultsTest.calculate works on main.mostCurrent, so start() must have run first.
		ResultsTest.calculate(make, model, "208", "modules", wide, high);
		return m;
	}

	/** The generator opened after a calculation of wide x high Acmeled AC39 tiles (128 x 128 pixels). */
	main grid(String wide, String high) throws Exception {
		main m = calculate("Acmeled", "AC39", wide, high);
		tap(m._btngrid);
		return m;
	}

	static void has(String text, String... parts) {
		for (String p : parts)
			assertTrue(p + " in " + text, text.contains(p));
	}

	static void attached(Intent mail, String subject, String name) {
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The attachment must be the provider's URI for files/shared, and the read-grant flag must
		// be set so the mail app can open it.
		assertEquals(Uri.parse("content://com.elmera.fidoled.provider/shared/" + name), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	static File shared(main m, String name) {
		// Only a path is built here, so png() and script() throw NoSuchFileException when nothing
		// was written.
		return new File(m.getFilesDir(), "shared/" + name);
	}

	static Bitmap png(main m) throws Exception {
		byte[] b = Files.readAllBytes(shared(m, "FidoLEDGrids.png").toPath());
		// decodeByteArray returns null for bytes that are not an image, so a bad file fails at the
		// first getWidth.
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	static String script(main m) throws Exception {
		return new String(Files.readAllBytes(shared(m, "LEDWallGrid.jsx").toPath()), StandardCharsets.UTF_8);
	}

	/** White text pixels in the tile at column c, row r of a grid drawn from (x, y). */
	static int textIn(Bitmap b, int x, int y, int c, int r) {
		// Tiles are taken as 128 px. For example, c = 3, r = 0 from (0, 0) scans x 384..511, and a
		// tile past the bitmap's edge makes getPixel throw.
		int n = 0;
		for (int i = 0; i < 128; i++)
			for (int j = 0; j < 128; j++)
				n += b.getPixel(x + c * 128 + i, y + r * 128 + j) == Color.WHITE ? 1 : 0;
		return n;
	}
}
