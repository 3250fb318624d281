// Stand-in for the B4A runtime's Msgbox, written from the app's callers: the message and progress
// dialogs that Common shows, closed together when the activity pauses.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.keywords.Common;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog progress;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	// Dialogs need the activity; a process BA finds it through the shared part.
	public static Context context(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		WeakReference<BA> w = ba.sharedProcessBA.activityBA;
		BA a = w == null ? null : w.get();
		return a != null ? a.activity : ba.context;
	}

	// Empty button text means no such button. With raise set, a button (or cancelling) raises
	// msgbox_result with the dialog as sender and the DialogResponse value.
	public static AlertDialog show(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Drawable icon, boolean cancelable, boolean raise) {
		DialogInterface.OnClickListener l = raise ? (d, which) -> ba.raiseEvent(d, "msgbox_result", which) : null;
		AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setMessage(message).setTitle(title)
				.setIcon(icon).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (raise)
			b.setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result", Common.DialogResponse.CANCEL));
		AlertDialog d = b.show();
		open.add(d);
		d.setOnDismissListener(x -> open.remove(x));
		return d;
	}

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		if (includeProgress)
			Common.ProgressDialogHide();
	}
}
