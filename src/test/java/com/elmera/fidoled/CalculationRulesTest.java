/*
 * Checks the Calculate results screen against hand-worked figures. Each test starts the app and
 * runs a full calculation, then goes back, switches units or sizes and recalculates, comparing the
 * labels as one pipe-joined string.
 */
package com.elmera.fidoled;

import static com.elmera.fidoled.ResultsTest.calculate;
import static com.elmera.fidoled.ResultsTest.texts;
import static com.elmera.fidoled.ResultsTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules under Calculate, expected figures worked out by hand from the shipped rows (AC39: 500 mm,
 * 1.64 ft, 128 px a tile; 7.5 kg, 16.53 lbs; 180 W max, 60 W ave).
 */
public class CalculationRulesTest extends AppHarness {
	/** Back to the entry screen, another units button and sizes, Calculate. */
	static void again(String units, String wide, String high) throws Exception {
		// Steps follow the entry screen's order: units first, then sizes, then Calculate.
		tap(v("btnback"));
		tap(v("btn_sc_" + units));
		ResultsTest.type(wide, high);
		tap(v("pbcalculate"));
	}

	static String wall() throws Exception {
		return texts("lblmoduleswide", "lblmoduleshigh", "lblwallwidth", "lblwallheight", "lblwallweight");
	}

	@Test
	public void eachUnitBecomesWholeTilesAndItsUnitSystem() throws Exception {
		start();
		// Tiles: the fraction is dropped; 60 tiles x 7.5 kg = 450
		calculate("Acmeled", "AC39", "230", "modules", "10.9", "6");
		// 10 x 500 mm = 5000 mm shows as 5m, and 6 x 500 mm shows as 3m.
		assertEquals("10|6|5m|3m|450Kgs", wall());
		// Pixels round down: 1000 / 128 = 7.81, 700 / 128 = 5.47; 35 x 7.5 kg = 262.5
		again("pixels", "1000", "700");
		assertEquals("7|5|3.5m|2.5m|262.5Kgs", wall());
		// Feet round to nearest: 14 / 1.64 = 8.54 -> 9, 9 / 1.64 = 5.49 -> 5; imperial: 9 x 1.64 = 14.76 ft =
		// 14' 9.12" -> 0.12 in = 0.96 eighths -> 1/8; 5 x 1.64 = 8.2 ft = 8' 2.4" -> 3.2 eighths -> 3/8;
		// 45 x 16.53 = 743.85 lbs
		again("feet", "14", "9");
		assertEquals("9|5|14' 9-1/8\"|8' 2-3/8\"|743.85Lbs", wall());
		// Inches: 120 in = 10 ft -> 6.1 -> 6, 60 in = 5 ft -> 3.05 -> 3; 3 x 1.64 = 4.92 ft = 4' 11.04" -> 0"
		again("inches", "120", "60");
		// Width: 6 x 1.64 = 9.84 ft = 9' 10.08", and 0.08 in = 0.64 eighths, shown as 1/8; weight:
		// 18 tiles x 16.53 = 297.54 Lbs.
		assertEquals("6|3|9' 10-1/8\"|4' 11\"|297.54Lbs", wall());
		// Metres: 3200 / 500 = 6.4 -> 6, 1800 / 500 = 3.6 -> 4; millimetres: 2760 / 500 = 5.52 -> 6, 1240 / 500 = 2.48 -> 2
		again("metres", "3.2", "1.8");
		// 6 x 500 mm gives 3m and 4 x 500 mm gives 2m; 24 tiles x 7.5 kg = 180Kgs.
		assertEquals("6|4|3m|2m|180Kgs", wall());
		again("mm", "2760", "1240");
		// 2 x 500 mm = 1000 mm shows as 1m; 12 tiles x 7.5 kg = 90Kgs.
		assertEquals("6|2|3m|1m|90Kgs", wall());
	}

	@Test
	public void phaseLoadsAt110VoltsAndAZeroAverage() throws Exception {
		start();
		// Xtra48: 360 W max, 120 W ave. 15 tiles x 360 W / 110 V = 49.09 A, 15 x 120 / 110 = 16.36, all single phase
		calculate("Acmeled", "Xtra48", "110", "modules", "5", "3");
		assertEquals("49.09|16.36|1Ø 110v|1Ø 110v", texts("lblmaximumamps", "lblaveamps", "stmaxphase", "stavephase"));
		// At 110 V both loads are single phase, and neither phase button is shown.
		assertFalse(shown(v("btn_1phase")) || shown(v("btn_3phase")));
		// Boxglow GX25 (no ROE column): 240 x 135 px, 140 W max, 0 W ave. 16 x 140 W / 208 V / 3 x 1.73 = 6.21 A;
		// the average formats as "0" and its box stays hidden; 960 / 540 px = 1.78
		tap(v("btnback"));
		calculate("Boxglow", "GX25", "208", "modules", "4", "4");
		assertEquals("960|540|1.78:1|6.21|0|3Ø 208v", texts("lblpixelswide", "lblpixelshigh", "lblaspectratio", "lblmaximumamps", "lblaveamps", "stmaxphase"));
		// A three-phase result at 208 V shows btn_1phase.
		assertTrue(shown(v("btn_1phase")));
		assertFalse(shown(v("lblaveamps")) || shown(v("label11")));
	}

	@Test
	public void decimalFeetCarriesAndReducesTheFraction() throws Exception {
		start();
		calculate("Acmeled", "AC39", "230", "modules", "15", "8");
		tap(v("btn_imperial"));
		// 24.6 ft = 24' 7.2" -> 1.6 eighths -> 2/8 = 1/4; 13.12 ft = 13' 1.44" -> 3.52 eighths -> 4/8 = 1/2
		assertEquals("24' 7-1/4\"|13' 1-1/2\"", texts("lblwallwidth", "lblwallheight"));
		again("modules", "75", "22");
		tap(v("btn_imperial"));
		// 75 x 1.64 = 123 ft; 36.08 ft = 36' 0.96" -> 7.68 eighths -> 8/8 = a whole inch
		assertEquals("123' 0\"|36' 1\"", texts("lblwallwidth", "lblwallheight"));
	}

	@Test
	public void roeModelsShowTheBracketCounts() throws Exception {
		start();
		// AC26 has ROE clamps: 4-way = 60 tiles - 6 rows = 54, 2-way = 6 rows x 2 + (10 - 1) = 21
		calculate("Acmeled", "AC26", "230", "modules", "10", "6");
		assertEquals("4 Way Brackets|2 Way Brackets|54|21", texts("lbl3wayheading", "lbl2wayheading", "lbl3way", "lbl2way"));
		// The 4 Way heading is shown in the label named lbl3wayheading.
		assertTrue(shown(v("lbl3way")) && shown(v("lbl2way")) && shown(v("lbl3wayheading")));
	}
}
