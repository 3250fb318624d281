/*
 * Checks the app's dialogs and outgoing intents from the main screen. Each test taps a view, by
 * field or by layout name, then reads the latest dialog's title, message or icon, presses one of
 * its buttons and checks which intent, if any, was started. Key presses go straight to the
 * activity's onKeyDown, and the About menu event is raised through processBA.
 */
package com.elmera.fidoled;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** About dialog and Add LED, product notes, links, closing the app, the About menu event. */
public class DialogsTest extends AppHarness {
	/**
	 * Clicks a view by its layout name, for views that main binds to no field, then runs the
	 * looper.
	 */
	private static void press(String name) {
		named(name).performClick();
		idle();
	}

	private static String message() {
		return String.valueOf(shadowOf(dialog()).getMessage());
	}

	private void key(int code) {
		// The key goes straight to onKeyDown without being dispatched through the window.
		controller.get().onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
	}

	@Test
	public void logoShowsTheDialogAndAddLedSendsTheRequestOrGoesBack() {
		main m = start();
		tap(m._fidoledlogo);
		assertTrue(dialogTitle().startsWith("FidoLED"));
		assertTrue(dialog().isShowing());
		assertTrue(((ImageView) dialog().findViewById(android.R.id.icon)).getDrawable() instanceof BitmapDrawable);
		answer(AlertDialog.BUTTON_NEUTRAL); // OK just closes
		assertFalse(dialog().isShowing());
		// Add LED's panel has no view behind it until Add LED is chosen.
		assertNull(m._pnladdled.getObject());
		assertTrue(view(m._pnlcontrol_surface).isShown());

		tap(m._fidoledlogo);
		answer(AlertDialog.BUTTON_POSITIVE); // Add LED
		assertTrue(view(m._pnladdled).isShown());
		assertFalse(view(m._pnlcontrol_surface).isShown());

		m._tfledmanufacture_to_add.setText("Newco");
		// Only the make is filled in, so the send is refused with a dialog and no mail intent.
		press("btn_addled_send"); // model empty
		assertEquals("You need to enter somethine!", dialogTitle());
		assertNull(nextStarted());
		answer(AlertDialog.BUTTON_POSITIVE);
		// Now the make is empty and the model is filled, which is refused the same way.
		m._tfledmanufacture_to_add.setText("");
		m._tf_led_model_to_add.setText("N1");
		press("btn_addled_send"); // make empty
		assertEquals("You need to enter somethine!", dialogTitle());
		assertNull(nextStarted());
		answer(AlertDialog.BUTTON_POSITIVE);

		m._tfledmanufacture_to_add.setText("Newco");
		m._tf_comments.setText("curved 500x500");
		press("btn_addled_send");
		// With both fields filled, the mail goes out as an ACTION_SEND intent whose body carries
		// the make, the model and the comments.
		Intent mail = nextStarted();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"requests@mailhost.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.contains("Manufacture:- Newco") && body.contains("Model:- N1") && body.contains("curved 500x500"));

		// Cancel hides the panel and brings back the control surface.
		press("btn_addled_cancel");
		assertFalse(view(m._pnladdled).isShown());
		assertTrue(view(m._pnlcontrol_surface).isShown());
	}

	@Test
	public void eyeShowsTheModelsNotesAndLongTapComplains() {
		main m = start();
		tap(m._st_ledmake);
		pick("Acmeled");
		pick("AC39");
		assertTrue(view(m._iv_eyeball).isShown());
		tap(m._iv_eyeball);
		assertEquals("Indoor and outdoor tile. Curve locks at 0 and 5 degrees.", message());
		// The title is the make and the model, each after one leading space.
		assertEquals(" Acmeled  AC39", dialogTitle());
		answer(AlertDialog.BUTTON_POSITIVE);
		longTap(m._iv_eyeball);
		assertEquals(" Ouch - stop poking my eye! ", toast());

		tap(m._st_ledmake);
		pick("Brightbrick");
		pick("BB29");
		assertFalse(view(m._iv_eyeball).isShown()); // no notes: no eye to tap
	}

	@Test
	public void padlockAsksBeforeOpeningThePolicyAndFacebookOpensAtOnce() {
		main m = start();
		tap(m._iv_privacy);
		assertEquals("Privacy Policy", dialogTitle());
		assertTrue(((ImageView) dialog().findViewById(android.R.id.icon)).getDrawable() instanceof BitmapDrawable);
		// The neutral answer starts nothing; only the positive answer opens the policy page.
		answer(AlertDialog.BUTTON_NEUTRAL); // Not this time
		assertNull(nextStarted());
		tap(m._iv_privacy);
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent web = nextStarted();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://appmaker.example/Privacy_Policy.html", web.getDataString());

		// The social button starts a view intent at once, with no dialog first.
		press("iv_fbbutton");
		web = nextStarted();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://www.facebook.com/example-page/", web.getDataString());
	}

	@Test
	public void backKeyAsksAndOnlyYesEndsTheApp() {
		main m = start();
		key(KeyEvent.KEYCODE_MENU); // other keys ask nothing
		assertNull(dialog());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals("Do you want to close?", message());
		answer(AlertDialog.BUTTON_NEGATIVE); // No
		assertFalse(m.isFinishing());
		// No keeps the activity open and the process alive; Yes below finishes the activity and
		// kills the process.
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		key(KeyEvent.KEYCODE_BACK);
		answer(AlertDialog.BUTTON_POSITIVE); // Yes
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void aboutMenuEventShowsTheAboutText() {
		start();
		// Raises the menu event directly, as if the About menu item had been chosen.
		main.processBA.raiseEventFromUI("About", "about_click");
		idle();
		assertEquals("About", dialogTitle());
		assertTrue(message().startsWith("FidoLED\n\nYup finally made an android version"));
		// The text ends with the version held in main._appversion.
		assertTrue(message().endsWith("Version " + main._appversion));
	}
}
