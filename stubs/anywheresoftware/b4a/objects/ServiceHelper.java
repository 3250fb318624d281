// Stand-in for the B4A runtime's ServiceHelper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import java.lang.reflect.InvocationTargetException;

public class ServiceHelper {
	public static class StarterHelper {
		private static BA started;

		// Runs the starter's _process_globals and _service_create once per process BA (when the app
		// has a starter class); the caller then goes on with its layout wait.
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			if (started == processBA)
				return true;
			started = processBA;
			try {
				Class<?> c = Class.forName(activity.getClass().getPackage().getName() + ".starter");
				for (String m : new String[] {"_process_globals", "_service_create"})
					c.getMethod(m).invoke(null);
			} catch (ClassNotFoundException e) {
				// no starter
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
