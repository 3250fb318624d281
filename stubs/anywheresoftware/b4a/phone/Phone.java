// Stand-in for the B4A Phone library, written from the app's callers: e-mail and browser intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	/**
	 * Has no CC or BCC lists, unlike the Phone library's Email, which has both.
	 */
	public static class Email {
		public List To = new List();
		public List Attachments = new List();
		public String Subject = "";
		public String Body = "";

		public Email() {
			To.Initialize();
			Attachments.Initialize();
		}

		// The app attaches at most one file (a content Uri).
		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			i.putExtra(Intent.EXTRA_TEXT, Body);
			if (!Attachments.getObject().isEmpty()) {
				i.putExtra(Intent.EXTRA_STREAM, (Uri) Attachments.Get(0));
				i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
			return i;
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
