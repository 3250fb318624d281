package com.elmera.fidoled;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

/**
 * Activity whose product data is kept in static fields shared by the static methods, which reach
 * the views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	public static boolean show110vEnabled;
	public static boolean show208vEnabled;
	public static boolean show230vEnabled;
	public static String chosenMake = "";
	public static String chosenModel = "";
	public static String makeKey = "";
	public static String modelKey = "";
	public static String listMode = "";
	public static String connectorType = "";
	public static double moduleHeightMm = 0;
	public static double moduleHeightFeet = 0;
	public static double moduleWidthMm = 0;
	public static double moduleWidthFeet = 0;
	public static int pixelPitchH = 0;
	public static int pixelPitchV = 0;
	public static double areaFactorA = 0;
	public static double areaFactorB = 0;
	public static double loadPerTile = 0;
	public static double heightOffsetMm = 0;
	public static double brightness = 0;
	public static String notes = "";
	public static int columnTiles = 0;
	public static int gridRows = 0;
	public static int totalTiles = 0;
	public static int pixelsWide = 0;
	public static int pixelsHigh = 0;
	public static boolean footerLayout = false;
	public static boolean flown = false;
	public static int voltage = 0;
	public static double maxAmps = 0;
	public static double aveAmps = 0;
	public static int orientationFlag = 0;
	public static String _port_land = "";
	public static String _port_land_default = "";
	public static boolean _roe_4_2_brackets = false;
	public static int _roe_4way_brackets = 0;
	public static int _roe_2way_brackets = 0;
	public CompoundButtonWrapper.RadioButtonWrapper _sw_ct = null;
	public static SQL database = null;
	public static SQL.CursorWrapper cursor = null;
	public List modelNames = null;
	public List modelCodes = null;
	public ListViewWrapper _lv_selection = null;
	public PanelWrapper _pnl_keyboard = null;
	public static String loadProductInfo() throws Exception{
String _myquery = "";
int _rn = 0;
// Called before the query, so it runs even when no row matches.
revealEntryPanels();
anywheresoftware.b4a.keywords.Common.LogImpl("46422533","Loading Database",0);
// The make key is concatenated in as the table name because a table name cannot be bound. Only the
// model key is passed as a parameter.
_myquery = "SELECT * FROM "+makeKey+" where ModuleType = ?";
cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), database.ExecQuery2(_myquery, new String[]{modelKey}));
{
final int limit27 = cursor.getRowCount()-1;
_rn = 0 ;
// Every matching row overwrites the same statics, so if several rows share a ModuleType, the last
// one wins. If no row matches, nothing here changes and the previous product's values stay.
for (;_rn <= limit27 ;_rn = _rn + 1 ) {
cursor.setPosition(_rn);
connectorType = cursor.GetString("ConnectorType");
moduleWidthMm = (double)(Double.parseDouble(cursor.GetString("Modulewidthmm")));
moduleHeightMm = (double)(Double.parseDouble(cursor.GetString("Moduleheightmm")));
moduleWidthFeet = (double)(Double.parseDouble(cursor.GetString("ModulewidthFeet")));
moduleHeightFeet = (double)(Double.parseDouble(cursor.GetString("ModuleheightFeet")));
// The pitch is parsed as a double and then truncated, so "2.9" becomes 2. Any null or non-numeric
// value in these columns throws here and ends the whole load.
pixelPitchH = (int) (Double.parseDouble(cursor.GetString("PixelPitchH")));
pixelPitchV = (int) (Double.parseDouble(cursor.GetString("PixelPitchV")));
areaFactorA = (double)(Double.parseDouble(cursor.GetString("Moduleweightkg")));
areaFactorB = (double)(Double.parseDouble(cursor.GetString("Moduleweightlbs")));
loadPerTile = (double)(Double.parseDouble(cursor.GetString("Wattsmax")));
brightness = (double)(Double.parseDouble(cursor.GetString("WattsAve")));
// Stores the ratio of horizontal to vertical pitch, not a height: pitches of 10 and 5 give 2.0.
// The division is done in double, so a vertical pitch of 0 gives Infinity or NaN rather than an
// exception.
heightOffsetMm = pixelPitchH/(double)pixelPitchV;
// The comparison is case-sensitive, so only an exact "YES" enables the voltage. The column must
// not be null, because equals is called on its value.
if ((cursor.GetString("p110v")).equals("YES")) { 
show110vEnabled = anywheresoftware.b4a.keywords.Common.True;
 }else {
show110vEnabled = anywheresoftware.b4a.keywords.Common.False;
 };
if ((cursor.GetString("p208v")).equals("YES")) { 
show208vEnabled = anywheresoftware.b4a.keywords.Common.True;
 }else {
show208vEnabled = anywheresoftware.b4a.keywords.Common.False;
 };
if ((cursor.GetString("p230v")).equals("YES")) { 
show230vEnabled = anywheresoftware.b4a.keywords.Common.True;
 }else {
show230vEnabled = anywheresoftware.b4a.keywords.Common.False;
 };
_port_land = cursor.GetString("Port_Land");
// Port_Land gets a default before the equals call, so a null column hides the orientation panel
// instead of throwing.
if (_port_land== null) { 
_port_land = "NO";
 };
if ((_port_land).equals("YES")) { 
orientationFlag = (int) (1);
mostCurrent._pnl_port_land.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
orientationFlag = (int) (0);
mostCurrent._pnl_port_land.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_port_land_default = cursor.GetString("Port_Land_Default");
// This log runs before the null check, so a missing default shows as "null" in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("46422596","Port_Land Default = "+_port_land_default,0);
if (_port_land_default== null) { 
_port_land_default = "";
 };
// Only the exact values "Portrait" and "Landscape" change the selectors. Any other value leaves
// them as they were set above.
if ((_port_land_default).equals("Portrait")) { 
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_landscape.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_port_land_default).equals("Landscape")) { 
mostCurrent._sel_landscape.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sel_portrait.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
notes = cursor.GetString("Notes");
// A null or empty note is replaced by a fixed message, and the notes icon is hidden.
if (notes!= null && (notes).equals("") == false) { 
mostCurrent._iv_eyeball.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 }else {
notes = "Sorry there are no notes available for this product.";
mostCurrent._iv_eyeball.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
// Older databases may lack the ROE bracket column
try { String _roe_string = "";
// When this column is null or missing, _roe_4_2_brackets is not assigned and keeps the value from
// the previous product.
_roe_string = cursor.GetString("Roe_4way_2way_clamps");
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
			// The missing-column error is recorded and then swallowed, so older databases still
			// load.
			processBA.setLastException(e45);
anywheresoftware.b4a.keywords.Common.LogImpl("46422641","Tried to get the ROE information but its not there, must be an old database version",0);
 };
String _tstring = "";
_tstring = "ROE Brackets Enabled = "+BA.ObjectToString(_roe_4_2_brackets);
anywheresoftware.b4a.keywords.Common.LogImpl("46422646",_tstring,anywheresoftware.b4a.keywords.Common.Colors.RGB(181,(int) (0),(int) (241)));
// Called only after the three voltage flags for this row have been set.
applyPowerSelection();
anywheresoftware.b4a.keywords.Common.LogImpl("46422657"," - Make - "+chosenMake,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422658"," - Model - "+chosenModel,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422659"," - ConnectorType - "+connectorType,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422660"," - ModuleWidthMM - "+BA.NumberToString(moduleWidthMm),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422661"," - ModuleHeightMM - "+BA.NumberToString(moduleHeightMm),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422662"," - ModuleWidthFeet - "+BA.NumberToString(moduleWidthFeet),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422663"," - ModuleheightFeet - "+BA.NumberToString(moduleHeightFeet),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422664"," - PixelPitchH - "+BA.NumberToString(pixelPitchH),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422665"," - PixelPitchV - "+BA.NumberToString(pixelPitchV),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422666"," - ModuleWeightKG - "+BA.NumberToString(areaFactorA),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422667"," - ModuleWeightLBS - "+BA.NumberToString(areaFactorB),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422668"," - WattsMax - "+BA.NumberToString(loadPerTile),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422669"," - WattsAve - "+BA.NumberToString(brightness),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422670"," - p110v - "+BA.ObjectToString(show110vEnabled),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422671"," - p208v - "+BA.ObjectToString(show208vEnabled),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422672"," - p230v - "+BA.ObjectToString(show230vEnabled),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422673"," - Port_Land - "+_port_land,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422674"," - Port_Land_Default - "+_port_land_default,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46422675"," - ROE Brackets - "+BA.ObjectToString(_roe_4_2_brackets),0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("46422679","Product Info has Been loaded from Database",0);
return "";
}
public static String loadMakeList() throws Exception{
String _myquery = "";
int _rn = 0;
String _b = "";
String[] _splitresult = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.makeNames.Initialize();
mostCurrent.makesList.Initialize();
// Each make is one table, and the list is sorted case-insensitively.
_myquery = "SELECT name, sql FROM sqlite_master WHERE type='table' ORDER BY Name COLLATE NOCASE ASC";
cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), database.ExecQuery(_myquery));
{
final int limit8 = cursor.getRowCount()-1;
_rn = 0 ;
for (;_rn <= limit8 ;_rn = _rn + 1 ) {
cursor.setPosition(_rn);
Arrays.fill(new String[0], "");
_b = cursor.GetString("name");
// Names are "display$flag"; with sw_ct checked only entries flagged "Y" are listed
_splitresult = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_b);
if (mostCurrent._sw_ct.getChecked()) { 
// With sw_ct checked, every table name must contain a "$". A name without one has no index 1 and
// throws here. The "Y" test is case-sensitive.
if ((_splitresult[(int) (0 + 1)]).equals("Y")) { 
// makeNames holds the display part and makesList the full table name. Both are added together, so
// their indexes stay aligned with the rows of the list view.
mostCurrent.makeNames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent.makesList.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }else {
mostCurrent.makeNames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent.makesList.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("46225961","Done Loading Make List",0);
return "";
}
public static String loadModelList() throws Exception{
String _myquery = "";
int _rn = 0;
String _b = "";
String[] _splitresult = null;
ColorDrawable _cd = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cd = new ColorDrawable();
// White fill, corner radius 5, and a green border of width 2.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (247),(int) (0)));
mostCurrent._pnl_keyboard.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent.modelNames.Initialize();
mostCurrent.modelCodes.Initialize();
// The make key is again concatenated in as the table name.
_myquery = "SELECT ModuleType FROM "+makeKey+" ORDER BY ModuleType COLLATE NOCASE ASC";
cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), database.ExecQuery(_myquery));
{
final int limit10 = cursor.getRowCount()-1;
_rn = 0 ;
for (;_rn <= limit10 ;_rn = _rn + 1 ) {
cursor.setPosition(_rn);
Arrays.fill(new String[0], "");
_b = cursor.GetString("ModuleType");
// Module types are "display$flag"; with sw_ct checked only entries flagged "Y" are listed
_splitresult = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_b);
if (mostCurrent._sw_ct.getChecked()) { 
// As with makes, every ModuleType must contain a "$" when sw_ct is checked, or index 1 throws.
if ((_splitresult[(int) (1)]).equals("Y")) { 
mostCurrent.modelNames.Add((Object)(_splitresult[(int) (0)]));
// modelCodes keeps the full "display$flag" string, because that is the exact ModuleType value
// loadProductInfo matches against.
mostCurrent.modelCodes.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }else {
mostCurrent.modelNames.Add((Object)(_splitresult[(int) (0)]));
mostCurrent.modelCodes.Add((Object)(_b));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_splitresult[(int) (0)]));
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("46291513","Done Loading LED Model List",0);
listMode = "Model";
mostCurrent._lv_selection.SetSelection((int) (0));
return "";
}
public static String updateResultLabels() throws Exception{
mostCurrent._lblmoduleswide.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(columnTiles,(int) (0),(int) (0))));
mostCurrent._lblmoduleshigh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(gridRows,(int) (0),(int) (0))));
mostCurrent._lbltotalmodules.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(totalTiles,(int) (0),(int) (0))));
mostCurrent._lblpixelswide.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(pixelsWide,(int) (0),(int) (0))));
mostCurrent._lblpixelshigh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(pixelsHigh,(int) (0),(int) (0))));
// The product is computed as an int, so it wraps once it passes 2,147,483,647 pixels.
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(pixelsWide*pixelsHigh,(int) (0),(int) (0))));
// Uses double division with one to two decimals: 1920 by 1080 pixels shows "1.78:1". A height of 0
// gives Infinity or NaN text, not an exception.
mostCurrent._lblaspectratio.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((pixelsWide/(double)pixelsHigh),(int) (1),(int) (2))+":1"));
// Shows at least one integer digit and at most two decimals, so zero appears as "0", not "0.00".
mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(maxAmps,(int) (1),(int) (2))));
mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(aveAmps,(int) (1),(int) (2))));
_results_units();
if (footerLayout==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("3 Way Footer"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Footer"));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence("1 Way Footer"));
 };
// Runs after the footer check, so when both flags are true the header text wins.
if (flown==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("3 Way Header"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Header"));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence("1 Way Header"));
 };
// Clears the headings only when neither layout applies.
if (footerLayout==anywheresoftware.b4a.keywords.Common.False && flown==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl1wayheading.setText(BA.ObjectToCharSequence(""));
 };
// Only exactly 110 counts as single phase. Any other voltage, including 0, is shown as three-phase
// with the phase buttons visible and enabled.
if (voltage==110) { 
mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(voltage)+"v"));
mostCurrent._stavephase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(voltage)+"v"));
anywheresoftware.b4a.keywords.Common.LogImpl("47012397","Hiding Phase selection",0);
mostCurrent._phaserblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_3phase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_1phase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_3phase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_1phase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(voltage)+"v"));
mostCurrent._stavephase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(voltage)+"v"));
anywheresoftware.b4a.keywords.Common.LogImpl("47012409","Unhiding Phase Selection",0);
mostCurrent._phaserblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_3phase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_1phase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_3phase.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_1phase.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Relies on that formatting: an average of zero, or one that rounds to zero, formats as "0" and
// hides the row.
if ((mostCurrent._lblaveamps.getText()).equals("0")) { 
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaveamps.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblaveamps.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Models with ROE brackets show bracket counts in place of the header/footer counts
if (_roe_4_2_brackets) { 
// Runs last, so it overrides the 3-way and 2-way headings set above. The 1-way heading keeps its
// earlier text.
mostCurrent._lbl3wayheading.setText(BA.ObjectToCharSequence("4 Way Brackets"));
mostCurrent._lbl2wayheading.setText(BA.ObjectToCharSequence("2 Way Brackets"));
mostCurrent._lbl3way.setText(BA.ObjectToCharSequence(_roe_4way_brackets));
mostCurrent._lbl2way.setText(BA.ObjectToCharSequence(_roe_2way_brackets));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("47012439","No Roe Brackets so moving on!",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
};
return "";
}
}
