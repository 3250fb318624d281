package com.elmera.fidoled;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class main extends Activity implements B4AActivity{
	public static String databasePath ="";
	public static SQL database;
	public static SQL.CursorWrapper cursor;
	/**
	 * _decimalfeet_conversion sets these: gammaValue is the fraction of a foot, surfaceAreaSqFt is
	 * that fraction in inches, and surfaceAreaSqM is the part of an inch left over.
	 */
	public static double gammaValue,surfaceAreaSqFt,surfaceAreaSqM ;
	public static String savedWide = "", highValue = "";
	/**
	 * After _decimalfeet_conversion, columnSpan holds whole feet and rowSpan whole inches.
	 * outputMode over stepCount is the reduced fraction of an inch.
	 */
	public static int outputMode,columnSpan,rowSpan,stepCount;
	public static String decimalFeetText= "";
	public static int canvasWidthMargin=0,canvasHeightMargin=0,canvasWidth=0,canvasHeight=0;
	public static String appVersion="";
	public static String makeKey = "", listMode = "";
	public static main mostCurrent;
	public static BA processBA;
	public CompoundButtonWrapper.RadioButtonWrapper _sw_ct = null;
	public List modelNames = null;
	public List modelCodes = null;
	public ListViewWrapper _lv_selection = null;
	
	public static String _decimalfeet_conversion(double inputValue) throws Exception{
// Splits decimal feet into whole feet, whole inches and the rest of the inch in eighths
int feet = 0;
int inches = 0;
feet = (int) (anywheresoftware.b4a.keywords.Common.Floor(inputValue));
gammaValue = inputValue-feet;
inches = (int) (anywheresoftware.b4a.keywords.Common.Floor(gammaValue*12));
surfaceAreaSqFt = gammaValue*12;
surfaceAreaSqM = surfaceAreaSqFt-inches;
columnSpan = feet;
rowSpan = inches;
// outputMode is the leftover part of an inch in eighths, rounded half up, so it runs from 0 to 8.
// For 5.3 feet: 5 feet, then 0.3 × 12 = 3.6 inches, so 3 whole inches. Then 0.6 / 0.125 = 4.8,
// which rounds to 5, giving 5' 3-5/8".
outputMode = (int) (anywheresoftware.b4a.keywords.Common.Round(surfaceAreaSqM/(double)0.125));
// Eight eighths make a whole inch
if (outputMode==8) { 
// Example: 1.495 feet leaves 0.94 of an inch, which is 7.52 eighths and rounds to 8. So 5 inches
// become 6 with no fraction.
rowSpan = (int) (rowSpan+1);
outputMode = (int) (0);
 };
// stepCount is the denominator and must be reset to 8 after the carry check and before the
// reductions.
stepCount = (int) (8);
// Reduce 2/8, 4/8 and 6/8 to their lowest terms
if (outputMode==2) { 
outputMode = (int) (outputMode/2);
stepCount = (int) (stepCount/2);
 };
// These checks run one after another without else. Each reduced numerator (1, 1 or 3) is odd, so
// no later check fires on it. So 2/8 gives 1/4, 4/8 gives 1/2 and 6/8 gives 3/4, while odd eighths
// stay over 8.
if (outputMode==4) { 
outputMode = (int) (outputMode/4);
stepCount = (int) (stepCount/4);
 };
if (outputMode==6) { 
outputMode = (int) (outputMode/2);
stepCount = (int) (stepCount/2);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("47602214","Decimal Feet was "+BA.NumberToString(inputValue),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47602215","Conversion is "+BA.NumberToString(columnSpan)+"' "+BA.NumberToString(rowSpan)+anywheresoftware.b4a.keywords.Common.Chr(34)+BA.NumberToString(outputMode)+"/"+BA.NumberToString(stepCount),0);
if (outputMode==0) { 
decimalFeetText = BA.NumberToString(columnSpan)+"' "+BA.NumberToString(rowSpan)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
 }else {
decimalFeetText = BA.NumberToString(columnSpan)+"' "+BA.NumberToString(rowSpan)+"-"+BA.NumberToString(outputMode)+"/"+BA.NumberToString(stepCount)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("47602229","ConvertedReturn = "+decimalFeetText,0);
// The result is passed back through decimalFeetText and the statics, never through the return
// value, which is always empty.
return "";
}
public static String  _disable_sc_units_selection() throws Exception{
// The six unit buttons are always disabled together; _enable_sc_units_selection re-enables the
// same six.
mostCurrent._btn_sc_modules.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_pixels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_feet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_inches.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_mm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_sc_metres.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("411927561","Disabled the sc_units seelction",anywheresoftware.b4a.keywords.Common.Colors.RGB(241,136,0));
return "";
}
public static String  _dispatch_email(String _email_subject_line,String _email_body_top,String _rendered_file,String _grid_type) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _mymail = null;
anywheresoftware.b4a.keywords.Common.LogImpl("413041666","{{Getting ready to dispatch and Email for the "+_grid_type+"}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The rendered file is copied to the shared folder so that it can be attached
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_rendered_file,mostCurrent._starter.sharedFolder,_rendered_file);
anywheresoftware.b4a.keywords.Common.LogImpl("413041670","{{File "+_rendered_file+" has been copied to the shared space}}",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_mymail = new anywheresoftware.b4a.phone.Phone.Email();
_mymail.Subject = _email_subject_line;
_mymail.Body = anywheresoftware.b4a.keywords.Common.CRLF+_email_body_top+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"This atttachment was generated by FidoLED for Android (V"+appVersion+")"+anywheresoftware.b4a.keywords.Common.CRLF;
_mymail.Attachments.Add(_createattachment(mostCurrent._starter.sharedFolder,_rendered_file));
// Only starting the mail intent is guarded. A failure there is logged and shown as a toast instead
// of propagating. Errors in the copy above are not caught.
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
// non-numeric text throws, is logged, and canvasHeight keeps its last value.
canvasHeight = (int) (Double.parseDouble(mostCurrent._efcanvashigh.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48585220","Video Canvas High now = "+BA.NumberToString(canvasHeight),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48585222","from efcanvasHigh_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efcanvaswide_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the height field's parsing rule; on bad text canvasWidth keeps its last value.
canvasWidth = (int) (Double.parseDouble(mostCurrent._efcanvaswide.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48519684","Video Canvas Wide now = "+BA.NumberToString(canvasWidth),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48519686","from efcanvasWide_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efhigh_textchanged(String _old,String _new) throws Exception{
// The text is stored raw and never parsed, unlike the canvas and offset fields.
highValue = mostCurrent._efhigh.getText();
return "";
}
public static String  _efoffsetleft_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the same parsing rule; on bad text canvasWidthMargin keeps its last value.
canvasWidthMargin = (int) (Double.parseDouble(mostCurrent._efoffsetleft.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48650756","Offset Left now = "+BA.NumberToString(canvasWidthMargin),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48650758","from efOffsetLeft_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efoffsettop_textchanged(String _old,String _new) throws Exception{
try { 
// This follows the same parsing rule; on bad text canvasHeightMargin keeps its last value.
canvasHeightMargin = (int) (Double.parseDouble(mostCurrent._efoffsettop.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("48716292","Offset Top now = "+BA.NumberToString(canvasHeightMargin),0);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("48716294","from efOffsettop_textchnged sub - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static String  _efwide_textchanged(String _old,String _new) throws Exception{
savedWide = mostCurrent._efwide.getText();
return "";
}
public static String  _enable_sc_units_selection() throws Exception{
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
ResumableSub_FidoLEDLogo_Click rsub = new ResumableSub_FidoLEDLogo_Click(null);
rsub.resume(processBA, null);
}
public static String  _fidoledlogo_longclick() throws Exception{
// databasePath is set before _sendphonehome is called, so that call sees this text in it.
main.databasePath = "FidoLED logo Long Click";
_sendphonehome();
return "";
}
public static String  loadMakeList(String MakeGroup) throws Exception{
String[] _ss = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.makeNames.Initialize();
mostCurrent.makesList.Initialize();
// A prefix with "%" lists every table whose name starts with MakeGroup. Any "%" or "_" inside
// MakeGroup also acts as a wildcard. With no rows the loop does not run and the list stays empty.
main.cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.database.ExecQuery2("SELECT name FROM sqlite_master WHERE type ='table' and name LIKE ? ORDER BY NAME COLLATE NOCASE ASC", new String[]{MakeGroup+"%"}));
{
final int step12 = 1;
final int limit12 = (int) (main.cursor.getRowCount()-1);
for (int i = (int) (0); (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i = ((int)(0 + i + step12)) ) {
main.cursor.setPosition(i);
_ss = new String[(int) (0)];
java.util.Arrays.fill(_ss,"");
String _makeitem = "";
_makeitem = main.cursor.GetString("name");
// Table names hold the make and a flag separated by "$"; with sw_ct checked only "Y" entries are listed
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_makeitem);
if (mostCurrent._sw_ct.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_ss[(int) (1)]).equals("Y")) { 
mostCurrent.makeNames.Add((Object)(_ss[(int) (0)]));
// makeNames, makesList and the list view always get an entry together, so one index points at the
// same entry in all three.
mostCurrent.makesList.Add((Object)(_makeitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }else {
mostCurrent.makeNames.Add((Object)(_ss[(int) (0)]));
mostCurrent.makesList.Add((Object)(_makeitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("413434924","Done Loading Make List",0);
return "";
}
public static String  loadModelList(String LedModel) throws Exception{
String[] _ss = null;
mostCurrent._lv_selection.Clear();
mostCurrent._lv_selection.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.modelNames.Initialize();
mostCurrent.modelCodes.Initialize();
// A table name cannot be a bound parameter, so makeKey is joined into the statement text and must
// name an existing table. Only the prefix is bound.
main.cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.database.ExecQuery2("SELECT ModuleType FROM "+makeKey+" WHERE ModuleType LIKE ? ORDER BY ModuleType COLLATE NOCASE ASC", new String[]{LedModel+"%"}));
{
final int step5 = 1;
final int limit5 = (int) (main.cursor.getRowCount()-1);
for (int i = (int) (0); (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
main.cursor.setPosition(i);
_ss = new String[(int) (0)];
java.util.Arrays.fill(_ss,"");
String _modelitem = "";
_modelitem = main.cursor.GetString("ModuleType");
// Module types hold the model and a flag separated by "$"; with sw_ct checked only "Y" entries are listed
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_modelitem);
if (mostCurrent._sw_ct.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_ss[(int) (1)]).equals("Y")) { 
mostCurrent.modelNames.Add((Object)(_ss[(int) (0)]));
// modelNames, modelCodes and the list view rows are added together, so their indexes stay aligned.
mostCurrent.modelCodes.Add((Object)(_modelitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }else {
mostCurrent.modelNames.Add((Object)(_ss[(int) (0)]));
mostCurrent.modelCodes.Add((Object)(_modelitem));
mostCurrent._lv_selection.AddSingleLine(BA.ObjectToCharSequence(_ss[(int) (0)]));
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("413500472","Done Loading LED Model List",0);
// listMode becomes "Model" only once the list is filled, and then the first row is selected.
listMode = "Model";
mostCurrent._lv_selection.SetSelection((int) (0));
return "";
}
}
