package com.elmera.fidoled;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;

public static double heightOffsetMm;
public static int pixelsHigh;
public static int pixelPitchH;
public static int pixelPitchV;
public PanelWrapper _pnlgrid = null;
public CanvasWrapper canvas = null;
public CompoundButtonWrapper.CheckBoxWrapper _cb_secondarycolours = null;
public EditTextWrapper _tf_columnstartnumber = null;
public CompoundButtonWrapper.CheckBoxWrapper _cb_all_tiles = null;
public static int canvasWidth;
public static int canvasHeight;
public static int columnTiles;
public static int gridRows;
public static int cellCount;
public static int columnOffset;
public static int canvasWidthMargin;
public static int canvasHeightMargin;
public static String gridMode = "";
public static int pixelsWide;
public static int cellRow;
public static int cellColumn;
public static int cellWidth;
public static int cellHeight;
public static int colorHigh;

/**
 * Draws the tile grid as a checkerboard, marks one cell with an icon, numbers the tiles, saves the
 * bitmap as a PNG and passes it to _dispatch_email. All views are read through mostCurrent, so it
 * must be set first. Always returns an empty string.
 */
public static String generateGrids() throws Exception{
		CanvasWrapper.RectWrapper rect1 = null;
		Common.ToastMessageShow(BA.ObjectToCharSequence("Generating Grids"), false);
Common.LogImpl("48978436",  "{{{ Running GenerateGrids }}}", 0);

// an empty start number means the columns are numbered from 1
if ((mostCurrent._tf_columnstartnumber.getText()).equals("") ) { 
columnOffset = (int) (0);}
else {
// The start number becomes an offset, so "5" gives 4 and the first column is labelled 5. Text that
// is not a number makes parseDouble throw, and a fraction is truncated: "5.7" gives 4.
columnOffset = (int) ((double)(Double.parseDouble(mostCurrent._tf_columnstartnumber.getText()))-1);};
Common.LogImpl("48978446","ColumnOffset = "+BA.NumberToString(columnOffset),0);
if ((gridMode).equals("VideoCanvas")) { 
mostCurrent._pnlgrid.setWidth(canvasWidth);
mostCurrent._pnlgrid.setHeight(canvasHeight);
mostCurrent.canvas.Initialize(mostCurrent._pnlgrid.getObject());
// rect1 is created only in the two known modes, and every cell and box below reuses it.
rect1 = new CanvasWrapper.RectWrapper();
rect1.Initialize((int) (0),(int) (0),mostCurrent._pnlgrid.getWidth(),mostCurrent._pnlgrid.getHeight());
mostCurrent.canvas.DrawRect((Rect)(rect1.getObject()),Colors.Black,true,(float) (1));
 };
if ((gridMode).equals("JustGrid")) { 
mostCurrent._pnlgrid.setWidth(pixelsWide);
mostCurrent._pnlgrid.setHeight(pixelsHigh);
mostCurrent.canvas.Initialize(mostCurrent._pnlgrid.getObject());
rect1 = new CanvasWrapper.RectWrapper();
rect1.Initialize((int) (0),(int) (0),mostCurrent._pnlgrid.getWidth(),mostCurrent._pnlgrid.getHeight());
mostCurrent.canvas.DrawRect((Rect)(rect1.getObject()),Colors.Black,true,(float) (1));
 };
// the two RGB colours the cells alternate between
if (!mostCurrent._cb_secondarycolours.getChecked()) { 
// These six statics hold colour channels, not geometry: the first colour is RGB(cellRow,
// cellColumn, cellWidth) and the second is RGB(cellHeight, colorHigh, cellCount).
cellRow = (int) (255);
cellColumn = (int) (68);
cellWidth = (int) (34);
cellHeight = (int) (0);
colorHigh = (int) (170);
cellCount = (int) (238);
Common.LogImpl("48978482","Original Colours are being used",0);
 }else {
cellRow = (int) (141);
cellColumn = (int) (27);
cellWidth = (int) (135);
cellHeight = (int) (252);
colorHigh = (int) (156);
cellCount = (int) (77);
Common.LogImpl("48978490","Secondary Colours are being used",0);
 };
int cellx = 0;
int celly = 0;
int startx = 0;
int iseven = 0;
// A gridRows or columnTiles of zero or less draws no cells.
final int rowLimit = gridRows-1;
for (int rowcount = 0; rowcount <= rowLimit; rowcount++) {
final int columnLimit = columnTiles-1;
for (int colcount = 0; colcount <= columnLimit; colcount++) {
if ((gridMode).equals("VideoCanvas")) { 
// A cell's corner is the margin plus pitch times index, so margin 10, pitch 20 and column 3 give x
// = 70.
cellx = (int) (canvasWidthMargin+(pixelPitchH*colcount));
celly = (int) (canvasHeightMargin+(pixelPitchV*rowcount));
 };
if ((gridMode).equals("JustGrid")) { 
cellx = (int) ((pixelPitchH*colcount));
celly = (int) ((pixelPitchV*rowcount));
 };
// Right and bottom are one pitch on, so neighbouring cells touch with no gap.
rect1.Initialize(cellx,celly,(int) (pixelPitchH+cellx),(int) (celly+pixelPitchV));
if (colcount==0) { 
// Records which colour this row started with, for the check after the row.
startx = iseven;};
if (iseven==0) { 
iseven = (int) (1);
mostCurrent.canvas.DrawRect((Rect)(rect1.getObject()),Colors.RGB(cellRow,cellColumn,cellWidth),true,(float) (1));
 }else {
mostCurrent.canvas.DrawRect((Rect)(rect1.getObject()),Colors.RGB(cellHeight,colorHigh,cellCount),true,(float) (1));
iseven = (int) (0);
 };
 }
// keep a checkerboard when a row ended on the colour it started with
if (startx==iseven) { 
// With 4 columns the row starts on 0, toggles four times and ends on 0, so this flips the next row
// to 1. With 3 columns the row already ends on 1.
if (iseven==0) { 
iseven = (int) (1);
 }else {
iseven = (int) (0);
 };
 };
 }
CanvasWrapper.BitmapWrapper png = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper logo = new CanvasWrapper.BitmapWrapper();
png.Initialize(File.getDirAssets(),"icona.png");
logo.Initialize(File.getDirAssets(),"androidlogo.png");
// cellx and celly still hold the last cell drawn, so the icon lands in the bottom-right cell.
// Pitches of 16 or less get no icon.
if (pixelPitchH>16) { 
if (pixelPitchH<=pixelPitchV) { 
// The box is square, sized by the smaller pitch. Pitches 32 by 40 give centre 16, offset 2, width
// 28 and vertical offset 20 - 14 = 6.
int boxHCentre = (int) (pixelPitchH/(double)2);
int boxHOffset = (int) (pixelPitchH/(double)8/2);
int boxWidth = (int) ((boxHCentre-boxHOffset)*2);
int boxVOffset = (int) ((pixelPitchV/(double)2)-(boxWidth/(double)2));
Common.LogImpl("48978590","\t-- BoxHCentre = "+BA.NumberToString(boxHCentre)+" --\t",0);
Common.LogImpl("48978591","\t-- BoxVCentre = "+BA.NumberToString((int) (pixelPitchV/(double)2))+" --\t",0);
Common.LogImpl("48978592","\t-- BoxHOffset = "+BA.NumberToString(boxHOffset)+" --\t",0);
Common.LogImpl("48978593","\t-- BoxVOffset = "+BA.NumberToString(boxVOffset)+" --\t",0);
Common.LogImpl("48978594","\t-- Boxwidth = "+BA.NumberToString(boxWidth)+" -- ",0);
int boxLeft = cellx+boxHOffset;
int boxTop = boxVOffset+celly;
rect1.Initialize(boxLeft,boxTop,(int) (boxLeft+boxWidth),(int) (boxWidth+boxTop));
Common.LogImpl("48978599"," PixelPitchH <= PixelPitchV ",0);
mostCurrent.canvas.DrawBitmap(png.getObject(),(Rect)(Common.Null),rect1.getObject());
 };
if (pixelPitchH>pixelPitchV) { 
// This mirrors the case above on the vertical pitch. Pitches 40 by 32 give width 28 and horizontal
// offset 6.
int boxVCentre = (int) (pixelPitchV/(double)2);
int boxVOffset = (int) (pixelPitchV/(double)8/2);
int boxWidth = (int) ((boxVCentre-boxVOffset)*2);
int boxHOffset = (int) ((pixelPitchH/(double)2)-(boxWidth/(double)2));
Common.LogImpl("48978614","\t-- BoxHCentre = "+BA.NumberToString((int) (pixelPitchH/(double)2))+" --\t",0);
Common.LogImpl("48978615","\t-- BoxVCentre = "+BA.NumberToString(boxVCentre)+" --\t",0);
Common.LogImpl("48978616","\t-- BoxHOffset = "+BA.NumberToString(boxHOffset)+" --\t",0);
Common.LogImpl("48978617","\t-- BoxVOffset = "+BA.NumberToString(boxVOffset)+" --\t",0);
Common.LogImpl("48978618","\t-- Boxwidth = "+BA.NumberToString(boxWidth)+" -- ",0);
int boxLeft = cellx+boxHOffset;
int boxTop = celly+boxVOffset;
rect1.Initialize(boxLeft,boxTop,(int) (boxLeft+boxWidth),(int) (boxWidth+boxTop));
Common.LogImpl("48978624"," PixelPitchH > PixelPitchV ",0);
mostCurrent.canvas.DrawBitmap(png.getObject(),(Rect)(Common.Null),rect1.getObject());
 };
double cellLeft = cellx-pixelPitchH;
rect1.Initialize((int) ((pixelPitchH/(double)8)+cellLeft),(int) ((pixelPitchV/(double)8)+celly),(int) (cellLeft+(pixelPitchH-(pixelPitchH/(double)8))),(int) (celly+(pixelPitchV-(pixelPitchV/(double)8))));
 };
TypefaceWrapper font1 = (TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("trebuc.ttf")));
int textsize;
if (pixelPitchH/(double)2<=9) { 
textsize = (int) (8);}
else {
textsize = (int) (pixelPitchH/(double)6);};
Common.LogImpl("48978668","Textsize = "+BA.NumberToString(textsize),0);
// This choice overrides the size set above. Below 2 the text follows the horizontal pitch,
// otherwise the vertical one; a pitch of 48 gives size 8.
if (heightOffsetMm<2) { 
textsize = (int) (pixelPitchH/(double)6);
Common.LogImpl("48978672","<<<<<***** Tileaspect is NOT triggered ******>>>>>>",0);
 }else {
textsize = (int) (pixelPitchV/(double)6);
Common.LogImpl("48978675","<<<<<***** Tileaspect is triggered ******>>>>>>",0);
 };
Common.LogImpl("48978678","Textsize = "+BA.NumberToString(textsize),0);
// text position inside the first cell
double tpx = pixelPitchH/(double)(2);
double tpy;
// True only when pitchH > pitchV. A wide cell puts the baseline lower: pitchV 33 gives 30 rather
// than 22.
if (pixelPitchH>=pixelPitchV && pixelPitchH!=pixelPitchV) { 
tpy = pixelPitchV/(double)(1.1);
Common.LogImpl("48978687","   - TextpitchY = 1.1 -  ",0);
 }else {
tpy = pixelPitchV/(double)(1.5);
Common.LogImpl("48978684","   - TextpitchY = 1.5 -  ",0);
 };
if (!mostCurrent._cb_all_tiles.getChecked()) { 
// number only the first row of tiles
final int limit = columnTiles;
for (int i = 1; i <= limit; i++) {
if ((gridMode).equals("VideoCanvas")) { 
// Labels up to 9 are padded to two digits, so 7 is drawn as "07".
if ((columnOffset+i<=9)) { 
// In VideoCanvas mode the margins shift the text along with the cells.
mostCurrent.canvas.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(i+columnOffset),(float) (canvasWidthMargin+tpx),(float) (canvasHeightMargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((i+columnOffset>=10)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(columnOffset+i),(float) (canvasWidthMargin+tpx),(float) (canvasHeightMargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
if ((gridMode).equals("JustGrid")) { 
if ((columnOffset+i<=9)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(columnOffset+i),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((i+columnOffset>=10)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(columnOffset+i),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
// Only x advances, so every label stays in the top row.
tpx = tpx+pixelPitchH;
 }
 }else {
// number every tile, running on across the rows
int agg = (int) (columnOffset+1);
int orgx = (int) (tpx);
int orgy = (int) (tpy);
final int rowCountLimit = gridRows;
for (int j = 1; j <= rowCountLimit; j++) {
final int columnCountLimit = columnTiles;
for (int i = 1; i <= columnCountLimit; i++) {
if ((gridMode).equals("VideoCanvas")) { 
if ((agg<=9)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(agg),(float) (canvasWidthMargin+tpx),(float) (canvasHeightMargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((agg>=10)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(agg),(float) (canvasWidthMargin+tpx),(float) (canvasHeightMargin+tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
if ((gridMode).equals("JustGrid")) { 
if ((agg<=9)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,"0"+BA.NumberToString(agg),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
if ((agg>=10)) { 
mostCurrent.canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(agg),(float) (tpx),(float) (tpy),font1.getObject(),textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));};
 };
tpx = tpx+pixelPitchH;
agg = (int) (agg+1);
 }
// Moves to row j+1, measured from the first baseline. Pitch 30 and orgy 20 give 50 after the first
// row.
tpy = (int) (j*pixelPitchV+orgy);
tpx = orgx;
 }
 };
Common.LogImpl("48978753","{{{ Saving Drawing }}}",0);
// false means the file is replaced on each run, not appended to.
File.OutputStreamWrapper out = File.OpenOutput(File.getDirInternal(),"FidoLEDGrids.png",false);
// PNG is lossless, so Android ignores the quality of 100.
mostCurrent.canvas.getBitmap().WriteToStream(out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
out.Close();
Common.LogImpl("48978758","{{{ Drawing Saved }}}",0);
Common.LogImpl("48978762","{{{ Dispatch Time }}}",Colors.Blue);
_dispatch_email("Your FidoLED Grids","Your saved LED grids are attached","FidoLEDGrids.png","Generating Grids");
Common.LogImpl("48978766","{{{ Grid Generation Done }}}",Colors.Green);
return "";
}
}
