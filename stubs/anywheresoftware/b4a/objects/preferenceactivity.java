// Stand-in for the B4A PreferenceActivity library, written from the app's callers: the
// PreferenceManager reads and writes the default SharedPreferences of the application.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class preferenceactivity {
	public static class PreferenceManager {
		private static SharedPreferences prefs() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		public Map GetAll() {
			Map m = new Map();
			m.setObject(prefs().getAll());
			return m;
		}

		public String GetString(String key) {
			return prefs().getString(key, "");
		}

		public void SetString(String key, String value) {
			prefs().edit().putString(key, value).commit();
		}
	}

	// Only declared by the app.
	public static class PreferenceScreenWrapper {
	}
}
