package com.elmera.fidoled;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity for the screen calculator. The static fields outlive any one instance, and handlers
 * reach the current views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
public static httpjob downloadJob;
public static String _databasepath = "";
public static SQL _database;
public static int _pixelshigh;
public static int _pixelswide;
public static double _areaa;
public static double _areab;
public static String _notes = "";
public static String _listmode = "";
	public static main mostCurrent;
public static BA processBA;
	BA activityBA;
public Phone.PhoneIntents _phoneintents = null;
public ImageViewWrapper _iv_dataaseud_arrows = null;
public AnimationWrapper arrowsAnimation = null;
public static String  _iv_databaseupdate_click() throws Exception{
_databasepath = "User Clicked to Update DB";
_requestdatabaseupdate("Announce");
return "";
}
public static void  _iv_databaseupdate_longclick() throws Exception{
ResumableSub_iv_DataBaseUpdate_LongClick rsub = new ResumableSub_iv_DataBaseUpdate_LongClick(null);
rsub.resume(processBA, null);
}
public static String  _iv_eyeball_click() throws Exception{
// The body is the stored notes, and the title is the current make and model text joined by a
// space.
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
_show.Initialize(File.getDirAssets(),"Show_CT.png");
_hide.Initialize(File.getDirAssets(),"Dont_Show_CT.png");
// A checked switch is unchecked and shown with the hide image. An unchecked switch is only
// reloaded. Either way, the list that matches _listmode is reloaded, and any other mode reloads
// nothing.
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
if (_listmode.equals("Make")) { 
_loadmakelist();};
if (_listmode.equals("Model")) { 
_loadmodellist();};
 };
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
File.OutputStreamWrapper _out = null;
Common.LogImpl("49764866","Jobname = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
if (File.Exists(File.getDirInternal(),"FidoLED.tmp")) { 
Common.LogImpl("49764872","temp file exists - deleting it",0);
File.Delete(File.getDirInternal(),"FidoLED.tmp");
Common.LogImpl("49764874","Checking tmp file is gone - Status = "+BA.ObjectToString(File.Exists(File.getDirInternal(),"FidoLED.tmp")),0);
 }else {
Common.LogImpl("49764876","tmp file does not exist, moving on!",0);
 };
_out = new File.OutputStreamWrapper();
// Append is false, so the temp file holds only this download even if the delete above did not take
// effect.
_out = File.OpenOutput(File.getDirInternal(),"FidoLED.tmp",Common.False);
// This reads from the static downloadJob, not the _job argument, so it assumes only downloadJob
// finishes here.
File.Copy2((java.io.InputStream)(downloadJob._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
Common.LogImpl("49764887","File size of Downloaded file is - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.tmp")),0);
Common.LogImpl("49764888","file size of original asset file is - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.rsd")),0);
Common.LogImpl("49764890","filesize - 1000 = "+BA.NumberToString(File.Size(File.getDirAssets(),"FidoLED.rsd")-(long) (10000)),0);
// the download only replaces the database if it is no more than 10000 bytes smaller than the current one
if (File.Size(File.getDirInternal(),"FidoLED.tmp")>File.Size(File.getDirInternal(),"FidoLED.rsd")-(long) (10000)) { 
// With a 500000-byte current file, a download of 490001 bytes or more is accepted and 490000 is
// not.
Common.LogImpl("49764894","File looks to be big enough",0);
// Any earlier backup is removed first, so only one .Old copy is kept.
if (File.Exists(File.getDirInternal(),"FidoLED.Old")) { 
File.Delete(File.getDirInternal(),"FidoLED.Old");
 };
// The current database is copied to .Old before it is deleted, so a copy remains if the next copy
// fails.
File.Copy(File.getDirInternal(),"FidoLED.rsd",File.getDirInternal(),"FidoLED.Old");
File.Delete(File.getDirInternal(),"FidoLED.rsd");
File.Copy(File.getDirInternal(),"FidoLED.tmp",File.getDirInternal(),"FidoLED.rsd");
Common.LogImpl("49764905","New DB file in place",0);
// This file is removed after every replacement, so nothing stored in it survives a database
// update.
if (File.Exists(File.getDirInternal(),"settings.properties")) { 
File.Delete(File.getDirInternal(),"settings.properties");
 };
Common.LogImpl("49764913","DataBase Updated!!",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("DataBase Updated"),Common.False);
Common.LogImpl("49764918","FidoLED.rsd - "+BA.NumberToString(File.Size(File.getDirInternal(),"FidoLED.rsd")),0);
// The open handle still points at the replaced file. Closing and reopening makes later queries
// read the new one, and false means a missing file is not created.
_database.Close();
_database.Initialize(File.getDirInternal(),"FidoLED.rsd",Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("DataBase Updated"),Common.False);
// Reached only after a successful swap, not after a short file or a failed download.
_sendphonehome();
 }else {
// A download that is too small ends here. The old database has not been touched at this point.
Common.LogImpl("49764933",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Download error - reloading old Database"),Common.False);
_iv_databaseupdate_longclick();
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to download new Database at this time"),Common.False);
 };
// These two steps run on every outcome, so the arrows stop and the job is released even when the
// download fails.
mostCurrent.arrowsAnimation.Stop((android.view.View)(mostCurrent._iv_dataaseud_arrows.getObject()));
downloadJob._release();
return "";
}
public static String  _key_a_click() throws Exception{
// Any _listmode other than "Model", including an empty one, filters the make list instead. Every
// key handler below follows this rule.
if ((_listmode.equals("Model"))) { 
_filtermodels("A");
 }else {
_filtermakes("A");
 };
return "";
}
public static String  _key_all_click() throws Exception{
if ((_listmode.equals("Model"))) { 
// This key passes "%" instead of a letter, so it covers every entry.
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
// Clicking toggles between the two views, and the current title text decides which one is shown
// next. A title that is neither switches to "Total Pixels".
if ((mostCurrent._lbltotalpixelstitle.getText().equals("Total Pixels"))) { 
mostCurrent._lbltotalpixelstitle.setText(BA.ObjectToCharSequence("Screen Area"));
// The sides are treated as millimetres, so 5000 and 3000 give 5.0 × 3.0 = 15.0 m², with at most
// one decimal.
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(Common.NumberFormat((_areaa/(double)1000)*(_areab/(double)1000),(int) (0),(int) (1))+" m\u00b2"));
 }else {
mostCurrent._lbltotalpixelstitle.setText(BA.ObjectToCharSequence("Total Pixels"));
// This is an int product of the two pixel counts, shown with no decimals. For example, 1920 × 1080
// gives 2073600.
mostCurrent._lbltotalpixels.setText(BA.ObjectToCharSequence(Common.NumberFormat((_pixelswide*_pixelshigh),(int) (0),(int) (0))));
 };
return "";
}
public static String  _load_videocanvasspinner() throws Exception{
// The spinner is cleared first, so calling this again does not duplicate the entries.
mostCurrent._spnvideocanvas.Clear();
// Index 0 is a prompt rather than a size, and "Custom" is last. Code that reads the selection by
// position depends on this order.
mostCurrent._spnvideocanvas.AddAll(Common.ArrayToList(new String[]{"Select Canvas Size","4K (4096 x 2160)","UHD (3840 x 2160)","HD (1920 x 1080)","720p (1280 x 720)","NTSC (720 x 480)","PAL (720 x 576)","Custom"}));
return "";
}
}
