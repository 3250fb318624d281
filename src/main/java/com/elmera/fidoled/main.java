/*
 * Runs an LED video wall calculator: the user picks a make and model from a SQLite file, a
 * voltage, an input unit and a width and height, and _pbcalculate_click turns these into whole
 * tile counts. _calculatedimensions, _calculatecounts, _calculatephaseloads and, for models with
 * brackets, _calculateroebrackets then fill static result fields, which _showresults writes into
 * the Results layout. From there the user can email a PDF report, a PNG tile grid or a
 * grid-drawing script. Static fields carry the selection and results across activity instances,
 * while view wrappers are rebuilt for each instance and reached through mostCurrent. A newer
 * database file arrives by HTTP download and replaces the current one only if it is large enough,
 * after which a short TCP message reports why the update happened.
 */
package com.elmera.fidoled;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import com.rootsoft.imageprocessing.RSImageProcessing;
import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the screen calculator. Fields marked static belong to the process and survive
 * recreation of this activity; instance fields such as the views belong to one instance only.
 * Handlers are static and reach the current views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. A handler that runs while it is null fails on
	 * its first view access, so handlers should only run between resume and pause.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout and called afterFirstLayout. It is reset
	 * in every onCreate, so each new instance goes through that setup once, and polls still queued
	 * after setup return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed to it as
	 * the firsttime argument. That argument is what gates reading the preference store, or writing
	 * defaults when the store is empty.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals creates the database, HTTP client,
     * socket, stream and download job objects only once per process, however many times the
     * activity is recreated.
     */
    private static boolean processGlobalsRun = false;
    private static byte[][] bb;
	/**
	 * Root view set as the content view in onCreate. Its measured width tells WaitForLayout when
	 * setup may continue, and every later LoadLayout adds views inside it.
	 */
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept afterwards. Every event, hook and
	 * activity result below goes through it, so it outlives single activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. Layout loads, dialogs and LastException
	 * lookups use it, so it is null before the first layout pass of each instance.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem in the order added. While it is still null,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance, so two copies of this screen don't both stay alive, and the weak link lets it be
     * collected meanwhile.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent, so static handlers keep working on the current views.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * looked up yet. onKeyUpSubExist below does the same for activity_keyup, so each lookup runs
     * at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel holding the make, model, voltage, units and size entry controls. It is hidden while the
 * Add LED form is on screen and shown again by that form's Cancel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontrol_surface = null;
/**
 * Height entry. Its text is copied into _highvalue on every change and parsed only when Calculate
 * is pressed, so bad text is only noticed there.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _efhigh = null;
/**
 * Width entry, copied into _savedwide on every change and parsed by _pbcalculate_click.
 */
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
/**
 * Report writer, initialized again for every report in _createpdfreport. It reports the finished
 * file through events named with the PDFWriter1 prefix.
 */
public com.rootsoft.pdfwriter.myPDFWriter _pdf = null;
public com.rootsoft.pdfwriter.PaperSize _ps = null;
public com.rootsoft.pdfwriter.StandardFonts _font = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
/**
 * Canvas bound to _pnlgrid in _generategrids. Its bitmap is what gets written to FidoLEDGrids.png,
 * so the panel size set before binding decides the image size.
 */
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
/**
 * Spinner of preset canvas sizes. Its rows line up by index with the size arrays in
 * _spnvideocanvas_itemclick, so the two lists must change together.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnvideocanvas = null;
/**
 * Start number for tile labels. Empty means numbering starts at 1; both grid outputs subtract one
 * from the entered number to get _columnoffset.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _tf_columnstartnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
/**
 * Phase heading above the maximum amps value, such as 3Ø 208v. _createpdfreport reads its first
 * character to choose the phase caption printed in the PDF.
 */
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
/**
 * Filter switch for the lists. When checked, make and model lists only show names whose part after
 * the $ separator is exactly Y.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _sw_ct = null;
public anywheresoftware.b4a.objects.collections.List _listspare = null;
public anywheresoftware.b4a.objects.collections.List _modelnames = null;
/**
 * _makeslist keeps full table names and _makenames the display parts. Like _modelnames and
 * _modelcodes, they are filled in step with the rows of _lv_selection, so a clicked row index
 * picks the matching key.
 */
public anywheresoftware.b4a.objects.collections.List _makeslist = null;
public anywheresoftware.b4a.objects.collections.List _modelcodes = null;
public anywheresoftware.b4a.objects.collections.List _makenames = null;
/**
 * The phase selector is drawn with labels whose colours mark which choice is on;
 * updateResultLabels hides both at 110 V.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btn_1phase = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_3phase = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_imperial = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_metric = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_ledmake = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_ledmodel = null;
public anywheresoftware.b4a.objects.LabelWrapper _phaserblabel = null;
/**
 * The six unit labels form one choice group: every _btn_sc_*_click handler repaints all six, so
 * exactly one shows the selected colours after any click.
 */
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
/**
 * A single list view shows either makes or models, depending on _listmode at the time it is filled
 * and clicked.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _lv_selection = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_listview = null;
/**
 * Frame drawn around the list panel once a make has been picked.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _lv_panel_colour = null;
/**
 * Panel holding the six unit choices; _setdefaults hides it until a model has been loaded.
 */
public anywheresoftware.b4a.objects.PanelWrapper _sc_units = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_columnoffsetlabel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb_all_tiles = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_privacy = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dataaseud_arrows = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Letter keys A to Z plus _key_all filter the current list by name prefix.
 */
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
/**
 * On-screen letter keyboard. _st_ledmake_click shows it, and it is hidden again once a model is
 * chosen or the activity resumes.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_keyboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _st_keyboardfilter = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb_text_at_bottom = null;
/**
 * Value of the model's Port_Land_Default column, or empty when the cell is null. Portrait or
 * Landscape picks which orientation tick shows.
 */
public static String _port_land_default = "";
/**
 * Value of the model's Port_Land column, or NO when the cell is null. YES shows the orientation
 * choice, and together with the text-at-bottom box moves script tile numbers to the bottom of each
 * tile.
 */
public static String _port_land = "";
/**
 * True when the loaded model's Roe_4way_2way_clamps column reads YES. It switches bracket counts
 * on in the results screen, the PDF and the heading labels.
 */
public static boolean _roe_4_2_brackets = false;
/**
 * Bracket counts computed by _calculateroebrackets; they are shown only while _roe_4_2_brackets is
 * true.
 */
public static int _roe_4way_brackets = 0;
public static int _roe_2way_brackets = 0;
/**
 * Text written to the TCP socket once it connects; _sendphonehome builds it from the update
 * reason.
 */
public static String _pendingmessage = "";
public static int _firebasereturn = 0;
public static httpjob _xui_downloader = null;
/**
 * HTTP client for the database download. Its events use the TalkToUpgradeServer2 prefix, and each
 * request carries a task id that comes back with the response.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _okclient = null;
/**
 * Stream pair over _clientsocket, set up in _tcpsocket_connected. _sendmessage does nothing until
 * it has been initialized.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
public static anywheresoftware.b4a.objects.SocketWrapper _clientsocket = null;
/**
 * Phone-home host and port, read from system properties in _process_globals when the process
 * starts.
 */
public static String _server_domain = "";
public static int _serverport = 0;
public static int _intretrytimes = 0;
/**
 * Connect timeout in milliseconds for the phone-home socket; _process_globals sets it to 10000.
 */
public static int _inttimeoutmilliseconds = 0;
public static String _cost = "";
public static String _dbpath = "";
/**
 * Open handle to FidoLED.rsd in the internal folder, shared by every query in the process. The
 * download and restore paths close and reopen it around each file swap so queries see the new
 * file.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Cursor reused by every query; each loader closes it when its loop ends.
 */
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
/**
 * _flown switches the result headings to header wording in updateResultLabels; footerLayout
 * further down does the same for footer wording.
 */
public static boolean _flown = false;
public static double _wallweight = 0;
public static double _phase1 = 0;
public static double _phase3 = 0;
public static double _total_amps = 0;
public static boolean _show230v = false;
public static int _voltage_entry = 0;
public static double _sqrt3 = 0;
/**
 * Supply voltage: 0 until chosen, then 110, 208 or 230. Calculate refuses to run at 0, and 110
 * means only single-phase figures are offered.
 */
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
/**
 * Either Imperial or Metric. It decides whether wall size and weight show as feet and pounds or as
 * metres and kilograms; the unit buttons set it, and so does _pbcalculate_click from the input
 * unit.
 */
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
/**
 * _entrypanelshidden is set by _setdefaults when it hides the entry panels, so _revealentrypanels
 * knows to fade them back in.
 */
public static boolean _entrypanelshidden = false;
public statemanager _statemanager = null;
public pushservice _pushservice = null;
/**
 * _starter supplies the shared folder that _dispatch_email copies attachments into.
 */
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
/**
 * Chosen make and model as shown in the list. An empty _chosenmake on resume means nothing has
 * been picked yet and triggers _setdefaults.
 */
public static String _chosenmake = "";
public static String _chosenmodel = "";
/**
 * Input unit for the size fields: Tiles, Pixels, Feet, Inches, Metres or MM. Any other value
 * leaves _columntiles and _gridrows untouched in _pbcalculate_click.
 */
public static String _chosenunits = "";
public static int _makeindex = 0;
public static int _modelindex = 0;
public static int _unitindex = 0;
public static preferenceactivity.PreferenceManager _preferencemanager = null;
/**
 * Raw text of the width and height fields, kept so that a reloaded layout or a resume can put the
 * text back.
 */
public static String _savedwide = "";
public static String _highvalue = "";
/**
 * RGB parts of the two colours that grid cells alternate between. _generategrids sets them again
 * from the secondary colours box before drawing, and the script generator writes them out as they
 * stand.
 */
public static int _colour2blue = 0;
public static int _colour1red = 0;
public static int _colour1green = 0;
public static int _colour1blue = 0;
public static int _colour2red = 0;
public static int _colour2green = 0;
public static boolean _gridgenerated = false;
public static String _gridgeneratedstatus = "";
public static String _pdfgenerated = "";
public static String _appversion = "";
public anywheresoftware.b4a.objects.AnimationWrapper _arrowsanimation = null;
/**
 * Reason text reported by _sendphonehome after a database swap. Each caller of
 * _requestdatabaseupdate sets it first, so the message names what started the update.
 */
public static String _databasepath = "";
/**
 * Per-tile values read from the database in _loadmodulespecs: size in mm and feet, pixel pitch,
 * weight and maximum and average watts. The calculations multiply them by tile counts.
 */
public static double _moduleheightmm;
public static double _modulewidthmm;
public static double _loadpertile;
public static double _modulewidthfeet;
public static double _moduleheightfeet;
/**
 * Pixels across and down one tile, truncated to whole numbers when loaded. _calculatecounts
 * multiplies them by the tile counts, and _generategrids uses them as the cell size in pixels.
 */
public static int _pixelpitchh;
public static int _pixelpitchv;
public static double _moduleweightkg;
public static double _moduleweightlbs;
public static int _pixelshigh;
public static double _aveloadpertile;
/**
 * Tile counts across (_columntiles) and down (_gridrows); every result field is derived from these
 * two.
 */
public static int _columntiles;
public static int _gridrows;
public static int _totaltiles;
public static int _pixelswide;
public static double _wallwidthmm;
public static double _wallheightmm;
public static double _wallwidthfeet;
public static double _wallheightfeet;
public static double _wallweightkg;
public static double _wallweightlbs;
/**
 * Set after a calculation has finished and cleared again by Back.
 */
public static boolean _calculated;
/**
 * _dutycycle holds the single-phase maximum amps and _aveamps1phase the single-phase average,
 * while _maxamps and _aveamps hold the three-phase figures shown first.
 */
public static double _dutycycle;
public static double _aveamps1phase;
/**
 * Last text made by _decimalfeet_conversion, such as 5' 3-5/8"; callers read it straight after
 * each call because the next call overwrites it.
 */
public static String decimalFeetText = "";
/**
 * Toast text for a finished database swap, chosen by task id in _dbdownload_streamfinish.
 */
public static String statusMessage = "";
/**
 * _decimalfeet_conversion sets these: footFraction is the fraction of a foot, fractionInches is
 * that fraction in inches, and inchFraction is the part of an inch left over.
 */
public static double footFraction,fractionInches,inchFraction ;
/**
 * After _decimalfeet_conversion, wholeFeet holds whole feet and wholeInches whole inches.
 * fractionNumerator over fractionDenominator is the reduced fraction of an inch.
 */
public static int fractionNumerator,wholeFeet,wholeInches,fractionDenominator;
/**
 * Horizontal over vertical pitch of the loaded model. A value of 2 or more switches the grid label
 * size to the vertical pitch.
 */
public static double tileAspect;
/**
 * Full table name of the chosen make, joined straight into SQL statements because table names
 * can't be bound parameters.
 */
public static String _makekey = "";
/**
 * Make or Model tells the list click handler and the letter keys which kind of entry they handle;
 * it is empty once a model has been chosen.
 */
public static String _listmode = "";
public static int _startcolumn;
public static boolean _showingresults;
public static int _selectedindex;
/**
 * Full ModuleType value of the chosen model, flag part included, which _loadmodulespecs matches
 * exactly.
 */
public static String _modelkey = "";
public static boolean _unitsselected;
public static boolean _voltageselected;
public static String _previousmake = "";
public static String _previousmodel = "";
/**
 * Job whose input stream _jobdone copies into FidoLED.tmp; it is released at the end of _jobdone.
 */
public static httpjob downloadJob;
/**
 * Notes of the loaded model, or a fallback text when the model has none; shown by the eyeball
 * image.
 */
public static String _notes = "";
public Phone.PhoneIntents _phoneintents = null;
public static String connectorType = "";
public static boolean footerLayout = false;
/**
 * 1 when the loaded model offers a portrait or landscape choice, else 0.
 */
public static int orientationFlag = 0;
/**
 * Margins and canvas size used by VideoCanvas grids; each is parsed from its own text field as the
 * user types.
 */
public static int _canvasheightmargin = 0;
public static int _canvaswidth = 0;
public static int _canvasheight = 0;
public static int _canvaswidthmargin = 0;
/**
 * Zero-based number added to every tile label: an entered start number of 5 gives 4, and an empty
 * field gives 0.
 */
public static int _columnoffset = 0;
/**
 * JustGrid draws only the wall; VideoCanvas draws it inside a larger black canvas, offset by the
 * margins. _generategrids needs one of these two values.
 */
public static String _gridmode = "";
/**
 * Path of the converted PDF, as reported by the writer's conversion event.
 */
public static String _pdfpath = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first onCreate of a process builds the shared BA and sets layout scaling from screen
		// density; later ones instead finish an older instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elmera.fidoled", "com.elmera.fidoled.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout has raised activity_create and
		// activity_resume for this instance.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which follows a few lines
		// below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drop the link to the previous instance's BA until afterFirstLayout makes a new one for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Views can't be sized until the layout has been measured, so setup continues in
		// WaitForLayout, which polls every 5 ms.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first poll is posted from here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

// Polls until the layout has been measured, then fixes its size and continues with afterFirstLayout.
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// A poll that finds setup already done, or no current instance, stops without posting
		// itself again.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// Width 0 means the layout has not been measured yet, so the poll is posted again 5 ms
		// later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copy the measured size into the layout params, fixing the root view at that size.
		main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
		main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
		// Set before the call so that any poll still queued returns without running setup again.
		afterFirstLayout = true;
		main.mostCurrent.afterFirstLayout();
	}	
}
private void afterFirstLayout() {
    // Skip setup for an instance that is no longer current, for example when a newer one was
    // created while this one waited for its layout.
    if (this != mostCurrent)
		return;
		// The activity BA carries this instance's layout, and the shared BA keeps only a weak link
		// to it.
		activityBA = new BA(this, layout, processBA, "com.elmera.fidoled", "com.elmera.fidoled.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start from 0 again for this instance's layouts.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Shell mode raises its own events and reinitializes the activity wrapper before the
		// normal create steps.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.elmera.fidoled.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals first, then the per-instance view wrappers. activity_create then loads
		// layouts into those wrappers, so this order must hold.
		initializeProcessGlobals();
		initializeGlobals();
		
		BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
		// isFirst is cleared only after activity_create has seen it, so only the first create of a
		// process reads the preference store or writes defaults.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can take a while; if another instance became current in the meantime,
		// this one raises no resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Ask the framework to rebuild the options menu now that menu items may have been added.
		// Reflection keeps the call from needing the method at compile time on older platforms.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; items keep their insertion order, which becomes the
		// menu order.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
             // When an action-bar home handler exists, the home button is enabled, again through
             // reflection so older platforms don't need the ActionBar class.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar go into the bar, and only if there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Each item raises <eventname>_click, lowercased with the BA locale, through its own
            // listener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // A tap on the action bar's home item is reported as activity_actionbarhomeclick and
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Lets hooks adjust the menu each time it opens; true is returned either way, so the menu is
    // shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     // Start and stop are only forwarded to registered hooks; no events are raised for them.
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
     super.onStop();
    processBA.runHook("onstop", this, null);
 }
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
 	/**
 	 * Turns a menu item click into the named event, with the item's title as the sender; the click
 	 * is always reported as handled.
 	 */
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // A hook returning true handles the key before any event is raised.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
		// The handler lookup runs once per instance and is cached in onKeySubExist.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
            // On newer platforms the back key is handled one message later on the UI thread, and
            // the framework is told at once that it was handled.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older platforms, are raised straight away; the framework
                // sees the key only when the handler returns false.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code; run() is the deferred path used for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result counts as handled.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A false result for the back key closes the activity.
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            // Same pattern as onKeyDown with activity_keyup: hook first, then a cached lookup, and
            // a null or true result counts as handled.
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
        // setIntent makes later getIntent calls return the new intent before hooks run.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No activity wrapper means setup never finished, and an instance that is no longer
        // current has nothing to report, so both return early.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause is reported.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normally the process is marked paused and mostCurrent cleared, so static handlers have
        // no views until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forget the remembered instance once this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once, before any posted event runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null while the first layout pass is pending; that first resume is
        // raised by afterFirstLayout, so only later resumes are posted from here.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred activity_resume for one instance; the weak link lets that instance be collected if
     * it is gone before the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			// Only the instance that posted the message gets the resume, and only if it is still
			// current when the message runs.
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
		// Results go first to the BA, which passes them to whatever is waiting for them, then to
		// hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read at the same index as permissions, so the two arrays are taken to be
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True only while an instance is current, that is between its resume and its pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis || (main.mostCurrent != null);
return vis;}
/**
 * Shows the about box; _appversion is the package version name read in _process_globals.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("FidoLED"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Yup finally made an android version"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Written for the Techs and PM's of the world"+anywheresoftware.b4a.keywords.Common.CRLF+"www.ledwalltool.example"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Version "+main._appversion),BA.ObjectToCharSequence("About"),processBA);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
long _shippeddate = 0L;
long _userdate = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("4131074","In Activity Create - Loading main activity",0);
// The control layout must be loaded first, because _setdefaults below writes text and visibility
// into its views.
mostCurrent._activity.LoadLayout("Control_Interface",mostCurrent.activityBA);
// Preferences are read only on the first create of the process; later creates keep the static
// values already in memory.
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131078","Calling Preferences for the first time",0);
_initpreferences();
// _initpreferences returns early on an empty store, so an empty store here means a first run, and
// the defaults are written into it.
if (_preferencemanager.GetAll().getSize()==0) { 
_setdefaults();
}
}
// Copy the bundled database on first run, otherwise compare its date with the user's copy
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd")==anywheresoftware.b4a.keywords.Common.False) { 
// First run: copy the bundled database into the internal folder, then ask for a newer one without
// telling the user.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("4131091","**<<< Database has been copied across - I am now going to grab the latest one from the server because I bet it's newer>>>**",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// _databasepath holds the reason text that the phone-home message carries if the download replaces
// the file.
main._databasepath = "DataBase Update initial Install";
_requestdatabaseupdate("Silent");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("4131098","***{{{ Database is already there so not doing anything - but guess we need to check if the database is out of date }}}***",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (146),(int) (23)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131100","lets see what the date is of the dbdate.txt is as this would have been set (hopefully) when I put the latest version in the assets folder",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131101",anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"),0);
// dbdate.txt holds a date in MM/dd/yyyy form; the format also stays set for later DateTime calls
// in the process.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_shippeddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"));
// LastModified gives milliseconds since 1970, the same scale DateParse returns, so the two values
// can be compared directly.
_userdate = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("4131106","The Asset Database FidoLED.db was packaged on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_shippeddate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (200),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131107","The user Database FidoLED.db was last modified on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_userdate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131108","lets see if we can figure out which version is newer",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131110","The difference between ship'd - user is "+BA.NumberToString(_userdate-_shippeddate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131111","The difference between ship'd - user is "+BA.NumberToString((_userdate-_shippeddate)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)+" days",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("4131113","Shipped raw date\t "+BA.NumberToString(_shippeddate),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131114","User raw date\t\t "+BA.NumberToString(_userdate),0);
// The copy is older than the shipped date: for example, a copy last changed one day before the
// shipped date gives userdate minus shippeddate of about -86400000 ms, so a silent update is asked
// for.
if (_userdate<_shippeddate) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131117","the shipped database is newer than the user one - so we need to force a database update",0);
main._databasepath = "DataBase Update older one shipped";
_requestdatabaseupdate("Silent");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("4131121"," users database is newer than the shipped one, so we are all good - continue",0);
}
}
// The SQL object is process-wide, so a recreated activity keeps the connection already open. Any
// download started above replaces the file later, and its handler closes and reopens this
// connection.
if (anywheresoftware.b4a.keywords.Common.Not(_database.IsInitialized())) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.False);
}
anywheresoftware.b4a.keywords.Common.LogImpl("4131131",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),0);
// The grid and PDF status strings only feed log lines.
main._gridgenerated = anywheresoftware.b4a.keywords.Common.False;
main._gridgeneratedstatus = "NO - Activity Started";
main._pdfgenerated = "NO - Activity Started";
anywheresoftware.b4a.keywords.Common.LogImpl("4131140","GridGenerated = "+main._gridgeneratedstatus,0);
anywheresoftware.b4a.keywords.Common.LogImpl("4131141","PDFGenerated = "+main._pdfgenerated,0);
// Start with the primary colour pair, the same one used while the secondary colours box is
// unchecked.
main._colour1red = (int) (255);
main._colour1green = (int) (68);
main._colour1blue = (int) (34);
main._colour2red = (int) (0);
main._colour2green = (int) (170);
main._colour2blue = (int) (238);
anywheresoftware.b4a.keywords.Common.LogImpl("4131165","Ending Activity_Create",0);
return "";
}
public static void  _activity_keypress(int _keycode) throws Exception{
// Starts the resumable confirmation flow; it runs until its dialog is shown and then waits for the
// answer.
ResumableSub_Activity_KeyPress rsub = new ResumableSub_Activity_KeyPress(null,_keycode);
rsub.resume(processBA, null);
}
/**
 * Only logs the current choice; nothing is written to the preference store here.
 */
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
// Re-tick the stored voltage so the marker matches _voltage; with 0 no panel is ticked.
if (_voltage==110) { 
_pnl110v_click();};
if (_voltage==208) { 
_pnl208v_click();};
if (_voltage==230) { 
_pnl230v_click();};
// Put the remembered sizes back into the freshly loaded fields.
mostCurrent._efwide.setText(BA.ObjectToCharSequence(_savedwide));
mostCurrent._efhigh.setText(BA.ObjectToCharSequence(_highvalue));
anywheresoftware.b4a.keywords.Common.LogImpl("4196634","******* Activity_Resume *******",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196635","Chosen Make - "+main._chosenmake+" - Index - "+BA.NumberToString(main._makeindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196636","Chosen Model - "+main._chosenmodel+" - Index - "+BA.NumberToString(main._modelindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196637","Chosen Units - "+main._chosenunits+" - Index - "+BA.NumberToString(main._unitindex),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196638","Selected Voltage - "+BA.NumberToString(main._voltage),0);
// An empty make means nothing has been chosen, so defaults are set with Tiles units. Otherwise
// _recall_information reloads the model's specs from the database and restores units and voltage.
if ((main._chosenmake).equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4196641","Chosen LED MAKE IS NULL",0);
_setdefaults();
_btn_sc_modules_click();
 }else {
_recall_information();
anywheresoftware.b4a.keywords.Common.LogImpl("4196650","Recalling Information",0);
 };
// The letter keyboard never stays up across a resume.
_hidekeyboard();
anywheresoftware.b4a.keywords.Common.LogImpl("4196658","Ending Activity_Resume",0);
return "";
}
public static String  _animate_dbupdate() throws Exception{
// Rotation around the image's centre from 0 to 359 degrees; DBUpdaterAnimate is the prefix for its
// events.
mostCurrent._arrowsanimation.InitializeRotateCenter(mostCurrent.activityBA,"DBUpdaterAnimate",(float) (0),(float) (359),(android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
mostCurrent._arrowsanimation.setDuration((long) (1000));
// The 0 to 359 degree turn repeats every second until the animation is stopped.
mostCurrent._arrowsanimation.setRepeatCount(android.view.animation.Animation.INFINITE);
// Every download outcome path stops this animation: stream finish, _jobdone and the error handler.
mostCurrent._arrowsanimation.Start((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
return "";
}
public static String  _hidekeyboard() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413369345","Hiding the keyboard!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The panel fades out over 200 ms and its filter caption over 150 ms.
mostCurrent._pnl_keyboard.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._st_keyboardfilter.SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _showkeyboard() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413303809","Bringing up the Keyboard!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The keyboard fades in over a second and its caption over 1100 ms, so the caption finishes last.
mostCurrent._pnl_keyboard.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_keyboard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._st_keyboardfilter.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _animateresultson() throws Exception{
// Unit choice is locked while results show; Back unlocks it with _enable_sc_units_selection.
_disable_sc_units_selection();
// Values fade in by group: tile counts over 700 ms, pixels and ratio over 900, wall size and
// weight over 1100, brackets over 1300, power and total pixels over 1500, so they seem to arrive
// in turn.
mostCurrent._lblmoduleswide.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmoduleshigh.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltotalmodules.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpixelswide.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpixelshigh.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblaspectratio.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallwidth.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallheight.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwallweight.SetVisibleAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.True);
// Bracket headings and values appear only for models with brackets.
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbl3wayheading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl2wayheading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl3way.SetVisibleAnimated((int) (1300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl2way.SetVisibleAnimated((int) (1300),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("411993109","No ROE Brackets so moving on! _AnimatesResultsOn",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
mostCurrent._lblmaximumamps.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
// Average amps stay hidden when formatted as 0, which happens when the model's average watts are
// zero.
if ((mostCurrent._lblaveamps.getText()).equals("0") == false) { 
mostCurrent._lblaveamps.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._lbltotalpixels.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _astreams_error() throws Exception{
// Error event of the AStreams stream pair; it only logs the last exception's message.
anywheresoftware.b4a.keywords.Common.LogImpl("410420226","Error:- "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return "";
}
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
// Data coming back on the phone-home socket is decoded as UTF-8 and logged.
anywheresoftware.b4a.keywords.Common.LogImpl("410223620",anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF-8"),0);
return "";
}




    /**
     * Switches the results to single-phase figures: _dutycycle as maximum and _aveamps1phase as
     * average, both full load over voltage. With _voltage 208 both headings read 1Ø 208v.
     */
    public static String _btn_1phase_click() throws Exception{
 Common.LogImpl("411141123","Single Phase Selected",0);
 //Turn on Single Phase button
 mostCurrent._btn_1phase.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_1phase.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 //Turn off 3 phase button
 mostCurrent._btn_3phase.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_3phase.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 //Dynamically Update the results in the correct "1 Phase" manner
 mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(_dutycycle,1,2)));
 mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(_aveamps1phase,1,2)));
 //Update the Maximum Draw
 mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(_voltage)+"v"));
 //Update the Duty Cycle
 mostCurrent._stavephase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(_voltage)+"v"));
 return "";
}
/**
 * Mirror of the single-phase handler: shows _maxamps and _aveamps, the three-phase figures, with
 * 3Ø headings.
 */
public static String _btn_3phase_click() throws Exception{
 Common.LogImpl("411075586","3 Phase Selected",0);
 //Turn on 3 Phase button
 mostCurrent._btn_3phase.setColor(Common.Colors.RGB((int) (4),(int) (240),(int) (81)));
 mostCurrent._btn_3phase.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 //Turn off Single Phase button
 mostCurrent._btn_1phase.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_1phase.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 //Dynamically Update the results in the correct "3 Phase" manner
 mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(_maxamps,1,2)));
 mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(_aveamps,1,2)));
 //Update the Maximum Draw
 mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(_voltage)+"v"));
 //Update the Duty Cycle
 mostCurrent._stavephase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(_voltage)+"v"));
 return "";
}
/**
 * Leaves the Add LED form by hiding its panel; the control surface underneath comes back as it
 * was.
 */
public static String _btn_addled_cancel_click() throws Exception{
 //show control surface
 mostCurrent._pnladdled.setVisible(false);
 mostCurrent._pnlcontrol_surface.setVisible(true);
 return "";
}
public static String _btn_addled_send_click() throws Exception{
 // Both manufacturer and model are required; the comments field may be left empty.
 if (mostCurrent._tf_led_model_to_add.getText().equals("") || mostCurrent._tfledmanufacture_to_add.getText().equals("")){
     Common.MsgboxAsync(BA.ObjectToCharSequence("Sorry you need to fill out a Manufacture and a model for me to add them"),BA.ObjectToCharSequence("You need to enter somethine!"),processBA);
 }else{
     Common.LogImpl("410747912","Manufacture - "+mostCurrent._tfledmanufacture_to_add.getText(),0);
     Common.LogImpl("410747913","Model - "+mostCurrent._tf_led_model_to_add.getText(),0);
     Common.LogImpl("410747914","Comments - "+mostCurrent._tf_comments.getText(),0);
     // The request is handed to an email app as a prepared message; nothing leaves the device
     // until the user sends it there.
     anywheresoftware.b4a.phone.Phone.Email fyi = new anywheresoftware.b4a.phone.Phone.Email();
     fyi.To.Add("requests@mailhost.example");
     fyi.Subject = "Please add the following LED Item to the FidoLED Database";
     // If _appversion is still empty, the footer reads "(V)".
     fyi.Body = "Hello I would like to have the following LED added to the Database:-\n\nManufacture:- "+mostCurrent._tfledmanufacture_to_add.getText()+"\n\nModel:- "+mostCurrent._tf_led_model_to_add.getText()+"\n\nNotes:- \n"+mostCurrent._tf_comments.getText()+"\n\nThis Attachment was generated by FidoLED for Android (V"+main._appversion+").";
     Common.StartActivity(processBA,fyi.GetIntent());
 }
 return "";
}
public static String _btn_imperial_click() throws Exception{
 // Gives Imperial the selected colours and Metric the plain ones, then redraws wall size and
 // weight in feet and pounds.
 Common.LogImpl("411272194","Imperial Selected",0);
 mostCurrent._btn_imperial.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_imperial.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_metric.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_metric.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 // _unit_system is set before _results_units() runs, so that call sees the new choice.
 _unit_system = "Imperial";
 _results_units();
 return "";
}
public static String _btn_metric_click() throws Exception{
 // Gives Metric the selected colours and Imperial the plain ones, then redraws wall size and
 // weight in metres and kilograms.
 Common.LogImpl("411206658","Metric Selected",0);
 mostCurrent._btn_metric.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_metric.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_imperial.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_imperial.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 // Same order as the Imperial handler: set _unit_system first, then refresh.
 _unit_system = "Metric";
 _results_units();
 return "";
}
/**
 * Selects Feet: this label gets the selected colours, the five others return to plain colours, and
 * the size field titles change to match.
 */
public static String _btn_sc_feet_click() throws Exception{
 Common.LogImpl("411599874","SC Feet Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 // _chosenunits feeds the width and height headings, e.g. "Feet" gives "Feet Wide" and "Feet High".
 _chosenunits = "Feet";
 Common.LogImpl("411599895","ChosenUnits = "+_chosenunits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
 return "";
}
/**
 * Same as Feet for Inches; _pbcalculate_click divides inch entries by 12 before dividing by the
 * tile width in feet.
 */
public static String _btn_sc_inches_click() throws Exception{
 Common.LogImpl("411665410","SC Inches Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn on
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 _chosenunits = "Inches";
 Common.LogImpl("411665431","ChosenUnits = "+_chosenunits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
 return "";
}
/**
 * Same pattern for Metres; entries are multiplied by 1000 and divided by the tile size in mm.
 */
public static String _btn_sc_metres_click() throws Exception{
 Common.LogImpl("411730946","SC Metres Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn ON
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 _chosenunits = "Metres";
 Common.LogImpl("411730967","ChosenUnits = "+_chosenunits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
 return "";
}
/**
 * Same pattern for MM; entries are divided by the tile size in mm.
 */
public static String _btn_sc_mm_click() throws Exception{
 Common.LogImpl("411796482","SC MM Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn on
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 _chosenunits = "MM";
 Common.LogImpl("411796503","ChosenUnits = "+_chosenunits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
 return "";
}

/**
 * Tiles is the unit _setdefaults chooses; entries are then taken as tile counts.
 */
public static String _btn_sc_modules_click() throws Exception{
 Common.LogImpl("411468802","SC Modules Selected",0);
 //turn On Modules
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Turn Off Pixels
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 _chosenunits = "Tiles";
 Common.LogImpl("411468823","ChosenUnits = "+_chosenunits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
 return "";
}
/**
 * Same pattern for Pixels; _pbcalculate_click divides pixel entries by the pitch, and a toast
 * tells the user the result becomes whole tiles.
 */
public static String  _btn_sc_pixels_click() throws Exception{
		Common.LogImpl("411534338","SC Pixels Selected",0);
mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB(255,255,255));
mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB(255,255,255));
mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB(255,255,255));
mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB(255,255,255));
mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB(255,255,255));
mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB(128,0,128));
mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB(255,255,255));
_chosenunits = "Pixels";
Common.LogImpl("411534359","ChosenUnits = "+_chosenunits,0);
mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(_chosenunits+" Wide"));
mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(_chosenunits+" High"));
Common.ToastMessageShow(BA.ObjectToCharSequence("This will round to the closest whole tile"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnback_click() throws Exception{
// Reloading the control layout rebuilds its views, so selection, units and voltage are put back
// from the static fields by _recall_information and the sizes by the two setText calls.
mostCurrent._activity.LoadLayout("control_interface",mostCurrent.activityBA);
mostCurrent._pnlresults.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcontrol_surface.setVisible(anywheresoftware.b4a.keywords.Common.True);
_enable_sc_units_selection();
mostCurrent._sc_units.setVisible(anywheresoftware.b4a.keywords.Common.True);
_recall_information();
mostCurrent._efwide.setText(BA.ObjectToCharSequence(_savedwide));
mostCurrent._efhigh.setText(BA.ObjectToCharSequence(_highvalue));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("FidoLED"));
_calculated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btnclose_click() throws Exception{
// _showresults loads the Results layout again and redraws every value.
mostCurrent._pnlgridgenerator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showresults();
return "";
}
public static String  _btnemail_click() throws Exception{
// PDF creation ends asynchronously; _pdfwriter1_conversiondone emails the file.
Common.ToastMessageShow(BA.ObjectToCharSequence("Generating PDF"),anywheresoftware.b4a.keywords.Common.False);
_createpdfreport();
return "";
}
public static String  _btngrid_click() throws Exception{
// The Grid layout loads on top of the results, which are hidden rather than removed.
mostCurrent._activity.LoadLayout("Grid",mostCurrent.activityBA);
mostCurrent._pnlresults.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_videocanvasspinner();
// the fresh checkboxes show the kept options
mostCurrent._cbgenerateguides.setChecked(_drawguides);
mostCurrent._cbrandomcolours.setChecked(_randomcolours);
return "";
}
/**
 * Every result is a count times a per-module value; nothing is rounded. Example: 10 columns × 500
 * mm gives _wallwidthmm = 5000.
 */
public static String  _calculatedimensions() throws Exception{
// Total tiles as an int: 10 columns by 5 rows gives 50.
_totaltiles = (int) (_columntiles*_gridrows);
_wallwidthmm = _columntiles*_modulewidthmm;
_wallheightmm = _gridrows*_moduleheightmm;
_wallwidthfeet = _columntiles*_modulewidthfeet;
_wallheightfeet = _gridrows*_moduleheightfeet;
// Weight is per-tile weight times total tiles: 50 tiles at 8.5 kg gives 425 kg.
_wallweightkg = _totaltiles*_moduleweightkg;
_wallweightlbs = _totaltiles*_moduleweightlbs;
return "";
}
public static String  _calculatecounts() throws Exception{
// Pitch here is pixels per tile, so 10 columns of 176-pixel tiles give 1760 pixels across.
_pixelswide = _columntiles*_pixelpitchh;
_pixelshigh = _gridrows*_pixelpitchv;
return "";
}
public static String  _calculatephaseloads() throws Exception{
// At 110 V only single phase exists, so the three-phase fields get the same values: 100 tiles at
// 200 W over 110 V gives 181.82 A.
if (_voltage==110) { 
_maxamps = _totaltiles*_loadpertile/(double)_voltage;
_dutycycle = _totaltiles*_loadpertile/(double)_voltage;
_aveamps = _totaltiles*_aveloadpertile/(double)_voltage;
_aveamps1phase = _totaltiles*_aveloadpertile/(double)_voltage;
 }else {
 // spread over three phases, scaled by about sqrt(3)
_maxamps = _totaltiles*_loadpertile/(double)_voltage/3*1.73;
// For 208 V the same 100 tiles give 96.15 A single phase, and 96.15 / 3 × 1.73 gives 55.45 A in
// _maxamps.
_dutycycle = _totaltiles*_loadpertile/(double)_voltage;
_aveamps = _totaltiles*_aveloadpertile/(double)_voltage/3*1.73;
_aveamps1phase = _totaltiles*_aveloadpertile/(double)_voltage;
 };
Common.LogImpl("46684691","Three Phase Max = "+BA.NumberToString(_maxamps),0);
Common.LogImpl("46684692","Three Phase Ave = "+BA.NumberToString(_aveamps),0);
Common.LogImpl("46684693","Single Phase Max = "+BA.NumberToString(_dutycycle),0);
Common.LogImpl("46684694","Single Phase Ave = "+BA.NumberToString(_aveamps1phase),0);
return "";
}
public static String  _calculateroebrackets() throws Exception{
Common.LogImpl("413107209","Calculating ROE Brackets",0);
// One four-way bracket per tile except one column's worth: 10 columns by 5 rows gives 50 - 5 = 45.
_roe_4way_brackets = (int) ((_totaltiles-_gridrows));
// Two two-way brackets per row plus one less than the columns: 5 × 2 + 9 = 19.
_roe_2way_brackets = (int) ((_gridrows*2)+(_columntiles-1));
return "";
}
public static String  _cb_all_tiles_checkedchange(boolean _checked) throws Exception{
// Label text follows the numbering mode: column numbers along the first row, or a number on every
// tile.
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._st_columnoffsetlabel.setText(BA.ObjectToCharSequence("Column Start #"));
 };
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._st_columnoffsetlabel.setText(BA.ObjectToCharSequence("Tile Start #"));
 };
return "";
}
public static String  _cb_secondarycolours_checkedchange(boolean _checked) throws Exception{
// The box state is read directly, so the pair chosen here matches what _generategrids picks from
// the same box before drawing.
if (mostCurrent._cb_secondarycolours.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_colour1red = (int) (255);
_colour1green = (int) (68);
_colour1blue = (int) (34);
_colour2red = (int) (0);
_colour2green = (int) (170);
_colour2blue = (int) (238);
Common.LogImpl("48912907","Primary Colour Set",0);
 }else {
_colour1red = (int) (141);
_colour1green = (int) (27);
_colour1blue = (int) (135);
_colour2red = (int) (252);
_colour2green = (int) (156);
_colour2blue = (int) (77);
Common.LogImpl("48912918","Secondary Colour Set",0);
 };
return "";
}
public static String  _cbgenerateguides_checkedchange(boolean _checked) throws Exception{
// The stored flag is what the script generator reads; _btngrid_click puts the box back from it
// when the Grid layout is loaded again.
if (mostCurrent._cbgenerateguides.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
Common.LogImpl("48257539","<<<<<< Draw Guides Selected >>>>>",0);
_drawguides = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._cbgenerateguides.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
Common.LogImpl("48257544","<<<<<< Don't Draw Guides >>>>>",0);
_drawguides = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _cbrandomcolours_checkedchange(boolean _checked) throws Exception{
// Same pattern for random colours; the script generator reads _randomcolours.
if (mostCurrent._cbrandomcolours.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
Common.LogImpl("48323075","<<<<<< Random Colours Selected >>>>>",0);
_randomcolours = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._cbrandomcolours.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
Common.LogImpl("48323080","<<<<<< No Random Colours >>>>>",0);
_randomcolours = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _closesockets() throws Exception{
// Closes the stream pair before its socket.
_astreams.Close();
_clientsocket.Close();
Common.LogImpl("410354691","Sockets Closed",0);
return "";
}
public static String  _sendmessage() throws Exception{
// Nothing is sent until _tcpsocket_connected has set up the streams.
if (_astreams.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The message goes out as UTF-8 bytes with no line ending added.
_astreams.Write(_pendingmessage.getBytes("UTF-8"));
Common.LogImpl("410289165","Sending: "+_pendingmessage,0);
return "";
}
/**
 * Builds a content URI that lets an email app read a file: FileProvider.getUriForFile with the
 * authority <package>.provider. That authority must match a provider declared for the app and the
 * folder must be one it shares, or getUriForFile throws.
 */
public static Object  _createattachment(String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_jo = new anywheresoftware.b4j.object.JavaObject();
// A java.io.File for the folder and name, passed as the third argument of getUriForFile.
_jo.InitializeNewInstance("java.io.File",new Object[]{_dir,_filename});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_ctxt.getObject(),BA.ObjectToString(Common.Application.getPackageName())+".provider",_jo.getObject()});
}
	public static String _createpdfreport() throws Exception{
Common.LogImpl("47667713","Starting to create the PDF",0);
// The progress dialog stays up until _pdfwriter1_conversiondone hides it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Creating BlendZ PDF"));
if ((_unit_system).equals("Imperial")) { 
 }else if((_unit_system).equals("Metric")) { 
 };
// Page of 612 by 792 points, the US Letter size; the writer is initialized again for every report.
mostCurrent._pdf.Initialize(processBA,"PDFWriter1",(int) (612),(int) (792));
mostCurrent._pdf.setFont("Type1","Helvetica");
CanvasWrapper.BitmapWrapper pic1 = new CanvasWrapper.BitmapWrapper();
pic1.Initialize(Common.File.getDirAssets(),"FidoLEDPrint.png");
// The first image is drawn at its own size, the second at half its width and height.
mostCurrent._pdf.addImage2((int) (418),(int) (49),pic1.getWidth(),pic1.getHeight(),pic1.getObject());
pic1.Initialize(Common.File.getDirAssets(),"icon_wj_noalpha.png");
mostCurrent._pdf.addImage2((int) (77),(int) (676),(int) (pic1.getWidth()/(double)2),(int) (pic1.getHeight()/(double)2),pic1.getObject());
Common.LogImpl("47667798","Logo's Drawn",0);
// The make and model labels start with a space, so the title reads Results for <make> <model>.
mostCurrent._pdf.addText((int) (152),(int) (715),(int) (29),"Results for"+mostCurrent._st_ledmake.getText()+mostCurrent._st_ledmodel.getText());
Common.LogImpl("47667806","Drawing Rectangles",0);
 // 5 rows of 3 boxes; the bracket row (row 3) only appears with 4/2 brackets, and then without its third box
for (int wide = 0; wide <= 4; wide++) {
// Loop variable wide is the row and high the column: each box sits at x = 79 + column × 150, y =
// 576 - row × 60, size 138 by 47. Row 1, column 2 lands at (379, 516).
for (int high = 0; high <= 2; high++) {
// Row 3 is drawn only for models with brackets, and then only its first two boxes.
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True || (wide!=3)) { 
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.False || (wide!=3) || (high!=2)) { 
mostCurrent._pdf.addRectangle((int) (79+(high*150)),(int) (576-(wide*60)),(int) (138),(int) (47));
 }else {
 };
 }else {
 };
 }
 }
Common.LogImpl("47667847","Adding Text for the boxes",0);
// Captions sit 14 points in from each box's left edge; values go further in at 157, 307 and 457.
mostCurrent._pdf.addText((int) (93),(int) (602),(int) (12),"Tiles");
mostCurrent._pdf.addText((int) (93),(int) (588),(int) (12),"Wide");
mostCurrent._pdf.addText((int) (243),(int) (602),(int) (12),"Tiles");
mostCurrent._pdf.addText((int) (243),(int) (588),(int) (12),"High");
mostCurrent._pdf.addText((int) (393),(int) (602),(int) (12),"Total");
mostCurrent._pdf.addText((int) (393),(int) (588),(int) (12),"Tiles");
mostCurrent._pdf.addText((int) (93),(int) (542),(int) (12),"Pixels");
mostCurrent._pdf.addText((int) (93),(int) (528),(int) (12),"Wide");
mostCurrent._pdf.addText((int) (243),(int) (542),(int) (12),"Pixels");
mostCurrent._pdf.addText((int) (243),(int) (528),(int) (12),"High");
mostCurrent._pdf.addText((int) (393),(int) (542),(int) (12),"Aspect");
mostCurrent._pdf.addText((int) (393),(int) (528),(int) (12),"Ratio");
mostCurrent._pdf.addText((int) (93),(int) (482),(int) (12),"Wall");
mostCurrent._pdf.addText((int) (93),(int) (468),(int) (12),"Width");
mostCurrent._pdf.addText((int) (243),(int) (482),(int) (12),"Wall");
mostCurrent._pdf.addText((int) (243),(int) (468),(int) (12),"Height");
mostCurrent._pdf.addText((int) (393),(int) (482),(int) (12),"Wall");
mostCurrent._pdf.addText((int) (393),(int) (468),(int) (12),"Weight");
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pdf.addText((int) (93),(int) (422),(int) (12),"4 Way");
mostCurrent._pdf.addText((int) (93),(int) (408),(int) (12),"Brackets");
mostCurrent._pdf.addText((int) (243),(int) (422),(int) (12),"2 Way");
mostCurrent._pdf.addText((int) (243),(int) (408),(int) (12),"Brackets");
 }else {
 };
mostCurrent._pdf.addText((int) (93),(int) (362),(int) (12),"Maximum");
mostCurrent._pdf.addText((int) (93),(int) (348),(int) (12),"Amps");
mostCurrent._pdf.addText((int) (243),(int) (362),(int) (12),"Average");
mostCurrent._pdf.addText((int) (243),(int) (348),(int) (12),"Amps");
mostCurrent._pdf.addText((int) (393),(int) (362),(int) (12),"Total");
mostCurrent._pdf.addText((int) (393),(int) (348),(int) (12),"Pixels");
Common.LogImpl("47667918","Filling the Boxes with results",0);
// Tile counts come from the fields, while pixel, ratio, amps and pixel-total text is copied from
// the result labels, so the PDF shows what is on screen, including the chosen phase.
mostCurrent._pdf.addText((int) (157),(int) (596),(int) (14),BA.NumberToString(_columntiles));
mostCurrent._pdf.addText((int) (307),(int) (596),(int) (14),BA.NumberToString(_gridrows));
mostCurrent._pdf.addText((int) (457),(int) (596),(int) (14),BA.NumberToString(_totaltiles));
mostCurrent._pdf.addText((int) (157),(int) (536),(int) (14),mostCurrent._lblpixelswide.getText());
mostCurrent._pdf.addText((int) (307),(int) (536),(int) (14),mostCurrent._lblpixelshigh.getText());
mostCurrent._pdf.addText((int) (457),(int) (536),(int) (14),mostCurrent._lblaspectratio.getText());
mostCurrent._pdf.addText((int) (157),(int) (356),(int) (14),mostCurrent._lblmaximumamps.getText());
// A zero average is printed as N/A instead of 0.
if ((mostCurrent._lblaveamps.getText()).equals("0")) { 
mostCurrent._pdf.addText((int) (307),(int) (356),(int) (14),"N/A");
 }else {
mostCurrent._pdf.addText((int) (307),(int) (356),(int) (14),mostCurrent._lblaveamps.getText());
 };
// If the total pixels box was toggled to screen area, that area text is what gets printed.
mostCurrent._pdf.addText((int) (445),(int) (356),(int) (14),mostCurrent._lbltotalpixels.getText());
Common.LogImpl("47667939","Adding in Units",0);
mostCurrent._pdf.addText((int) (163),(int) (520),(int) (8),"Pixels");
mostCurrent._pdf.addText((int) (313),(int) (520),(int) (8),"Pixels");
Common.LogImpl("47667951","Decimal conversion of Wall Width",0);
// Imperial wall size is printed as feet, inches and eighths: 5.3 feet prints 5' 3-5/8".
if ((_unit_system).equals("Imperial")) { 
 // the conversion leaves its result in decimalFeetText
_decimalfeet_conversion(_wallwidthfeet);
mostCurrent._pdf.addText((int) (141),(int) (476),(int) (14),decimalFeetText);
Common.LogImpl("47667959","Decmial conversion of Wall Height",0);
_decimalfeet_conversion(_wallheightfeet);
mostCurrent._pdf.addText((int) (291),(int) (476),(int) (14),decimalFeetText);
// Weight is rounded to three decimals before printing.
mostCurrent._pdf.addText((int) (441),(int) (476),(int) (14),BA.NumberToString(Common.Round2(_wallweightlbs,(int) (3)))+"Lbs");
 }else {
 };
if ((_unit_system).equals("Metric")) { 
Common.LogImpl("47667991","Dealing with Metric results",0);
mostCurrent._pdf.addText((int) (141),(int) (476),(int) (14),mostCurrent._lblwallwidth.getText());
mostCurrent._pdf.addText((int) (291),(int) (476),(int) (14),mostCurrent._lblwallheight.getText());
mostCurrent._pdf.addText((int) (441),(int) (476),(int) (14),BA.NumberToString(Common.Round2(_wallweightkg,(int) (3)))+"Kgs");
 }else {
 };
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pdf.addText((int) (157),(int) (416),(int) (14),mostCurrent._lbl3way.getText());
mostCurrent._pdf.addText((int) (307),(int) (416),(int) (14),mostCurrent._lbl2way.getText());
 }else {
 };
// the amps above are the phase view the Results screen shows
if (_voltage==110 || (mostCurrent._stmaxphase.getText()).startsWith("1")) { 
mostCurrent._pdf.addText((int) (153),(int) (340),(int) (8),"1 Phase "+BA.NumberToString(_voltage)+"v");
mostCurrent._pdf.addText((int) (303),(int) (340),(int) (8),"1 Phase "+BA.NumberToString(_voltage)+"v");
 }else {
mostCurrent._pdf.addText((int) (153),(int) (340),(int) (8),"3 Phase "+BA.NumberToString(_voltage)+"v");
mostCurrent._pdf.addText((int) (303),(int) (340),(int) (8),"3 Phase "+BA.NumberToString(_voltage)+"v");
 };
Common.LogImpl("47668040","Doing FidoLED version at the bottom of the page",0);
mostCurrent._pdf.addText((int) (425),(int) (40),(int) (8),"FidoLED for Android Version "+_appversion);
Common.LogImpl("47668043","Done - Sending document for conversion",0);
// Starts conversion; the writer reports the finished file through its PDFWriter1 conversion event.
mostCurrent._pdf.ConverseDocument();
Common.LogImpl("47668048","Finished with this sub",0);
return "";
}
/**
 * Finishes a download written to FidoLED.tmp by _talktoupgradeserver2_responsesuccess; taskId is
 * the id the request was sent with.
 */
public static String _dbdownload_streamfinish(boolean success,int taskId) throws Exception{
if (success==anywheresoftware.b4a.keywords.Common.False) { 
// A failed stream shows the last exception in a blocking dialog and stops the arrows; the current
// database stays in use.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._arrowsanimation.Stop(mostCurrent._iv_dataaseud_arrows.getObject());
return "";
 }else {
Common.LogImpl("49699335","So I am hanging out here in the DBDownload_StreamFinish sub",Common.Colors.RGB(255,(int) (100),(int) (70)));
// The size rule below compares with the current internal copy: a 500000-byte database accepts a
// download only if it is over 490000 bytes.
Common.LogImpl("49699337","File size of Downloaded file is - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.tmp")),0);
Common.LogImpl("49699338","file size of original asset file is - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")),0);
Common.LogImpl("49699339","filesize - 1000 = "+BA.NumberToString((Common.File.Size(Common.File.getDirAssets(),"FidoLED.rsd")-10000L)),0);
 // only accept the download if it is not much smaller than the current database
if (Common.File.Size(Common.File.getDirInternal(),"FidoLED.tmp")>(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")-10000L)) { 
Common.LogImpl("49699343","File looks to be big enough",0);
// Only one backup is kept, so any previous one is deleted first.
if (Common.File.Exists(Common.File.getDirInternal(),"FidoLED.Old")) { 
Common.File.Delete(Common.File.getDirInternal(),"FidoLED.Old");
 };
 // keep a backup of the current database, then put the download in its place
Common.File.Copy(Common.File.getDirInternal(),"FidoLED.rsd",Common.File.getDirInternal(),"FidoLED.Old");
Common.File.Delete(Common.File.getDirInternal(),"FidoLED.rsd");
Common.File.Copy(Common.File.getDirInternal(),"FidoLED.tmp",Common.File.getDirInternal(),"FidoLED.rsd");
Common.LogImpl("49699354","New DB file in place",0);
if (Common.File.Exists(Common.File.getDirInternal(),"settings.properties")) { 
Common.File.Delete(Common.File.getDirInternal(),"settings.properties");
 };
// Announce (1) and Alternate (3) set different toast texts; Silent (2) sets none, so statusMessage
// keeps whatever it held before.
if (taskId==1) { 
statusMessage = "Database Updated.";
 };
if (taskId==3) { 
statusMessage = "Database Updated..";
 };
Common.LogImpl("49699366","DataBase Updated!! from TaskID"+BA.NumberToString(taskId),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(statusMessage),anywheresoftware.b4a.keywords.Common.False);
Common.LogImpl("49699370","FidoLED.rsd - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")),0);
// The open connection still points at the old file, so it is closed and reopened on the new one.
_database.Close();
_database.Initialize(Common.File.getDirInternal(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(statusMessage),anywheresoftware.b4a.keywords.Common.False);
// Reports the swap using the reason the caller left in _databasepath.
_sendphonehome();
 };
 };
// Reached both after a swap and after a download judged too small; in the second case the old file
// stays in place.
mostCurrent._arrowsanimation.Stop(mostCurrent._iv_dataaseud_arrows.getObject());
return "";
}
	
	/**
	 * Results go to static fields and decimalFeetText rather than the return value, which is
	 * always empty.
	 */
	public static String _decimalfeet_conversion(double inputValue) throws Exception{
// Splits decimal feet into whole feet, whole inches and the rest of the inch in eighths
int feet = 0;
int inches = 0;
// Floor, then the remainder in feet: 5.3 gives 5 whole feet and about 0.3 of a foot.
feet = (int) (anywheresoftware.b4a.keywords.Common.Floor(inputValue));
footFraction = inputValue-feet;
inches = (int) (anywheresoftware.b4a.keywords.Common.Floor(footFraction*12));
fractionInches = footFraction*12;
// inchFraction is the part of an inch left over, always below 1.
inchFraction = fractionInches-inches;
wholeFeet = feet;
wholeInches = inches;
// fractionNumerator is the leftover part of an inch in eighths, rounded half up, so it runs from 0 to 8.
// For 5.3 feet: 5 feet, then 0.3 × 12 = 3.6 inches, so 3 whole inches. Then 0.6 / 0.125 = 4.8,
// which rounds to 5, giving 5' 3-5/8".
fractionNumerator = (int) (anywheresoftware.b4a.keywords.Common.Round(inchFraction/(double)0.125));
// Eight eighths make a whole inch
if (fractionNumerator==8) { 
wholeInches = (int) (wholeInches+1);
fractionNumerator = (int) (0);
// and twelve inches a whole foot: 122.9999 feet is 123' 0", not 122' 12"
if (wholeInches==12) { 
wholeFeet = (int) (wholeFeet+1);
wholeInches = (int) (0);
 };
 };
// The denominator must be reset to 8 after the carry check and before the reductions.
fractionDenominator = (int) (8);
// Reduce 2/8, 4/8 and 6/8 to their lowest terms
if (fractionNumerator==2) { 
fractionNumerator = (int) (fractionNumerator/2);
fractionDenominator = (int) (fractionDenominator/2);
 };
// 4/8 becomes 1/2 by dividing both parts by 4.
if (fractionNumerator==4) { 
fractionNumerator = (int) (fractionNumerator/4);
fractionDenominator = (int) (fractionDenominator/4);
 };
// 6/8 becomes 3/4; odd eighths such as 5/8 stay as they are.
if (fractionNumerator==6) { 
fractionNumerator = (int) (fractionNumerator/2);
fractionDenominator = (int) (fractionDenominator/2);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("47602214","Decimal Feet was "+BA.NumberToString(inputValue),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47602215","Conversion is "+BA.NumberToString(wholeFeet)+"' "+BA.NumberToString(wholeInches)+anywheresoftware.b4a.keywords.Common.Chr(34)+BA.NumberToString(fractionNumerator)+"/"+BA.NumberToString(fractionDenominator),0);
// Chr(34) is the inch mark: a zero fraction prints as 12' 6", otherwise as 12' 6-1/4".
if (fractionNumerator==0) { 
decimalFeetText = BA.NumberToString(wholeFeet)+"' "+BA.NumberToString(wholeInches)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
 }else {
decimalFeetText = BA.NumberToString(wholeFeet)+"' "+BA.NumberToString(wholeInches)+"-"+BA.NumberToString(fractionNumerator)+"/"+BA.NumberToString(fractionDenominator)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("47602229","ConvertedReturn = "+decimalFeetText,0);
return "";
}
public static String  _disable_sc_units_selection() throws Exception{
// Disables all six unit labels while results are showing.
mostCurrent._btn_sc_modules.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_pixels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_feet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_inches.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_mm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_metres.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("411927561","Disabled the sc_units seelction",anywheresoftware.b4a.keywords.Common.Colors.RGB(241,136,0));
return "";
}
/**
 * Sends one file from the internal folder as an email attachment: copy it to the shared folder,
 * make a content URI for it, and start an email app with subject, body and attachment. The user
 * finishes sending in that app.
 */
public static String  _dispatch_email(String _email_subject_line,String _email_body_top,String _rendered_file,String _grid_type) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _mymail = null;
anywheresoftware.b4a.keywords.Common.LogImpl("413041666","{{Getting ready to dispatch and Email for the "+_grid_type+"}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The rendered file is copied to the shared folder so that it can be attached
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_rendered_file,mostCurrent._starter.sharedFolder,_rendered_file);
anywheresoftware.b4a.keywords.Common.LogImpl("413041670","{{File "+_rendered_file+" has been copied to the shared space}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_mymail = new anywheresoftware.b4a.phone.Phone.Email();
_mymail.Subject = _email_subject_line;
// The body is the given text between line breaks, followed by a generated-by line with the app
// version.
_mymail.Body = anywheresoftware.b4a.keywords.Common.CRLF+_email_body_top+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"This atttachment was generated by FidoLED for Android (V"+_appversion+")"+anywheresoftware.b4a.keywords.Common.CRLF;
_mymail.Attachments.Add(_createattachment(mostCurrent._starter.sharedFolder,_rendered_file));
// If starting the email app throws, the exception is logged and a long toast is shown instead.
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("413041679","{{About to send the email from "+_grid_type+"}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mymail.GetIntent()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("413041682",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("413041683","{{Failed to send the email from "+_grid_type+"}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sorry for some reason I was unable to generate the email."),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("413041687","{{Success -  the email from "+_grid_type+" was dispatched}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
public static String  _draw_grid() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("48060930","About to Draw_Grid",0);
return "";
}
public static String  _efcanvashigh_textchanged(String _old,String _new) throws Exception{
try { 
// The text is parsed as a double and truncated toward zero, so "12.7" gives 12. Empty or
// non-numeric text throws, is logged, and _canvasheight keeps its last value.
_canvasheight = (int) (Double.parseDouble(mostCurrent._efcanvashigh.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48585220","Video Canvas High now = "+BA.NumberToString(_canvasheight),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48585222","from efcanvasHigh_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efcanvaswide_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the height field's parsing rule; on bad text _canvaswidth keeps its last value.
_canvaswidth = (int) (Double.parseDouble(mostCurrent._efcanvaswide.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48519684","Video Canvas Wide now = "+BA.NumberToString(_canvaswidth),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48519686","from efcanvasWide_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efhigh_textchanged(String _old,String _new) throws Exception{
// Stores every edit so a reloaded layout or a resume can put the text back; nothing is checked
// here.
_highvalue = mostCurrent._efhigh.getText();
return "";
}
public static String  _efoffsetleft_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the same parsing rule; on bad text _canvaswidthmargin keeps its last value.
_canvaswidthmargin = (int) (Double.parseDouble(mostCurrent._efoffsetleft.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48650756","Offset Left now = "+BA.NumberToString(_canvaswidthmargin),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48650758","from efOffsetLeft_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efoffsettop_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the same parsing rule; on bad text _canvasheightmargin keeps its last value.
_canvasheightmargin = (int) (Double.parseDouble(mostCurrent._efoffsettop.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48716292","Offset Top now = "+BA.NumberToString(_canvasheightmargin),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48716294","from efOffsettop_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efwide_textchanged(String _old,String _new) throws Exception{
// Same for the width field, kept in _savedwide.
_savedwide = mostCurrent._efwide.getText();
return "";
}
public static String  _enable_sc_units_selection() throws Exception{
// Unlocks the unit labels again; Back calls it when leaving the results.
mostCurrent._btn_sc_modules.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_sc_pixels.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_sc_feet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_sc_inches.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_sc_mm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_sc_metres.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("47536649","Enabled the sc_units seelction",anywheresoftware.b4a.keywords.Common.Colors.RGB(241,136,0));
return "";
}
public static void  _fidoledlogo_click() throws Exception{
// Opens the about dialog flow, which can switch to the Add LED form.
ResumableSub_FidoLEDLogo_Click rsub = new ResumableSub_FidoLEDLogo_Click(null);
rsub.resume(processBA, null);
}
public static String  _fidoledlogo_longclick() throws Exception{
// _databasepath is set before _sendphonehome is called, so that call sees this text in it.
main._databasepath = "FidoLED logo Long Click";
_sendphonehome();
return "";
}
/**
 * Refills the list with makes whose table name starts with MakeGroup. SQLite LIKE ignores case for
 * ASCII letters, so B matches names starting with B or b, and % matches every table.
 */
public static String  _filtermakes(String MakeGroup) throws Exception{
String[] _ss = null;
// The list and both make lists are cleared before refilling, so their indexes start again at 0
// together.
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._makenames.Initialize();
mostCurrent._makeslist.Initialize();
// The prefix is bound as a LIKE parameter, and only table names in sqlite_master are searched.
main._dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._database.ExecQuery2("SELECT name FROM sqlite_master WHERE type ='table' and name LIKE ? ORDER BY NAME COLLATE NOCASE ASC", new String[]{MakeGroup+"%"}));
{
final int step12 = 1;
// No matches give a limit of -1, so the loop body never runs and the list stays empty.
final int limit12 = (int) (main._dbcursor.getRowCount()-1);
for (int i = (int) (0); (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i = ((int)(0 + i + step12)) ) {
main._dbcursor.setPosition(i);
_ss = new String[(int) (0)];
java.util.Arrays.fill(_ss,"");
String _makeitem = "";
_makeitem = main._dbcursor.GetString("name");
// Table names hold the make and a flag separated by "$"; with sw_ct checked only "Y" entries are listed
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_makeitem);
// With the filter on, each name must contain a $, or _ss[1] is out of range and throws.
if (mostCurrent._sw_ct.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_ss[(int) (1)]).equals("Y")) { 
mostCurrent._makenames.Add((Object)(_ss[(int) (0)]));
// _makenames, _makeslist and the list view always get an entry together, so one index points at the
// same entry in all three.
mostCurrent._makeslist.Add((Object)(_makeitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }else {
mostCurrent._makenames.Add((Object)(_ss[(int) (0)]));
mostCurrent._makeslist.Add((Object)(_makeitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }
};
main._dbcursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("413434924","Done Loading Make List",0);
return "";
}
/**
 * Same as _filtermakes for models of the chosen make: ModuleType values in table _makekey that
 * start with LedModel.
 */
public static String  _filtermodels(String LedModel) throws Exception{
String[] _ss = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._modelnames.Initialize();
mostCurrent._modelcodes.Initialize();
// A table name cannot be a bound parameter, so _makekey is joined into the statement text and must
// name an existing table. Only the prefix is bound.
main._dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._database.ExecQuery2("SELECT ModuleType FROM "+_makekey+" WHERE ModuleType LIKE ? ORDER BY ModuleType COLLATE NOCASE ASC", new String[]{LedModel+"%"}));
{
final int step5 = 1;
final int limit5 = (int) (main._dbcursor.getRowCount()-1);
for (int i = (int) (0); (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
main._dbcursor.setPosition(i);
_ss = new String[(int) (0)];
java.util.Arrays.fill(_ss,"");
String _modelitem = "";
_modelitem = main._dbcursor.GetString("ModuleType");
// Module types hold the model and a flag separated by "$"; with sw_ct checked only "Y" entries are listed
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_modelitem);
// Same $ rule as for makes when the filter is on.
if (mostCurrent._sw_ct.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_ss[(int) (1)]).equals("Y")) { 
mostCurrent._modelnames.Add((Object)(_ss[(int) (0)]));
// _modelnames, _modelcodes and the list view rows are added together, so their indexes stay aligned.
mostCurrent._modelcodes.Add((Object)(_modelitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }else {
mostCurrent._modelnames.Add((Object)(_ss[(int) (0)]));
mostCurrent._modelcodes.Add((Object)(_modelitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }
};
main._dbcursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("413500472","Done Loading LED Model List",0);
// _listmode becomes "Model" only once the list is filled, and then the first row is selected.
_listmode = "Model";
mostCurrent._lv_selection.SetSelection((int) (0));
return "";
}

/**
 * Draws the tile grid into _pnlgrid's canvas, numbers the tiles, saves the bitmap as
 * FidoLEDGrids.png and emails it. _gridmode must be JustGrid or VideoCanvas, because only those
 * branches create rect1, which every later drawing step uses.
 */
public static String _generategrids() throws Exception{
		CanvasWrapper.RectWrapper rect1 = null;
		Common.ToastMessageShow(BA.ObjectToCharSequence("Generating Grids"), false);
Common.LogImpl("48978436",  "{{{ Running GenerateGrids }}}", 0);

// an empty start number means the columns are numbered from 1
if ((mostCurrent._tf_columnstartnumber.getText()).equals("") ) { 
_columnoffset = (int) (0);}
else {
// A start number of 5 gives offset 4, so the first label reads 05; text that is not a number
// throws out of this method.
_columnoffset = (int) ((double)(Double.parseDouble(mostCurrent._tf_columnstartnumber.getText()))-1);};
Common.LogImpl("48978446","ColumnOffset = "+BA.NumberToString(_columnoffset),0);
if ((_gridmode).equals("VideoCanvas")) { 
// The panel takes the full canvas size and is filled black; tiles are placed inside it at the
// margins.
mostCurrent._pnlgrid.setWidth(_canvaswidth);
mostCurrent._pnlgrid.setHeight(_canvasheight);
mostCurrent._canvas1.Initialize(mostCurrent._pnlgrid.getObject());
rect1 = new CanvasWrapper.RectWrapper();
rect1.Initialize((int) (0),(int) (0),mostCurrent._pnlgrid.getWidth(),mostCurrent._pnlgrid.getHeight());
mostCurrent._canvas1.DrawRect((Rect)(rect1.getObject()),Colors.Black,true,(float) (1));
 };
if ((_gridmode).equals("JustGrid")) { 
// Here the panel is exactly the wall's pixel size, with no margins.
mostCurrent._pnlgrid.setWidth(_pixelswide);
mostCurrent._pnlgrid.setHeight(_pixelshigh);
mostCurrent._canvas1.Initialize(mostCurrent._pnlgrid.getObject());
rect1 = new CanvasWrapper.RectWrapper();
rect1.Initialize((int) (0),(int) (0),mostCurrent._pnlgrid.getWidth(),mostCurrent._pnlgrid.getHeight());
mostCurrent._canvas1.DrawRect((Rect)(rect1.getObject()),Colors.Black,true,(float) (1));
 };
// the two RGB colours the cells alternate between
if (!mostCurrent._cb_secondarycolours.getChecked()) { 
_colour1red = (int) (255);
_colour1green = (int) (68);
_colour1blue = (int) (34);
_colour2red = (int) (0);
_colour2green = (int) (170);
_colour2blue = (int) (238);
Common.LogImpl("48978482","Original Colours are being used",0);
 }else {
_colour1red = (int) (141);
_colour1green = (int) (27);
_colour1blue = (int) (135);
_colour2red = (int) (252);
_colour2green = (int) (156);
_colour2blue = (int) (77);
Common.LogImpl("48978490","Secondary Colours are being used",0);
 };
int cellx = 0;
int celly = 0;
int startx = 0;
int iseven = 0;
// A _gridrows or _columntiles of zero or less draws no cells.
final int rowLimit = _gridrows-1;
// Row by row and column by column, each tile becomes one pitch-sized filled rectangle, alternating
// between the two colours.
for (int rowcount = 0; rowcount <= rowLimit; rowcount++) {
final int columnLimit = _columntiles-1;
for (int colcount = 0; colcount <= columnLimit; colcount++) {
if ((_gridmode).equals("VideoCanvas")) { 
cellx = (int) (_canvaswidthmargin+(_pixelpitchh*colcount));
celly = (int) (_canvasheightmargin+(_pixelpitchv*rowcount));
 };
if ((_gridmode).equals("JustGrid")) { 
cellx = (int) ((_pixelpitchh*colcount));
celly = (int) ((_pixelpitchv*rowcount));
 };
rect1.Initialize(cellx,celly,(int) (_pixelpitchh+cellx),(int) (celly+_pixelpitchv));
// startx records the colour the row began with, for the check after the row.
if (colcount==0) { 
startx = iseven;};
if (iseven==0) { 
iseven = (int) (1);
mostCurrent._canvas1.DrawRect((Rect)(rect1.getObject()),Colors.RGB(_colour1red,_colour1green,_colour1blue),true,(float) (1));
 }else {
mostCurrent._canvas1.DrawRect((Rect)(rect1.getObject()),Colors.RGB(_colour2red,_colour2green,_colour2blue),true,(float) (1));
iseven = (int) (0);
 };
 }
// keep a checkerboard when a row ended on the colour it started with
if (startx==iseven) { 
// Example: with 4 columns a row that starts on colour 1 ends ready for colour 1 again, so the next
// row is flipped to start on colour 2; with 3 columns the alternation already shifts by itself.
if (iseven==0) { 
iseven = (int) (1);
 }else {
iseven = (int) (0);
 };
 };
 }
// After the loops cellx and celly hold the last tile's corner, so the image drawn below lands in
// the bottom-right tile.
CanvasWrapper.BitmapWrapper png = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper logo = new CanvasWrapper.BitmapWrapper();
png.Initialize(File.getDirAssets(),"icona.png");
logo.Initialize(File.getDirAssets(),"androidlogo.png");
// The image is placed only when tiles are more than 16 pixels wide.
if (_pixelpitchh>16) { 
if (_pixelpitchh<=_pixelpitchv) { 
// A square image sized from the narrower pitch with a sixteenth inset at each side: a 176 by 176
// tile gives centre 88, inset 11, side 154 and top inset 11.
int boxHCentre = (int) (_pixelpitchh/(double)2);
int boxHOffset = (int) (_pixelpitchh/(double)8/2);
int boxWidth = (int) ((boxHCentre-boxHOffset)*2);
int boxVOffset = (int) ((_pixelpitchv/(double)2)-(boxWidth/(double)2));
Common.LogImpl("48978590","\t-- BoxHCentre = "+BA.NumberToString(boxHCentre)+" --\t",0);
Common.LogImpl("48978591","\t-- BoxVCentre = "+BA.NumberToString((int) (_pixelpitchv/(double)2))+" --\t",0);
Common.LogImpl("48978592","\t-- BoxHOffset = "+BA.NumberToString(boxHOffset)+" --\t",0);
Common.LogImpl("48978593","\t-- BoxVOffset = "+BA.NumberToString(boxVOffset)+" --\t",0);
Common.LogImpl("48978594","\t-- Boxwidth = "+BA.NumberToString(boxWidth)+" -- ",0);
int boxLeft = cellx+boxHOffset;
int boxTop = boxVOffset+celly;
rect1.Initialize(boxLeft,boxTop,(int) (boxLeft+boxWidth),(int) (boxWidth+boxTop));
Common.LogImpl("48978599"," PixelPitchH <= PixelPitchV ",0);
mostCurrent._canvas1.DrawBitmap(png.getObject(),(Rect)(Common.Null),rect1.getObject());
 };
if (_pixelpitchh>_pixelpitchv) { 
// Wider than tall: the side comes from the vertical pitch and the image is centred across. A 200
// by 100 tile gives side 88, top inset 6 and left inset 56.
int boxVCentre = (int) (_pixelpitchv/(double)2);
int boxVOffset = (int) (_pixelpitchv/(double)8/2);
int boxWidth = (int) ((boxVCentre-boxVOffset)*2);
int boxHOffset = (int) ((_pixelpitchh/(double)2)-(boxWidth/(double)2));
Common.LogImpl("48978614","\t-- BoxHCentre = "+BA.NumberToString((int) (_pixelpitchh/(double)2))+" --\t",0);
Common.LogImpl("48978615","\t-- BoxVCentre = "+BA.NumberToString(boxVCentre)+" --\t",0);
Common.LogImpl("48978616","\t-- BoxHOffset = "+BA.NumberToString(boxHOffset)+" --\t",0);
Common.LogImpl("48978617","\t-- BoxVOffset = "+BA.NumberToString(boxVOffset)+" --\t",0);
Common.LogImpl("48978618","\t-- Boxwidth = "+BA.NumberToString(boxWidth)+" -- ",0);
int boxLeft = cellx+boxHOffset;
int boxTop = celly+boxVOffset;
rect1.Initialize(boxLeft,boxTop,(int) (boxLeft+boxWidth),(int) (boxWidth+boxTop));
Common.LogImpl("48978624"," PixelPitchH > PixelPitchV ",0);
mostCurrent._canvas1.DrawBitmap(png.getObject(),(Rect)(Common.Null),rect1.getObject());
 };
double cellLeft = cellx-_pixelpitchh;
rect1.Initialize((int) ((_pixelpitchh/(double)8)+cellLeft),(int) ((_pixelpitchv/(double)8)+celly),(int) (cellLeft+(_pixelpitchh-(_pixelpitchh/(double)8))),(int) (celly+(_pixelpitchv-(_pixelpitchv/(double)8))));
 };
// Label font loaded from the app's assets.
TypefaceWrapper font1 = (TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("trebuc.ttf")));
int textsize;
if (_pixelpitchh/(double)2<=9) { 
textsize = (int) (8);}
else {
textsize = (int) (_pixelpitchh/(double)6);};
Common.LogImpl("48978668","Textsize = "+BA.NumberToString(textsize),0);
// Text size is a sixth of the horizontal pitch for tiles less than twice as wide as tall, else a
// sixth of the vertical pitch: a 176 by 176 tile gives 29, a 400 by 100 tile gives 16.
if (tileAspect<2) { 
textsize = (int) (_pixelpitchh/(double)6);
Common.LogImpl("48978672","<<<<<***** Tileaspect is NOT triggered ******>>>>>>",0);
 }else {
textsize = (int) (_pixelpitchv/(double)6);
Common.LogImpl("48978675","<<<<<***** Tileaspect is triggered ******>>>>>>",0);
 };
Common.LogImpl("48978678","Textsize = "+BA.NumberToString(textsize),0);
// text position inside the first cell
double tpx = _pixelpitchh/(double)(2);
double tpy;
// The condition means wider than tall; then the baseline sits at pitch / 1.1, near the bottom,
// otherwise at pitch / 1.5. A vertical pitch of 176 gives 160 or about 117.3.
if (_pixelpitchh>=_pixelpitchv && _pixelpitchh!=_pixelpitchv) { 
tpy = _pixelpitchv/(double)(1.1);
Common.LogImpl("48978687","   - TextpitchY = 1.1 -  ",0);
 }else {
tpy = _pixelpitchv/(double)(1.5);
Common.LogImpl("48978684","   - TextpitchY = 1.5 -  ",0);
 };
if (!mostCurrent._cb_all_tiles.getChecked()) { 
// number only the first row of tiles
final int limit = _columntiles;
// Labels below 10 get a leading zero: offset 0 gives 01 to 09, then 10. tpx moves one pitch right
// for each tile, and labels are centred on it.
for (int i = 1; i <= limit; i++) {
if ((_gridmode).equals("VideoCanvas")) { 
if ((_columnoffset+i<=9)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(i+_columnoffset),(float) (_canvaswidthmargin+tpx),(float) (_canvasheightmargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((i+_columnoffset>=10)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(_columnoffset+i),(float) (_canvaswidthmargin+tpx),(float) (_canvasheightmargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
if ((_gridmode).equals("JustGrid")) { 
if ((_columnoffset+i<=9)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(_columnoffset+i),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((i+_columnoffset>=10)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(_columnoffset+i),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
tpx = tpx+_pixelpitchh;
 }
 }else {
// number every tile, running on across the rows
int agg = (int) (_columnoffset+1);
int orgx = (int) (tpx);
int orgy = (int) (tpy);
final int rowCountLimit = _gridrows;
// agg keeps counting across rows, so with 3 columns row 1 reads 01 to 03 and row 2 reads 04 to 06.
// After each row tpx goes back to the first column and tpy moves down one pitch.
for (int j = 1; j <= rowCountLimit; j++) {
final int columnCountLimit = _columntiles;
for (int i = 1; i <= columnCountLimit; i++) {
if ((_gridmode).equals("VideoCanvas")) { 
if ((agg<=9)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(agg),(float) (_canvaswidthmargin+tpx),(float) (_canvasheightmargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((agg>=10)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(agg),(float) (_canvaswidthmargin+tpx),(float) (_canvasheightmargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
if ((_gridmode).equals("JustGrid")) { 
if ((agg<=9)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(agg),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((agg>=10)) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(agg),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
tpx = tpx+_pixelpitchh;
agg = (int) (agg+1);
 }
tpy = (int) (j*_pixelpitchv+orgy);
tpx = orgx;
 }
 };
Common.LogImpl("48978753","{{{ Saving Drawing }}}",0);
// The canvas bitmap is written as a PNG at quality 100, replacing any earlier file, then sent by
// email.
File.OutputStreamWrapper out = File.OpenOutput(File.getDirInternal(),"FidoLEDGrids.png",false);
mostCurrent._canvas1.getBitmap().WriteToStream(out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
out.Close();
Common.LogImpl("48978758","{{{ Drawing Saved }}}",0);
Common.LogImpl("48978762","{{{ Dispatch Time }}}",Colors.Blue);
_dispatch_email("Your FidoLED Grids","Your saved LED grids are attached","FidoLEDGrids.png","Generating Grids");
Common.LogImpl("48978766","{{{ Grid Generation Done }}}",Colors.Green);
return "";
}

    /**
     * Creates empty wrappers on the current instance for every view and helper, which later layout
     * loads bind to real views. It also resets several process fields, including _listmode and the
     * previous make and model, to their starting values.
     */
    public static String _globals() throws Exception {
        main.mostCurrent._pnlcontrol_surface = new PanelWrapper();
        main.mostCurrent._efhigh = new EditTextWrapper();
        main.mostCurrent._efwide = new EditTextWrapper();
        main.mostCurrent._pbcalculate = new ButtonWrapper();
        main.mostCurrent._pnlbuildtype = new PanelWrapper();
        main.mostCurrent._pnlvoltage = new PanelWrapper();
        main.mostCurrent._pnlefentry = new PanelWrapper();
        main.mostCurrent._pnlrowone = new PanelWrapper();
        main.mostCurrent._pnlrowtwo = new PanelWrapper();
        main.mostCurrent._pnlrowthree = new PanelWrapper();
        main.mostCurrent._label1 = new LabelWrapper();
        main.mostCurrent._label2 = new LabelWrapper();
        main.mostCurrent._ivpreviewleft = new ImageViewWrapper();
        main.mostCurrent._ivpreviewright = new ImageViewWrapper();
        main.mostCurrent._rbflown = new CompoundButtonWrapper.RadioButtonWrapper();
        main.mostCurrent._rbground = new CompoundButtonWrapper.RadioButtonWrapper();
        main.mostCurrent._fidostartuplogo = new LabelWrapper();
        main.mostCurrent._sv1 = new ScrollViewWrapper();
        main.mostCurrent._pnlhome = new PanelWrapper();
        main.mostCurrent._btnback = new ButtonWrapper();
        main.mostCurrent._btnemail = new ButtonWrapper();
        main.mostCurrent._btngrid = new ButtonWrapper();
        main.mostCurrent._lblaspectratio = new LabelWrapper();
        main.mostCurrent._lblaveamps = new LabelWrapper();
        main.mostCurrent._lblmaximumamps = new LabelWrapper();
        main.mostCurrent._lblmoduleshigh = new LabelWrapper();
        main.mostCurrent._lblmoduleswide = new LabelWrapper();
        main.mostCurrent._lblpixelshigh = new LabelWrapper();
        main.mostCurrent._lblpixelswide = new LabelWrapper();
        main.mostCurrent._lbltotalmodules = new LabelWrapper();
        main.mostCurrent._lbltotalpixels = new LabelWrapper();
        main.mostCurrent._lblwallheight = new LabelWrapper();
        main.mostCurrent._lblwallweight = new LabelWrapper();
        main.mostCurrent._lblwallwidth = new LabelWrapper();
        main.mostCurrent._pnlresults = new PanelWrapper();
        main.mostCurrent._lblwidth = new LabelWrapper();
        main.mostCurrent._lblhigh = new LabelWrapper();
        main.mostCurrent._lbl3wayheading = new LabelWrapper();
        main.mostCurrent._lbl2wayheading = new LabelWrapper();
        main.mostCurrent._lbl1wayheading = new LabelWrapper();
        main.mostCurrent._lbl1way = new LabelWrapper();
        main.mostCurrent._lbl2way = new LabelWrapper();
        main.mostCurrent._lbl3way = new LabelWrapper();
        main.mostCurrent._btnclose = new ButtonWrapper();
        main.mostCurrent._pdf = new myPDFWriter();
        main.mostCurrent._ps = new PaperSize();
        main.mostCurrent._font = new StandardFonts();
        main.mostCurrent._pnlgrid = new PanelWrapper();
        _startcolumn = 0;
        _selectedindex = 0;
        main.mostCurrent._canvas1 = new CanvasWrapper();
        main.mostCurrent._ip = new RSImageProcessing();
        main.mostCurrent._pnlgridgenerator = new PanelWrapper();
        main.mostCurrent._cbgenerateguides = new CompoundButtonWrapper.CheckBoxWrapper();
        main.mostCurrent._cbrandomcolours = new CompoundButtonWrapper.CheckBoxWrapper();
        main.mostCurrent._cb_secondarycolours = new CompoundButtonWrapper.CheckBoxWrapper();
        main.mostCurrent._efcanvashigh = new EditTextWrapper();
        main.mostCurrent._efcanvaswide = new EditTextWrapper();
        main.mostCurrent._efoffsetleft = new EditTextWrapper();
        main.mostCurrent._efoffsettop = new EditTextWrapper();
        main.mostCurrent._pbgenerateledgrid = new ButtonWrapper();
        main.mostCurrent._pbgeneratescript = new ButtonWrapper();
        main.mostCurrent._pbgeneratevideocanvas = new ButtonWrapper();
        main.mostCurrent._spnvideocanvas = new SpinnerWrapper();
        main.mostCurrent._tf_columnstartnumber = new EditTextWrapper();
        main.mostCurrent._label11 = new LabelWrapper();
        main.mostCurrent._stmaxphase = new LabelWrapper();
        main.mostCurrent._stavephase = new LabelWrapper();
        main.mostCurrent._pnl_port_land = new PanelWrapper();
        main.mostCurrent._port = new CompoundButtonWrapper.RadioButtonWrapper();
        main.mostCurrent._land = new CompoundButtonWrapper.RadioButtonWrapper();
        main.mostCurrent._iv_eyeball = new ImageViewWrapper();
        main.mostCurrent._fidoledlogo = new ImageViewWrapper();
        main.mostCurrent._iv_databaseupdate = new ImageViewWrapper();
        main.mostCurrent._lbltotalpixelstitle = new LabelWrapper();
        main.mostCurrent._lbltotalpixels = new LabelWrapper();
        main.mostCurrent._tf_comments = new EditTextWrapper();
        main.mostCurrent._tf_led_model_to_add = new EditTextWrapper();
        main.mostCurrent._tfledmanufacture_to_add = new EditTextWrapper();
        main.mostCurrent._pnladdled = new PanelWrapper();
        main.mostCurrent._st_ctdbfilter = new LabelWrapper();
        main.mostCurrent._iv_sw_ct = new ImageViewWrapper();
        main.mostCurrent._st_ctdbfilter = new LabelWrapper();
        main.mostCurrent._sw_ct = new CompoundButtonWrapper.RadioButtonWrapper();
        main.mostCurrent._listspare = new List();
        main.mostCurrent._modelnames = new List();
        main.mostCurrent._makeslist = new List();
        main.mostCurrent._makenames = new List();
        main.mostCurrent._modelcodes = new List();
        _unitsselected = false;
        main.mostCurrent._btn_1phase = new LabelWrapper();
        main.mostCurrent._btn_3phase = new LabelWrapper();
        main.mostCurrent._btn_imperial = new LabelWrapper();
        main.mostCurrent._btn_metric = new LabelWrapper();
        main.mostCurrent._st_ledmake = new LabelWrapper();
        main.mostCurrent._st_ledmodel = new LabelWrapper();
        main.mostCurrent._phaserblabel = new LabelWrapper();
        main.mostCurrent._btn_sc_feet = new LabelWrapper();
        main.mostCurrent._btn_sc_inches = new LabelWrapper();
        main.mostCurrent._btn_sc_metres = new LabelWrapper();
        main.mostCurrent._btn_sc_mm = new LabelWrapper();
        main.mostCurrent._btn_sc_modules = new LabelWrapper();
        main.mostCurrent._btn_sc_pixels = new LabelWrapper();
        main.mostCurrent._pnl110v = new PanelWrapper();
        main.mostCurrent._pnl208v = new PanelWrapper();
        main.mostCurrent._pnl230v = new PanelWrapper();
        main.mostCurrent._sel_110v = new ImageViewWrapper();
        main.mostCurrent._sel_208v = new ImageViewWrapper();
        main.mostCurrent._sel_230v = new ImageViewWrapper();
        main.mostCurrent._pnl_landscape = new PanelWrapper();
        main.mostCurrent._pnl_portrait = new PanelWrapper();
        main.mostCurrent._sel_landscape = new ImageViewWrapper();
        main.mostCurrent._sel_portrait = new ImageViewWrapper();
        main.mostCurrent._lbl_resultitem = new LabelWrapper();
        _voltageselected = false;
        _showingresults = false;
        _previousmake = "";
        _previousmodel = "";
        _listmode = "";
        main.mostCurrent._lv_selection = new ListViewWrapper();
        main.mostCurrent._pnl_listview = new PanelWrapper();
        main.mostCurrent._lv_panel_colour = new ColorDrawable();
        main.mostCurrent._sc_units = new PanelWrapper();
        main.mostCurrent._st_columnoffsetlabel = new LabelWrapper();
        main.mostCurrent._cb_all_tiles = new CompoundButtonWrapper.CheckBoxWrapper();
        main.mostCurrent._iv_privacy = new ImageViewWrapper();
        main.mostCurrent._phoneintents = new Phone.PhoneIntents();
        main.mostCurrent._iv_dataaseud_arrows = new ImageViewWrapper();
        main.mostCurrent._arrowsanimation = new AnimationWrapper();
        main.mostCurrent._rp = new RuntimePermissions();
        main.mostCurrent._key_a = new ButtonWrapper();
        main.mostCurrent._key_b = new ButtonWrapper();
        main.mostCurrent._key_c = new ButtonWrapper();
        main.mostCurrent._key_d = new ButtonWrapper();
        main.mostCurrent._key_e = new ButtonWrapper();
        main.mostCurrent._key_f = new ButtonWrapper();
        main.mostCurrent._key_g = new ButtonWrapper();
        main.mostCurrent._key_h = new ButtonWrapper();
        main.mostCurrent._key_i = new ButtonWrapper();
        main.mostCurrent._key_j = new ButtonWrapper();
        main.mostCurrent._key_k = new ButtonWrapper();
        main.mostCurrent._key_l = new ButtonWrapper();
        main.mostCurrent._key_m = new ButtonWrapper();
        main.mostCurrent._key_n = new ButtonWrapper();
        main.mostCurrent._key_o = new ButtonWrapper();
        main.mostCurrent._key_p = new ButtonWrapper();
        main.mostCurrent._key_q = new ButtonWrapper();
        main.mostCurrent._key_r = new ButtonWrapper();
        main.mostCurrent._key_s = new ButtonWrapper();
        main.mostCurrent._key_t = new ButtonWrapper();
        main.mostCurrent._key_u = new ButtonWrapper();
        main.mostCurrent._key_v = new ButtonWrapper();
        main.mostCurrent._key_w = new ButtonWrapper();
        main.mostCurrent._key_x = new ButtonWrapper();
        main.mostCurrent._key_y = new ButtonWrapper();
        main.mostCurrent._key_z = new ButtonWrapper();
        main.mostCurrent._key_all = new ButtonWrapper();
        main.mostCurrent._pnl_keyboard = new PanelWrapper();
        main.mostCurrent._st_keyboardfilter = new LabelWrapper();
        return "";
    }

    // Requests the LED database from the upgrade server. The mode decides the
    // task id sent with the request; "Alternate" switches to the backup server.
    public static String _requestdatabaseupdate(String _updatemode) throws Exception {
        Common.LogImpl("49437226", "attempting connection to the Upgrade Server", 0);
        // The arrows turn until one of the download handlers stops them; with a mode not listed
        // below no request is sent and they keep turning.
        _animate_dbupdate();
        _okclient.Initialize("TalkToUpgradeServer2");
        OkHttpClientWrapper.OkHttpRequest request = new OkHttpClientWrapper.OkHttpRequest();
        request.InitializeGet("Http://updates.example/MoonPieMobile.rsd");
        // Eight-second timeout for the request.
        request.setTimeout(8000);
        // Task ids are Announce 1, Silent 2 and Alternate 3. Each id comes back with the response
        // and decides the toast text and whether a failure retries.
        if (_updatemode.equals("Announce")) {
            Common.LogImpl("49437238", "I have been asked to grab the database and 'announce' it!", Colors.Blue);
            _okclient.Execute(processBA, request, 1);
        }
        if (_updatemode.equals("Silent")) {
            Common.LogImpl("49437243", "I have been asked to grab the database and 'keep it quiet'", Colors.Blue);
            _okclient.Execute(processBA, request, 2);
        }
        if (_updatemode.equals("Alternate")) {
            Common.LogImpl("49437249", "Lets try the back up server.. I can't connect to the first server", Colors.Red);
            // The same request object is pointed at the backup address before it is sent.
            request.InitializeGet("Http://backup-updates.example/MoonPieMobile.rsd");
            _okclient.Execute(processBA, request, 3);
        }
        Common.LogImpl("49437254", BA.ObjectToString(request), Colors.RGB(247, 100, 0));
        Common.LogImpl("49437255", "HTTPGet sent", Colors.RGB(247, 100, 0));
        return "";
    }

    public static String _hide_wip() throws Exception {
        // Collapses the filter switch image to zero size and hides the switch itself.
        mostCurrent._iv_sw_ct.setHeight(0);
        mostCurrent._iv_sw_ct.setWidth(0);
        mostCurrent._sw_ct.setVisible(false);
        return "";
    }

    public static String _hideresults_boxes() throws Exception {
        // Hides every value and bracket heading so that _animateresultson can fade them in from
        // nothing.
        mostCurrent._lblmoduleswide.setVisible(false);
        mostCurrent._lblmoduleshigh.setVisible(false);
        mostCurrent._lbltotalmodules.setVisible(false);
        mostCurrent._lblpixelswide.setVisible(false);
        mostCurrent._lblpixelshigh.setVisible(false);
        mostCurrent._lblaspectratio.setVisible(false);
        mostCurrent._lblwallwidth.setVisible(false);
        mostCurrent._lblwallheight.setVisible(false);
        mostCurrent._lblwallweight.setVisible(false);
        mostCurrent._lbl3way.setVisible(false);
        mostCurrent._lbl2way.setVisible(false);
        mostCurrent._lbl1way.setVisible(false);
        mostCurrent._lblmaximumamps.setVisible(false);
        mostCurrent._lblaveamps.setVisible(false);
        mostCurrent._lbltotalpixels.setVisible(false);
        mostCurrent._lbl3wayheading.setVisible(false);
        mostCurrent._lbl2wayheading.setVisible(false);
        mostCurrent._lbl1wayheading.setVisible(false);
        return "";
    }

    public static String _revealentrypanels() throws Exception {
        // Acts only after _setdefaults has hidden the panels; the flag is cleared so later calls
        // do nothing.
        if (_entrypanelshidden) {
            mostCurrent._sc_units.SetVisibleAnimated(500, true);
            mostCurrent._pnlefentry.SetVisibleAnimated(500, true);
            _entrypanelshidden = false;
        }
        return "";
    }

    /**
     * Stores host, port and timeout and starts a new connection; TCPSocket_Connected reports the
     * outcome.
     */
    public static String _initialize(String _host, int _portnumber, int _timeout) throws Exception {
        _server_domain = _host;
        _serverport = _portnumber;
        _inttimeoutmilliseconds = _timeout;
        _clientsocket.Initialize("TCPSocket");
        _clientsocket.Connect(processBA, _server_domain, _serverport, _inttimeoutmilliseconds);
        Common.LogImpl("410092551", "TCPSOCKET opened.", 0);
        return "";
    }
public static String  _iv_databaseupdate_click() throws Exception{
// The reason is set before the request so that the phone-home message sent after a swap carries
// it.
_databasepath = "User Clicked to Update DB";
_requestdatabaseupdate("Announce");
return "";
}
public static void  _iv_databaseupdate_longclick() throws Exception{
// Starts the restore confirmation flow; _jobdone also calls this when a download is too small.
ResumableSub_iv_DataBaseUpdate_LongClick rsub = new ResumableSub_iv_DataBaseUpdate_LongClick(null);
rsub.resume(processBA, null);
}
public static String  _iv_eyeball_click() throws Exception{
// The notes come from the model's row, or are the fallback text set in _loadmodulespecs; the title
// joins the make and model labels.
Common.MsgboxAsync(BA.ObjectToCharSequence(main._notes),BA.ObjectToCharSequence(mostCurrent._st_ledmake.getText()+" "+mostCurrent._st_ledmodel.getText()),processBA);
return "";
}
public static String  _iv_eyeball_longclick() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(" Ouch - stop poking my eye! "),Common.True);
return "";
}
public static String  _iv_fbbutton_click() throws Exception{
Common.LogImpl("412713985","Launch FB Page!",0);
Common.StartActivity(processBA,(Object)(mostCurrent._phoneintents.OpenBrowser("https://www.facebook.com/example-page/")));
return "";
}
public static void  _iv_privacy_click() throws Exception{
ResumableSub_iv_Privacy_Click rsub = new ResumableSub_iv_Privacy_Click(null);
rsub.resume(processBA, null);
}
public static String  _iv_sw_ct_click() throws Exception{
CanvasWrapper.BitmapWrapper _show = null;
CanvasWrapper.BitmapWrapper _hide = null;
_show = new CanvasWrapper.BitmapWrapper();
_hide = new CanvasWrapper.BitmapWrapper();
// Both images are loaded on each click, and only one of them is shown.
_show.Initialize(File.getDirAssets(),"Show_CT.png");
_hide.Initialize(File.getDirAssets(),"Dont_Show_CT.png");
// A checked switch is unchecked and shown with the hide image, an unchecked one is checked and
// shown with the show image. Either way, the list that matches _listmode is reloaded, and any other
// mode reloads nothing.
if (mostCurrent._sw_ct.getChecked()) { 
Common.LogImpl("410944522","CT Unfiltered DB",0);
mostCurrent._iv_sw_ct.setBitmap((android.graphics.Bitmap)(_hide.getObject()));
mostCurrent._sw_ct.setChecked(Common.False);
if (_listmode.equals("Make")) { 
_loadmakelist();};
if (_listmode.equals("Model")) { 
_loadmodellist();};
}else if(mostCurrent._sw_ct.getChecked()==Common.False) { 
Common.LogImpl("410944543","CT filtered DB",0);
mostCurrent._iv_sw_ct.setBitmap((android.graphics.Bitmap)(_show.getObject()));
mostCurrent._sw_ct.setChecked(Common.True);
if (_listmode.equals("Make")) { 
_loadmakelist();};
if (_listmode.equals("Model")) { 
_loadmodellist();};
 };
return "";
}
/**
 * Handles a finished httpjob download: the body of downloadJob is copied into FidoLED.tmp and
 * checked with the same size rule as _dbdownload_streamfinish before it replaces FidoLED.rsd.
 */
public static String  _jobdone(httpjob _job) throws Exception{
File.OutputStreamWrapper _out = null;
Common.LogImpl("49764866","Jobname = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
// Any older temp file is removed first, so the copy starts from an empty file.
if (File.Exists(File.getDirInternal(),"FidoLED.tmp")) { 
Common.LogImpl("49764872","temp file exists - deleting it",0);
File.Delete(File.getDirInternal(),"FidoLED.tmp");
Common.LogImpl("49764874","Checking tmp file is gone - Status = "+BA.ObjectToString(File.Exists(File.getDirInternal(),"FidoLED.tmp")),0);
 }else {
Common.LogImpl("49764876","tmp file does not exist, moving on!",0);
 };
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(File.getDirInternal(),"FidoLED.tmp",Common.False);
// Copy2 streams every byte from the job's input into the temp file.
File.Copy2((java.io.InputStream)(downloadJob._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
Common.LogImpl("49764887","File size of Downloaded file is - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.tmp")),0);
Common.LogImpl("49764888","file size of original asset file is - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.rsd")),0);
Common.LogImpl("49764890","filesize - 1000 = "+BA.NumberToString(File.Size(File.getDirAssets(),"FidoLED.rsd")-(long) (10000)),0);
// the download only replaces the database if it is no more than 10000 bytes smaller than the current one
if (File.Size(File.getDirInternal(),"FidoLED.tmp")>File.Size(File.getDirInternal(),"FidoLED.rsd")-(long) (10000)) { 
Common.LogImpl("49764894","File looks to be big enough",0);
if (File.Exists(File.getDirInternal(),"FidoLED.Old")) { 
File.Delete(File.getDirInternal(),"FidoLED.Old");
 };
// The current file is kept as FidoLED.Old before the temp file is copied over it.
File.Copy(File.getDirInternal(),"FidoLED.rsd",File.getDirInternal(),"FidoLED.Old");
File.Delete(File.getDirInternal(),"FidoLED.rsd");
File.Copy(File.getDirInternal(),"FidoLED.tmp",File.getDirInternal(),"FidoLED.rsd");
Common.LogImpl("49764905","New DB file in place",0);
if (File.Exists(File.getDirInternal(),"settings.properties")) { 
File.Delete(File.getDirInternal(),"settings.properties");
 };
Common.LogImpl("49764913","DataBase Updated!!",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("DataBase Updated"),Common.False);
Common.LogImpl("49764918","FidoLED.rsd - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.rsd")),0);
// Reopen the connection on the new file.
_database.Close();
_database.Initialize(File.getDirInternal(),"FidoLED.rsd",Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("DataBase Updated"),Common.False);
_sendphonehome();
 }else {
// A download under the size limit leaves the current file in place and offers to restore the
// shipped database.
Common.LogImpl("49764933",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Download error - reloading old Database"),Common.False);
_iv_databaseupdate_longclick();
 };
 }else {
// A failed job only shows a toast; the current database stays.
Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to download new Database at this time"),Common.False);
 };
mostCurrent._arrowsanimation.Stop((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
// The job is released on every path through this method.
downloadJob._release();
return "";
}
public static String  _key_a_click() throws Exception{
// Each letter key filters by that first letter: models of the chosen make in Model mode, makes in
// any other mode.
if ((_listmode.equals("Model"))) { 
_filtermodels("A");
 }else {
_filtermakes("A");
 };
return "";
}
public static String  _key_all_click() throws Exception{
// % as the prefix matches everything and gives the full list.
if ((_listmode.equals("Model"))) { 
_filtermodels("%");
 }else {
_filtermakes("%");
 };
return "";
}
public static String  _key_b_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("B");
 }else {
_filtermakes("B");
 };
return "";
}
public static String  _key_c_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("C");
 }else {
_filtermakes("C");
 };
return "";
}
public static String  _key_d_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("D");
 }else {
_filtermakes("D");
 };
return "";
}
public static String  _key_e_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("E");
 }else {
_filtermakes("E");
 };
return "";
}
public static String  _key_f_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("F");
 }else {
_filtermakes("F");
 };
return "";
}
public static String  _key_g_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("G");
 }else {
_filtermakes("G");
 };
return "";
}
public static String  _key_h_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("H");
 }else {
_filtermakes("H");
 };
return "";
}
public static String  _key_i_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("I");
 }else {
_filtermakes("I");
 };
return "";
}
public static String  _key_j_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("J");
 }else {
_filtermakes("J");
 };
return "";
}
public static String  _key_k_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("K");
 }else {
_filtermakes("K");
 };
return "";
}
public static String  _key_l_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("L");
 }else {
_filtermakes("L");
 };
return "";
}
public static String  _key_m_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("M");
 }else {
_filtermakes("M");
 };
return "";
}
public static String  _key_n_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("N");
 }else {
_filtermakes("N");
 };
return "";
}
public static String  _key_o_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("O");
 }else {
_filtermakes("O");
 };
return "";
}
public static String  _key_p_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("P");
 }else {
_filtermakes("P");
 };
return "";
}
public static String  _key_q_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("Q");
 }else {
_filtermakes("Q");
 };
return "";
}
public static String  _key_r_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("R");
 }else {
_filtermakes("R");
 };
return "";
}
public static String  _key_s_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("S");
 }else {
_filtermakes("S");
 };
return "";
}
public static String  _key_t_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("T");
 }else {
_filtermakes("T");
 };
return "";
}
public static String  _key_u_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("U");
 }else {
_filtermakes("U");
 };
return "";
}
public static String  _key_v_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("V");
 }else {
_filtermakes("V");
 };
return "";
}
public static String  _key_w_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("W");
 }else {
_filtermakes("W");
 };
return "";
}
public static String  _key_x_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("X");
 }else {
_filtermakes("X");
 };
return "";
}
public static String  _key_y_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("Y");
 }else {
_filtermakes("Y");
 };
return "";
}
public static String  _key_z_click() throws Exception{
if ((_listmode.equals("Model"))) { 
_filtermodels("Z");
 }else {
_filtermakes("Z");
 };
return "";
}
public static String  _lblmaximumamps_click() throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("This box shows the Maximum power service that would need to be ordered for the LED screen shown, it is not a draw per phase, but if single phase was selected in a 3 phase environment, it would show you the per circuit power draw."),BA.ObjectToCharSequence("About Max Amps"),processBA);
return "";
}
public static String  _lbltotalpixels_click() throws Exception{
// Toggles on the title text: while it reads Total Pixels the box switches to area in square
// metres, otherwise it switches back to the pixel total.
if ((mostCurrent._lbltotalpixelstitle.getText().equals("Total Pixels"))) { 
mostCurrent._lbltotalpixelstitle.setText(BA.ObjectToCharSequence("Screen Area"));
// Area is width times height in metres: 5000 mm by 3000 mm gives 15 m².
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(Common.NumberFormat((_wallwidthmm/(double)1000)*(_wallheightmm/(double)1000),(int) (0),(int) (1))+" m\u00b2"));
 }else {
mostCurrent._lbltotalpixelstitle.setText(BA.ObjectToCharSequence("Total Pixels"));
// Pixel total is width times height: 1760 by 880 gives 1548800.
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(Common.NumberFormat((_pixelswide*_pixelshigh),(int) (0),(int) (0))));
 };
return "";
}
public static String  _load_videocanvasspinner() throws Exception{
// Entries 1 to 6 match the size arrays in _spnvideocanvas_itemclick; entry 0 is a prompt and 7 is
// Custom.
mostCurrent._spnvideocanvas.Clear();
mostCurrent._spnvideocanvas.AddAll(Common.ArrayToList(new String[]{"Select Canvas Size","4K (4096 x 2160)","UHD (3840 x 2160)","HD (1920 x 1080)","720p (1280 x 720)","NTSC (720 x 480)","PAL (720 x 576)","Custom"}));
return "";
}
	/**
	 * Reads the chosen model's row from table _makekey into the per-tile fields and shows or hides
	 * the voltage, orientation, notes and bracket items to match. _makekey must name a table and
	 * _modelkey must match a ModuleType exactly; with no matching row every field keeps its
	 * earlier value.
	 */
	public static String _loadmodulespecs() throws Exception{
String _myquery = "";
int _rn = 0;
// The entry panels come back in case _setdefaults hid them.
_revealentrypanels();
anywheresoftware.b4a.keywords.Common.LogImpl("46422533","Loading Database",0);
// Table names can't be bound, so _makekey is joined into the text, while the model key is bound as
// a parameter.
_myquery = "SELECT * FROM "+_makekey+" where ModuleType = ?";
_dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery2(_myquery, new String[]{_modelkey}));
{
final int limit27 = _dbcursor.getRowCount()-1;
_rn = 0 ;
// With more than one matching row, each overwrites the fields of the last, so the last row wins.
for (;_rn <= limit27 ;_rn = _rn + 1 ) {
_dbcursor.setPosition(_rn);
connectorType = _dbcursor.GetString("ConnectorType");
// Numbers are stored as text and parsed here; a null or non-numeric cell throws out of this
// method.
_modulewidthmm = (double)(Double.parseDouble(_dbcursor.GetString("Modulewidthmm")));
_moduleheightmm = (double)(Double.parseDouble(_dbcursor.GetString("Moduleheightmm")));
_modulewidthfeet = (double)(Double.parseDouble(_dbcursor.GetString("ModulewidthFeet")));
_moduleheightfeet = (double)(Double.parseDouble(_dbcursor.GetString("ModuleheightFeet")));
// Pitches are parsed as doubles and truncated: 176.9 becomes 176.
_pixelpitchh = (int) (Double.parseDouble(_dbcursor.GetString("PixelPitchH")));
_pixelpitchv = (int) (Double.parseDouble(_dbcursor.GetString("PixelPitchV")));
_moduleweightkg = (double)(Double.parseDouble(_dbcursor.GetString("Moduleweightkg")));
_moduleweightlbs = (double)(Double.parseDouble(_dbcursor.GetString("Moduleweightlbs")));
_loadpertile = (double)(Double.parseDouble(_dbcursor.GetString("Wattsmax")));
_aveloadpertile = (double)(Double.parseDouble(_dbcursor.GetString("WattsAve")));
// Stores the ratio of horizontal to vertical pitch: pitches of 10 and 5 give 2.0.
// The division is done in double, so a vertical pitch of 0 gives Infinity or NaN rather than an
// exception.
tileAspect = _pixelpitchh/(double)_pixelpitchv;
// Only the exact text YES enables a voltage; any other text, including other letter case, hides
// that voltage panel.
if ((_dbcursor.GetString("p110v")).equals("YES")) { 
_show110v = anywheresoftware.b4a.keywords.Common.True;
 }else {
_show110v = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_dbcursor.GetString("p208v")).equals("YES")) { 
_show208v = anywheresoftware.b4a.keywords.Common.True;
 }else {
_show208v = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_dbcursor.GetString("p230v")).equals("YES")) { 
_show230v = anywheresoftware.b4a.keywords.Common.True;
 }else {
_show230v = anywheresoftware.b4a.keywords.Common.False;
 };
_port_land = _dbcursor.GetString("Port_Land");
if (_port_land== null) { 
_port_land = "NO";
 };
// YES shows the orientation panel with portrait ticked; the default read below may tick landscape
// instead.
if ((_port_land).equals("YES")) { 
orientationFlag = (int) (1);
mostCurrent._pnl_port_land.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_landscape.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
orientationFlag = (int) (0);
mostCurrent._pnl_port_land.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_port_land_default = _dbcursor.GetString("Port_Land_Default");
anywheresoftware.b4a.keywords.Common.LogImpl("46422596","Port_Land Default = "+_port_land_default,0);
if (_port_land_default== null) { 
_port_land_default = "";
 };
// A null or unknown default leaves the ticks as they were set above.
if ((_port_land_default).equals("Portrait")) { 
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_landscape.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_port_land_default).equals("Landscape")) { 
mostCurrent._sel_landscape.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_notes = _dbcursor.GetString("Notes");
// Non-empty notes show the eyeball image; otherwise the fallback text is stored and the image
// hidden.
if (_notes!= null && (_notes).equals("") == false) { 
mostCurrent._iv_eyeball.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 }else {
_notes = "Sorry there are no notes available for this product.";
mostCurrent._iv_eyeball.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
// Older databases may lack the ROE bracket column
// A row without the column, or with a null in it, has no brackets
_roe_4_2_brackets = anywheresoftware.b4a.keywords.Common.False;
// Reading a missing column throws and is caught, so files without that column count as having no
// brackets.
try { String _roe_string = "";
_roe_string = _dbcursor.GetString("Roe_4way_2way_clamps");
if (_roe_string!= null) { 
if ((_roe_string).equals("YES")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46422630","ROE Bracket information here",0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422631","ROE Corner Brackets? - "+_roe_string,0);
_roe_4_2_brackets = anywheresoftware.b4a.keywords.Common.True;
 }else {
_roe_4_2_brackets = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("46422637","<<<< THERE WAS A NULL IN THE ROE STRING >>>>",anywheresoftware.b4a.keywords.Common.Colors.RGB(241,142,0));
 };
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
anywheresoftware.b4a.keywords.Common.LogImpl("46422641","Tried to get the ROE information but its not there, must be an old database version",0);
 };
String _tstring = "";
_tstring = "ROE Brackets Enabled = "+BA.ObjectToString(_roe_4_2_brackets);
anywheresoftware.b4a.keywords.Common.LogImpl("46422646",_tstring,anywheresoftware.b4a.keywords.Common.Colors.RGB(181,(int) (0),(int) (241)));
// Show only the voltage panels flagged above.
applyPowerSelection();
anywheresoftware.b4a.keywords.Common.LogImpl("46422657"," - Make - "+_chosenmake,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422658"," - Model - "+_chosenmodel,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422659"," - ConnectorType - "+connectorType,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422660"," - ModuleWidthMM - "+BA.NumberToString(_modulewidthmm),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422661"," - ModuleHeightMM - "+BA.NumberToString(_moduleheightmm),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422662"," - ModuleWidthFeet - "+BA.NumberToString(_modulewidthfeet),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422663"," - ModuleheightFeet - "+BA.NumberToString(_moduleheightfeet),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422664"," - PixelPitchH - "+BA.NumberToString(_pixelpitchh),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422665"," - PixelPitchV - "+BA.NumberToString(_pixelpitchv),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422666"," - ModuleWeightKG - "+BA.NumberToString(_moduleweightkg),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422667"," - ModuleWeightLBS - "+BA.NumberToString(_moduleweightlbs),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422668"," - WattsMax - "+BA.NumberToString(_loadpertile),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422669"," - WattsAve - "+BA.NumberToString(_aveloadpertile),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422670"," - p110v - "+BA.ObjectToString(_show110v),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422671"," - p208v - "+BA.ObjectToString(_show208v),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422672"," - p230v - "+BA.ObjectToString(_show230v),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422673"," - Port_Land - "+_port_land,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422674"," - Port_Land_Default - "+_port_land_default,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422675"," - ROE Brackets - "+BA.ObjectToString(_roe_4_2_brackets),0);
 }
};
_dbcursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("46422679","Product Info has Been loaded from Database",0);
return "";
}
/**
 * Lists every table in the database as a make, sorted by name ignoring case, keeping display names
 * and full table names in step with the list rows.
 */
public static String _loadmakelist() throws Exception{
String _myquery = "";
int _rn = 0;
String _b = "";
String[] _splitresult = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._makenames.Initialize();
mostCurrent._makeslist.Initialize();
_myquery = "SELECT name, sql FROM sqlite_master WHERE type='table' ORDER BY Name COLLATE NOCASE ASC";
_dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_myquery));
{
final int limit8 = _dbcursor.getRowCount()-1;
_rn = 0 ;
for (;_rn <= limit8 ;_rn = _rn + 1 ) {
_dbcursor.setPosition(_rn);
_b = _dbcursor.GetString("name");
// Names are "display$flag"; with sw_ct checked only entries flagged "Y" are listed
_splitresult = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_b);
// With the filter on, only names whose part after $ is exactly Y are listed; a name without $
// makes _splitresult[1] throw.
if (mostCurrent._sw_ct.getChecked()) { 
if ((_splitresult[(int) (1)]).equals("Y")) { 
// _makenames holds the display part and _makeslist the full table name. Both are added together, so
// their indexes stay aligned with the rows of the list view.
mostCurrent._makenames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent._makeslist.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }else {
mostCurrent._makenames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent._makeslist.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }
};
_dbcursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("46225961","Done Loading Make List",0);
return "";
}
/**
 * Lists every ModuleType in table _makekey as a model and switches the list to Model mode with its
 * first row selected.
 */
public static String _loadmodellist() throws Exception{
String _myquery = "";
int _rn = 0;
String _b = "";
String[] _splitresult = null;
ColorDrawable _cd = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cd = new ColorDrawable();
// The keyboard panel gets a bordered, rounded background while models are listed.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (247),(int) (0)));
mostCurrent._pnl_keyboard.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._modelnames.Initialize();
mostCurrent._modelcodes.Initialize();
// _makekey is joined into the statement; with an empty key the SQL is invalid and ExecQuery
// throws.
_myquery = "SELECT ModuleType FROM "+_makekey+" ORDER BY ModuleType COLLATE NOCASE ASC";
_dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_myquery));
{
final int limit10 = _dbcursor.getRowCount()-1;
_rn = 0 ;
for (;_rn <= limit10 ;_rn = _rn + 1 ) {
_dbcursor.setPosition(_rn);
_b = _dbcursor.GetString("ModuleType");
// Module types are "display$flag"; with sw_ct checked only entries flagged "Y" are listed
_splitresult = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_b);
if (mostCurrent._sw_ct.getChecked()) { 
if ((_splitresult[(int) (1)]).equals("Y")) { 
mostCurrent._modelnames.Add((Object)(_splitresult[(int) (0)]));
// _modelcodes keeps the full "display$flag" string, because that is the exact ModuleType value
// _loadmodulespecs matches against.
mostCurrent._modelcodes.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }else {
mostCurrent._modelnames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent._modelcodes.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }
};
_dbcursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("46291513","Done Loading LED Model List",0);
// Model mode is set only after the list is filled, so the letter keys now filter models.
_listmode = "Model";
mostCurrent._lv_selection.SetSelection((int) (0));
return "";
}
/**
 * Writes every result label from the computed fields, chooses header, footer or bracket headings,
 * and shows or hides the phase selector by voltage. _showresults calls it right after loading the
 * Results layout.
 */
public static String updateResultLabels() throws Exception{
// Counts are formatted with no decimals.
mostCurrent._lblmoduleswide.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_columntiles,(int) (0),(int) (0))));
mostCurrent._lblmoduleshigh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_gridrows,(int) (0),(int) (0))));
mostCurrent._lbltotalmodules.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totaltiles,(int) (0),(int) (0))));
mostCurrent._lblpixelswide.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_pixelswide,(int) (0),(int) (0))));
mostCurrent._lblpixelshigh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_pixelshigh,(int) (0),(int) (0))));
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_pixelswide*_pixelshigh,(int) (0),(int) (0))));
// The aspect ratio keeps up to two decimals: 1920 by 1080 pixels gives 1.78:1.
mostCurrent._lblaspectratio.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_pixelswide/(double)_pixelshigh),(int) (1),(int) (2))+":1"));
// Amps start out as the three-phase figures; the phase buttons swap them later.
mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_maxamps,(int) (1),(int) (2))));
mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_aveamps,(int) (1),(int) (2))));
// Wall size and weight follow _unit_system.
_results_units();
if (footerLayout==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("3 Way Footer"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Footer"));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence("1 Way Footer"));
 };
// Checked after footerLayout, so with both set the header wording stays.
if (_flown==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("3 Way Header"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Header"));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence("1 Way Header"));
 };
if (footerLayout==anywheresoftware.b4a.keywords.Common.False && _flown==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence(""));
 };
// At 110 V there is only single phase, so the selector is hidden and disabled and the headings
// read 1Ø.
if (_voltage==110) { 
mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(_voltage)+"v"));
mostCurrent._stavephase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(_voltage)+"v"));
anywheresoftware.b4a.keywords.Common.LogImpl("47012397","Hiding Phase selection",0);
mostCurrent._phaserblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_3phase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_1phase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_3phase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_1phase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(_voltage)+"v"));
mostCurrent._stavephase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(_voltage)+"v"));
anywheresoftware.b4a.keywords.Common.LogImpl("47012409","Unhiding Phase Selection",0);
mostCurrent._phaserblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_3phase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_1phase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_3phase.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_1phase.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// A zero average hides both its caption and its value.
if ((mostCurrent._lblaveamps.getText()).equals("0")) { 
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaveamps.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblaveamps.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Models with ROE brackets show bracket counts in place of the header/footer counts
if (_roe_4_2_brackets) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("4 Way Brackets"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Brackets"));
// The four-way count goes under the first heading and the two-way count under the second.
mostCurrent._lbl3way.setText(BA.ObjectToCharSequence(_roe_4way_brackets));
mostCurrent._lbl2way.setText(BA.ObjectToCharSequence(_roe_2way_brackets));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("47012439","No Roe Brackets so moving on!",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
};
return "";
}
	
public static String  _lv_selection_itemclick(int _index,Object _value) throws Exception{
 Common.LogImpl("412386306","lv_selection Index Clicked = "+BA.NumberToString(_index),0);
 Common.LogImpl("412386307","lv_Selection_ItemClicked = "+BA.ObjectToString(_value),0);
 // The list shows either the LED makes or the models of the chosen make
if (_listmode.equals("Make")) { 
 mostCurrent._st_ledmake.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_value)));
 // The row index picks the full table name from _makeslist, which was filled in step with the list
 // rows.
 _chosenmake = BA.ObjectToString(_value);
 _makeindex = _index;
 _makekey = BA.ObjectToString(mostCurrent._makeslist.Get(_index));
 // Loading models switches _listmode to Model, so the next click on the list goes to the second
 // branch.
 _loadmodellist();
 mostCurrent._lv_panel_colour.Initialize2(Colors.RGB(255,255,255),(int) (5),(int) (4),Colors.RGB(0,247,0));
 mostCurrent._pnl_listview.setBackground(mostCurrent._lv_panel_colour.getObject());
 mostCurrent._st_ledmodel.SetVisibleAnimated((int) (300),Common.True);
 mostCurrent._st_ledmodel.setText(BA.ObjectToCharSequence(" Select Model"));
 // Returns here so that the Model branch below does not also run for this click.
 return "";
 }
if (_listmode.equals("Model")) { 
 mostCurrent._pnl_listview.SetVisibleAnimated((int) (500),Common.False);
 mostCurrent._st_ledmodel.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_value)));
 _chosenmodel = BA.ObjectToString(_value);
 _modelindex = _index;
 // _modelcodes holds the full ModuleType for the row, which is the query key for the specs.
 _modelkey = BA.ObjectToString(mostCurrent._modelcodes.Get(_index));
 mostCurrent._pnl_listview.SetVisibleAnimated((int) (300),Common.False);
 // With an empty mode the list no longer reacts until a make is tapped again.
 _listmode = "";
 Common.LogImpl("412386335",">>>>>>>> Chosen LED Module is "+_chosenmodel,0);
 // Voltage ticks are hidden while _voltage keeps its value, so the marker shows nothing until a
 // voltage is tapped for the new model.
 mostCurrent._sel_110v.setVisible(Common.False);
 mostCurrent._sel_208v.setVisible(Common.False);
 mostCurrent._sel_230v.setVisible(Common.False);
 Common.LogImpl("412386342","Selected Voltage = "+BA.NumberToString(_voltage),0);
 // Specs load before the controls fade in, since _loadmodulespecs decides which voltage panels
 // show.
 _loadmodulespecs();
 mostCurrent._pbcalculate.SetVisibleAnimated((int) (500),Common.True);
 mostCurrent._pnlvoltage.SetVisibleAnimated((int) (500),Common.True);
 mostCurrent._sc_units.SetVisibleAnimated((int) (500),Common.True);
 mostCurrent._pnlefentry.SetVisibleAnimated((int) (500),Common.True);
 _updatemodeldisplay();
 }
return "";
}
	public static String logNewMessage() throws Exception{
 anywheresoftware.b4a.keywords.Common.LogImpl("49306114","you have received a new message, do you feel lucky!?",0);
 return "";
}
public static String  _new_iv_databaseupdate_click_new() throws Exception{
 // Same request as the Announce mode, sent to a different address with task id 1.
 anywheresoftware.b4a.keywords.Common.LogImpl("49502730","attempting connection to the Upgrade Server",0);
_animate_dbupdate();
 _okclient.Initialize("TalkToUpgradeServer2");
 OkHttpClientWrapper.OkHttpRequest _req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
 _req.InitializeGet("https://upgrade.example/MoonPieMobile.rsd");
 _req.setTimeout((int) (8000));
 _okclient.Execute(processBA, _req, 1);
 anywheresoftware.b4a.keywords.Common.LogImpl("49502743",BA.ObjectToString(_req),anywheresoftware.b4a.keywords.Common.Colors.RGB(247,(int) (198),(int) (0)));
 anywheresoftware.b4a.keywords.Common.LogImpl("49502744","HTTPGet sent",anywheresoftware.b4a.keywords.Common.Colors.RGB(247,(int) (198),(int) (0)));
 return "";
}
/**
 * Turns the width and height entries into whole tile counts for the chosen unit, then runs the
 * calculations in order and shows the results. Each step reads fields set by the one before.
 */
public static String  _pbcalculate_click() throws Exception{
// Both sizes and a voltage are required; otherwise only a message is shown and nothing is
// computed.
if ((mostCurrent._efwide.getText().equalsIgnoreCase("") || mostCurrent._efhigh.getText().equalsIgnoreCase("")) || _voltage==Double.parseDouble("0")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Sorry you need to select a voltage, enter a width and a height for me to calculate anything"),BA.ObjectToCharSequence("Missing Information"),processBA);
 }else {
if (_chosenunits.equals("Tiles")) { 
// Tiles are taken as entered and truncated: 12.7 gives 12.
_columntiles = (int)(Double.parseDouble(mostCurrent._efwide.getText()));
_gridrows = (int)(Double.parseDouble(mostCurrent._efhigh.getText()));
_unit_system = "Metric";
 }else {
if (_chosenunits.equals("Pixels")) { 
// Pixels are divided by the pitch and truncated: 1920 across at pitch 176 gives 10.9, so 10.
_columntiles = (int)(Double.parseDouble(mostCurrent._efwide.getText())/(double)_pixelpitchh);
_gridrows = (int)(Double.parseDouble(mostCurrent._efhigh.getText())/(double)_pixelpitchv);
_unit_system = "Metric";
 }else {
if (_chosenunits.equals("Feet")) { 
// Feet are divided by the tile width in feet and rounded: 20 ft over 1.64 ft tiles gives 12.2, so
// 12.
_columntiles = (int)(anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efwide.getText())/(double)_modulewidthfeet)));
_gridrows = (int)(anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efhigh.getText())/(double)_moduleheightfeet)));
// Feet and Inches switch _unit_system to Imperial; the other units switch it to Metric.
_unit_system = "Imperial";
 }else {
if (_chosenunits.equals("Inches")) { 
// Inches become feet first, so 240 in gives 20 ft, then the Feet rule applies.
_columntiles = (int)(anywheresoftware.b4a.keywords.Common.Round(((Double.parseDouble(mostCurrent._efwide.getText())/(double)12)/(double)_modulewidthfeet)));
_gridrows = (int)(anywheresoftware.b4a.keywords.Common.Round(((Double.parseDouble(mostCurrent._efhigh.getText())/(double)12)/(double)_moduleheightfeet)));
_unit_system = "Imperial";
 }else {
if (_chosenunits.equals("Metres")) { 
// Metres become mm: 6 m is 6000 mm, which over 500 mm tiles gives 12.
_columntiles = (int)(anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efwide.getText())*1000)/(double)_modulewidthmm));
_gridrows = (int)(anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efhigh.getText())*1000)/(double)_moduleheightmm));
_unit_system = "Metric";
 }else {
if (_chosenunits.equals("MM")) { 
// MM is divided by the tile size in mm and rounded.
_columntiles = (int)(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._efwide.getText())/(double)_modulewidthmm));
_gridrows = (int)(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._efhigh.getText())/(double)_moduleheightmm));
_unit_system = "Metric";
 }}}}}}
// If _chosenunits matches none of the units above, _columntiles and _gridrows keep their earlier
// values for these steps.
_calculatedimensions();
_calculatecounts();
// Phase loads need _totaltiles from _calculatedimensions, so this order must stay.
_calculatephaseloads();
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46619249","there are no brackets, moving on",0);
anywheresoftware.b4a.keywords.Common.LogImpl("46619250","No ROE Brackets so moving on!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
_calculateroebrackets();
 };
// The results screen reads every field set above.
_showresults();
_calculated = anywheresoftware.b4a.keywords.Common.True;
 }
return "";
}
public static String  _pbgenerateledgrid_click() throws Exception{
// A grid exactly the wall's pixel size, with no margins.
_gridmode = "JustGrid";
_generategrids();
return "";
}

		 /**
		  * Writes LEDWallGrid.jsx, a script that redraws the tile grid in a desktop image editor,
		  * from the current counts, pixel sizes, colours and options, then emails it.
		  */
		 public static String _pbgeneratescript_click() throws Exception{
		int _mycolor = 0;
		anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer1 = null;
		 Common.LogImpl("48192002","<<<<<< Let's generate some photoshop grids! >>>>>>",0);
		 Common.LogImpl("48192003","<<<<<< Checking for external Storage >>>>>>",0);
		 // External storage must be writable, or the user is told and nothing is written.
		 if (File.getExternalWritable()==false) { 
		 Common.MsgboxAsync(BA.ObjectToCharSequence("Cannot write on storage card."),BA.ObjectToCharSequence(""),processBA);
		 Common.LogImpl("48192007"," Damn no external storage!",0);
		 if (true) return "";
		 };
		 Common.LogImpl("48192010","<<<<<< Cool storage found - let's go >>>>>>",0);
		 // the start number typed by the user is 1-based, the script works 0-based
		 if (mostCurrent._tf_columnstartnumber.getText().equals("")) { 
		 _columnoffset = (int) (0);
		 }else {
		 // A start number of 5 gives offset 4; the script adds one back when it prints each
		 // number.
		 _columnoffset = (int) (Double.parseDouble(mostCurrent._tf_columnstartnumber.getText())-1);
		 };
		 Common.LogImpl("48192018","<<ColumnOffset = "+BA.NumberToString(_columnoffset)+" >>",0);
		 _writer1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
		 // The script file goes into the internal folder, replacing any earlier one.
		 _writer1.Initialize(File.OpenOutput(File.getDirInternal(),"LEDWallGrid.jsx",anywheresoftware.b4a.keywords.Common.False).getObject());
		 _writer1.WriteLine("//all the stuff for creating the Java Script goes here!");
		 _writer1.WriteLine("#target photoshop");
		 _writer1.WriteLine("app.bringToFront();");
		 _writer1.WriteLine("$.localize = true;");
		 _writer1.WriteLine("try {");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("catch( e ) {");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("/*");
		 _writer1.WriteLine("* Grid Creation Script for LED Walls - Generated by FidoLED for Android");
		 _writer1.WriteLine("* Version 1 - 21st July 2009 - First attempt.");
		 _writer1.WriteLine("* Version 2 - 8th Aug 2009 - Final Script");
		 _writer1.WriteLine("* Version 3 - 24th Sept 2009 - Changed the font");
		 _writer1.WriteLine("* Version 4 - 1st Sept 2013 - Added in Portrait / Landscape Logic");
		 _writer1.WriteLine("* Version 5 - 28th Sept 2015 - Added in the secondary Colours and the Column Offset");
		 _writer1.WriteLine("* (c) Sam Placeholder");
		 _writer1.WriteLine("* FidoLED for Android");
		 _writer1.WriteLine("*/");
		 _writer1.WriteLine("{");
		 // Counts are written as quoted strings, and the script converts them back with Number().
		 _writer1.WriteLine("var Pixelswide ="+BA.ObjectToString(Common.Chr(((char)(34))))+BA.NumberToString(_pixelswide)+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 _writer1.WriteLine("var Pixelshigh ="+BA.ObjectToString(Common.Chr(((char)(34))))+BA.NumberToString(_pixelshigh)+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 _writer1.WriteLine("var Tileswide ="+BA.ObjectToString(Common.Chr(((char)(34))))+BA.NumberToString(_columntiles)+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 _writer1.WriteLine("var Tileshigh ="+BA.ObjectToString(Common.Chr(((char)(34))))+BA.NumberToString(_gridrows)+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 _writer1.WriteLine("var ColumnOffset = "+BA.NumberToString(_columnoffset)+";");
		 _writer1.WriteLine("var width = Number(Pixelswide);");
		 _writer1.WriteLine("var height = Number(Pixelshigh);");
		 _writer1.WriteLine("var defaultRulerUnits = preferences.rulerUnits;preferences.rulerUnits = Units.PIXELS;");
		 _writer1.WriteLine("var doc = documents.add(width,height,72,"+BA.ObjectToString(Common.Chr(((char)(34))))+"LED Grids"+BA.ObjectToString(Common.Chr(((char)(34))))+",NewDocumentMode.RGB,DocumentFill.TRANSPARENT,1.0);");
		 _writer1.WriteLine("// Going to work out the pixel pitch here");
		 // The script works out the pitch again as pixels over tiles: 1760 / 10 gives 176.
		 _writer1.WriteLine("var pixelpitchwide = Number(Pixelswide) / Number(Tileswide);");
		 _writer1.WriteLine("var pixelpitchhigh = Number(Pixelshigh) / Number(Tileshigh);");
		 _writer1.WriteLine("var ModuleW = Number(Tileswide);");
		 _writer1.WriteLine("var ModuleH = Number(Tileshigh);");
		 // Guides at every tile edge, both outer edges included, are written only when _drawguides
		 // is set.
		 if (_drawguides==anywheresoftware.b4a.keywords.Common.True) { 
		 _writer1.WriteLine("for (i=0; i<=ModuleW; i++){");
		 _writer1.WriteLine("makeGuide (pixelpitchwide *i,"+BA.ObjectToString(Common.Chr(((char)(34))))+"Vrtc"+BA.ObjectToString(Common.Chr(((char)(34))))+");");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("for (i=0; i<=ModuleH; i++){");
		 _writer1.WriteLine("makeGuide (pixelpitchhigh * i,"+BA.ObjectToString(Common.Chr(((char)(34))))+"Hrzn"+BA.ObjectToString(Common.Chr(((char)(34))))+");");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("function makeGuide(pixelOffSet, orientation) {");
		 _writer1.WriteLine("var id8 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Mk  "+BA.ObjectToString(Common.Chr(((char)(34))))+" );");
		 _writer1.WriteLine("var desc4 = new ActionDescriptor();");
		 _writer1.WriteLine("var id9 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Nw  "+BA.ObjectToString(Common.Chr(((char)(34))))+" );");
		 _writer1.WriteLine("var desc5 = new ActionDescriptor();");
		 _writer1.WriteLine("var id10 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Pstn"+BA.ObjectToString(Common.Chr(((char)(34))))+" );");
		 _writer1.WriteLine("var id11 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"#Rlt"+BA.ObjectToString(Common.Chr(((char)(34))))+" );");
		 _writer1.WriteLine("desc5.putUnitDouble( id10, id11, pixelOffSet ); // integer");
		 _writer1.WriteLine("var id12 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Ornt"+BA.ObjectToString(Common.Chr(((char)(34))))+");");
		 _writer1.WriteLine("var id13 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Ornt"+BA.ObjectToString(Common.Chr(((char)(34))))+");");
		 _writer1.WriteLine("var id14 = charIDToTypeID( orientation );");
		 _writer1.WriteLine("desc5.putEnumerated( id12, id13, id14 );");
		 _writer1.WriteLine("var id15 = charIDToTypeID( "+BA.ObjectToString(Common.Chr(((char)(34))))+"Gd  "+BA.ObjectToString(Common.Chr(((char)(34))))+" );");
		 _writer1.WriteLine("desc4.putObject( id9, id15, desc5 );");
		 _writer1.WriteLine("executeAction( id8, desc4, DialogModes.NO );");
		 _writer1.WriteLine("}");
		 };
		 _writer1.WriteLine("// Ok now I am going to try to fill some boxes!");
		 _writer1.WriteLine("{");
		 _writer1.WriteLine("var curDoc = activeDocument;");
		 _writer1.WriteLine("var newLayer = curDoc.artLayers.add();");
		 _writer1.WriteLine("newLayer.name = "+BA.ObjectToString(Common.Chr(((char)(34))))+"TheGrids"+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 // Fixed colours are declared once here; with random colours the script instead makes a
		 // new pair for every tile inside makegrids.
		 if (_randomcolours==anywheresoftware.b4a.keywords.Common.False) { 
		 _writer1.WriteLine("var Colour1 = new SolidColor;");
		 _writer1.WriteLine("Colour1.rgb.red = "+BA.NumberToString(_colour1red)+";");
		 _writer1.WriteLine("Colour1.rgb.green = "+BA.NumberToString(_colour1green)+";");
		 _writer1.WriteLine("Colour1.rgb.blue = "+BA.NumberToString(_colour1blue)+";");
		 _writer1.WriteLine("var Colour2 = new SolidColor;");
		 _writer1.WriteLine("Colour2.rgb.red = "+BA.NumberToString(_colour2red)+";");
		 _writer1.WriteLine("Colour2.rgb.green = "+BA.NumberToString(_colour2green)+";");
		 _writer1.WriteLine("Colour2.rgb.blue = "+BA.NumberToString(_colour2blue)+";");
		 };
		 _writer1.WriteLine("var colourcycle = 0;");
		 _writer1.WriteLine("var c = 0; //going to use this as a counter for the Column");
		 _writer1.WriteLine("var r = 0; //going to use this as a counter for the Row");
		 // Columns are filled top to bottom, and colourcycle flips at the start of each new column
		 // so neighbouring tiles differ.
		 _writer1.WriteLine("for (t=0; t<=ModuleW-1; t++){  //this is the loop for doing the column");
		 _writer1.WriteLine("var ppitch = (t * pixelpitchwide);");
		 _writer1.WriteLine("makegrids (t,ppitch,colourcycle); // call the grids module!");
		 _writer1.WriteLine("r = 0;");
		 _writer1.WriteLine("if (colourcycle == 0) { // I need to flip the colours over at the start of a new column");
		 _writer1.WriteLine("var colourcycle = 1;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("else");
		 _writer1.WriteLine("{");
		 _writer1.WriteLine("var colourcycle = 0;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("}     // ends this loop of creating columns");
		 _writer1.WriteLine("function makegrids(column,ppitch,colourcycle){ // this is all my own code!");
		 _writer1.WriteLine("for (s=0; s<=ModuleH-1; s++){ // this loop created a filled in column - now I need to move over 1 module and do more!");
		 if (_randomcolours==anywheresoftware.b4a.keywords.Common.True) { 
		 _writer1.WriteLine("var Colour1 = new SolidColor;");
		 _writer1.WriteLine("Colour1.rgb.red = Math.round(Math.random()*255);");
		 _writer1.WriteLine("Colour1.rgb.green = Math.round(Math.random()*255);");
		 _writer1.WriteLine("Colour1.rgb.blue = Math.round(Math.random()*255);");
		 _writer1.WriteLine("var Colour2 = new SolidColor;");
		 _writer1.WriteLine("Colour2.rgb.red = Math.round(Math.random()*255);");
		 _writer1.WriteLine("Colour2.rgb.green = Math.round(Math.random()*255);");
		 _writer1.WriteLine("Colour2.rgb.blue = Math.round(Math.random()*255);");
		 };
		 _writer1.WriteLine("var X1 = Number(ppitch) //Number((z*ModuleW)*pixelpitchwide) // point 1 of the selection");
		 _writer1.WriteLine("var Y1 = Number(r*pixelpitchhigh) //Number((z*ModuleH)*pixelpitchhigh) // point 1 of the selection");
		 _writer1.WriteLine("var X2 = Number(X1 +pixelpitchwide) // point 2 of the selection");
		 _writer1.WriteLine("var Y2 = Number(r*pixelpitchhigh) //Number((z*ModuleH)*pixelpitchhigh) // point 2 of the selection");
		 _writer1.WriteLine("var X3 = Number(X1 +pixelpitchwide) // point 3 of the selection");
		 _writer1.WriteLine("var Y3 = Number(Y1 +pixelpitchhigh) // Point 3 of the selection");
		 _writer1.WriteLine("var X4 = Number(ppitch) //Number((z*ModuleW)*pixelpitchwide) // point 4 of the selection");
		 _writer1.WriteLine("var Y4 = Number(Y1 +pixelpitchhigh) // Point 4 of the selection");
		 _writer1.WriteLine("var selectionBounds = [[X1,Y1],[X2,Y2],[X3,Y3],[X4,Y4]];");
		 _writer1.WriteLine("curDoc.selection.select(selectionBounds, SelectionType.REPLACE, 0, false);");
		 _writer1.WriteLine("if (colourcycle == 0) {");
		 _writer1.WriteLine("curDoc.selection.fill(Colour1);");
		 _writer1.WriteLine("var colourcycle = 1;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("else");
		 _writer1.WriteLine("{");
		 _writer1.WriteLine("curDoc.selection.fill(Colour2);");
		 _writer1.WriteLine("var colourcycle = 0;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("curDoc.selection.deselect();");
		 _writer1.WriteLine("r=r+1;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("// going to add in the text here -");
		 _writer1.WriteLine("// ok lets get a loop going!");
		 _writer1.WriteLine("var columnnumber = 0;");
		 _writer1.WriteLine("var textpitchx = 0;");
		 _writer1.WriteLine("var textpitchy = 0;");
		 _writer1.WriteLine("var fontsize =  (pixelpitchwide / 1.565217391); //(1.565217391) going to use this to start of with - and then change it later");
		 // Unchecked means numbers along the top row only; checked means every tile numbered left
		 // to right, row by row.
		 if (mostCurrent._cb_all_tiles.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
		 _writer1.WriteLine("for (q=0; q<=ModuleW-1; q++){ //decided to use q as the counter this time.");
		 _writer1.WriteLine("addtext (q + ColumnOffset)");
		 _writer1.WriteLine("textpitchx = ((q+1) * pixelpitchwide); //this moves thetext along the columns");
		 _writer1.WriteLine("}");
		 }else {
		 _writer1.WriteLine("var nn=0;");
		 _writer1.WriteLine("for (a=1;a<=ModuleH; a++){ // using this to count rows");
		 _writer1.WriteLine("for (q=0; q<=ModuleW-1; q++){ //decided to use q as the counter this time.");
		 _writer1.WriteLine("addtext (nn +ColumnOffset)");
		 _writer1.WriteLine("textpitchx = ((q+1) * pixelpitchwide); //this moves thetext along the columns");
		 _writer1.WriteLine("nn=nn+1;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("textpitchx = 0;");
		 _writer1.WriteLine("textpitchy = ((a) * pixelpitchhigh);");
		 _writer1.WriteLine("q=0;");
		 _writer1.WriteLine("}");
		 };
		 _writer1.WriteLine("function addtext(columnnumber){");
		 _writer1.WriteLine("// suppress all dialogs");
		 _writer1.WriteLine("app.displayDialogs = DialogModes.NO;");
		 _writer1.WriteLine("var textColor = new SolidColor;");
		 _writer1.WriteLine("textColor.rgb.red = 255;");
		 _writer1.WriteLine("textColor.rgb.green = 255;");
		 _writer1.WriteLine("textColor.rgb.blue = 255;");
		 _writer1.WriteLine("var AD = activeDocument;");
		 _writer1.WriteLine("var TextLayer = AD.artLayers.add();");
		 _writer1.WriteLine("TextLayer.kind = LayerKind.TEXT;");
		 _writer1.WriteLine("var txtRef = TextLayer.textItem;");
		 _writer1.WriteLine("txtRef.font = "+BA.ObjectToString(Common.Chr(((char)(34))))+"Trebuchet MS"+BA.ObjectToString(Common.Chr(((char)(34))))+";");
		 _writer1.WriteLine("txtRef.antiAliasMethod = AntiAlias.NONE;");
		 _writer1.WriteLine("txtRef.justification = Justification.CENTER;");
		 _writer1.WriteLine("//txtRef.anchorposition = AnchorPosition.MIDDLECENTER;");
		 // The script prints columnnumber + 1 and pads with a zero up to 9: 0 prints 01 and 9
		 // prints 10.
		 _writer1.WriteLine("if (columnnumber <=8) { // need to deal with making sure its always double digits on the text");
		 _writer1.WriteLine("txtRef.contents = "+BA.ObjectToString(Common.Chr(((char)(34))))+"0"+BA.ObjectToString(Common.Chr(((char)(34))))+" + (columnnumber +1);");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("else");
		 _writer1.WriteLine("{");
		 _writer1.WriteLine("txtRef.contents = columnnumber +1 ; // going to use a varible here.");
		 _writer1.WriteLine("}");
		 // Text goes near the tile bottom only for models with an orientation choice when
		 // text-at-bottom is checked.
		 if ((_port_land).equals("YES") && mostCurrent._cb_text_at_bottom.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
		 _writer1.WriteLine("//txtRef.position = Array((textpitchx+(pixelpitchwide / 4.9)),(textpitchy+(pixelpitchhigh / 1.4)));  20,46");
		 _writer1.WriteLine("txtRef.position = Array((textpitchx+(pixelpitchwide / 2)),(textpitchy+(pixelpitchhigh / 1.1)));  20,46");
		 }else {
		 _writer1.WriteLine("//txtRef.position = Array((textpitchx+(pixelpitchwide / 4.9)),(textpitchy+(pixelpitchhigh / 1.4)));  //20,46");
		 _writer1.WriteLine("txtRef.position = Array((textpitchx+(pixelpitchwide / 2)),(textpitchy+(pixelpitchhigh / 1.4)));  //20,46");
		 };
		 _writer1.WriteLine("txtRef.size = fontsize; // at some point I am going to need to make this value proportionate to the module size!");
		 _writer1.WriteLine("txtRef.color = textColor;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("// ok here I want to hide the background layer and the grid layer and flatten the text layers");
		 // The script hides the grid layer, merges the text layers, then shows the grid layer
		 // again.
		 _writer1.WriteLine("curDoc.activeLayer = curDoc.layers.TheGrids;");
		 _writer1.WriteLine("curDoc.activeLayer.visible = 0;");
		 _writer1.WriteLine("curDoc.activeLayer = curDoc.layers[curDoc.layers.length-3]; // this makes the 3rd Layer active");
		 _writer1.WriteLine("curDoc.mergeVisibleLayers();");
		 _writer1.WriteLine("curDoc.activeLayer = curDoc.layers.TheGrids;");
		 _writer1.WriteLine("curDoc.activeLayer.visible = 1;");
		 _writer1.WriteLine("}");
		 _writer1.WriteLine("}");
		 // Closing the writer completes the file before it is copied for email.
		 _writer1.Close();
		 Common.LogImpl("48192285","<<<<<< Photoshop Script has been writen >>>>>>",0);
		 _mycolor = Colors.Blue;
		 Common.LogImpl("48192289","{{{ Dispatch Time }}}",_mycolor);
		 _dispatch_email("Your FidoLED PhotoShop Script","Save this file locally, and then right click on it and select open with Photoshop to run it.","LEDWallGrid.jsx","Generating PhotoShop Script");
		 _mycolor = Colors.Green;
		 Common.LogImpl("48192293","<<<<<< Photoshop Script Done >>>>>>",_mycolor);
		 return "";
	}
		 public static String  _pbgeneratevideocanvas_click() throws Exception{
		 Common.LogImpl("48781826","<<<< Starting Video Canvas Grid >>>>",0);
		 _gridmode = "VideoCanvas";
		 // The canvas must be at least the wall's pixel size.
		 if (_canvaswidth<_pixelswide || _canvasheight<_pixelshigh) { 
			 Common.LogImpl("48781832","<<<< Video canvas is set too small >>>>",0);
			 Common.MsgboxAsync(BA.ObjectToCharSequence("You need to make the video canvas larger or the same size as the LED Wall size"),BA.ObjectToCharSequence("Canvas too Small!"),processBA);
		 }else {
			 // the canvas must also leave room for the margins
			 if (_canvaswidth<_pixelswide+_canvaswidthmargin || _canvasheight<_pixelshigh+_canvasheightmargin) { 
				 // Example: a canvas 1920 wide with a 1760-pixel wall and a 200 left margin needs
				 // 1960, so it is refused.
				 Common.LogImpl("48781832","<<<< Video canvas is set too small >>>>",0);
				 Common.MsgboxAsync(BA.ObjectToCharSequence("You need to make the video canvas larger or the same size as the LED Wall size"),BA.ObjectToCharSequence("Canvas too Small!"),processBA);
			 }else {
				 Common.LogImpl("48781838","<<<< Video Canvas size has been set large enough >>>>",0);
				 _generategrids();
			 };
		 };
		 Common.LogImpl("48781844","<<<< Finished with Video Canvas Generation >>>>",0);
		 return "";
	}
		 public static String  _pdfwriter1_conversiondone(String _path) throws Exception{
		 Common.LogImpl("47798785","Converting PDF",0);
		 // Keeps the path for _saveandemailpdf, which copies the file from there.
		 _pdfpath = _path;
		 Common.ProgressDialogHide();
		 _pdfgenerated = "YES";
		 Common.LogImpl("47798791","PDFGenerated = "+_pdfgenerated,0);
		 _saveandemailpdf();
		 return "";
	}
		 public static String  _phonehometaskid_remote() throws Exception{
		 // Only the reason text is set here.
		 _databasepath = "DataBase Update from Notification";
		 Common.LogImpl("49961474","Phone Home Task Set as:-"+_databasepath,0);
		 return "";
	}

public static String  _wjlogo_click() throws Exception{
// Shows the version and the date the internal database file last changed.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence((("FidoLED Version is "+_appversion)+"\nDatabase grabbed ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd")))+"\n\n*if you restored your database to the default database then this is the date it was copied across"),BA.ObjectToCharSequence("Version Info"),processBA);
return "";
}
public static String  _wjlogo_longclick() throws Exception{
long _dbdate = 0L;
long _userdb = 0L;
long _difference = 0L;
// Logs the same shipped-versus-copy comparison as activity_create without asking for an update;
// any error while reading dbdate.txt is caught and logged.
anywheresoftware.b4a.keywords.Common.LogImpl("412845057","This space is for sale!",0);
// The creation time comes from _getfilecreated and is formatted as date and time.
anywheresoftware.b4a.keywords.Common.LogImpl("412845061","File Creation info FidoLED.rsd:- "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("datetime",(Object)(_getfilecreated(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd"))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("412845065","lets see if we can read the text file dbdate.txt",0);
anywheresoftware.b4a.keywords.Common.LogImpl("412845066",anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"),0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_dbdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dbdate.txt"));
_userdb = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
anywheresoftware.b4a.keywords.Common.LogImpl("412845074","The Asset Database FidoLED.db was packaged on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dbdate),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (200),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845075","The user Database FidoLED.db was last modified on the "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_userdb),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (150)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845076","lets see if we can figure out which version is newer",0);
_difference = (long) (_userdb-_dbdate);
anywheresoftware.b4a.keywords.Common.LogImpl("412845078","The difference between ship'd - user is "+BA.NumberToString(_difference),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845079","The difference between ship'd - user is "+BA.NumberToString((double)(_difference)/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)+" days",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (100),(int) (100)));
anywheresoftware.b4a.keywords.Common.LogImpl("412845081","Shipped raw date "+BA.NumberToString(_dbdate),0);
anywheresoftware.b4a.keywords.Common.LogImpl("412845082","User raw date "+BA.NumberToString(_userdb),0);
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
/**
 * Error event of the download client: dialogs appear only for the backup request (task 3), the
 * arrows stop, and a failed Announce request (task 1) retries on the backup server.
 */
public static String  _talktoupgradeserver2_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49568258","Reason = "+_reason,0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568259","Status Code = "+BA.NumberToString(_statuscode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568260","TaskID = "+BA.NumberToString(_taskid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49568261","Stopping the update animation!",0);
if (_statuscode==-1 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The server never responded, please try later"),BA.ObjectToCharSequence("Hmm"),processBA);
 };
if (_statuscode==0 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to connect to the DBUpdate Server. Maybe the network the server is on is down at the moment. Please try later."),BA.ObjectToCharSequence("Communication Error - (Timeout)"),processBA);
 };
if (_statuscode==404 && _taskid==3) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Well, that is very strange, it seems the server is there but the database is missing.... well that can't be good, it's probably wandered off somewhere."),BA.ObjectToCharSequence("Error 404 - Database not found"),processBA);
 };
mostCurrent._arrowsanimation.Stop((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
// Silent (2) failures end without a message, and an Alternate failure does not retry again.
if (_taskid==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("49568271","Trying to grab from Alternate site",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_requestdatabaseupdate("Alternate");
 };
return "";
}
/**
 * Streams the response body into FidoLED.tmp; _dbdownload_streamfinish receives the same task id
 * when the copy ends.
 */
public static String  _talktoupgradeserver2_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49633794",BA.ObjectToString(_response)+" -- "+BA.NumberToString(_taskid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("49633795","Success",0);
anywheresoftware.b4a.keywords.Common.LogImpl("49633796","But I have not actually done anything here",0);
// An old temp file is deleted so the new body starts from an empty file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("49633801","temp file exists - deleting it",0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp");
anywheresoftware.b4a.keywords.Common.LogImpl("49633803","Checking tmp file is gone - Status = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp")),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("49633805","tmp file does not exist, moving on!",0);
 };
// The true argument closes the file stream when the copy ends.
_response.GetAsynchronously(processBA,"DBDownload",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.tmp",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _tcpsocket_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410158081","TCP Socket connected",0);
// A failed connection does nothing, and the pending message is not sent.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
;
 }else {
// Streams wrap the socket under the AStreams prefix, then the message is sent at once.
main._astreams.Initialize(processBA,(java.io.InputStream)(main._clientsocket.getInputStream()),(java.io.OutputStream)(main._clientsocket.getOutputStream()),"AStreams");
_sendmessage();
 };
return "";
}

    // Asks for confirmation before closing when the back key is pressed
    public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
        /**
         * Dialog result, filled when the sub resumes in state 11.
         */
        int _result = 0;
        main parent;
        int _keycode;

        public ResumableSub_Activity_KeyPress(main parent, int _keycode) {
            this.parent = parent;
            this._keycode = _keycode;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // State machine: 1 checks for back, 3 shows the dialog and suspends, 11 stores the
                // answer, 4 branches on it, 6 exits, 8 only logs, 10 ends.
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 10;
                        // Any other key goes straight to the end state.
                        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to close?"), BA.ObjectToCharSequence(""), "Yes", "", "No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, false);
                        // WaitFor resumes this object with the dialog result; returning now hands
                        // control back until then.
                        Common.WaitFor("msgbox_result", processBA, this, null);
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
                        // A positive answer ends the whole application.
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
                        // The result arrives boxed in the first array slot.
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
                // Same pattern: state 0 shows the dialog and suspends, 5 stores the answer, 1
                // checks it, 3 opens the form, 4 ends.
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
                        // The Add LED form loads over the current layout, and the control surface
                        // stays hidden until Cancel.
                        mostCurrent._activity.LoadLayout("wAddLED", mostCurrent.activityBA);
                        mostCurrent._pnlcontrol_surface.setVisible(false);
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
                // State 0 asks, 5 stores the answer, 1 checks for the positive button, 3 restores,
                // 4 ends; any other answer leaves the database alone.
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
                        // Copies the bundled file over the user's copy and reopens the connection.
                        _restoredb_click();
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
                // Same flow; a positive answer opens the privacy policy page in the browser.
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
    // Runs _process_globals once per process; later instances of the activity reuse what it created.
    private static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
            } catch (Exception e) {
                // Failures are rethrown unchecked; processGlobalsRun is already true by then, so
                // no second attempt is made.
                throw new RuntimeException(e);
            }
        }
    }
/**
 * Creates the process-wide objects once; the database object is created here but opened in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
main._database = new anywheresoftware.b4a.sql.SQL();
main._preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
main._okclient = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
main._astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
main._clientsocket = new anywheresoftware.b4a.objects.SocketWrapper();
main.downloadJob = new httpjob();
// The phone-home server is a setting: the JVM system properties fidoled.phonehome.host and
// fidoled.phonehome.port.
main._server_domain = System.getProperty("fidoled.phonehome.host","phonehome.example");
// A port property that is not a number makes parseInt throw, which initializeProcessGlobals
// rethrows unchecked.
main._serverport = Integer.parseInt(System.getProperty("fidoled.phonehome.port","5150"));
main._inttimeoutmilliseconds = (int) (10000);
// Version name of the installed package, shown in dialogs, emails and the PDF.
main._appversion = anywheresoftware.b4a.keywords.Common.Application.getVersionName();
return "";
}
public static String  _initpreferences() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4327681","Reading the saved selection",0);
// An empty store has nothing to read back; activity_create then writes the defaults into it.
if (_preferencemanager.GetAll().getSize()==0) { 
if (true) return "";};
// Every value is stored as text; indexes and voltage are parsed back from it, so a stored value
// that is not a number throws.
main._chosenmake = _preferencemanager.GetString("ChosenMake");
main._chosenmodel = _preferencemanager.GetString("ChosenModel");
main._chosenunits = _preferencemanager.GetString("ChosenUnits");
main._makekey = _preferencemanager.GetString("MakeKey");
main._modelkey = _preferencemanager.GetString("ModelKey");
main._makeindex = (int)(Double.parseDouble(_preferencemanager.GetString("MakeIndex")));
main._modelindex = (int)(Double.parseDouble(_preferencemanager.GetString("ModelIndex")));
main._voltage = Double.parseDouble(_preferencemanager.GetString("Voltage"));
main._savedwide = _preferencemanager.GetString("SavedWide");
main._highvalue = _preferencemanager.GetString("HighValue");
return "";
}
public static String  _setdefaults() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4393217","Setting the defaults",0);
// No make or model, units in tiles, no voltage and no sizes
main._chosenmake = "";
main._chosenmodel = "";
main._makekey = "";
main._modelkey = "";
main._makeindex = (int) (0);
main._modelindex = (int) (0);
main._chosenunits = "Tiles";
main._voltage = 0;
main._savedwide = "";
main._highvalue = "";
// The same empty values go into the store, so the next first start of the process reads them back.
_preferencemanager.SetString("ChosenMake",main._chosenmake);
_preferencemanager.SetString("ChosenModel",main._chosenmodel);
_preferencemanager.SetString("MakeKey",main._makekey);
_preferencemanager.SetString("ModelKey",main._modelkey);
_preferencemanager.SetString("MakeIndex",BA.NumberToString(main._makeindex));
_preferencemanager.SetString("ModelIndex",BA.NumberToString(main._modelindex));
_preferencemanager.SetString("ChosenUnits",main._chosenunits);
// Voltage 0 is written as text, since every preference here is a string.
_preferencemanager.SetString("Voltage",BA.NumberToString(main._voltage));
_preferencemanager.SetString("SavedWide",main._savedwide);
_preferencemanager.SetString("HighValue",main._highvalue);
// Back to "no make chosen": the make label asks for a make, everything after it waits for the choice
mostCurrent._st_ledmake.setText(BA.ObjectToCharSequence(" Select LED Make"));
mostCurrent._st_ledmodel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_listview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcalculate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlvoltage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sc_units.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlefentry.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Marks the panels as hidden for _revealentrypanels.
main._entrypanelshidden = anywheresoftware.b4a.keywords.Common.True;
main._listmode = "Make";
return "";
}
public static String  _st_ledmake_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412451841","LED Make tapped - listing the makes",0);
// Make mode is set first, so the list and the letter keys handle makes.
main._listmode = "Make";
_loadmakelist();
mostCurrent._pnl_listview.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
// The letter keyboard stays up until a model is chosen
_showkeyboard();
return "";
}
/**
 * Rebuilds the control screen from the static selection: make and model labels, module specs from
 * the database, then the unit and voltage highlights through their click handlers, and finally
 * shows the entry controls.
 */
public static String  _recall_information() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4458753","Recalling "+main._chosenmake+" - "+main._chosenmodel,0);
mostCurrent._st_ledmake.setText(BA.ObjectToCharSequence(" "+main._chosenmake));
mostCurrent._st_ledmodel.setText(BA.ObjectToCharSequence(" "+main._chosenmodel));
mostCurrent._st_ledmodel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Needs _makekey and _modelkey from the stored choice.
_loadmodulespecs();
// Calling the matching unit handler restores its highlight and the field titles; an unknown unit
// restores neither.
if ((main._chosenunits).equals("Tiles")) { 
_btn_sc_modules_click();};
if ((main._chosenunits).equals("Pixels")) { 
_btn_sc_pixels_click();};
if ((main._chosenunits).equals("Feet")) { 
_btn_sc_feet_click();};
if ((main._chosenunits).equals("Inches")) { 
_btn_sc_inches_click();};
if ((main._chosenunits).equals("Metres")) { 
_btn_sc_metres_click();};
if ((main._chosenunits).equals("MM")) { 
_btn_sc_mm_click();};
if (main._voltage==110) { 
_pnl110v_click();};
if (main._voltage==208) { 
_pnl208v_click();};
if (main._voltage==230) { 
_pnl230v_click();};
mostCurrent._pbcalculate.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlvoltage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sc_units.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlefentry.setVisible(anywheresoftware.b4a.keywords.Common.True);
main._entrypanelshidden = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_listview.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl110v_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412582913","110v Selected",0);
// Sets the voltage and ticks only its own panel; the 208 and 230 handlers below do the same for
// theirs.
main._voltage = 110;
mostCurrent._sel_110v.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_208v.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sel_230v.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl208v_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412648449","208v Selected",0);
main._voltage = 208;
mostCurrent._sel_110v.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sel_208v.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_230v.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl230v_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412779521","230v Selected",0);
main._voltage = 230;
mostCurrent._sel_110v.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sel_208v.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sel_230v.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String applyPowerSelection() throws Exception{
// Only the voltages the chosen model supports are offered
mostCurrent._pnl110v.setVisible(main._show110v);
mostCurrent._pnl208v.setVisible(main._show208v);
mostCurrent._pnl230v.setVisible(main._show230v);
return "";
}
public static String  _updatemodeldisplay() throws Exception{
// A model is chosen, so the letter keyboard goes down
_hidekeyboard();
return "";
}
public static String  _showresults() throws Exception{
// The order matters: the layout creates the labels that the next three calls fill, hide and fade
// in.
mostCurrent._activity.LoadLayout("Results",mostCurrent.activityBA);
updateResultLabels();
_hideresults_boxes();
_animateresultson();
return "";
}
public static String  _results_units() throws Exception{
// Imperial gives feet, inches and eighths with weight in pounds; Metric gives metres and kilograms
// to three decimals. Any other value leaves the labels unchanged.
if ((main._unit_system).equals("Imperial")) { 
// the conversion leaves its result in decimalFeetText
_decimalfeet_conversion(main._wallwidthfeet);
mostCurrent._lblwallwidth.setText(BA.ObjectToCharSequence(main.decimalFeetText));
_decimalfeet_conversion(main._wallheightfeet);
mostCurrent._lblwallheight.setText(BA.ObjectToCharSequence(main.decimalFeetText));
mostCurrent._lblwallweight.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(main._wallweightlbs,(int) (3)))+"Lbs"));
 }else if((main._unit_system).equals("Metric")) { 
// 5000 mm prints as 5m and 1234 mm as 1.234m.
mostCurrent._lblwallwidth.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(main._wallwidthmm/(double)1000,(int) (3)))+"m"));
mostCurrent._lblwallheight.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(main._wallheightmm/(double)1000,(int) (3)))+"m"));
mostCurrent._lblwallweight.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(main._wallweightkg,(int) (3)))+"Kgs"));
 };
return "";
}
public static String  _saveandemailpdf() throws Exception{
java.io.File _pdffile = null;
// The writer's output path is split into folder and name for the copy.
_pdffile = new java.io.File(main._pdfpath);
anywheresoftware.b4a.keywords.Common.LogImpl("47864321","Saving the PDF from "+main._pdfpath,0);
// The report goes into the internal folder under one name, and _dispatch_email sends it from there
anywheresoftware.b4a.keywords.Common.File.Copy(_pdffile.getParent(),_pdffile.getName(),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED_Results.pdf");
_dispatch_email("Your FidoLED Results","Your LED wall results are attached","FidoLED_Results.pdf","PDF Report");
return "";
}
public static String  _restoredb_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49895937","Copying the shipped database over the user's copy",0);
// The open handle points at the file being replaced, so it is closed first and opened again after
if (_database.IsInitialized()) { 
_database.Close();
 };
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd");
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendphonehome() throws Exception{
// The message carries the reason, which the caller has left in _databasepath
main._pendingmessage = "FidoLED phone home - "+main._databasepath;
anywheresoftware.b4a.keywords.Common.LogImpl("410027009","Phoning home: "+main._pendingmessage,0);
// Connecting is asynchronous; the message is written once TCPSocket_Connected reports success.
_initialize(main._server_domain,main._serverport,main._inttimeoutmilliseconds);
return "";
}
public static long  _getfilecreated(String _dir,String _filename) throws Exception{
java.nio.file.attribute.BasicFileAttributes _attributes = null;
// Reads the file's creation time through java.nio; a missing file throws.
_attributes = java.nio.file.Files.readAttributes(new java.io.File(_dir,_filename).toPath(),java.nio.file.attribute.BasicFileAttributes.class);
// Ticks are milliseconds since 1970
return _attributes.creationTime().toMillis();
}
public static String  _spnvideocanvas_itemclick(int _position,Object _value) throws Exception{
int[] _listedwide = null;
int[] _listedhigh = null;
main._selectedindex = _position;
// The sizes stand in the spinner's order; 0 (the prompt) and 7 (Custom) leave the fields for typing
_listedwide = new int[]{0,4096,3840,1920,1280,720,720};
_listedhigh = new int[]{0,2160,2160,1080,720,480,576};
if (_position>=1 && _position<=6) { 
// setText fires the field's text-changed handler, which parses the value into _canvaswidth or
// _canvasheight; row 3 gives 1920 by 1080.
mostCurrent._efcanvaswide.setText(BA.ObjectToCharSequence(_listedwide[_position]));
mostCurrent._efcanvashigh.setText(BA.ObjectToCharSequence(_listedhigh[_position]));
 };
return "";
}
}
