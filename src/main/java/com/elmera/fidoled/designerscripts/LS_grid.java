/*
 * Sizes and places the views of a screen layout as fixed fractions of the available width and
 * height, using the B4A layout classes. All three static methods follow one pattern. Each first
 * sets the layout builder's scale rate to 0.3. Then, for each named view, it looks up the wrapper
 * in the views map, multiplies a fraction by width (for Left and Width) or by height (for Top and
 * Height), truncates the result to int and passes that pixel value to the view's setter.
 * LS_320x480_1 and LS_480x320_1 hold two different arrangements of largely the same views, while
 * LS_general only stretches pnlgridgenerator over the whole area. Nothing is kept between calls,
 * so every result depends only on the width and height passed in.
 */
package com.elmera.fidoled.designerscripts;

/**
 * Has no fields, so calls to its methods share nothing held in this class.
 */
public class LS_grid
{
/**
 * Lays out a tall arrangement: four bands stacked downward (pnlgridproperties, pnlphotoshop,
 * pnlvideocanvas and pnlledgrids), each starting at 3%x and 94%x wide, with btnclose underneath.
 * Every name looked up must be a key of views: a missing key makes get return null, and the
 * following .vw access throws NullPointerException, leaving the views already set in their new
 * places. Of the parameters, only width and height are read.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Runs before any bounds are set; all three methods pass the same 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left_1 holds each computed double and _left its truncated pixel value; both are reused for Top,
// Width and Height, not just Left.
double Left_1;
int _left = 0;
 //pnlgridproperties.Left = 3%x
 Left_1 = 0.03*width;
// The (int) cast truncates toward zero instead of rounding: with width 320, 0.03*320 = 9.6 becomes
// 9.
_left = (int)(Left_1);
 // Left, top, width and height are each truncated separately, so a right edge (left plus width)
 // can land a pixel away from where the unrounded percentages would put it.
 views.get("pnlgridproperties").vw.setLeft(_left);
 //pnlgridproperties.Top = 2%y
 Left_1 = 0.02*height;
_left = (int)(Left_1);
 views.get("pnlgridproperties").vw.setTop(_left);
 //pnlgridproperties.Width = 94%x
 Left_1 = 0.94*width;
_left = (int)(Left_1);
 views.get("pnlgridproperties").vw.setWidth(_left);
 //pnlgridproperties.Height = 17.5%y
 Left_1 = 0.175*height;
_left = (int)(Left_1);
 // The band ends at 2%y + 17.5%y = 19.5%y, just above pnlphotoshop at 20%y; with height 480 that
 // is 9 + 84 = 93 pixels against a top of 96.
 views.get("pnlgridproperties").vw.setHeight(_left);
 //label8.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 // Header labels here and later (label1, label2, label3) all use 3%x, 0.5%y and 88%x; every
 // percentage comes from this method's width and height, not from the size of any enclosing panel.
 views.get("label8").vw.setLeft(_left);
 //label8.Top = 0.5%y
 Left_1 = 0.005*height;
_left = (int)(Left_1);
 views.get("label8").vw.setTop(_left);
 //label8.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("label8").vw.setWidth(_left);
 //label8.Height = 4%y
 Left_1 = 0.04*height;
_left = (int)(Left_1);
 views.get("label8").vw.setHeight(_left);
 //cb_secondarycolours.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("cb_secondarycolours").vw.setLeft(_left);
 //cb_secondarycolours.Top = 5%y
 Left_1 = 0.05*height;
_left = (int)(Left_1);
 // Spans 5%y to 10.5%y, one percent above cb_all_tiles at 11%y; both checkboxes are 50%x wide.
 views.get("cb_secondarycolours").vw.setTop(_left);
 //cb_secondarycolours.Width= 50%x
 Left_1 = 0.5*width;
_left = (int)(Left_1);
 views.get("cb_secondarycolours").vw.setWidth(_left);
 //cb_secondarycolours.Height= 5.5%y
 Left_1 = 0.055*height;
_left = (int)(Left_1);
 views.get("cb_secondarycolours").vw.setHeight(_left);
 //cb_all_tiles.Left=3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("cb_all_tiles").vw.setLeft(_left);
 //cb_all_tiles.Top=11%y
 Left_1 = 0.11*height;
_left = (int)(Left_1);
 views.get("cb_all_tiles").vw.setTop(_left);
 //cb_all_tiles.Width=50%x
 Left_1 = 0.5*width;
_left = (int)(Left_1);
 views.get("cb_all_tiles").vw.setWidth(_left);
 //cb_all_tiles.Height=5.5%y
 Left_1 = 0.055*height;
_left = (int)(Left_1);
 views.get("cb_all_tiles").vw.setHeight(_left);
 //st_columnoffsetlabel.Left = 50.6%x
 Left_1 = 0.506*width;
_left = (int)(Left_1);
 // Spans 50.6%x to 73.1%x, the exact left edge of pnl_efcolumnstart, so the two sit edge to edge
 // in the same 7%y row, 6.5%y tall.
 views.get("st_columnoffsetlabel").vw.setLeft(_left);
 //st_columnoffsetlabel.Top = 7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 views.get("st_columnoffsetlabel").vw.setTop(_left);
 //st_columnoffsetlabel.Width = 22.5%x
 Left_1 = 0.225*width;
_left = (int)(Left_1);
 views.get("st_columnoffsetlabel").vw.setWidth(_left);
 //st_columnoffsetlabel.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("st_columnoffsetlabel").vw.setHeight(_left);
 //pnl_efcolumnstart.Left=73.1%x
 Left_1 = 0.731*width;
_left = (int)(Left_1);
 views.get("pnl_efcolumnstart").vw.setLeft(_left);
 //pnl_efcolumnstart.Top=7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 // Same top and height as st_columnoffsetlabel; it reaches 73.1 + 18 = 91.1%x.
 views.get("pnl_efcolumnstart").vw.setTop(_left);
 //pnl_efcolumnstart.Width=18%x
 Left_1 = 0.18*width;
_left = (int)(Left_1);
 views.get("pnl_efcolumnstart").vw.setWidth(_left);
 //pnl_efcolumnstart.Height=6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("pnl_efcolumnstart").vw.setHeight(_left);
 //tf_columnstartnumber.Left=0%x
 Left_1 = 0.0*width;
_left = (int)(Left_1);
 // Zero offsets give 0 for any width or height; together with the 18%x by 6.5%y size below, this
 // matches pnl_efcolumnstart's size exactly, so changing one of the two sizes without the other
 // makes them differ.
 views.get("tf_columnstartnumber").vw.setLeft(_left);
 //tf_columnstartnumber.Top=0%y
 Left_1 = 0.0*height;
_left = (int)(Left_1);
 views.get("tf_columnstartnumber").vw.setTop(_left);
 //tf_columnstartnumber.Width=18%x
 Left_1 = 0.18*width;
_left = (int)(Left_1);
 views.get("tf_columnstartnumber").vw.setWidth(_left);
 //tf_columnstartnumber.Height=6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("tf_columnstartnumber").vw.setHeight(_left);
 //pnlphotoshop.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setLeft(_left);
 //pnlphotoshop.Top = 20%y
 Left_1 = 0.2*height;
_left = (int)(Left_1);
 // With height 480, the top is 0.2*480 = 96 and the height is 0.28*480 = 134.4, truncated to 134.
 // The bottom at 230 leaves a small gap before pnlvideocanvas at 0.485*480 = 232.8, truncated to
 // 232.
 views.get("pnlphotoshop").vw.setTop(_left);
 //pnlphotoshop.Width = 94%x
 Left_1 = 0.94*width;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setWidth(_left);
 //pnlphotoshop.Height = 28%y
 Left_1 = 0.28*height;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setHeight(_left);
 //label1.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("label1").vw.setLeft(_left);
 //label1.Top = 0.5%y
 Left_1 = 0.005*height;
_left = (int)(Left_1);
 views.get("label1").vw.setTop(_left);
 //label1.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("label1").vw.setWidth(_left);
 //label1.Height = 4%y
 Left_1 = 0.04*height;
_left = (int)(Left_1);
 views.get("label1").vw.setHeight(_left);
 //cbgenerateguides.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setLeft(_left);
 //cbgenerateguides.Top = 6%y
 Left_1 = 0.06*height;
_left = (int)(Left_1);
 // The checkbox rows run 6–12.5%y and 13–19.5%y, then pbgeneratescript runs 20–27%y, all 88%x wide
 // from 3%x.
 views.get("cbgenerateguides").vw.setTop(_left);
 //cbgenerateguides.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setWidth(_left);
 //cbgenerateguides.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setHeight(_left);
 //cbrandomcolours.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setLeft(_left);
 //cbrandomcolours.Top = 13%y
 Left_1 = 0.13*height;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setTop(_left);
 //cbrandomcolours.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setWidth(_left);
 //cbrandomcolours.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setHeight(_left);
 //pbgeneratescript.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setLeft(_left);
 //pbgeneratescript.Top = 20%y
 Left_1 = 0.2*height;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setTop(_left);
 //pbgeneratescript.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setWidth(_left);
 //pbgeneratescript.Height = 7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setHeight(_left);
 //pnlvideocanvas.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setLeft(_left);
 //pnlvideocanvas.Top = 48.5%y
 Left_1 = 0.485*height;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setTop(_left);
 //pnlvideocanvas.Width = 94%x
 Left_1 = 0.94*width;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setWidth(_left);
 //pnlvideocanvas.Height = 29%y
 Left_1 = 0.29*height;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setHeight(_left);
 //label2.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("label2").vw.setLeft(_left);
 //label2.Top = 0.5%y
 Left_1 = 0.005*height;
_left = (int)(Left_1);
 views.get("label2").vw.setTop(_left);
 //label2.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("label2").vw.setWidth(_left);
 //label2.Height = 3.5%y
 Left_1 = 0.035*height;
_left = (int)(Left_1);
 views.get("label2").vw.setHeight(_left);
 //pnl_canvasselect.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("pnl_canvasselect").vw.setLeft(_left);
 //pnl_canvasselect.Top = 5%y
 Left_1 = 0.05*height;
_left = (int)(Left_1);
 views.get("pnl_canvasselect").vw.setTop(_left);
 //pnl_canvasselect.Width = 68.76%x
 Left_1 = 0.6876000000000001*width;
// The trailing digits of 0.6876000000000001 change nothing visible: with width 320 it gives
// 220.032, truncated to 220, the same as 0.6876 would.
_left = (int)(Left_1);
 views.get("pnl_canvasselect").vw.setWidth(_left);
 //pnl_canvasselect.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("pnl_canvasselect").vw.setHeight(_left);
 //spnvideocanvas.Left = 0%x
 Left_1 = 0.0*width;
_left = (int)(Left_1);
 // Zero offsets with the same 68.76%x by 6.5%y size as pnl_canvasselect make the two match in
 // size.
 views.get("spnvideocanvas").vw.setLeft(_left);
 //spnvideocanvas.Top = 0%y
 Left_1 = 0.0*height;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setTop(_left);
 //spnvideocanvas.Width = 68.76%x
 Left_1 = 0.6876000000000001*width;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setWidth(_left);
 //spnvideocanvas.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setHeight(_left);
 //label4.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 // Four equal 21.88%x columns share top 12%y and height 2.5%y, starting at 3, 25, 46.88 and
 // 68.75%x; the ef fields below reuse these columns.
 views.get("label4").vw.setLeft(_left);
 //label4.Top = 12%y
 Left_1 = 0.12*height;
_left = (int)(Left_1);
 views.get("label4").vw.setTop(_left);
 //label4.Width= 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("label4").vw.setWidth(_left);
 //label4.Height= 2.5%y
 Left_1 = 0.025*height;
_left = (int)(Left_1);
 views.get("label4").vw.setHeight(_left);
 //label5.Left = 25%x
 Left_1 = 0.25*width;
_left = (int)(Left_1);
 views.get("label5").vw.setLeft(_left);
 //label5.Top = 12%y
 Left_1 = 0.12*height;
_left = (int)(Left_1);
 views.get("label5").vw.setTop(_left);
 //label5.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("label5").vw.setWidth(_left);
 //label5.Height = 2.5%y
 Left_1 = 0.025*height;
_left = (int)(Left_1);
 views.get("label5").vw.setHeight(_left);
 //label6.Left = 46.88%x
 Left_1 = 0.46880000000000005*width;
_left = (int)(Left_1);
 views.get("label6").vw.setLeft(_left);
 //label6.Top = 12%y
 Left_1 = 0.12*height;
_left = (int)(Left_1);
 views.get("label6").vw.setTop(_left);
 //label6.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("label6").vw.setWidth(_left);
 //label6.Height = 2.5%y
 Left_1 = 0.025*height;
_left = (int)(Left_1);
 views.get("label6").vw.setHeight(_left);
 //label7.Left = 68.75%x
 Left_1 = 0.6875*width;
_left = (int)(Left_1);
 views.get("label7").vw.setLeft(_left);
 //label7.Top = 12%y
 Left_1 = 0.12*height;
_left = (int)(Left_1);
 views.get("label7").vw.setTop(_left);
 //label7.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("label7").vw.setWidth(_left);
 //label7.Height = 2.5%y
 Left_1 = 0.025*height;
_left = (int)(Left_1);
 views.get("label7").vw.setHeight(_left);
 //efcanvaswide.Left =3.125%x
 Left_1 = 0.03125*width;
_left = (int)(Left_1);
 // Uses 3.125%x instead of label4's 3%x: with width 320, 0.03125*320 = 10 while 0.03*320 = 9.6
 // truncates to 9, so the field sits one pixel right of its label.
 views.get("efcanvaswide").vw.setLeft(_left);
 //efcanvaswide.Top = 14.6667%y
 Left_1 = 0.146667*height;
// 0.146667*480 = 70.4, truncated to 70, just below the label row, whose bottom is 0.12*480
// truncated to 57 plus 0.025*480 = 12, giving 69.
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setTop(_left);
 //efcanvaswide.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setWidth(_left);
 //efcanvaswide.Height = 6%y
 Left_1 = 0.06*height;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setHeight(_left);
 //efcanvashigh.Left = 25%x
 Left_1 = 0.25*width;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setLeft(_left);
 //efcanvashigh.Top = 14.6667%y
 Left_1 = 0.146667*height;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setTop(_left);
 //efcanvashigh.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setWidth(_left);
 //efcanvashigh.Height = 6%y
 Left_1 = 0.06*height;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setHeight(_left);
 //efoffsetleft.Left = 46.88%x
 Left_1 = 0.46880000000000005*width;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setLeft(_left);
 //efoffsetleft.Top = 14.6667%y
 Left_1 = 0.146667*height;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setTop(_left);
 //efoffsetleft.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setWidth(_left);
 //efoffsetleft.Height = 6%y
 Left_1 = 0.06*height;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setHeight(_left);
 //efoffsettop.Left = 68.75%x
 Left_1 = 0.6875*width;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setLeft(_left);
 //efoffsettop.Top = 14.6667%y
 Left_1 = 0.146667*height;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setTop(_left);
 //efoffsettop.Width = 21.88%x
 Left_1 = 0.2188*width;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setWidth(_left);
 //efoffsettop.Height = 6%y
 Left_1 = 0.06*height;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setHeight(_left);
 //pbgeneratevideocanvas.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 // Same 3%x left and 88%x width as the other full-width buttons, at 21–28%y, 7%y tall.
 views.get("pbgeneratevideocanvas").vw.setLeft(_left);
 //pbgeneratevideocanvas.Top = 21%y
 Left_1 = 0.21*height;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setTop(_left);
 //pbgeneratevideocanvas.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setWidth(_left);
 //pbgeneratevideocanvas.Height = 7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setHeight(_left);
 //pnlledgrids.Left = 3.125%x
 Left_1 = 0.03125*width;
_left = (int)(Left_1);
 // 0.708333 and 0.1667 are the fractions 70.8333% and 16.67% written as decimals; with height 480
 // they give 340 and 80 pixels after truncation.
 views.get("pnlledgrids").vw.setLeft(_left);
 //pnlledgrids.Top = 70.8333%y
 Left_1 = 0.708333*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setTop(_left);
 //pnlledgrids.Width = 93.75%x
 Left_1 = 0.9375*width;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setWidth(_left);
 //pnlledgrids.Height = 16.67%y
 Left_1 = 0.16670000000000001*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setHeight(_left);
 //label3.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("label3").vw.setLeft(_left);
 //label3.Top = 0.5%y
 Left_1 = 0.005*height;
_left = (int)(Left_1);
 views.get("label3").vw.setTop(_left);
 //label3.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("label3").vw.setWidth(_left);
 //label3.Height = 3.5%y
 Left_1 = 0.035*height;
_left = (int)(Left_1);
 views.get("label3").vw.setHeight(_left);
 //pbgenerateledgrid.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 // Same 88%x by 7%y button shape as pbgeneratescript and pbgeneratevideocanvas, here at 5%y.
 views.get("pbgenerateledgrid").vw.setLeft(_left);
 //pbgenerateledgrid.Top = 5%y
 Left_1 = 0.05*height;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setTop(_left);
 //pbgenerateledgrid.Width = 88%x
 Left_1 = 0.88*width;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setWidth(_left);
 //pbgenerateledgrid.Height = 7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setHeight(_left);
 //pnlledgrids.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 // pnlledgrids is set again here, and each setter replaces the previous value, so these 3%x, 78%y,
 // 94%x by 13%y bounds are what the panel keeps. It starts just below pnlvideocanvas, which ends
 // at 48.5 + 29 = 77.5%y.
 views.get("pnlledgrids").vw.setLeft(_left);
 //pnlledgrids.Top = 78%y
 Left_1 = 0.78*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setTop(_left);
 //pnlledgrids.Width = 94%x
 Left_1 = 0.94*width;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setWidth(_left);
 //pnlledgrids.Height = 13%y
 Left_1 = 0.13*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setHeight(_left);
 //btnclose.Left = 3%x
 Left_1 = 0.03*width;
_left = (int)(Left_1);
 views.get("btnclose").vw.setLeft(_left);
 //btnclose.Top = 92%y
 Left_1 = 0.92*height;
_left = (int)(Left_1);
 // Runs 92%y to 99%y: with height 480, 0.92*480 = 441.6 truncates to 441, and adding 0.07*480 =
 // 33.6 truncated to 33 gives a bottom at 474 of 480.
 views.get("btnclose").vw.setTop(_left);
 //btnclose.Width = 31%x
 Left_1 = 0.31*width;
_left = (int)(Left_1);
 views.get("btnclose").vw.setWidth(_left);
 //btnclose.Height = 7%y
 Left_1 = 0.07*height;
_left = (int)(Left_1);
 views.get("btnclose").vw.setHeight(_left);
return;
}
/**
 * Lays out a wide arrangement: pnlphotoshop as a top band, pnlvideocanvas and pnlledgrids side by
 * side from 40%y to 82%y, and btnclose near the bottom. pnlgridproperties, label8,
 * cb_secondarycolours, cb_all_tiles, st_columnoffsetlabel, pnl_efcolumnstart, tf_columnstartnumber
 * and pnl_canvasselect are not set here, so this method leaves their bounds untouched. The same
 * rule about missing keys applies to the views it does set.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double Left_1;
int _left = 0;
 //pnlphotoshop.Left = 2.083%x
 Left_1 = 0.02083*width;
// With width 480, 0.02083*480 = 9.9984 truncates to 9, so truncation drops almost a whole pixel
// here.
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setLeft(_left);
 //pnlphotoshop.Top = 3.125%y
 Left_1 = 0.03125*height;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setTop(_left);
 //pnlphotoshop.Width = 95.75%x
 Left_1 = 0.9575*width;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setWidth(_left);
 //pnlphotoshop.Height = 35%y
 Left_1 = 0.35*height;
_left = (int)(Left_1);
 views.get("pnlphotoshop").vw.setHeight(_left);
 //label1.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("label1").vw.setLeft(_left);
 //label1.Top = 0.625%y
 Left_1 = 0.00625*height;
_left = (int)(Left_1);
 views.get("label1").vw.setTop(_left);
 //label1.Width = 33.33%x
 Left_1 = 0.3333*width;
_left = (int)(Left_1);
 // 0.3333*480 = 159.984 truncates to 159; label2 and spnvideocanvas use the same width.
 views.get("label1").vw.setWidth(_left);
 //label1.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("label1").vw.setHeight(_left);
 //cbgenerateguides.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setLeft(_left);
 //cbgenerateguides.Top = 9%y
 Left_1 = 0.09*height;
_left = (int)(Left_1);
 // The checkbox rows run 9–20%y and 21–32%y, each half the width.
 views.get("cbgenerateguides").vw.setTop(_left);
 //cbgenerateguides.Width = 50%x
 Left_1 = 0.5*width;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setWidth(_left);
 //cbgenerateguides.Height = 11%y
 Left_1 = 0.11*height;
_left = (int)(Left_1);
 views.get("cbgenerateguides").vw.setHeight(_left);
 //cbrandomcolours.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setLeft(_left);
 //cbrandomcolours.Top = 21%y
 Left_1 = 0.21*height;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setTop(_left);
 //cbrandomcolours.Width = 50%x
 Left_1 = 0.5*width;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setWidth(_left);
 //cbrandomcolours.Height = 11%y
 Left_1 = 0.11*height;
_left = (int)(Left_1);
 views.get("cbrandomcolours").vw.setHeight(_left);
 //pbgeneratescript.Left = 65%x
 Left_1 = 0.65*width;
_left = (int)(Left_1);
 // Placed right of the checkboxes (which end at 52.083%x), from 65%x to 94.17%x, and vertically
 // between 17.5%y and 32.5%y.
 views.get("pbgeneratescript").vw.setLeft(_left);
 //pbgeneratescript.Top = 17.5%y
 Left_1 = 0.175*height;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setTop(_left);
 //pbgeneratescript.Width = 29.17%x
 Left_1 = 0.2917*width;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setWidth(_left);
 //pbgeneratescript.Height = 15%y
 Left_1 = 0.15*height;
_left = (int)(Left_1);
 views.get("pbgeneratescript").vw.setHeight(_left);
 //pnlvideocanvas.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setLeft(_left);
 //pnlvideocanvas.Top = 40%y
 Left_1 = 0.4*height;
_left = (int)(Left_1);
 // Covers 2.083%x to 64.583%x; pnlledgrids starts at 66.67%x with the same 40%y top and 42%y
 // height, leaving a gap of about 2%x between the panels.
 views.get("pnlvideocanvas").vw.setTop(_left);
 //pnlvideocanvas.Width = 62.5%x
 Left_1 = 0.625*width;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setWidth(_left);
 //pnlvideocanvas.Height = 42%y
 Left_1 = 0.42*height;
_left = (int)(Left_1);
 views.get("pnlvideocanvas").vw.setHeight(_left);
 //label2.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("label2").vw.setLeft(_left);
 //label2.Top = 0.625%y
 Left_1 = 0.00625*height;
_left = (int)(Left_1);
 views.get("label2").vw.setTop(_left);
 //label2.Width = 33.33%x
 Left_1 = 0.3333*width;
_left = (int)(Left_1);
 views.get("label2").vw.setWidth(_left);
 //label2.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("label2").vw.setHeight(_left);
 //spnvideocanvas.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 // Unlike the tall layout, spnvideocanvas gets its own offsets here instead of zeros, because
 // pnl_canvasselect is not positioned. With height 320, 0.08199999999999999*320 = 26.24 truncates
 // to 26.
 views.get("spnvideocanvas").vw.setLeft(_left);
 //spnvideocanvas.Top = 8.2%y
 Left_1 = 0.08199999999999999*height;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setTop(_left);
 //spnvideocanvas.Width = 33.33%x
 Left_1 = 0.3333*width;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setWidth(_left);
 //spnvideocanvas.Height = 14%y
 Left_1 = 0.14*height;
_left = (int)(Left_1);
 views.get("spnvideocanvas").vw.setHeight(_left);
 //label4.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("label4").vw.setLeft(_left);
 //label4.Top = 23%y
 Left_1 = 0.23*height;
_left = (int)(Left_1);
 // Four 14.58%x label columns at 23%y start at 2.083, 16.67, 31.25 and 45.83%x; the ef fields at
 // 27%y reuse these lefts and widths, 14%y tall.
 views.get("label4").vw.setTop(_left);
 //label4.Width= 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("label4").vw.setWidth(_left);
 //label4.Height= 4.375%y
 Left_1 = 0.04375*height;
_left = (int)(Left_1);
 views.get("label4").vw.setHeight(_left);
 //label5.Left = 16.67%x
 Left_1 = 0.16670000000000001*width;
// 0.16670000000000001*480 = 80.016 truncates to 80.
_left = (int)(Left_1);
 views.get("label5").vw.setLeft(_left);
 //label5.Top = 23%y
 Left_1 = 0.23*height;
_left = (int)(Left_1);
 views.get("label5").vw.setTop(_left);
 //label5.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("label5").vw.setWidth(_left);
 //label5.Height = 4.375%y
 Left_1 = 0.04375*height;
_left = (int)(Left_1);
 views.get("label5").vw.setHeight(_left);
 //label6.Left = 31.25%x
 Left_1 = 0.3125*width;
_left = (int)(Left_1);
 views.get("label6").vw.setLeft(_left);
 //label6.Top = 23%y
 Left_1 = 0.23*height;
_left = (int)(Left_1);
 views.get("label6").vw.setTop(_left);
 //label6.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("label6").vw.setWidth(_left);
 //label6.Height = 4.375%y
 Left_1 = 0.04375*height;
_left = (int)(Left_1);
 views.get("label6").vw.setHeight(_left);
 //label7.Left = 45.83%x
 Left_1 = 0.4583*width;
_left = (int)(Left_1);
 views.get("label7").vw.setLeft(_left);
 //label7.Top = 23%y
 Left_1 = 0.23*height;
_left = (int)(Left_1);
 views.get("label7").vw.setTop(_left);
 //label7.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("label7").vw.setWidth(_left);
 //label7.Height = 4.375%y
 Left_1 = 0.04375*height;
_left = (int)(Left_1);
 views.get("label7").vw.setHeight(_left);
 //efcanvaswide.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setLeft(_left);
 //efcanvaswide.Top = 27%y
 Left_1 = 0.27*height;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setTop(_left);
 //efcanvaswide.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setWidth(_left);
 //efcanvaswide.Height = 14%y
 Left_1 = 0.14*height;
_left = (int)(Left_1);
 views.get("efcanvaswide").vw.setHeight(_left);
 //efcanvashigh.Left = 16.67%x
 Left_1 = 0.16670000000000001*width;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setLeft(_left);
 //efcanvashigh.Top = 27%y
 Left_1 = 0.27*height;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setTop(_left);
 //efcanvashigh.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setWidth(_left);
 //efcanvashigh.Height = 14%y
 Left_1 = 0.14*height;
_left = (int)(Left_1);
 views.get("efcanvashigh").vw.setHeight(_left);
 //efoffsetleft.Left = 31.25%x
 Left_1 = 0.3125*width;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setLeft(_left);
 //efoffsetleft.Top = 27%y
 Left_1 = 0.27*height;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setTop(_left);
 //efoffsetleft.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setWidth(_left);
 //efoffsetleft.Height = 14%y
 Left_1 = 0.14*height;
_left = (int)(Left_1);
 views.get("efoffsetleft").vw.setHeight(_left);
 //efoffsettop.Left = 45.83%x
 Left_1 = 0.4583*width;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setLeft(_left);
 //efoffsettop.Top = 27%y
 Left_1 = 0.27*height;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setTop(_left);
 //efoffsettop.Width = 14.58%x
 Left_1 = 0.1458*width;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setWidth(_left);
 //efoffsettop.Height = 14%y
 Left_1 = 0.14*height;
_left = (int)(Left_1);
 views.get("efoffsettop").vw.setHeight(_left);
 //pbgeneratevideocanvas.Left = 37.5%x
 Left_1 = 0.375*width;
_left = (int)(Left_1);
 // From 37.5%x to 60.25%x at 3.8%y, right of spnvideocanvas, which ends at 2.083 + 33.33 =
 // 35.413%x.
 views.get("pbgeneratevideocanvas").vw.setLeft(_left);
 //pbgeneratevideocanvas.Top = 3.8%y
 Left_1 = 0.038*height;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setTop(_left);
 //pbgeneratevideocanvas.Width = 22.75%x
 Left_1 = 0.2275*width;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setWidth(_left);
 //pbgeneratevideocanvas.Height = 18.5%y
 Left_1 = 0.185*height;
_left = (int)(Left_1);
 views.get("pbgeneratevideocanvas").vw.setHeight(_left);
 //pnlledgrids.Left = 66.67%x
 Left_1 = 0.6667000000000001*width;
_left = (int)(Left_1);
 // 0.6667000000000001*480 = 320.016 truncates to 320.
 views.get("pnlledgrids").vw.setLeft(_left);
 //pnlledgrids.Top = 40%y
 Left_1 = 0.4*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setTop(_left);
 //pnlledgrids.Width = 31.2%x
 Left_1 = 0.312*width;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setWidth(_left);
 //pnlledgrids.Height = 42%y
 Left_1 = 0.42*height;
_left = (int)(Left_1);
 views.get("pnlledgrids").vw.setHeight(_left);
 //label3.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("label3").vw.setLeft(_left);
 //label3.Top = 0.625%y
 Left_1 = 0.00625*height;
_left = (int)(Left_1);
 views.get("label3").vw.setTop(_left);
 //label3.Width = 27%x
 Left_1 = 0.27*width;
_left = (int)(Left_1);
 views.get("label3").vw.setWidth(_left);
 //label3.Height = 6.5%y
 Left_1 = 0.065*height;
_left = (int)(Left_1);
 views.get("label3").vw.setHeight(_left);
 //pbgenerateledgrid.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setLeft(_left);
 //pbgenerateledgrid.Top = 23.6%y
 Left_1 = 0.23600000000000002*height;
// 0.23600000000000002*320 = 75.52 truncates to 75, placing the button below label3 (0.625%y to
// 7.125%y).
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setTop(_left);
 //pbgenerateledgrid.Width = 27.5%x
 Left_1 = 0.275*width;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setWidth(_left);
 //pbgenerateledgrid.Height = 15%y
 Left_1 = 0.15*height;
_left = (int)(Left_1);
 views.get("pbgenerateledgrid").vw.setHeight(_left);
 //btnclose.Left = 2.083%x
 Left_1 = 0.02083*width;
_left = (int)(Left_1);
 views.get("btnclose").vw.setLeft(_left);
 //btnclose.Top = 83.625%y
 Left_1 = 0.83625*height;
// 0.83625*320 = 267.6 truncates to 267, and the height 0.15*320 = 48 puts the bottom at 315 of
// 320.
_left = (int)(Left_1);
 views.get("btnclose").vw.setTop(_left);
 //btnclose.Width = 29%x
 Left_1 = 0.29*width;
_left = (int)(Left_1);
 views.get("btnclose").vw.setWidth(_left);
 //btnclose.Height = 15%y
 Left_1 = 0.15*height;
_left = (int)(Left_1);
 views.get("btnclose").vw.setHeight(_left);
return;
}
/**
 * Sets only pnlgridgenerator to fill the area from the origin. Factors 0.0 and 1.0 give exactly 0,
 * 0, width and height, so truncation loses nothing; a missing pnlgridgenerator key still throws
 * NullPointerException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double Left_1;
int _left = 0;
 //pnlgridgenerator.Left = 0%x
 Left_1 = 0.0*width;
// 0.0 times any width is 0, so the panel always starts at the left edge.
_left = (int)(Left_1);
 views.get("pnlgridgenerator").vw.setLeft(_left);
 //pnlgridgenerator.Top = 0%y
 Left_1 = 0.0*height;
_left = (int)(Left_1);
 views.get("pnlgridgenerator").vw.setTop(_left);
 //pnlgridgenerator.Width = 100%x
 Left_1 = 1.0*width;
// 1.0 * width as a double equals width exactly for any int, so the cast returns the same value.
_left = (int)(Left_1);
 views.get("pnlgridgenerator").vw.setWidth(_left);
 //pnlgridgenerator.Height = 100%y
 Left_1 = 1.0*height;
_left = (int)(Left_1);
 views.get("pnlgridgenerator").vw.setHeight(_left);
return;
}
}
