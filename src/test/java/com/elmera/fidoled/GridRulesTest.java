/*
 * Checks the grid image, the video canvas and the script outputs, building on ResultsHarness,
 * which sets up the calculated wall and reads the outputs back. Images are checked tile by tile at
 * 128 pixels: one pixel near each tile's corner for the colour pattern, and whole-tile pixel
 * arrays for the numbering.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** The rules the grid generator rests on. Acmeled AC39 tiles are 128 x 128 pixels. */
public class GridRulesTest extends ResultsHarness {
	/**
	 * Samples the pixel 2 px in from each tile's top-left corner; a tile whose column plus row is
	 * even has the first colour, so even with an odd width such as 3, colours alternate from tile
	 * to tile down each column.
	 */
	static void checkerboard(Bitmap b, int columns, int rows, int first, int second) {
		assertEquals(columns * 128, b.getWidth());
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++)
				assertEquals(c + "," + r, (r + c) % 2 == 0 ? first : second, b.getPixel(c * 128 + 2, r * 128 + 2));
	}

	static int[] tile(Bitmap b, int c, int r) {
		int[] px = new int[128 * 128];
		// A stride of 128 packs one tile's 128 x 128 pixels into the array, row after row.
		b.getPixels(px, 0, 128, c * 128, r * 128, 128, 128);
		return px;
	}

	@Test
	public void checkerboardAlternatesPerTileForEvenAndOddWidths() throws Exception {
		main m = grid("4", "3");
		tap(m._pbgenerateledgrid);
		checkerboard(png(m), 4, 3, A, B);
		tap(m._cb_secondarycolours);
		tap(m._pbgenerateledgrid);
		checkerboard(png(m), 4, 3, Color.rgb(141, 27, 135), Color.rgb(252, 156, 77));
		// Goes back to the entry screen, sets the width to 3 and recalculates, to check an odd
		// number of columns.
		tap(m._btnclose);
		tap(m._btnback);
		m._efwide.setText("3");
		tap(m._pbcalculate);
		tap(m._btngrid);
		tap(m._pbgenerateledgrid);
		checkerboard(png(m), 3, 3, A, B);
	}

	@Test
	public void tilesAreNumberedFromTheStartNumber() throws Exception {
		main m = grid("10", "2");
		tap(m._pbgenerateledgrid);
		Bitmap fromOne = png(m);
		m._tf_columnstartnumber.setText("5");
		tap(m._pbgenerateledgrid);
		Bitmap fromFive = png(m);
		// When numbering starts at 1, the fifth tile, column index 4, carries 05, so it must match
		// the first tile when numbering starts at 5.
		assertArrayEquals("05 on the first tile", tile(fromOne, 4, 0), tile(fromFive, 0, 0));
		assertFalse(Arrays.equals(tile(fromOne, 0, 0), tile(fromFive, 0, 0)));
		assertEquals(0, textIn(fromFive, 0, 0, 0, 1));
		tap(m._cb_all_tiles);
		tap(m._pbgenerateledgrid);
		assertTrue(textIn(png(m), 0, 0, 0, 1) > 0);
	}

	/** Types the canvas size and offsets and taps Video Canvas: true when the grid is mailed. */
	static boolean canvas(main m, String wide, String high, String left, String top) {
		m._efcanvaswide.setText(wide);
		m._efcanvashigh.setText(high);
		m._efoffsetleft.setText(left);
		m._efoffsettop.setText(top);
		tap(m._pbgeneratevideocanvas);
		// A started mail intent with no dialog left showing means the canvas was accepted.
		if (nextStarted() != null)
			return dialog() == null || !dialog().isShowing();
		// Any other outcome must be the too-small dialog, which is dismissed so that the next call
		// starts clean.
		assertEquals("Canvas too Small!", dialogTitle());
		dialog().dismiss();
		return false;
	}

	@Test
	public void canvasMustHoldTheWallAndItsOffsets() throws Exception {
		main m = grid("4", "3");
		// The wall is 4 x 128 = 512 by 3 x 128 = 384 pixels, so 511 or 383 is too small; at 600 x
		// 400, left 88 + 512 = 600 and top 16 + 384 = 400 fit exactly, while 89 or 17 overflow.
		assertFalse(canvas(m, "511", "384", "0", "0"));
		assertFalse(canvas(m, "512", "383", "0", "0"));
		assertTrue(canvas(m, "512", "384", "0", "0"));
		assertFalse(canvas(m, "600", "400", "89", "0"));
		assertFalse(canvas(m, "600", "400", "0", "17"));
		assertTrue(canvas(m, "600", "400", "88", "16"));
	}

	@Test
	public void scriptNeedsStorageAndCarriesTheChosenColoursAndGuides() throws Exception {
		main m = grid("4", "3");
		tap(m._pbgeneratescript);
		// Storage is not mounted at first, so the script is refused: no intent is started and no
		// LEDWallGrid.jsx appears in the shared folder.
		assertEquals("Cannot write on storage card.", String.valueOf(shadowOf(dialog()).getMessage()));
		assertNull(nextStarted());
		assertFalse(shared(m, "LEDWallGrid.jsx").exists());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		m._tf_columnstartnumber.setText("5");
		tap(m._pbgeneratescript);
		String primary = script(m);
		// A start number of 5 becomes a column offset of 4.
		has(primary, "var ColumnOffset = 4;", "Colour1.rgb.red = 255;\nColour1.rgb.green = 68;\nColour1.rgb.blue = 34;",
				"Colour2.rgb.red = 0;\nColour2.rgb.green = 170;\nColour2.rgb.blue = 238;");
		assertFalse(primary.contains("makeGuide") || primary.contains("Math.random"));
		tap(m._cb_secondarycolours);
		tap(m._cbgenerateguides);
		tap(m._pbgeneratescript);
		has(script(m), "Colour1.rgb.red = 141;\nColour1.rgb.green = 27;\nColour1.rgb.blue = 135;",
				"Colour2.rgb.red = 252;\nColour2.rgb.green = 156;\nColour2.rgb.blue = 77;",
				"for (i=0; i<=ModuleW; i++){\nmakeGuide (pixelpitchwide *i,\"Vrtc\");",
				"for (i=0; i<=ModuleH; i++){\nmakeGuide (pixelpitchhigh * i,\"Hrzn\");");
		tap(m._cbrandomcolours);
		tap(m._pbgeneratescript);
		String random = script(m);
		has(random, "Colour1.rgb.red = Math.round(Math.random()*255);", "Colour2.rgb.blue = Math.round(Math.random()*255);");
		assertFalse(random.contains("Colour1.rgb.red = 141;"));
	}
}
