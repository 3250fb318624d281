/*
 * Drives the entry and Results screens by view name. v() finds main's public "_" field by
 * reflection on main.mostCurrent, and calculate() chooses make and model, taps a voltage panel and
 * a units button, types both sizes and taps Calculate. Tests then compare "|"-joined label texts
 * against figures worked out by hand. Everything that names a view needs a started activity, so
 * start() or tenBySix() comes first.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Calculate and the Results screen. The figures are worked out by hand from the shipped
 * row Acmeled$Y / AC39$Y: 500 x 500 mm, 1.64 x 1.64 ft, 128 x 128 px, 7.5 kg, 16.53 lbs, 180 W max, 60 W ave.
 */
public class ResultsTest extends AppHarness {
	static ViewWrapper<?> v(String name) throws Exception {
		// getField sees only public fields, so a misspelt name throws NoSuchFieldException, and
		// the value is read from the live activity.
		return (ViewWrapper<?>) main.class.getField("_" + name).get(main.mostCurrent);
	}

	/** The texts of the named views, joined with "|". */
	static String texts(String... names) throws Exception {
		StringBuilder b = new StringBuilder();
		for (String n : names)
			b.append(b.length() == 0 ? "" : "|").append(((TextView) view(v(n))).getText());
		return b.toString();
	}

	static void type(String wide, String high) throws Exception {
		((TextView) view(v("efwide"))).setText(wide);
		((TextView) view(v("efhigh"))).setText(high);
	}

	/** Make label, make, model, the voltage panel (none when null), the units button, both sizes, Calculate. */
	static void calculate(String make, String model, String volts, String units, String wide, String high) throws Exception {
		choose(main.mostCurrent, make, model);
		// The name is built as "pnl" + "230" + "v", and a null voltage taps no panel, which leaves
		// the voltage missing.
		if (volts != null)
			tap(v("pnl" + volts + "v"));
		// "modules" gives btn_sc_modules, so the sizes are counted in tiles.
		tap(v("btn_sc_" + units));
		type(wide, high);
		tap(v("pbcalculate"));
	}

	/** 10 x 6 AC39 tiles at 230 V. */
	void tenBySix() throws Exception {
		start();
		calculate("Acmeled", "AC39", "230", "modules", "10", "6");
	}

	@Test
	public void calculateShowsTheResults() throws Exception {
		tenBySix();
		assertTrue(shown(v("pnlresults")));
		// 60 tiles; 10 x 128 = 1280 by 6 x 128 = 768 px, 1280 / 768 = 1.667
		assertEquals("10|6|60|1,280|768|1.67:1|983,040",
				texts("lblmoduleswide", "lblmoduleshigh", "lbltotalmodules", "lblpixelswide", "lblpixelshigh", "lblaspectratio", "lbltotalpixels"));
		// Tiles are metric: 10 x 500 mm, 6 x 500 mm, 60 x 7.5 kg
		assertEquals("5m|3m|450Kgs", texts("lblwallwidth", "lblwallheight", "lblwallweight"));
		// 60 x 180 W / 230 V = 46.957 A, / 3 x 1.73 = 27.08; 60 x 60 W / 230 V = 15.652 A, / 3 x 1.73 = 9.03
		assertEquals("27.08|9.03|3Ø 230v|3Ø 230v", texts("lblmaximumamps", "lblaveamps", "stmaxphase", "stavephase"));
		assertTrue(shown(v("lblaveamps")) && shown(v("lbltotalpixels")) && shown(v("btn_1phase")));
		// AC39 shows no 3-way bracket figures.
		assertFalse(shown(v("lbl3way")) || shown(v("lbl3wayheading")));
	}

	@Test
	public void missingSizeOrVoltageShowsMissingInformation() throws Exception {
		start();
		// On the first pass the sizes are filled in but no voltage is set, and 230v is tapped
		// after each dialog, so the later passes lack only one size.
		calculate("Acmeled", "AC39", null, "modules", "10", "6");
		for (String[] sizes : new String[][] {{"10", "6"}, {"10", ""}, {"", "6"}}) {
			type(sizes[0], sizes[1]);
			tap(v("pbcalculate"));
			assertTrue(dialog().isShowing());
			assertEquals("Missing Information", dialogTitle());
			answer(AlertDialog.BUTTON_POSITIVE);
			tap(v("pnl230v"));
		}
		// No pass reached the results, since the panel was never initialized.
		assertFalse(main.mostCurrent._pnlresults.IsInitialized());
	}

	@Test
	public void phaseButtonsSwitchAmpsAndHeadings() throws Exception {
		tenBySix();
		tap(v("btn_1phase"));
		// Single phase shows the raw figure, 60 x 180 W / 230 V = 46.96 A.
		assertEquals("46.96|15.65|1Ø 230v|1Ø 230v", texts("lblmaximumamps", "lblaveamps", "stmaxphase", "stavephase"));
		tap(v("btn_3phase"));
		assertEquals("27.08|9.03|3Ø 230v|3Ø 230v", texts("lblmaximumamps", "lblaveamps", "stmaxphase", "stavephase"));
	}

	@Test
	public void imperialAndMetricSwitchTheWallFigures() throws Exception {
		tenBySix();
		tap(v("btn_imperial"));
		// 10 x 1.64 = 16.4 ft: 0.4 ft = 4.8 in, 0.8 in = 6.4 eighths -> 6/8 = 3/4; 6 x 1.64 = 9.84 ft: 0.84 ft =
		// 10.08 in, 0.08 in = 0.64 eighths -> 1/8; 60 x 16.53 lbs = 991.8
		assertEquals("16' 4-3/4\"|9' 10-1/8\"|991.8Lbs", texts("lblwallwidth", "lblwallheight", "lblwallweight"));
		tap(v("btn_metric"));
		assertEquals("5m|3m|450Kgs", texts("lblwallwidth", "lblwallheight", "lblwallweight"));
	}

	@Test
	public void totalPixelsTogglesScreenArea() throws Exception {
		tenBySix();
		tap(v("lbltotalpixels"));
		// The area is 60 tiles x 0.5 m x 0.5 m = 15 m².
		assertEquals("Screen Area|15 m²", texts("lbltotalpixelstitle", "lbltotalpixels"));
		tap(v("lbltotalpixels"));
		assertEquals("Total Pixels|983,040", texts("lbltotalpixelstitle", "lbltotalpixels"));
	}

	@Test
	public void maxAmpsShowsItsExplanation() throws Exception {
		tenBySix();
		tap(v("lblmaximumamps"));
		assertEquals("About Max Amps", dialogTitle());
		// Only the start of the message is compared.
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("This box shows the Maximum power service"));
	}

	@Test
	public void turningThePhoneKeepsTheChoiceAndCalculates() throws Exception {
		start();
		choose(main.mostCurrent, "Acmeled", "AC39");
		tap(v("pnl230v"));
		type("6", "4");
		// The landscape qualifier and recreate() rebuild the activity as a turn of the phone does,
		// and idle() lets the new layout settle.
		RuntimeEnvironment.setQualifiers("+land");
		controller.recreate();
		idle();
		assertTrue(shown(v("sel_230v")) && shown(v("pbcalculate")));
		// The make and model texts begin with a space, and "Tiles Wide" shows that the units
		// choice survived too.
		assertEquals(" Acmeled| AC39|6|4|Tiles Wide", texts("st_ledmake", "st_ledmodel", "efwide", "efhigh", "lblwidth"));
		tap(v("pbcalculate"));
		// 6 x 4 = 24 tiles, so the sizes typed before the turn are the ones used.
		assertEquals("24", texts("lbltotalmodules"));
	}

	@Test
	public void backReturnsToTheEntryScreenWithTheSelection() throws Exception {
		tenBySix();
		tap(v("btnback"));
		assertTrue(shown(v("pnlcontrol_surface")) && shown(v("pbcalculate")) && shown(v("pnlefentry")) && shown(v("sel_230v")));
		assertFalse(shown(v("pnlresults")) || shown(v("pnl_listview")));
		// Back keeps the make, model, voltage and typed sizes, so Calculate gives the same 10 x 6
		// result again.
		assertEquals(" Acmeled| AC39|10|6|Tiles Wide", texts("st_ledmake", "st_ledmodel", "efwide", "efhigh", "lblwidth"));
		tap(v("pbcalculate"));
		assertTrue(shown(v("pnlresults")));
		assertEquals("10|6|60", texts("lblmoduleswide", "lblmoduleshigh", "lbltotalmodules"));
	}
}
