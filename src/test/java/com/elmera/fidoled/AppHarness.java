/*
 * Runs each test as a new process with native graphics: before every test it puts the non-final
 * statics back to their first-loaded values and empties FileProvider's per-authority cache. start
 * launches main through a launcher intent and waits for its first layout. The other helpers act on
 * main.mostCurrent's views and then run the main looper for two seconds of fake time, so posted
 * and delayed work lands before the next assertion.
 */
package com.elmera.fidoled;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the app as the launcher does and drives it as a user would: taps, typing, dialog answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHarness {
	/** Static fields of the app and its runtime as a new process has them. */
	private static Map<Field, Object> newProcess;

	/** Each test is a new process: statics of the app and runtime are put back as class loading left them. */
	@Before
	public void newProcess() throws Exception {
		// The snapshot is taken once per JVM, by the first test, and every later test reuses it.
		if (newProcess == null) {
			newProcess = new HashMap<>();
			Path classes = Paths.get("target", "classes");
			try (Stream<Path> files = Files.walk(classes)) {
				// The cast lets a for-each loop walk the stream's iterator; only classes under
				// target/classes are walked.
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = classes.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					// Loading with initialize set to true runs the static initializers first, so
					// the recorded values are the ones that class loading leaves.
					for (Field f : Class.forName(name, true, getClass().getClassLoader()).getDeclaredFields()) {
						int m = f.getModifiers();
						// Final fields cannot be written back through set, so only non-final,
						// non-synthetic statics are recorded.
						if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.isSynthetic()) {
							f.setAccessible(true);
							// Only the reference is stored, so an object that a test changes in
							// place, rather than replacing, keeps those changes in later tests.
							newProcess.put(f, f.get(null));
						}
					}
				}
			}
		}
		for (Map.Entry<Field, Object> e : newProcess.entrySet())
			e.getKey().set(null, e.getValue());
		// FileProvider keeps its roots per authority for the process; each test's app has a new files dir.
		Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
		roots.setAccessible(true);
		((Map<?, ?>) roots.get(null)).clear();
	}

	protected ActivityController<main> controller;

	/** Launches main and runs its looper until activity_create and activity_resume have run. */
	protected main start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), main.class.getName());
		// setup runs create, start, postCreate, resume and visible in one call, and the controller
		// is kept for later lifecycle steps.
		controller = Robolectric.buildActivity(main.class, launch).setup();
		await(() -> main.afterFirstLayout);
		idle();
		return main.mostCurrent;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
	}

	/** Runs the looper until the condition holds, giving background threads time (20 s at most). */
	protected static void await(BooleanSupplier condition) {
		// Each of at most 2000 rounds advances the looper 10 ms and sleeps 10 ms of real time, so
		// the wait gives up after about 20 s of real sleep.
		for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	protected static View view(ViewWrapper<?> w) {
		return (View) w.getObject();
	}

	protected static boolean shown(ViewWrapper<?> w) {
		return view(w).isShown();
	}

	/** A view of the current screen by its name in the layout, also one that main binds to no field. */
	protected static View named(String name) {
		main m = main.mostCurrent;
		return m.findViewById(m.getResources().getIdentifier(name, "id", m.getPackageName()));
	}

	/** The rows the selection list shows. */
	protected static List<String> rows() {
		ListAdapter a = ((ListView) view(main.mostCurrent._lv_selection)).getAdapter();
		List<String> r = new ArrayList<>();
		// An adapter that is still null counts as an empty list rather than an error.
		for (int i = 0; a != null && i < a.getCount(); i++)
			r.add(a.getItem(i).toString());
		return r;
	}

	/** Taps the list row showing this text. */
	protected static void pick(String text) {
		int i = rows().indexOf(text);
		if (i < 0)
			throw new AssertionError(text + " not listed");
		ListView lv = (ListView) view(main.mostCurrent._lv_selection);
		// getChildAt counts only laid-out rows, so the row's index must match a visible child; a
		// scrolled list would hand it the wrong view or a null one.
		lv.performItemClick(lv.getChildAt(i), i, i);
		idle();
	}

	/** Taps the make label, picks the make, then the model. */
	protected static main choose(main m, String make, String model) {
		tap(m._st_ledmake);
		pick(make);
		pick(model);
		return m;
	}

	protected static void tap(ViewWrapper<?> w) {
		view(w).performClick();
		idle();
	}

	protected static void longTap(ViewWrapper<?> w) {
		view(w).performLongClick();
		idle();
	}

	protected static AlertDialog dialog() {
		// Returns the latest dialog even after it has been dismissed, and null before any dialog
		// has been shown.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String dialogTitle() {
		return String.valueOf(shadowOf(dialog()).getTitle());
	}

	/** Presses a dialog button: AlertDialog.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
	protected static void answer(int which) {
		// If the dialog lacks the requested button, getButton gives null and the click throws.
		dialog().getButton(which).performClick();
		idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static Intent nextStarted() {
		// Each call takes the next started intent off the queue, so it returns null once all of
		// them are taken.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
