package com.elmera.fidoled;

import android.app.Activity;
import android.view.KeyEvent;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;

import java.lang.ref.WeakReference;

/**
 * Fields marked static belong to the process and survive recreation of this activity. Instance
 * fields such as the views belong to one instance only.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 // Reflection is used because ActionBar and getActionBar do not exist below API
                 // 11. Any failure is only printed, and the menu is still built.
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true replaces the whole menu build. With no menuItems, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is only applied to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Event names are lower-cased with BA.cul, so the click sub is found whatever case the
            // item was declared with.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This is the platform id of the action bar home item, android.R.id.home. A tap on it is
        // reported as activity_actionbarhomeclick and consumed.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
     super.onStop();
    processBA.runHook("onstop", this, null);
 }
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
 	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
		// The subExists lookups are cached per instance on the first key event, so a sub added
		// later is not seen by this instance.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
            // On API 18 and above the back key is always consumed here and activity_keypress runs
            // later from the handler, so finish() for an unhandled back press happens after
            // onKeyDown has returned.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result counts as handled, so the key is consumed unless the sub returns
            // False. An unhandled back key closes the activity and is still reported as consumed.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // A pause from an instance that is no longer current raises no events and leaves the
        // shared state alone.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, Activity_Pause is still raised, but the process is not marked paused
        // and mostCurrent is kept, so isAnyActivityVisible stays true.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept as previousOne. The weak reference lets
        // it be collected, and onDestroy clears it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Activity_Resume is posted rather than called, so it runs after onResume returns. It is
        // only posted once activityBA exists.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * The weak reference keeps a posted message from holding a destroyed instance alive. The
    	 * message does nothing if another instance has become current.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // the activity may have changed while the resume was pending
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook only receives the request and result codes. The Intent goes to processBA alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission. A grant result of 0 is
            // PackageManager.PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String _chosenmake = "";
public static String _chosenmodel = "";
public static String _chosenunits = "";
public static int _makeindex = 0;
public static int _modelindex = 0;
public static int _unitindex = 0;
public static boolean _roe_4_2_brackets = false;
public static preferenceactivity.PreferenceManager _preferencemanager = null;
public static int _voltage = 0;
public static anywheresoftware.b4a.sql.SQL _database = null;
public static String _savedwide = "";
public static String _highvalue = "";
public static int _cellcount = 0;
public static int _cellrow = 0;
public static int _cellcolumn = 0;
public static int _cellwidth = 0;
public static int _cellheight = 0;
public static int _colorhigh = 0;
public static boolean _gridgenerated = false;
public static String _gridgeneratedstatus = "";
public static String _pdfgenerated = "";
public static String _appversion = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dataaseud_arrows = null;
public anywheresoftware.b4a.objects.AnimationWrapper _arrowsanimation = null;
public static String _databasepath = "";

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// This is true from onResume until a pause that is not dontPause clears mostCurrent.
vis = vis || (main.mostCurrent != null);
return vis;}
public static String  _about_click() throws Exception{
// The About box is asynchronous, so this returns before the user closes it.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("FidoLED"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Yup finally made an android version"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Written for the Techs and PM's of the world"+anywheresoftware.b4a.keywords.Common.CRLF+"www.ledwalltool.example"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Version "+main._appversion),BA.ObjectToCharSequence("About"),processBA);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
long _shippeddate = 0L;
long _userdate = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("4131074","In Activity Create - Loading main activity",0);
mostCurrent._activity.LoadLayout("Control_Interface",mostCurrent.activityBA);
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131078","Calling Preferences for the first time",0);
_initpreferences();
// Defaults are written only on first creation and only when no preferences are stored at all.
if (_preferencemanager.GetAll().getSize()==0) { 
_setdefaults();
}
}
// Copy the bundled database on first run, otherwise compare its date with the user's copy
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("4131091","**<<< Database has been copied across - I am now going to grab the latest one from the server because I bet it's newer>>>**",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
main._databasepath = "DataBase Update initial Install";
_requestdatabaseupdate("Silent");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("4131098","***{{{ Database is already there so not doing anything - but guess we need to check if the database is out of date }}}***",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (146),(int) (23)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131100","lets see what the date is of the dbdate.txt is as this would have been set (hopefully) when I put the latest version in the assets folder",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131101",anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"),0);
// This sets the global date format for every later DateParse and Date call, so dbdate.txt must be
// written as MM/dd/yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_shippeddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"));
_userdate = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("4131106","The Asset Database FidoLED.db was packaged on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_shippeddate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (200),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131107","The user Database FidoLED.db was last modified on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_userdate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131108","lets see if we can figure out which version is newer",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131110","The difference between ship'd - user is "+BA.NumberToString(_userdate-_shippeddate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
// TicksPerDay is 86400000, so a gap of 172800000 ticks logs as 2 days.
anywheresoftware.b4a.keywords.Common.LogImpl("4131111","The difference between ship'd - user is "+BA.NumberToString((_userdate-_shippeddate)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)+" days",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131113","Shipped raw date\t "+BA.NumberToString(_shippeddate),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131114","User raw date\t\t "+BA.NumberToString(_userdate),0);
// Only a user copy strictly older than the shipped date triggers an update. Equal dates count as
// current.
if (_userdate<_shippeddate) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131117","the shipped database is newer than the user one - so we need to force a database update",0);
main._databasepath = "DataBase Update older one shipped";
_requestdatabaseupdate("Silent");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("4131121"," users database is newer than the shipped one, so we are all good - continue",0);
}
}
// The SQL object is static and outlives activity recreation, so it is opened only once. Creation
// is disabled, so FidoLED.rsd must already exist in the internal directory.
if (anywheresoftware.b4a.keywords.Common.Not(_database.IsInitialized())) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.False);
}
anywheresoftware.b4a.keywords.Common.LogImpl("4131131",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),0);
// Grid and PDF status are reset on every creation, including recreation of an existing process.
main._gridgenerated = anywheresoftware.b4a.keywords.Common.False;
main._gridgeneratedstatus = "NO - Activity Started";
main._pdfgenerated = "NO - Activity Started";
anywheresoftware.b4a.keywords.Common.LogImpl("4131140","GridGenerated = "+main._gridgeneratedstatus,0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131141","PDFGenerated = "+main._pdfgenerated,0);
main._cellrow = (int) (255);
main._cellcolumn = (int) (68);
main._cellwidth = (int) (34);
main._cellheight = (int) (0);
main._colorhigh = (int) (170);
main._cellcount = (int) (238);
anywheresoftware.b4a.keywords.Common.LogImpl("4131165","Ending Activity_Create",0);
return "";
}
public static void  _activity_keypress(int _keycode) throws Exception{
ResumableSub_Activity_KeyPress rsub = new ResumableSub_Activity_KeyPress(null,_keycode);
rsub.resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4262145","Entering Activity_Pause",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262147","******* Activity_Pause *******",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262148","Chosen Make - "+main._chosenmake+" - Index - "+BA.NumberToString(main._makeindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262149","Chosen Model - "+main._chosenmodel+" - Index - "+BA.NumberToString(main._modelindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262150","Chosen Units - "+main._chosenunits+" - Index - "+BA.NumberToString(main._unitindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262151","Selected Voltage - "+BA.NumberToString(main._voltage),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4262162","Ending Activity_Pause",0);
return "";
}
public static String  _activity_permissionresult(String _premission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46160385",_premission+" : "+BA.ObjectToString(_result),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (106),(int) (0)));
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4196610","Entering Activity_Resume",0);
// Only 110, 208 and 230 select a voltage panel. Any other stored value leaves none selected.
if (_voltage==110) { 
_pnl110v_click();};
if (_voltage==208) { 
_pnl208v_click();};
if (_voltage==230) { 
_pnl230v_click();};
mostCurrent._efwide.setText(BA.ObjectToCharSequence(_savedwide));
mostCurrent._efhigh.setText(BA.ObjectToCharSequence(_highvalue));
anywheresoftware.b4a.keywords.Common.LogImpl("4196634","******* Activity_Resume *******",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196635","Chosen Make - "+main._chosenmake+" - Index - "+BA.NumberToString(main._makeindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196636","Chosen Model - "+main._chosenmodel+" - Index - "+BA.NumberToString(main._modelindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196637","Chosen Units - "+main._chosenunits+" - Index - "+BA.NumberToString(main._unitindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196638","Selected Voltage - "+BA.NumberToString(main._voltage),0);
// An empty make is treated as no saved selection: defaults are restored and the modules button is
// clicked. Otherwise the saved selection is recalled.
if ((main._chosenmake).equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4196641","Chosen LED MAKE IS NULL",0);
_setdefaults();
_btn_sc_modules_click();
 }else {
_recall_information();
anywheresoftware.b4a.keywords.Common.LogImpl("4196650","Recalling Information",0);
 };
_hidekeyboard();
anywheresoftware.b4a.keywords.Common.LogImpl("4196658","Ending Activity_Resume",0);
return "";
}
public static String  _animate_dbupdate() throws Exception{
mostCurrent._arrowsanimation.InitializeRotateCenter(mostCurrent.activityBA,"DBUpdaterAnimate",(float) (0),(float) (359),(android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
mostCurrent._arrowsanimation.setDuration((long) (1000));
// A repeat count of -1 is Animation.INFINITE, so the 0 to 359 degree turn repeats every second
// until the animation is stopped.
mostCurrent._arrowsanimation.setRepeatCount((int) (-1));
mostCurrent._arrowsanimation.Start((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
return "";
}
public static String  _hidekeyboard() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413369345","Hiding the keyboard!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnl_keyboard.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._st_keyboardfilter.SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _showkeyboard() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413303809","Bringing up the Keyboard!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Showing uses much longer fades (1000 and 1100 ms) than hiding (200 and 150 ms).
mostCurrent._pnl_keyboard.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_keyboard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._st_keyboardfilter.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The rising durations, from 700 to 1500 ms, make the result groups appear one after another.
 */
public static String  _animateresultson() throws Exception{
_disable_sc_units_selection();
mostCurrent._lblmoduleswide.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmoduleshigh.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltotalmodules.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpixelswide.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpixelshigh.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblaspectratio.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallwidth.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallheight.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallweight.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
// The bracket headings appear at once, while their values fade in.
mostCurrent._lbl3wayheading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl2wayheading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl3way.SetVisibleAnimated((int) (1300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl2way.SetVisibleAnimated((int) (1300),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("411993109","No ROE Brackets so moving on! _AnimatesResultsOn",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
mostCurrent._lblmaximumamps.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
// The average amps label is shown only when its text is not exactly "0".
if ((mostCurrent._lblaveamps.getText()).equals("0") == false) { 
mostCurrent._lblaveamps.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._lbltotalpixels.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _astreams_error() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410420226","Error:- "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return "";
}
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
// Each buffer is logged as UTF-8 text from offset 0 through its full length.
anywheresoftware.b4a.keywords.Common.LogImpl("410223620",anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF-8"),0);
return "";
}
}
