/*
 * Holds one download's name, success flag and bytes; _getinputstream wraps the current bytes in a
 * new in-memory stream on each call, and _release swaps in an empty array so that later streams
 * read nothing.
 */
package com.elmera.fidoled;

/**
 * The app's download job: its name, whether it succeeded, and the data it downloaded, held until
 * the job is released. main's _jobdone copies the data out of it.
 */
public class httpjob {
public String _jobname = "";
public boolean _success = false;
byte[] data = new byte[0];

public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.setObject(new java.io.ByteArrayInputStream(data));
return _in;
}
public String  _release() throws Exception{
data = new byte[0];
return "";
}
}
