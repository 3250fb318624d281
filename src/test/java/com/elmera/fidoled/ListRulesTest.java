/*
 * Checks how the make and model rows decide what the entry screen offers: the list filter switch
 * and its letter keys, the keys stored with their "$" suffix, and the per-row brackets flag,
 * voltages, orientation and notes. panels() folds seven views' visibility into a 0/1 string, so
 * one assertion covers them all. Tests start the app and choose through the harness, then read
 * main's static fields.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The rules the choice rests on: the "$" flag split, the ROE column, nulls and blanks in a model's row. */
public class ListRulesTest extends AppHarness {
	/** 1/0 for 110v, 208v, 230v panels, orientation panel, portrait tick, landscape tick, notes eye. */
	static String panels(main m) {
		// Characters follow the array order, so "0111100" means no 110v, 208v and 230v shown, the
		// orientation panel shown with Portrait ticked, and no Landscape tick or notes eye.
		StringBuilder s = new StringBuilder();
		for (ViewWrapper<?> w : new ViewWrapper<?>[] {m._pnl110v, m._pnl208v, m._pnl230v, m._pnl_port_land, m._sel_portrait, m._sel_landscape, m._iv_eyeball})
			s.append(shown(w) ? '1' : '0');
		return s.toString();
	}

	@Test
	public void flagSplitUnderTheSwitchKeepsRowsAndKeysTogether() {
		main m = start();
		tap(m._st_ledmake);
		// With the switch tapped, the letter keys filter the make list, and the All key lists only
		// Acmeled and Brightbrick.
		tap(m._iv_sw_ct);
		tap(m._key_b);
		assertEquals(Arrays.asList("Brightbrick"), rows());
		tap(m._key_all);
		assertEquals(Arrays.asList("Acmeled", "Brightbrick"), rows());
		pick("Brightbrick");
		// The chosen make keeps its "$" suffix in the key, and the model list then holds only that
		// make's models.
		assertEquals("Brightbrick$Y", main._makekey);
		assertEquals(Arrays.asList("BB29", "Hex26"), rows());
		tap(m._key_h);
		assertEquals(Arrays.asList("Hex26"), rows());
		pick("Hex26");
		assertEquals("Hex26$Y", main._modelkey);
		assertEquals("0111100", panels(m));
		// with a model chosen the switch flips but reloads nothing
		tap(m._iv_sw_ct);
		// The switch reads unchecked after the tap, yet the list stays hidden and the model rows
		// are the same.
		assertFalse(m._sw_ct.getChecked());
		assertFalse(shown(m._pnl_listview));
		assertEquals(Arrays.asList("Hex26"), rows());
	}

	@Test
	public void roeColumnMissingNullOrSet() {
		// each row's flag is its own, whatever the model before it had
		main m = choose(start(), "Acmeled", "AC26");
		// AC26 sets the brackets flag, so each later row must clear it or set it again for itself.
		assertEquals(true, main._roe_4_2_brackets);
		choose(m, "Boxglow", "GX25");
		assertEquals("GX25$Y", main._modelkey);
		assertFalse(main._roe_4_2_brackets);
		assertEquals("0100000", panels(m));
		// GX25 tiles are 600 mm wide.
		assertEquals(600.0, main._modulewidthmm, 0);
		choose(m, "Brightbrick", "Hex26");
		assertEquals(true, main._roe_4_2_brackets);
		choose(m, "Brightbrick", "BB29");
		assertFalse(main._roe_4_2_brackets);
		choose(m, "Acmeled", "AC26");
		choose(m, "Acmeled", "Fine19");
		assertFalse(main._roe_4_2_brackets);
		// Fine19 shows only the 230v panel and the notes eye.
		assertEquals("0010001", panels(m));
	}

	@Test
	public void portLandNotesAndVoltageFlagsPerRow() {
		main m = choose(start(), "Acmeled", "AC26");
		assertEquals("0111010", panels(m));
		// AC26 has no notes, so this fixed sentence is stored in their place.
		assertEquals("Sorry there are no notes available for this product.", main._notes);
		// a YES row without a default ticks Portrait alone, after a Landscape row too
		choose(m, "Brightbrick", "Hex26");
		assertEquals("0111100", panels(m));
		choose(m, "Acmeled", "Fine19");
		assertEquals("0010001", panels(m));
		assertEquals("Fine pitch, indoor use only.", main._notes);
		choose(m, "Acmeled", "Xtra48");
		// Xtra48 offers 110v only, with the orientation panel and Portrait ticked.
		assertEquals("1001100", panels(m));
		choose(m, "Boxglow", "OD59");
		// OD59 offers all three voltages and notes, but no orientation panel.
		assertEquals("1110001", panels(m));
		assertEquals("Outdoor cabinet, IP65 front and rear.", main._notes);
	}
}
