/*
 * Drives the entry screen from a fresh start. The make label opens the list and the letter
 * keyboard, a picked make replaces the list with its models, and a picked model hides both and
 * shows the voltage, orientation, units and size panels. Results are read from labels, view
 * visibility and main's static globals.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Make list, letter keys, CT switch, model, voltage, units, width and height. */
public class ChoosingTest extends AppHarness {
	@Test
	public void makeLabelListsEveryMakeAndAMakeListsItsModels() {
		main m = start();
		tap(m._st_ledmake);
		assertTrue(shown(m._pnl_listview));
		assertTrue(shown(m._pnl_keyboard));
		assertEquals(Arrays.asList("Acmeled", "Boxglow", "Brightbrick"), rows());
		pick("Brightbrick");
		// Labels show the chosen name after one leading space.
		assertEquals(" Brightbrick", m._st_ledmake.getText());
		// The key is the make's table name with $Y appended, as in the tables that
		// DatabaseUpdateTest adds.
		assertEquals("Brightbrick$Y", main._makekey);
		assertTrue(shown(m._st_ledmodel));
		assertEquals(" Select Model", m._st_ledmodel.getText());
		assertEquals(Arrays.asList("BB29", "BB39", "Hex26"), rows());
		assertTrue(shown(m._pnl_keyboard));
	}

	@Test
	public void letterKeysFilterMakesThenModels() {
		main m = start();
		tap(m._st_ledmake);
		tap(m._key_b);
		assertEquals(Arrays.asList("Boxglow", "Brightbrick"), rows());
		// No make starts with Z, so the list is empty rather than unfiltered.
		tap(m._key_z);
		assertEquals(Arrays.asList(), rows());
		tap(m._key_all);
		assertEquals(Arrays.asList("Acmeled", "Boxglow", "Brightbrick"), rows());
		pick("Acmeled");
		// Once a make is picked, the same letter keys filter its models.
		tap(m._key_a);
		assertEquals(Arrays.asList("AC26", "AC39"), rows());
		pick("AC39");
		assertEquals("AC39$Y", main._modelkey);
		assertEquals(" AC39", m._st_ledmodel.getText());
	}

	@Test
	public void ctSwitchReloadsTheListWithFlaggedRowsWhileOn() throws Exception {
		main m = start();
		tap(m._st_ledmake);
		tap(m._iv_sw_ct);
		assertTrue(m._sw_ct.getChecked());
		// The switch image is compared pixel by pixel with the bundled asset for each state.
		assertTrue(((BitmapDrawable) m._iv_sw_ct.getObject().getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeStream(m.getAssets().open("Show_CT.png"))));
		// With CT on, only flagged makes and models are listed; turning it off brings back all
		// four of the make's models.
		assertEquals(Arrays.asList("Acmeled", "Brightbrick"), rows());
		pick("Acmeled");
		assertEquals(Arrays.asList("AC39", "Xtra48"), rows());
		tap(m._iv_sw_ct);
		assertFalse(m._sw_ct.getChecked());
		assertTrue(((BitmapDrawable) m._iv_sw_ct.getObject().getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeStream(m.getAssets().open("Dont_Show_CT.png"))));
		assertEquals(Arrays.asList("AC26", "AC39", "Fine19", "Xtra48"), rows());
	}

	@Test
	public void modelShowsItsVoltagesOrientationNotesAndEntryPanels() {
		main m = choose(start(), "Acmeled", "AC26");
		assertEquals(" AC26", m._st_ledmodel.getText());
		assertFalse(shown(m._pnl_listview));
		assertFalse(shown(m._pnl_keyboard));
		assertTrue(shown(m._pnlvoltage));
		// AC26 offers no 110 V option, so that panel stays hidden while the 208 V and 230 V panels
		// show.
		assertFalse(shown(m._pnl110v));
		assertTrue(shown(m._pnl208v));
		assertTrue(shown(m._pnl230v));
		assertTrue(shown(m._pnl_port_land));
		assertTrue(shown(m._sel_landscape));
		assertFalse(shown(m._iv_eyeball));
		assertTrue(main._roe_4_2_brackets);
		for (ViewWrapper<?> w : new ViewWrapper<?>[] {m._sc_units, m._pnlefentry, m._pbcalculate})
			assertTrue(shown(w));
		assertEquals(500.0, main._modulewidthmm, 0);
	}

	@Test
	public void voltageTapShowsOnlyItsTick() {
		main m = choose(start(), "Acmeled", "AC39");
		tap(m._pnl208v);
		assertEquals(208.0, main._voltage, 0);
		assertTrue(shown(m._sel_208v));
		assertFalse(shown(m._sel_110v) || shown(m._sel_230v));
		tap(m._pnl110v);
		assertEquals(110.0, main._voltage, 0);
		assertTrue(shown(m._sel_110v));
		assertFalse(shown(m._sel_208v) || shown(m._sel_230v));
		tap(m._pnl230v);
		assertTrue(shown(m._sel_230v));
		assertFalse(shown(m._sel_110v) || shown(m._sel_208v));
	}

	@Test
	public void unitButtonsNameTheSizeFields() {
		main m = choose(start(), "Acmeled", "AC39");
		ViewWrapper<?>[] buttons = {m._btn_sc_pixels, m._btn_sc_feet, m._btn_sc_inches, m._btn_sc_metres, m._btn_sc_mm, m._btn_sc_modules};
		String[] units = {"Pixels", "Feet", "Inches", "Metres", "MM", "Tiles"};
		for (int i = 0; i < units.length; i++) {
			tap(buttons[i]);
			assertEquals(units[i] + " Wide", m._lblwidth.getText());
			assertEquals(units[i] + " High", m._lblhigh.getText());
			assertEquals(units[i], main._chosenunits);
			// Only the first tap, Pixels, is followed by a check of the rounding toast.
			if (i == 0)
				assertEquals("This will round to the closest whole tile", toast());
		}
	}

	@Test
	public void typedSizesAreKeptAndComeBackAfterThePause() {
		main m = choose(start(), "Acmeled", "AC39");
		// Setting the text fires the fields' change events, which store the values in the globals
		// checked below.
		m._efwide.setText("12");
		m._efhigh.setText("7.5");
		idle();
		assertEquals("12", main._savedwide);
		assertEquals("7.5", main._highvalue);
		// A full pause-to-resume cycle; the fields and the model label must come back from the
		// kept globals.
		controller.pause().stop().restart().start().resume();
		idle();
		assertEquals("12", m._efwide.getText());
		assertEquals("7.5", m._efhigh.getText());
		assertEquals(" AC39", m._st_ledmodel.getText());
	}
}
