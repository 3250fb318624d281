package com.elmera.fidoled;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

	public static BA processBA;
	BA activityBA;

	public static SQL database;
	public static boolean _roe_4_2_brackets;
	public static String unitSystem = "";
	public static int columnTiles;
	public static int totalTiles;
	public static double areaC;
	public static double ampacityA;
	public static double wallWeightKg;
	public static double wallWeightLbs;
	public static int voltage;
	public static String decimalFeetText = "";
	public static String appVersion = "";
	public LabelWrapper _lblaspectratio = null;
	public LabelWrapper _lblaveamps = null;
	public LabelWrapper _lblmaximumamps = null;
	public LabelWrapper _lblpixelshigh = null;
	public LabelWrapper _lblpixelswide = null;
	public LabelWrapper _lbltotalpixels = null;
	public LabelWrapper _lblwallheight = null;
	public LabelWrapper _lblwallwidth = null;
	public LabelWrapper _lbl2way = null;
	public LabelWrapper _lbl3way = null;
	public static String statusMessage = "";
	public myPDFWriter pdfWriter = null;
	public PaperSize paperSize = null;
	public StandardFonts standardFonts = null;
	public LabelWrapper _st_ledmake = null;
	public LabelWrapper _st_ledmodel = null;
	public ImageViewWrapper _iv_dataaseud_arrows = null;
	public AnimationWrapper arrowsAnimation = null;
	public static int gridRows;
	public static String _createpdfreport() throws Exception{
Common.LogImpl("47667713","Starting to create the PDF",0);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Creating BlendZ PDF"));
new TypefaceWrapper();
if ((unitSystem).equals("Imperial")) { 
 }else if((unitSystem).equals("Metric")) { 
 };
mostCurrent.pdfWriter.Initialize(processBA,"PDFWriter1",(int) (612),(int) (792));
mostCurrent.pdfWriter.setFont("Type1","Helvetica");
CanvasWrapper.BitmapWrapper pic1 = new CanvasWrapper.BitmapWrapper();
pic1.Initialize(Common.File.getDirAssets(),"FidoLEDPrint.png");
int widthLotLogo = pic1.getWidth();
int heightLotLogo = pic1.getHeight();
mostCurrent.pdfWriter.addImage2((int) (418),(int) (49),widthLotLogo,heightLotLogo,pic1.getObject());
pic1.Initialize(Common.File.getDirAssets(),"icon_wj_noalpha.png");
mostCurrent.pdfWriter.addImage2((int) (77),(int) (676),(int) (pic1.getWidth()/(double)2),(int) (pic1.getHeight()/(double)2),pic1.getObject());
Common.LogImpl("47667798","Logo's Drawn",0);
mostCurrent.pdfWriter.addText((int) (152),(int) (715),(int) (29),"Results for"+mostCurrent._st_ledmake.getText()+mostCurrent._st_ledmodel.getText());
Common.LogImpl("47667806","Drawing Rectangles",0);
 // 5 rows of 3 boxes; the bracket row (row 3) only appears with 4/2 brackets, and then without its third box
for (int wide = 0; wide <= 4; wide++) {
for (int high = 0; high <= 2; high++) {
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True || (wide!=3)) { 
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.False || (wide!=3) || (high!=2)) { 
mostCurrent.pdfWriter.addRectangle((int) (79+(high*150)),(int) (576-(wide*60)),(int) (138),(int) (47));
 }else {
 };
 }else {
 };
 }
 }
Common.LogImpl("47667847","Adding Text for the boxes",0);
mostCurrent.pdfWriter.addText((int) (93),(int) (602),(int) (12),"Tiles");
mostCurrent.pdfWriter.addText((int) (93),(int) (588),(int) (12),"Wide");
mostCurrent.pdfWriter.addText((int) (243),(int) (602),(int) (12),"Tiles");
mostCurrent.pdfWriter.addText((int) (243),(int) (588),(int) (12),"High");
mostCurrent.pdfWriter.addText((int) (393),(int) (602),(int) (12),"Total");
mostCurrent.pdfWriter.addText((int) (393),(int) (588),(int) (12),"Tiles");
mostCurrent.pdfWriter.addText((int) (93),(int) (542),(int) (12),"Pixels");
mostCurrent.pdfWriter.addText((int) (93),(int) (528),(int) (12),"Wide");
mostCurrent.pdfWriter.addText((int) (243),(int) (542),(int) (12),"Pixels");
mostCurrent.pdfWriter.addText((int) (243),(int) (528),(int) (12),"High");
mostCurrent.pdfWriter.addText((int) (393),(int) (542),(int) (12),"Aspect");
mostCurrent.pdfWriter.addText((int) (393),(int) (528),(int) (12),"Ratio");
mostCurrent.pdfWriter.addText((int) (93),(int) (482),(int) (12),"Wall");
mostCurrent.pdfWriter.addText((int) (93),(int) (468),(int) (12),"Width");
mostCurrent.pdfWriter.addText((int) (243),(int) (482),(int) (12),"Wall");
mostCurrent.pdfWriter.addText((int) (243),(int) (468),(int) (12),"Height");
mostCurrent.pdfWriter.addText((int) (393),(int) (482),(int) (12),"Wall");
mostCurrent.pdfWriter.addText((int) (393),(int) (468),(int) (12),"Weight");
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.pdfWriter.addText((int) (93),(int) (422),(int) (12),"4 Way");
mostCurrent.pdfWriter.addText((int) (93),(int) (408),(int) (12),"Brackets");
mostCurrent.pdfWriter.addText((int) (243),(int) (422),(int) (12),"2 Way");
mostCurrent.pdfWriter.addText((int) (243),(int) (408),(int) (12),"Brackets");
 }else {
 };
mostCurrent.pdfWriter.addText((int) (93),(int) (362),(int) (12),"Maximum");
mostCurrent.pdfWriter.addText((int) (93),(int) (348),(int) (12),"Amps");
mostCurrent.pdfWriter.addText((int) (243),(int) (362),(int) (12),"Average");
mostCurrent.pdfWriter.addText((int) (243),(int) (348),(int) (12),"Amps");
mostCurrent.pdfWriter.addText((int) (393),(int) (362),(int) (12),"Total");
mostCurrent.pdfWriter.addText((int) (393),(int) (348),(int) (12),"Pixels");
Common.LogImpl("47667918","Filling the Boxes with results",0);
mostCurrent.pdfWriter.addText((int) (157),(int) (596),(int) (14),BA.NumberToString(columnTiles));
mostCurrent.pdfWriter.addText((int) (307),(int) (596),(int) (14),BA.NumberToString(gridRows));
mostCurrent.pdfWriter.addText((int) (457),(int) (596),(int) (14),BA.NumberToString(totalTiles));
mostCurrent.pdfWriter.addText((int) (157),(int) (536),(int) (14),mostCurrent._lblpixelswide.getText());
mostCurrent.pdfWriter.addText((int) (307),(int) (536),(int) (14),mostCurrent._lblpixelshigh.getText());
mostCurrent.pdfWriter.addText((int) (457),(int) (536),(int) (14),mostCurrent._lblaspectratio.getText());
mostCurrent.pdfWriter.addText((int) (157),(int) (356),(int) (14),mostCurrent._lblmaximumamps.getText());
if ((mostCurrent._lblaveamps.getText()).equals("0")) { 
mostCurrent.pdfWriter.addText((int) (307),(int) (356),(int) (14),"N/A");
 }else {
mostCurrent.pdfWriter.addText((int) (307),(int) (356),(int) (14),mostCurrent._lblaveamps.getText());
 };
mostCurrent.pdfWriter.addText((int) (445),(int) (356),(int) (14),mostCurrent._lbltotalpixels.getText());
Common.LogImpl("47667939","Adding in Units",0);
mostCurrent.pdfWriter.addText((int) (163),(int) (520),(int) (8),"Pixels");
mostCurrent.pdfWriter.addText((int) (313),(int) (520),(int) (8),"Pixels");
Common.LogImpl("47667951","Decimal conversion of Wall Width",0);
if ((unitSystem).equals("Imperial")) { 
 // the conversion leaves its result in decimalFeetText
_decimalfeet_conversion(areaC);
mostCurrent.pdfWriter.addText((int) (141),(int) (476),(int) (14),decimalFeetText);
Common.LogImpl("47667959","Decmial conversion of Wall Height",0);
_decimalfeet_conversion(ampacityA);
mostCurrent.pdfWriter.addText((int) (291),(int) (476),(int) (14),decimalFeetText);
mostCurrent.pdfWriter.addText((int) (441),(int) (476),(int) (14),BA.NumberToString(Common.Round2(wallWeightLbs,(int) (3)))+"Lbs");
 }else {
 };
if ((unitSystem).equals("Metric")) { 
Common.LogImpl("47667991","Dealing with Metric results",0);
mostCurrent.pdfWriter.addText((int) (141),(int) (476),(int) (14),mostCurrent._lblwallwidth.getText());
mostCurrent.pdfWriter.addText((int) (291),(int) (476),(int) (14),mostCurrent._lblwallheight.getText());
mostCurrent.pdfWriter.addText((int) (441),(int) (476),(int) (14),BA.NumberToString(Common.Round2(wallWeightKg,(int) (3)))+"Kgs");
if (_roe_4_2_brackets==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.pdfWriter.addText((int) (157),(int) (416),(int) (14),mostCurrent._lbl3way.getText());
mostCurrent.pdfWriter.addText((int) (307),(int) (416),(int) (14),mostCurrent._lbl2way.getText());
 }else {
 };
 }else {
 };
if (voltage==110) { 
mostCurrent.pdfWriter.addText((int) (153),(int) (340),(int) (8),"1 Phase "+BA.NumberToString(voltage)+"v");
mostCurrent.pdfWriter.addText((int) (303),(int) (340),(int) (8),"1 Phase "+BA.NumberToString(voltage)+"v");
 }else {
mostCurrent.pdfWriter.addText((int) (153),(int) (340),(int) (8),"3 Phase "+BA.NumberToString(voltage)+"v");
mostCurrent.pdfWriter.addText((int) (303),(int) (340),(int) (8),"3 Phase "+BA.NumberToString(voltage)+"v");
 };
Common.LogImpl("47668040","Doing FidoLED version at the bottom of the page",0);
mostCurrent.pdfWriter.addText((int) (425),(int) (40),(int) (8),"FidoLED for Android Version "+appVersion);
Common.LogImpl("47668043","Done - Sending document for conversion",0);
mostCurrent.pdfWriter.ConverseDocument();
Common.LogImpl("47668048","Finished with this sub",0);
return "";
}
public static String _dbdownload_streamfinish(boolean success,int taskId) throws Exception{
if (success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent.arrowsAnimation.Stop(mostCurrent._iv_dataaseud_arrows.getObject());
return "";
 }else {
Common.LogImpl("49699335","So I am hanging out here in the DBDownload_StreamFinish sub",Common.Colors.RGB(255,(int) (100),(int) (70)));
Common.LogImpl("49699337","File size of Downloaded file is - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.tmp")),0);
Common.LogImpl("49699338","file size of original asset file is - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")),0);
Common.LogImpl("49699339","filesize - 1000 = "+BA.NumberToString((Common.File.Size(Common.File.getDirAssets(),"FidoLED.rsd")-10000L)),0);
 // only accept the download if it is not much smaller than the current database
if (Common.File.Size(Common.File.getDirInternal(),"FidoLED.tmp")>(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")-10000L)) { 
Common.LogImpl("49699343","File looks to be big enough",0);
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
if (taskId==1) { 
statusMessage = "Database Updated.";
 };
if (taskId==3) { 
statusMessage = "Database Updated..";
 };
Common.LogImpl("49699366","DataBase Updated!! from TaskID"+BA.NumberToString(taskId),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(statusMessage),anywheresoftware.b4a.keywords.Common.False);
Common.LogImpl("49699370","FidoLED.rsd - "+BA.NumberToString(Common.File.Size(Common.File.getDirInternal(),"FidoLED.rsd")),0);
database.Close();
database.Initialize(Common.File.getDirInternal(),"FidoLED.rsd",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(statusMessage),anywheresoftware.b4a.keywords.Common.False);
_sendphonehome();
 };
 };
mostCurrent.arrowsAnimation.Stop(mostCurrent._iv_dataaseud_arrows.getObject());
return "";
}
}
