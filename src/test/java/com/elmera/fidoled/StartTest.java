/*
 * Tests the two start paths of the database file FidoLED.rsd in the app's files folder.
 * main._databasepath records which path ran. The second test stamps the copied file, tears the
 * activity and process down and starts again. The unchanged stamp then shows the file was compared
 * rather than copied over.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;

import org.junit.Test;

/** The launcher start. */
public class StartTest extends AppHarness {
	@Test
	public void firstStartCopiesTheDatabaseAndShowsTheEntryScreen() throws Exception {
		main m = start();
		File db = new File(m.getFilesDir(), "FidoLED.rsd");
		assertTrue(db.exists());
		assertTrue(main._database.IsInitialized());
		// This value marks the first-install copy path.
		assertEquals("DataBase Update initial Install", main._databasepath);
		assertEquals(" Select LED Make", m._st_ledmake.getText());
		assertTrue(view(m._pnlcontrol_surface).isShown());
		// Until a make is chosen, only the control surface is shown and the list, voltage, units,
		// size entry and Calculate stay hidden.
		for (View hidden : new View[] {view(m._pnl_listview), view(m._pnlvoltage), view(m._sc_units), view(m._pnlefentry), view(m._pbcalculate)})
			assertFalse(hidden.isShown());
		assertEquals("Make", main._listmode);
	}

	@Test
	public void laterStartComparesTheDatesInsteadOfCopying() throws Exception {
		File db = new File(start().getFilesDir(), "FidoLED.rsd");
		// A copy over the file would reset this stamp, which the assertion after the restart would
		// catch.
		db.setLastModified(1000L);
		controller.pause().stop().destroy();
		// The activity is destroyed and a new process begun before starting again, so the second
		// start does not run inside the first one's activity.
		newProcess();
		start();
		assertEquals(1000L, db.lastModified());
		assertEquals("DataBase Update older one shipped", main._databasepath);
	}
}
