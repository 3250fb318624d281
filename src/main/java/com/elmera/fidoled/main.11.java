package com.elmera.fidoled;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class main extends Activity implements B4AActivity{

	public static OkHttpClientWrapper httpClient;
	public static String chosenUnits = "";
	public static String chosenMake = "";
	public static String chosenModel = "";
	
	public static int makeIndex = 0;
	public static int modelIndex = 0;
	
	public static double moduleHeightMm =0;
	public static String makeLabel = "";
	public static double moduleWidthMm =0;
	public static double moduleWidthFeet =0;
	public static double moduleHeightFeet =0;
	public static int pixelPitchH = 0;
	public static int pixelPitchV = 0;
	
	public static int columnTiles = 0;
	public static int gridRows = 0;
	public static boolean calculated = false;
	
	public static double widthOffsetMm = 0;
	public static double depthMm =0;
	
	public static int voltage = 0;
	public static String unitSystem = "";
	public static String gridMode = "";
	
	public static String makeKey = "";
	public static String listMode = "";
	public static String modelKey = "";
	public static boolean _roe_4_2_brackets =false;
	public static main mostCurrent;
	public static BA processBA;
	public ButtonWrapper _pbcalculate = null;
	public PanelWrapper _pnlvoltage = null;
	public PanelWrapper _pnlefentry = null;
	public List makeKeys = null;
	public List modelKeys = null;
	public LabelWrapper _st_ledmake = null;
	public LabelWrapper _st_ledmodel = null;
	public ImageViewWrapper _sel_110v = null;
	public ImageViewWrapper _sel_208v = null;
	public ImageViewWrapper _sel_230v = null;
	public PanelWrapper _pnl_listview = null;
	public ColorDrawable _lv_panel_colour = null;
	public PanelWrapper _sc_units = null;
	
public static String  _lv_selection_itemclick(int _index,Object _value) throws Exception{
 Common.LogImpl("412386306","lv_selection Index Clicked = "+BA.NumberToString(_index),0);
 Common.LogImpl("412386307","lv_Selection_ItemClicked = "+BA.ObjectToString(_value),0);
 // The list shows either the LED makes or the models of the chosen make
if (listMode.equals("Make")) { 
 mostCurrent._st_ledmake.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_value)));
 chosenMake = BA.ObjectToString(_value);
 makeIndex = _index;
 // The key list is read at the clicked index, so it must stay in the same order as the listed
 // makes.
 makeKey = BA.ObjectToString(mostCurrent.makeKeys.Get(_index));
 makeLabel = chosenMake;
 // The model list is reloaded for the new make before the model label asks for a choice.
 _loadmodellist();
 mostCurrent._lv_panel_colour.Initialize2(Colors.RGB(255,255,255),(int) (5),(int) (4),Colors.RGB(0,247,0));
 mostCurrent._pnl_listview.setBackground(mostCurrent._lv_panel_colour.getObject());
 mostCurrent._st_ledmodel.SetVisibleAnimated((int) (300),Common.True);
 mostCurrent._st_ledmodel.setText(BA.ObjectToCharSequence(" Select Model"));
 return "";
 }
if (listMode.equals("Model")) { 
 mostCurrent._pnl_listview.SetVisibleAnimated((int) (500),Common.False);
 mostCurrent._st_ledmodel.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_value)));
 chosenModel = BA.ObjectToString(_value);
 modelIndex = _index;
 modelKey = BA.ObjectToString(mostCurrent.modelKeys.Get(_index));
 mostCurrent._pnl_listview.SetVisibleAnimated((int) (300),Common.False);
 // Clearing the mode means further list clicks do nothing until a mode is set again.
 listMode = "";
 Common.LogImpl("412386335",">>>>>>>> Chosen LED Module is "+chosenModel,0);
 // The voltage pictures are hidden, but the voltage value itself is kept and logged.
 mostCurrent._sel_110v.setVisible(Common.False);
 mostCurrent._sel_208v.setVisible(Common.False);
 mostCurrent._sel_230v.setVisible(Common.False);
 Common.LogImpl("412386342","Selected Voltage = "+BA.NumberToString(voltage),0);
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
 anywheresoftware.b4a.keywords.Common.LogImpl("49502730","attempting connection to the Upgrade Server",0);
_animate_dbupdate();
 // The name passed here is the prefix of the events that deliver the reply. The request below is
 // sent as task 1 and times out after 8000 ms.
 httpClient.Initialize("TalkToUpgradeServer2");
 OkHttpClientWrapper.OkHttpRequest _req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
 _req.InitializeGet("https://upgrade.example/MoonPieMobile.rsd");
 _req.setTimeout((int) (8000));
 httpClient.Execute(processBA, _req, 1);
 anywheresoftware.b4a.keywords.Common.LogImpl("49502743",BA.ObjectToString(_req),anywheresoftware.b4a.keywords.Common.Colors.RGB(247,(int) (198),(int) (0)));
 anywheresoftware.b4a.keywords.Common.LogImpl("49502744","HTTPGet sent",anywheresoftware.b4a.keywords.Common.Colors.RGB(247,(int) (198),(int) (0)));
 return "";
}
public static String  _pbcalculate_click() throws Exception{
// Empty width or height text, or a voltage still at 0 (none chosen), stops here with a message.
// Text that does not parse as a number makes parseDouble throw.
if ((mostCurrent._efwide.getText().equalsIgnoreCase("") || mostCurrent._efhigh.getText().equalsIgnoreCase("")) || voltage==Double.parseDouble("0")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Sorry you need to select a voltage, enter a width and a height for me to calculate anything"),BA.ObjectToCharSequence("Missing Information"),processBA);
 }else {
if (chosenUnits.equals("Tiles")) { 
// Tile counts are taken as typed, and the cast drops any fraction: 3.7 becomes 3.
columnTiles = (int)(Double.parseDouble(mostCurrent._efwide.getText()));
gridRows = (int)(Double.parseDouble(mostCurrent._efhigh.getText()));
unitSystem = "Metric";
 }else {
if (chosenUnits.equals("Pixels")) { 
// Pixel counts become whole modules and round down: 1000 pixels at a pitch of 128 gives 7.8,
// stored as 7.
columnTiles = (int)(Double.parseDouble(mostCurrent._efwide.getText())/(double)pixelPitchH);
gridRows = (int)(Double.parseDouble(mostCurrent._efhigh.getText())/(double)pixelPitchV);
unitSystem = "Metric";
 }else {
if (chosenUnits.equals("Feet")) { 
// Feet become modules rounded to the nearest whole: 10 ft over 1.64 ft modules gives 6.1, so 6.
widthOffsetMm = (anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efwide.getText())/(double)moduleWidthFeet)));
depthMm = (anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efhigh.getText())/(double)moduleHeightFeet)));
columnTiles = (int)(widthOffsetMm);
gridRows = (int)(depthMm);
unitSystem = "Imperial";
 }else {
if (chosenUnits.equals("Inches")) { 
// Inches are divided by 12 into feet first: 120 in is 10 ft, then the same as the Feet branch.
widthOffsetMm = (anywheresoftware.b4a.keywords.Common.Round(((Double.parseDouble(mostCurrent._efwide.getText())/(double)12)/(double)moduleWidthFeet)));
depthMm = (anywheresoftware.b4a.keywords.Common.Round(((Double.parseDouble(mostCurrent._efhigh.getText())/(double)12)/(double)moduleHeightFeet)));
columnTiles = (int)(widthOffsetMm);
gridRows = (int)(depthMm);
unitSystem = "Imperial";
 }else {
if (chosenUnits.equals("Metres")) { 
// Metres are scaled to millimetres before dividing: 3 m over 500 mm modules is 3000 / 500 = 6.
widthOffsetMm = (anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efwide.getText())*1000)/(double)moduleWidthMm));
depthMm = (anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(mostCurrent._efhigh.getText())*1000)/(double)moduleHeightMm));
columnTiles = (int)(widthOffsetMm);
gridRows = (int)(depthMm);
unitSystem = "Metric";
 }else {
if (chosenUnits.equals("MM")) { 
widthOffsetMm = (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._efwide.getText())/(double)moduleWidthMm));
depthMm = (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._efhigh.getText())/(double)moduleHeightMm));
columnTiles = (int)(widthOffsetMm);
gridRows = (int)(depthMm);
unitSystem = "Metric";
 }}}}}}
// If chosenUnits matches none of the units above, columnTiles and gridRows keep their earlier
// values for these steps.
_calculatedimensions();
_calculatecounts();
_calculatephaseloads();
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46619249","there are no brackets, moving on",0);
anywheresoftware.b4a.keywords.Common.LogImpl("46619250","No ROE Brackets so moving on!",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
_calculateroebrackets();
 };
_showresults();
// Set only after a full calculation has passed the input check.
calculated = anywheresoftware.b4a.keywords.Common.True;
 }
return "";
}
public static String  _pbgenerateledgrid_click() throws Exception{
// The mode tells _generategrids to build only the grid.
gridMode = "JustGrid";
_generategrids();
return "";
}
}
