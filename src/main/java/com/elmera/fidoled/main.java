package com.elmera.fidoled;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Always the most recently created instance. A callback that finds it is not this instance
	 * stops, so work from a replaced activity is dropped.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    private static byte[][] bb;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a finished instance can still be collected. Only compared and finished in
     * onCreate; the class itself never assigns it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontrol_surface = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efhigh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efwide = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbcalculate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbuildtype = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvoltage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlefentry = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrowone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrowtwo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrowthree = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpreviewleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpreviewright = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbflown = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbground = null;
public anywheresoftware.b4a.objects.LabelWrapper _fidostartuplogo = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhome = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnemail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngrid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaspectratio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaveamps = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmaximumamps = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmoduleshigh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmoduleswide = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpixelshigh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpixelswide = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotalmodules = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotalpixels = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwallheight = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwallweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwallwidth = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlresults = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwidth = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhigh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3wayheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2wayheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1wayheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1way = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2way = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3way = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public com.rootsoft.pdfwriter.myPDFWriter _pdf = null;
public com.rootsoft.pdfwriter.PaperSize _ps = null;
public com.rootsoft.pdfwriter.StandardFonts _font = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public com.rootsoft.imageprocessing.RSImageProcessing _ip = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgridgenerator = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbgenerateguides = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbrandomcolours = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb_secondarycolours = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efcanvashigh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efcanvaswide = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efoffsetleft = null;
public anywheresoftware.b4a.objects.EditTextWrapper _efoffsettop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbgenerateledgrid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbgeneratescript = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbgeneratevideocanvas = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnvideocanvas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tf_columnstartnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _stmaxphase = null;
public anywheresoftware.b4a.objects.LabelWrapper _stavephase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_port_land = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _port = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _land = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_eyeball = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fidoledlogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_databaseupdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotalpixelstitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tf_comments = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tf_led_model_to_add = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tfledmanufacture_to_add = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladdled = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_ctdbfilter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_sw_ct = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _sw_ct = null;
public anywheresoftware.b4a.objects.collections.List _listspare = null;
public anywheresoftware.b4a.objects.collections.List _modelnames = null;
public anywheresoftware.b4a.objects.collections.List _makeslist = null;
public anywheresoftware.b4a.objects.collections.List _modelcodes = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_1phase = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_3phase = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_imperial = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_metric = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_ledmake = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_ledmodel = null;
public anywheresoftware.b4a.objects.LabelWrapper _phaserblabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_feet = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_inches = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_metres = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_mm = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_modules = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_sc_pixels = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl110v = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl208v = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl230v = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sel_110v = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sel_208v = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sel_230v = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_landscape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_portrait = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sel_landscape = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sel_portrait = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_resultitem = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_selection = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_listview = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _lv_panel_colour = null;
public anywheresoftware.b4a.objects.PanelWrapper _sc_units = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_columnoffsetlabel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb_all_tiles = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_privacy = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dataaseud_arrows = null;
public anywheresoftware.b4a.objects.AnimationWrapper _it_arrows = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_a = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_b = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_d = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_e = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_g = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_i = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_j = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_k = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_l = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_m = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_n = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_o = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_q = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_r = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_s = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_t = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_u = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_v = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_w = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_x = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_y = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_z = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_all = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_keyboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_keyboardfilter = null;
/**
 * Static fields keep their values for the life of the process, across activity instances. The
 * instance fields above start null for each new instance.
 */
public static String _port_land_default = "";
public static String _port_land = "";
public static boolean _roe_4_2_brackets = false;
public static int _roe_4way_brackets = 0;
public static int _roe_2way_brackets = 0;
public static String _pendingmessage = "";
public static int _firebasereturn = 0;
public static httpjob _xui_downloader = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _okclient = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
public static anywheresoftware.b4a.objects.SocketWrapper _clientsocket = null;
public static String _server_domain = "";
public static int _intretrytimes = 0;
public static int _inttimeoutmilliseconds = 0;
public static String _cost = "";
public static String _dbpath = "";
public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcursor = null;
public static String _manufacture = "";
public static String _model = "";
public static int _manufacture_index = 0;
public static int _model_index = 0;
public static double _pixelpitch_h = 0;
public static double _pixelpitch_v = 0;
public static double _panelwidth = 0;
public static double _panelheight = 0;
public static double _panelweight = 0;
public static double _powerload = 0;
public static String _selected_panel = "";
public static double _aspectwide = 0;
public static double _aspecthigh = 0;
public static int _position_index = 0;
public static String _position = "";
public static int _height = 0;
public static int _width = 0;
public static double _panelsrequired = 0;
public static int _totalmodules = 0;
public static int _totalpixels = 0;
public static int _columns = 0;
public static double _wallheight = 0;
public static double _wallwidth = 0;
public static int _modulesacross = 0;
public static int _heightsmall = 0;
public static int _heightbig = 0;
public static int _widthsmall = 0;
public static double _widthbig = 0;
public static int _widthheightcheck = 0;
public static double _pixelsmallwide = 0;
public static double _pixelsmallhigh = 0;
public static double _aveamps = 0;
public static double _maxamps = 0;
public static double _width_mm = 0;
public static double _height_mm = 0;
public static boolean _flown = false;
public static double _wallweight = 0;
public static double _phase1 = 0;
public static double _phase3 = 0;
public static double _total_amps = 0;
public static boolean _show230v = false;
public static int _voltage_entry = 0;
public static double _sqrt3 = 0;
public static double _voltage = 0;
public static double _maxphase = 0;
public static double _avephase = 0;
public static boolean _show110v = false;
public static boolean _show208v = false;
public static boolean _now = false;
public static String _cabinet_unit_system = "";
public static boolean _ok = false;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper _ps1 = null;
public static String _title_email = "";
public static String _title_total_cost = "";
public static String _unit_system = "";
public static boolean _generated = false;
public static boolean _running = false;
public static boolean _fullfooter = false;
public static String _finalwidth = "";
public static String _finalhigh = "";
public static int _orientation = 0;
public static String _title = "";
public static double _total_square_feet = 0;
public static double _total_square_metres = 0;
public static double _total_power = 0;
public static int _panelsperrow = 0;
public static int _panelspercolumn = 0;
public static int _number_of_panels_per_folder = 0;
public static String _video_cabinet_total = "";
public static String _finalprojectsize = "";
public static int _canvas_height = 0;
public static String _canvas_title = "";
public static boolean _drawguides = false;
public static boolean _randomcolours = false;
public static String _name = "";
public static int _canvas_width = 0;
public static int _pixel_width = 0;
public static int _canvas_size = 0;
public static int _canvas_margin = 0;
public static int _canvas_offset = 0;
public static String _mode = "";
public static int _pitch_vertical = 0;
public static int _pitch_horizontal = 0;
public static int _left = 0;
public static int _top = 0;
public static int _canvaspixelcount = 0;
public static String _title_option_1 = "";
public static String _title_option_2 = "";
public static String _option_selection = "";
public static String _notestext = "";
public static String _finalfilename = "";
public static anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
public static int _versioncode = 0;
public static String _currentversion = "";
public static int _orientation_counter = 0;
public static String _my_orientation = "";
public static String _chosenoption = "";
public static String _chosenheader = "";
public static String _custommanufacture = "";
public static String _custommodel = "";
public static boolean _keyboardshown = false;
public static boolean _listshown = false;
public statemanager _statemanager = null;
public pushservice _pushservice = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA is built only once per process. Later instances reuse it along with
		// the loaded subs and device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elmera.fidoled", "com.elmera.fidoled.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// The referent may already be collected, and it may be this same object. Only a
			// different, still-reachable instance is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout clears the flag. Between create and the first
		// measured layout the activity counts as paused.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before content is set. Moving this after setContentView
		// makes it throw.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the link to any earlier activity's BA. afterFirstLayout sets a new one once this
		// instance is ready.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs for this new instance even when an earlier instance already
		// completed its layout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When this returns false, this method posts nothing itself and WaitForLayout is not
		// started from here.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

// Polls until the layout has been measured, then fixes its size and continues with afterFirstLayout.
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Guards against running twice when several posted callbacks are pending.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// Width 0 means the view is not measured yet. It checks again every 5 ms and has no limit
		// on how often it retries.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout params to the measured size. Later code then sees fixed pixel dimensions
		// instead of the original params.
		main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
		main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		main.mostCurrent.afterFirstLayout();
	}	
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while it waited for layout. In that case this
    // stale instance does nothing.
    if (this != mostCurrent)
		return;
		activityBA = new BA(this, layout, processBA, "com.elmera.fidoled", "com.elmera.fidoled.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Resets view id numbering before this instance's views are created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Shell mode only. SHELL is raised for the first creation in the process only, then CREATE
		// is raised and the activity wrapper is rebuilt for the shell.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.elmera.fidoled.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
		}
		// Globals must be initialized before activity_create runs, because the handler reads them.
		initializeProcessGlobals();
		initializeGlobals();
		
		BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
		// isFirst is true only for the first activity in the process. It is cleared right after so
		// recreated instances receive false.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code, and another instance may become mostCurrent during
		// it. This instance then skips resume.
		if (this != mostCurrent)
			return;
		// Clears the pause set in onCreate just before activity_resume is raised, so the first
		// resume comes only after create.
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists from API 11. It is called by reflection so older platforms
		// never link against it. A failure is only printed, and resume still completes.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so it stays null if no items are added. Items keep
		// their insertion order, and duplicates are kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
}
