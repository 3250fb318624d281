// Stand-in for the B4A runtime's ActivityWrapper, written from the app's callers. LoadLayout inflates
// res/layout/<name>.xml into the activity's root panel, binds the activity's _<view name> fields,
// wires the views' events to the subs that exist, then runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void LoadLayout(String layoutName, BA ba) throws Exception {
		String name = layoutName.toLowerCase(BA.cul);
		Context ctx = ba.context;
		BALayout vg = ba.vg;
		int first = vg.getChildCount();
		LayoutInflater.from(ctx).inflate(ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName()), vg, true);
		HashMap<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < vg.getChildCount(); i++)
			bind(vg.getChildAt(i), ba, views);
		Class<?> script = Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
		int w = vg.getWidth(), h = vg.getHeight();
		runScript(script, "LS_general", ba, vg, views, w, h);
		// Only these two variant names are tried, chosen by orientation alone, so a layout whose
		// script methods are named otherwise runs just its general script; B4A's own LoadLayout
		// picks the variant nearest the screen's size and scale.
		runScript(script, h >= w ? "LS_320x480_1" : "LS_480x320_1", ba, vg, views, w, h);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String n = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(v);
			views.put(n, new ViewWrapperAndAnchor(vw));
			try {
				Field f = ba.activity.getClass().getField("_" + n);
				if (ViewWrapper.class.isAssignableFrom(f.getType())) {
					ViewWrapper<View> o = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
					o.setObject(v);
					f.set(ba.activity, o);
				}
			} catch (NoSuchFieldException e) {
				// a view the code never names
			}
			wire(v, n, ba);
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, views);
	}

	/**
	 * Only these events are wired; others that B4A raises for such views, such as an EditText's
	 * EnterPressed or FocusChanged, never reach their subs here.
	 */
	private static void wire(final View v, final String n, final BA ba) {
		if (ba.subExists(n + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(v, n + "_click"));
		if (ba.subExists(n + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(v, n + "_longclick");
				return true;
			});
		if (v instanceof CompoundButton && ba.subExists(n + "_checkedchange"))
			((CompoundButton) v).setOnCheckedChangeListener((x, checked) -> ba.raiseEvent(v, n + "_checkedchange", checked));
		if (v instanceof EditText && ba.subExists(n + "_textchanged"))
			((EditText) v).addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, n + "_textchanged", old, s.toString());
				}
			});
		if (v instanceof ListView && ba.subExists(n + "_itemclick"))
			((ListView) v).setOnItemClickListener((p, x, position, id) -> ba.raiseEvent(v, n + "_itemclick", position, p.getItemAtPosition(position)));
		if (v instanceof Spinner && ba.subExists(n + "_itemclick"))
			((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> p, View x, int position, long id) {
					ba.raiseEvent(v, n + "_itemclick", position, p.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> p) {
				}
			});
	}

	private static void runScript(Class<?> script, String method, BA ba, View root, Map<String, ViewWrapperAndAnchor> views, int w, int h) throws Exception {
		Method m;
		try {
			m = script.getMethod(method, BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
		} catch (NoSuchMethodException e) {
			return;
		}
		try {
			m.invoke(null, ba, root, new LayoutValues(), new HashMap<Object, Object>(), views, w, h, Common.Density);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
		}
	}
}
