/*
 * Tests the grid generator panel that opens from the Results screen after a 4 x 3 tile
 * calculation. Each test starts from grid(), then taps the generator's controls. It checks the
 * panel's views, main's static fields, or the PNG or JSX file that the mail intent points to. The
 * files are read back from the app's shared folder through the ResultsHarness helpers, and A and B
 * are the two checkerboard colours that are compared pixel by pixel.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** The grid generator. Acmeled AC39 tiles are 128 x 128 pixels. */
public class GridTest extends ResultsHarness {
	@Test
	public void gridButtonOpensTheGeneratorWithTheCanvasSizes() throws Exception {
		main m = grid("4", "3");
		assertTrue(view(m._pnlgridgenerator).isShown());
		assertFalse(view(m._pnlresults).isShown());
		Spinner sizes = (Spinner) view(m._spnvideocanvas);
		// The canvas list has eight entries, and the first is a prompt rather than a size, so real
		// sizes start at position 1.
		assertEquals(8, sizes.getCount());
		assertEquals("Select Canvas Size", sizes.getItemAtPosition(0));
		assertEquals("HD (1920 x 1080)", sizes.getItemAtPosition(3));
	}

	@Test
	public void optionsAndSizesAreKept() throws Exception {
		main m = grid("4", "3");
		tap(m._cb_all_tiles);
		assertEquals("Tile Start #", m._st_columnoffsetlabel.getText());
		tap(m._cb_all_tiles);
		assertEquals("Column Start #", m._st_columnoffsetlabel.getText());
		tap(m._cbgenerateguides);
		tap(m._cbrandomcolours);
		tap(m._cb_secondarycolours);
		assertTrue(main._drawguides && main._randomcolours);
		// The secondary-colours tick is checked through main's static colour value, not through a
		// view, so the switch must write the static field at once.
		assertEquals(141, main._colour1red);
		m._efcanvaswide.setText("1920");
		// The fraction is dropped: "1080.7" reaches main as 1080.
		m._efcanvashigh.setText("1080.7");
		m._efoffsetleft.setText("10");
		m._efoffsettop.setText("20");
		// The statics follow the text as it is typed, with no button tapped, so the generator
		// reads them directly.
		assertEquals(1920, main._canvaswidth);
		assertEquals(1080, main._canvasheight);
		assertEquals(10, main._canvaswidthmargin);
		assertEquals(20, main._canvasheightmargin);
		tap(m._btnclose);
		tap(m._btngrid);
		// Closing the panel and opening it again must not reset the ticks.
		assertTrue(m._cbgenerateguides.getChecked() && m._cbrandomcolours.getChecked());
	}

	@Test
	public void aListedCanvasSizeFillsTheCanvasFieldsAndCustomLeavesThem() throws Exception {
		main m = grid("4", "3");
		Spinner sizes = (Spinner) view(m._spnvideocanvas);
		m._efcanvaswide.setText("1000");
		m._efcanvashigh.setText("600");
		// Position 7 leaves the typed 1000 x 600 untouched, while position 4 below overwrites both
		// fields.
		sizes.setSelection(7);
		// The spinner's selection reaches the app only after the main looper runs, so the fields
		// are read after idle().
		idle();
		assertEquals("1000", m._efcanvaswide.getText());
		sizes.setSelection(4);
		idle();
		assertEquals("1280", m._efcanvaswide.getText());
		assertEquals("720", m._efcanvashigh.getText());
		tap(m._pbgeneratevideocanvas);
		attached(nextStarted(), "Your FidoLED Grids", "FidoLEDGrids.png");
		// The PNG takes the listed size, 1280 x 720, rather than the wall's 512 x 384.
		assertEquals(1280, png(m).getWidth());
		assertEquals(720, png(m).getHeight());
	}

	@Test
	public void ledGridMailsANumberedCheckerboardOfTheWall() throws Exception {
		main m = grid("4", "3");
		tap(m._pbgenerateledgrid);
		attached(nextStarted(), "Your FidoLED Grids", "FidoLEDGrids.png");
		Bitmap b = png(m);
		// 4 tiles x 128 px = 512 wide and 3 x 128 = 384 high.
		assertEquals(512, b.getWidth());
		assertEquals(384, b.getHeight());
		assertEquals(A, b.getPixel(2, 2));
		// x = 130 lies inside the second tile, which starts at 128, so adjacent tiles alternate A
		// and B.
		assertEquals(B, b.getPixel(130, 2));
		// Text is not on every tile: column 3 of row 0 has white pixels, while column 0 of row 1
		// has none.
		assertTrue(textIn(b, 0, 0, 3, 0) > 0);
		assertEquals(0, textIn(b, 0, 0, 0, 1));
	}

	@Test
	public void videoCanvasDrawsTheGridAtItsOffsetsOnBlack() throws Exception {
		main m = grid("4", "3");
		m._efcanvaswide.setText("1000");
		m._efcanvashigh.setText("300");
		tap(m._pbgeneratevideocanvas);
		// A height of 300 px is less than the grid's 384 px, so the generator shows this dialog
		// and starts no mail intent.
		assertEquals("Canvas too Small!", dialogTitle());
		assertNull(nextStarted());
		m._efcanvashigh.setText("600");
		m._efoffsetleft.setText("50");
		m._efoffsettop.setText("20");
		tap(m._pbgeneratevideocanvas);
		attached(nextStarted(), "Your FidoLED Grids", "FidoLEDGrids.png");
		Bitmap b = png(m);
		assertEquals(1000, b.getWidth());
		assertEquals(600, b.getHeight());
		// (49, 19) is one pixel left of and above the 50/20 offset, so it stays black, and 50 +
		// 512 = 562 is just past the fourth tile.
		assertEquals(Color.BLACK, b.getPixel(49, 19));
		assertEquals(A, b.getPixel(50, 20));
		assertEquals(B, b.getPixel(50 + 128, 20));
		assertEquals(Color.BLACK, b.getPixel(50 + 512, 20));
		assertTrue(textIn(b, 50, 20, 0, 0) > 0);
	}

	@Test
	public void photoshopScriptIsWrittenAndMailed() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		main m = grid("4", "3");
		tap(m._pbgeneratescript);
		attached(nextStarted(), "Your FidoLED PhotoShop Script", "LEDWallGrid.jsx");
		// The script carries the wall's 512 x 384 px and 4 x 3 tiles, with a column offset of 0
		// when none was typed.
		has(script(m), "#target photoshop", "var Pixelswide =\"512\";", "var Pixelshigh =\"384\";",
				"var Tileswide =\"4\";", "var Tileshigh =\"3\";", "var ColumnOffset = 0;");
	}

	@Test
	public void closeReturnsToTheResults() throws Exception {
		main m = grid("4", "3");
		tap(m._btnclose);
		assertFalse(view(m._pnlgridgenerator).isShown());
		assertTrue(view(m._pnlresults).isShown());
		// After closing, the Results screen still shows the 4 tiles wide from the calculation.
		assertEquals("4", m._lblmoduleswide.getText());
	}
}
