/*
 * Calculates a wall, taps E-mail and opens the PDF that was written to the shared folder with
 * PDFBox. pdf() appends the number of rectangle ("re") operators on the first page to the
 * extracted text, so one has() call checks both the wording and the boxes drawn. Split headings
 * appear as "Tiles\nWide" because each word sits on its own line in the extracted text.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

/** The PDF report e-mailed from the Results screen, in metric and imperial. */
public class ReportTest extends ResultsHarness {
	static Intent mail(main m) {
		tap(m._btnemail);
		return nextStarted();
	}

	/** The report's text, then "boxes N" with the number of rectangles drawn. */
	static String pdf(main m) throws Exception {
		try (PDDocument d = Loader.loadPDF(shared(m, "FidoLED_Results.pdf"))) {
			int boxes = 0;
			// Only page 0's own content stream is parsed, so rectangles on later pages or inside
			// form XObjects are not counted.
			for (Object t : new PDFStreamParser(d.getPage(0)).parse())
				if (t instanceof Operator && ((Operator) t).getName().equals("re"))
					boxes++;
			return new PDFTextStripper().getText(d) + "boxes " + boxes;
		}
	}

	@Test
	public void emailSendsThePdfReportOfTheCalculation() throws Exception {
		main m = calculate("Acmeled", "AC26", "10", "4");
		Intent mail = mail(m);
		assertEquals("Generating PDF", toast());
		attached(mail, "Your FidoLED Results", "FidoLED_Results.pdf");
		has(mail.getStringExtra(Intent.EXTRA_TEXT), "Your LED wall results are attached");
		// "10 4 40" is tiles wide, tiles high and the total, and "1,920 768" is 10 x 192 by 4 x
		// 192 px.
		has(pdf(m), "Results for Acmeled AC26", "Tiles\nWide", "Pixels\nHigh", "Wall\nWeight", "Average\nAmps",
				"10 4 40", "1,920 768 2.5:1", "17.74 6.1 1,474,560", "5m 2m 312Kgs",
				"4 Way\nBrackets", "2 Way\nBrackets", "36 17", "3 Phase 208v", "boxes 14");
		// Single phase turns 17.74 A into 30.77 A, since 30.77 / 3 x 1.73 = 17.74, and likewise
		// 10.58 / 3 x 1.73 = 6.10.
		tap(m._btn_1phase);
		mail(m);
		has(pdf(m), "30.77 10.58", "1 Phase 208v 1 Phase 208v");
	}

	@Test
	public void reportFollowsTheUnitSystemWithoutBracketsAndNaForNoAverage() throws Exception {
		main m = calculate("Boxglow", "GX25", "10", "4");
		tap(m._btn_imperial);
		mail(m);
		String imperial = pdf(m);
		// GX25 has no brackets and draws 12 rectangles, against 14 in the AC26 report.
		has(imperial, "19' 8-3/8\" 4' 5-1/4\" 538Lbs", "15.53 N/A 1,296,000", "boxes 12");
		assertFalse(imperial.contains("Brackets"));
		tap(m._btn_metric);
		mail(m);
		String metric = pdf(m);
		// 6m is 10 tiles x 600 mm, and "N/A" stands where the average amps would be.
		has(metric, "6m 1.35m 244Kgs", "N/A", "boxes 12");
		assertFalse(metric.contains("Lbs"));
	}

	@Test
	public void bracketFiguresAreAlsoInAnImperialReport() throws Exception {
		main m = calculate("Acmeled", "AC26", "10", "4");
		tap(m._btn_imperial);
		mail(m);
		// The brackets block is kept in imperial units too, with the same counts as the metric
		// AC26 report.
		has(pdf(m), "16' 4-3/4\" 6' 6-3/4\" 688Lbs", "4 Way\nBrackets", "36 17", "boxes 14");
	}
}
