/*
 * Renders the started activity's decor view into an ARGB bitmap of the same size and saves it as a
 * full-quality PNG. It then walks the view tree depth first, printing each shown view with its id
 * name or class name and its text.
 */
package com.elmera.fidoled;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;

/**
 * Not a test: starts the app the way the launcher does (README: mvn test -Dtest=Launch), writes a
 * screenshot to target/start.png and prints the texts of the visible views.
 */
public class Launch extends AppHarness {
	@Test
	public void launch() throws Exception {
		View root = start().getWindow().getDecorView();
		// Android's createBitmap rejects a zero width or height, so this relies on start() having
		// laid the window out.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// FileOutputStream fails if the target folder does not exist, and try-with-resources
		// closes the file even when compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
		print(root, "");
	}

	private static void print(View v, String indent) {
		// A hidden view ends the walk for its whole subtree, since isShown is false for children
		// of a hidden parent too.
		if (!v.isShown())
			return;
		// An id of View.NO_ID (-1) fails the > 0 test, so views without an id print their class
		// name instead of a resource name.
		String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
		System.out.println(indent + name + (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
