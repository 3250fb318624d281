/*
 * When the service is created, sets sharedFolder to a "shared" folder under the internal files
 * directory and creates that folder along with any missing parents; _process_globals only resets
 * sharedFolder to empty, so it must run before _service_create.
 */
package com.elmera.fidoled;

/**
 * The app's starter service. The runtime runs its _process_globals and _service_create once per
 * process before main starts; sharedFolder is the folder that main's _dispatch_email copies
 * attachments into and that the FileProvider's paths cover.
 */
public class starter extends android.app.Service {
public static String sharedFolder = "";

public static String  _process_globals() throws Exception{
sharedFolder = "";
return "";
}
public static String  _service_create() throws Exception{
sharedFolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/shared";
new java.io.File(sharedFolder).mkdirs();
return "";
}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
