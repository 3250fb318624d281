package com.elmera.fidoled;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class main extends Activity implements B4AActivity{
	public static int _roe_2way_brackets;
	public static int _roe_4way_brackets;
	public static String _pendingmessage = "";
	public static AsyncStreams _asyncstreams;
	public static SocketWrapper _socket;
	public static String _chosenunits = "";
	public static double _moduleheightmm;
	public static double _modulewidthmm;
	public static double _loadpertile;
	public static double _modulewidthfeet;
	public static double _moduleheightfeet;
	public static int _pixelpitchh;
	public static int _pixelpitchv;
	public static double _areafactora;
	public static double _areafactorb;
	public static int _pixelshigh;
	public static double _brightness;
	public static int _columntiles;
	public static int _gridrows;
	public static int _totaltiles;
	public static int _pixelswide;
	public static double _areaa;
	public static double _areab;
	public static double _areac;
	public static double _ampacitya;
	public static double _wallweightkg;
	public static double _wallweightlbs;
	public static boolean _calculated;
	public static int _voltage;
	public static double _maxamps;
	public static double _aveamps;
	public static double _dutycycle;
	public static double _aveamps1phase;
	public static String _savedwide = "";
	public static String _highvalue = "";
	public static boolean _drawguides;
	public static boolean _randomcolours;
	public static int _cellcount;
	public static int _cellrow;
	public static int _cellcolumn;
	public static int _cellwidth;
	public static int _cellheight;
	public static int _colorhigh;
	public static main mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
    public PanelWrapper _pnlcontrol_surface = null;
public EditTextWrapper _efhigh = null;
public EditTextWrapper _efwide = null;
public PanelWrapper _pnlresults = null;
public PanelWrapper _sc_units = null;
/**
 * Only the pixel button is shown selected, in inverted colours, and the rest are reset. The labels
 * then read "Pixels Wide" and "Pixels High".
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
/**
 * LoadLayout rebuilds the views, so the visibility and text settings below must come after it.
 * _calculated is reset so results are computed again.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.LoadLayout("control_interface",mostCurrent.activityBA);
mostCurrent._pnlresults.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcontrol_surface.setVisible(anywheresoftware.b4a.keywords.Common.True);
_enable_sc_units_selection();
mostCurrent._sc_units.setVisible(anywheresoftware.b4a.keywords.Common.True);
_recall_information();
// Filled after _recall_information so the restored values are used.
mostCurrent._efwide.setText(BA.ObjectToCharSequence(_savedwide));
mostCurrent._efhigh.setText(BA.ObjectToCharSequence(_highvalue));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("FidoLED"));
_calculated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btnclose_click() throws Exception{
mostCurrent._pnlgridgenerator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_results();
return "";
}
public static String  _btnemail_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Generating PDF"),anywheresoftware.b4a.keywords.Common.False);
_createpdfreport();
return "";
}
public static String  _btngrid_click() throws Exception{
mostCurrent._activity.LoadLayout("Grid",mostCurrent.activityBA);
mostCurrent._pnlresults.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_videocanvasspinner();
return "";
}
/**
 * Every result is a count times a per-module value; nothing is rounded. Example: 10 columns × 500
 * mm gives _areaa = 5000.
 */
public static String  _calculatedimensions() throws Exception{
_totaltiles = (int) (_columntiles*_gridrows);
_areaa = _columntiles*_modulewidthmm;
_areab = _gridrows*_moduleheightmm;
_areac = _columntiles*_modulewidthfeet;
_ampacitya = _gridrows*_moduleheightfeet;
// Weights scale per tile: 40 tiles × a factor of 7.5 gives 300.
_wallweightkg = _totaltiles*_areafactora;
_wallweightlbs = _totaltiles*_areafactorb;
return "";
}
/**
 * _pixelpitchh and _pixelpitchv act as pixels per module. 10 columns × 128 gives 1280 wide.
 */
public static String  _calculatecounts() throws Exception{
_pixelswide = _columntiles*_pixelpitchh;
_pixelshigh = _gridrows*_pixelpitchv;
return "";
}
/**
 * Wall current from tile count times per-tile load divided by supply voltage. At 110 V the whole
 * load is single phase; any other voltage is treated as three phase. Example at 230 V: 100 tiles ×
 * 200 = 20000, / 230 = 86.96 single phase, / 3 × 1.73 = 50.14 per phase. A voltage of 0 gives
 * Infinity or NaN, not an exception. Needs _totaltiles, so run after _calculatedimensions.
 */
public static String  _calculatephaseloads() throws Exception{
if (_voltage==110) { 
_maxamps = _totaltiles*_loadpertile/(double)_voltage;
_dutycycle = _totaltiles*_loadpertile/(double)_voltage;
_aveamps = _totaltiles*_brightness/(double)_voltage;
_aveamps1phase = _totaltiles*_brightness/(double)_voltage;
 }else {
 // spread over three phases, scaled by about sqrt(3)
_maxamps = _totaltiles*_loadpertile/(double)_voltage/3*1.73;
// _dutycycle always holds the single-phase maximum, in both branches, and is logged as such.
_dutycycle = _totaltiles*_loadpertile/(double)_voltage;
_aveamps = _totaltiles*_brightness/(double)_voltage/3*1.73;
_aveamps1phase = _totaltiles*_brightness/(double)_voltage;
 };
Common.LogImpl("46684691","Three Phase Max = "+BA.NumberToString(_maxamps),0);
Common.LogImpl("46684692","Three Phase Ave = "+BA.NumberToString(_aveamps),0);
Common.LogImpl("46684693","Single Phase Max = "+BA.NumberToString(_dutycycle),0);
Common.LogImpl("46684694","Single Phase Ave = "+BA.NumberToString(_aveamps1phase),0);
return "";
}
/**
 * Depends on _totaltiles and _gridrows, so _calculatedimensions must run first. Example for 10
 * columns × 4 rows: 4-way = 40 − 4 = 36, 2-way = 4 × 2 + (10 − 1) = 17.
 */
public static String  _calculateroebrackets() throws Exception{
Common.LogImpl("413107209","Calculating ROE Brackets",0);
_roe_4way_brackets = (int) ((_totaltiles-_gridrows));
_roe_2way_brackets = (int) ((_gridrows*2)+(_columntiles-1));
return "";
}
/**
 * The label shows whether the offset counts tiles or columns.
 */
public static String  _cb_all_tiles_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._st_columnoffsetlabel.setText(BA.ObjectToCharSequence("Column Start #"));
 };
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._st_columnoffsetlabel.setText(BA.ObjectToCharSequence("Tile Start #"));
 };
return "";
}
/**
 * Reads the checkbox state rather than _checked. Each branch sets all six values within 0–255.
 */
public static String  _cb_secondarycolours_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cb_secondarycolours.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_cellrow = (int) (255);
_cellcolumn = (int) (68);
_cellwidth = (int) (34);
_cellheight = (int) (0);
_colorhigh = (int) (170);
_cellcount = (int) (238);
Common.LogImpl("48912907","Primary Colour Set",0);
 }else {
_cellrow = (int) (141);
_cellcolumn = (int) (27);
_cellwidth = (int) (135);
_cellheight = (int) (252);
_colorhigh = (int) (156);
_cellcount = (int) (77);
Common.LogImpl("48912918","Secondary Colour Set",0);
 };
return "";
}
public static String  _cbgenerateguides_checkedchange(boolean _checked) throws Exception{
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
/**
 * The stream is closed before the socket it writes to.
 */
public static String  _closesockets() throws Exception{
_asyncstreams.Close();
_socket.Close();
Common.LogImpl("410354691","Sockets Closed",0);
return "";
}
/**
 * Returns quietly when no stream is open, so calling this before connecting sends nothing.
 * _pendingmessage is not cleared, so a repeat call sends it again.
 */
public static String  _sendmessage() throws Exception{
if (_asyncstreams.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_asyncstreams.Write(_pendingmessage.getBytes("UTF-8"));
Common.LogImpl("410289165","Sending: "+_pendingmessage,0);
return "";
}
/**
 * The authority is the package name plus ".provider". It must match the FileProvider declared for
 * the app, and the file must lie under one of its configured paths, or getUriForFile throws.
 */
public static Object  _getfileuri(String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{_dir,_filename});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_ctxt.getObject(),BA.ObjectToString(Common.Application.getPackageName())+".provider",_jo.getObject()});
}
}
