package com.elmera.fidoled;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
        public static AsyncStreams _asyncstreams;
        public static SocketWrapper _socket;
public static String _appversion = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontrol_surface = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dataaseud_arrows = null;
public anywheresoftware.b4a.objects.AnimationWrapper _arrowsanimation = null;

public static String  _wjlogo_click() throws Exception{
// The date shown is the last-modified time of FidoLED.rsd in the internal folder, not the packaged
// date.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence((("FidoLED Version is "+_appversion)+"\nDatabase grabbed ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd")))+"\n\n*if you restored your database to the default database then this is the date it was copied across"),BA.ObjectToCharSequence("Version Info"),processBA);
return "";
}
public static String  _wjlogo_longclick() throws Exception{
long _dbdate = 0L;
long _userdb = 0L;
long _difference = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("412845057","This space is for sale!",0);
anywheresoftware.b4a.keywords.Common.LogImpl("412845061","File Creation info FidoLED.rsd:- "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("datetime",(Object)(_getfilecreated(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd"))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("412845065","lets see if we can read the text file dbdate.txt",0);
anywheresoftware.b4a.keywords.Common.LogImpl("412845066",anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"),0);
// This sets the shared date format. The text in dbdate.txt must be MM/dd/yyyy, and later
// DateTime.Date calls also use this format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_dbdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"));
_userdb = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("412845074","The Asset Database FidoLED.db was packaged on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dbdate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (200),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845075","The user Database FidoLED.db was last modified on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_userdb),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845076","lets see if we can figure out which version is newer",0);
// Both values are in milliseconds, so the difference is too. A positive value means the user file
// was modified after the packaged date.
_difference = (long) (_userdb-_dbdate);
anywheresoftware.b4a.keywords.Common.LogImpl("412845078","The difference between ship'd - user is "+BA.NumberToString(_difference),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
// Dividing by TicksPerDay turns milliseconds into days. For example, 172800000 / 86400000 = 2
// days.
anywheresoftware.b4a.keywords.Common.LogImpl("412845079","The difference between ship'd - user is "+BA.NumberToString((double)(_difference)/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)+" days",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845081","Shipped raw date "+BA.NumberToString(_dbdate),0);
anywheresoftware.b4a.keywords.Common.LogImpl("412845082","User raw date "+BA.NumberToString(_userdb),0);
// Equal times count as the user database being newer. Either branch only logs; nothing is updated
// here.
if (_userdb<_dbdate) { 
anywheresoftware.b4a.keywords.Common.LogImpl("412845085","the shipped database is newer than the user one - so we need to force a database update",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("412845088"," users database is newer than the shipped one, so we are all good - continue",0);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("412845093","bang, you broke it",0);
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _talktoupgradeserver2_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49568258","Reason = "+_reason,0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568259","Status Code = "+BA.NumberToString(_statuscode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568260","TaskID = "+BA.NumberToString(_taskid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568261","Stopping the update animation!",0);
// Only task 3 shows dialogs, and only for status -1, 0 or 404. Other codes and task ids just log.
if (_statuscode==-1 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The server never responded, please try later"),BA.ObjectToCharSequence("Hmm"),processBA);
 };
if (_statuscode==0 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to connect to the DBUpdate Server. Maybe the network the server is on is down at the moment. Please try later."),BA.ObjectToCharSequence("Communication Error - (Timeout)"),processBA);
 };
if (_statuscode==404 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Well, that is very strange, it seems the server is there but the database is missing.... well that can't be good, it's probably wandered off somewhere."),BA.ObjectToCharSequence("Error 404 - Database not found"),processBA);
 };
// The update animation is stopped on every error, whatever the task id.
mostCurrent._arrowsanimation.Stop((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
// A failed task 1 retries from the "Alternate" source. Other tasks don't retry.
if (_taskid==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("49568271","Trying to grab from Alternate site",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_requestdatabaseupdate("Alternate");
 };
return "";
}
public static String  _talktoupgradeserver2_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49633794",BA.ObjectToString(_response)+" -- "+BA.NumberToString(_taskid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49633795","Success",0);
anywheresoftware.b4a.keywords.Common.LogImpl("49633796","But I have not actually done anything here",0);
// Any temp file left from an earlier download is removed before the new one is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("49633801","temp file exists - deleting it",0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp");
anywheresoftware.b4a.keywords.Common.LogImpl("49633803","Checking tmp file is gone - Status = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp")),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("49633805","tmp file does not exist, moving on!",0);
 };
// The body is streamed into FidoLED.tmp with append set to False. True closes the stream when
// done. Completion comes back through DBDownload events tagged with the same task id.
_response.GetAsynchronously(processBA,"DBDownload",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _tcpsocket_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410158081","TCP Socket connected",0);
// A failed connect does nothing. The streams are set up only on success.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
;
 }else {
// The streams must exist before _sendmessage runs. Their events are raised with the "AStreams"
// prefix.
main._asyncstreams.Initialize(processBA,(java.io.InputStream)(main._socket.getInputStream()),(java.io.OutputStream)(main._socket.getOutputStream()),"AStreams");
_sendmessage();
 };
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The flag makes the layout fix-up run once. Later posts of this runnable return at
            // once.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // The width is still 0 until the first layout pass. So this polls again every 5 ms
            // until the view has been measured.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is pinned into the layout params, so later changes keep the first
            // measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender, and the event raised is the given name plus
            // "_click".
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled, same as true.
            if (handled == null || handled == true)
                return true;
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference, so a queued resume message doesn't keep a finished activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main mc = mostCurrent;
            // The resume runs only if the activity that posted it is still the current one.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again so activity_resume is raised only on an activity that is still
            // current.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    // Asks for confirmation before closing when the back key is pressed
    public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
        int _result = 0;
        main parent;
        int _keycode;

        public ResumableSub_Activity_KeyPress(main parent, int _keycode) {
            this.parent = parent;
            this._keycode = _keycode;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one state and picks the next. The loop only leaves on state -1, or
            // when a dialog is waiting. The dialog result arrives in a later resume call.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 10;
                        // Any key other than back goes straight to 10 and then -1, so no dialog is
                        // shown.
                        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // Yes is the positive button and No is the negative one. The empty cancel
                        // text and the null bitmap give a two-button dialog with no icon.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to close?"), BA.ObjectToCharSequence(""), "Yes", "", "No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        // The state has to be set to 11 before returning. That way the resume call
                        // that carries the dialog answer reads result[0] first, then goes to state
                        // 4 to test it.
                        state = 11;
                        return;
                    case 4:
                        state = 9;
                        if (_result == Common.DialogResponse.POSITIVE) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        Common.LogImpl("46356999", "User wants to close the program", Common.Colors.Red);
                        // This ends the whole process, not just this activity.
                        Common.ExitApplication();
                        break;
                    case 8:
                        state = 9;
                        Common.LogImpl("46357005", "User doesn't want to quit", Common.Colors.Blue);
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = -1;
                        break;
                    case 11:
                        state = 4;
                        // The first result element is the button pressed, as a DialogResponse
                        // integer.
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    // Shows the about dialog and optionally opens the Add LED layout
    public static class ResumableSub_FidoLEDLogo_Click extends BA.ResumableSub {
        int _result = 0;
        main parent;

        public ResumableSub_FidoLEDLogo_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("FidoLED will give you information and generates a lineup grid for the tiles in the Database, if you would like me to add another make / model just click 'Add LED' below"), BA.ObjectToCharSequence("FidoLED\t\t(v" + _appversion + ")"), "Add LED", "OK", "", Common.LoadBitmap(Common.File.getDirAssets(), "icon.png"), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_result == Common.DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.LogImpl("410485766", "Going to open the Add LED window", 0);
                        // The new layout is loaded onto the existing activity. The control panel
                        // is hidden so it doesn't show through underneath.
                        mostCurrent._activity.LoadLayout("wAddLED", mostCurrent.activityBA);
                        mostCurrent._pnlcontrol_surface.setVisible(false);
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        // The answer is stored before state 1 tests it against POSITIVE. Only "Add
                        // LED" is positive, so OK just ends.
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    // Offers to restore the database that shipped with the app
    public static class ResumableSub_iv_DataBaseUpdate_LongClick extends BA.ResumableSub {
        int _result = 0;
        main parent;

        public ResumableSub_iv_DataBaseUpdate_LongClick(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Would you like to restore FidoLED to use the Database that was originally installed?"), BA.ObjectToCharSequence("Reset to Shipped Database?"), "Yes Please", "Erm.. No Thanks", "", Common.LoadBitmap(Common.File.getDirAssets(), "icon.png"), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_result == Common.DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.LogImpl("49830405", "Restoring Database", 0);
                        _restoredb_click();
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        // Only "Yes Please" restores the database. Any other answer ends without
                        // changes.
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    // Offers to open the privacy policy in the browser
    public static class ResumableSub_iv_Privacy_Click extends BA.ResumableSub {
        int _result = 0;
        main parent;

        public ResumableSub_iv_Privacy_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Your privacy is important, would you like to see the Privacy Policy for FidoLED?"), BA.ObjectToCharSequence("Privacy Policy"), "Yes", "Not this time", "", Common.LoadBitmap(Common.File.getDirAssets(), "Privacy Policy Padlock.png"), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // The browser opens only on "Yes". "Not this time" ends the sub.
                        if (_result == Common.DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.StartActivity(processBA, mostCurrent._phoneintents.OpenBrowser("http://appmaker.example/Privacy_Policy.html"));
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
