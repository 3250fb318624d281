// Stand-in for the B4A runtime's Common keywords, written from the app's callers: logging, dialogs,
// toasts, number and date text, intents and the File/Colors/DateTime/Regex objects.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Starts at 1 in this stub, while B4A's Density is the screen's display density; as long as it
	 * stays 1, the factor in LayoutBuilder.scaleAll is exactly 1 and no view is scaled.
	 */
	public static float Density = 1;
	public static anywheresoftware.b4a.objects.streams.File File;
	public static final Colors Colors = new Colors();

	public static class DialogResponse {
		public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = 4;
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static String getVersionName() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	// Ticks are milliseconds since 1970; one date format is shared by DateParse and Date.
	public static class DateTime {
		public static final long TicksPerDay = 86400000L;
		private static SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", BA.cul);

		public static void setDateFormat(String pattern) {
			format = new SimpleDateFormat(pattern, BA.cul);
		}

		public static long DateParse(String date) throws ParseException {
			return format.parse(date).getTime();
		}

		public static String Date(long ticks) {
			return format.format(new java.util.Date(ticks));
		}
	}

	/**
	 * Only the message reaches the log here and the id and colour are dropped, whereas B4A's
	 * LogImpl uses the colour to tint the line in the IDE's log.
	 */
	public static void LogImpl(String logId, String message, int color) {
		BA.LogInfo(message);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Round2(double d, int places) {
		double p = Math.pow(10, places);
		return Math.round(d * p) / p;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	// Grouped thousands: NumberFormat(1920 / 1080.0, 1, 2) is "1.78", NumberFormat(2073600, 0, 0) is "2,073,600".
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	// Only the "datetime" format is used: date and time of the ticks.
	public static String SmartStringFormatter(String format, Object value) {
		long t = ((Number) value).longValue();
		return DateTime.Date(t) + " " + new SimpleDateFormat("HH:mm:ss", BA.cul).format(new java.util.Date(t));
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	// Shows the message and returns at once; no modal wait.
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "", null, true, false);
	}

	// Returns the sender of the msgbox_result event that the OK button raises.
	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox.show(ba, message, title, "OK", "", "", null, true, true);
	}

	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		BitmapDrawable d = icon.getObject() == null ? null : new BitmapDrawable(ba.context.getResources(), icon.getObject());
		return Msgbox.show(ba, message, title, positive, cancel, negative, d, cancelable, true);
	}

	// The next event of that name (from that sender, or any when null) resumes rs.
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs, sender);
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		Msgbox.progress = ProgressDialog.show(Msgbox.context(ba), "", text);
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progress != null)
			Msgbox.progress.dismiss();
		Msgbox.progress = null;
	}

	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent, bare or wrapped, is handled; a module name or class, which B4A's
		// StartActivity also accepts, fails this cast with a ClassCastException.
		Intent i = (Intent) (intent instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) intent).getObject() : intent);
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void ExitApplication() {
		WeakReference<BA> w = BA.shared.activityBA;
		BA a = w == null ? null : w.get();
		if (a != null)
			a.activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
