/*
 * Positions the views of a results screen in pixels computed from the layout's width and height.
 * One method handles a tall shape, one a wide shape, and one sizes the enclosing panel. Each
 * method looks up every view by its lowercase name in the views map. It then sets left, top, width
 * and height to width or height times a fixed fraction, truncated to int. The methods keep no
 * state of their own; each sets the library-wide scale rate to 0.3 and then writes straight onto
 * the views it is given. In the two shape methods the views form a grid of columns and
 * heading/value row pairs, so moving one view usually means moving its row or column partners too.
 */
package com.elmera.fidoled.designerscripts;

/**
 * Holds only static methods, so nothing is instantiated and nothing carries over between calls
 * apart from what is written onto the views and the library scale rate.
 */
public class LS_results {
// Portrait layout: every view is placed as a fraction of the layout width and height.
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
// All three methods set the same rate of 0.3 first, so the rate in force afterwards does not
// depend on which one ran last; changing it in only one method would make it depend on call order.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbl_resultitem").vw.setLeft((int)((width)*(0.00625)));
views.get("lbl_resultitem").vw.setTop((int)((height)*(0.005)));
views.get("lbl_resultitem").vw.setWidth((int)((width)*(0.9875)));
// With height 480, lbl_resultitem's top is 480*0.005 = 2.4, truncated to 2, and its height is
// 480*0.07 = 33.6, truncated to 33.
views.get("lbl_resultitem").vw.setHeight((int)((height)*(0.07)));
// Three equal columns start at 0.00625, 0.3406 and 0.675 of width and are each 0.3124 wide. That
// leaves gaps of about 0.022 and a right margin of 0.0126 (0.675 + 0.3124 = 0.9874). With width
// 320 each column is 99.968 wide, truncated to 99.
views.get("label1").vw.setLeft((int)((width)*(0.00625)));
// Heading rows sit at 0.070833, 0.216667, 0.3625, 0.508333 and 0.654167 of height, a step of
// 0.145833. With height 480 this top is 33.99984, which truncates to 33, not 34.
views.get("label1").vw.setTop((int)((height)*(0.07083300000000001)));
views.get("label1").vw.setWidth((int)((width)*(0.3124)));
views.get("label1").vw.setHeight((int)((height)*(0.04167)));
views.get("label2").vw.setLeft((int)((width)*(0.3406)));
views.get("label2").vw.setTop((int)((height)*(0.07083300000000001)));
views.get("label2").vw.setWidth((int)((width)*(0.3124)));
views.get("label2").vw.setHeight((int)((height)*(0.04167)));
views.get("label3").vw.setLeft((int)((width)*(0.675)));
views.get("label3").vw.setTop((int)((height)*(0.07083300000000001)));
views.get("label3").vw.setWidth((int)((width)*(0.3124)));
views.get("label3").vw.setHeight((int)((height)*(0.04167)));
views.get("lblmoduleswide").vw.setLeft((int)((width)*(0.00625)));
// Each value row starts where its heading row ends (0.070833 + 0.04167 = 0.1125) and is twice the
// heading height (0.08333). Changing a heading height therefore means moving the value row under
// it.
views.get("lblmoduleswide").vw.setTop((int)((height)*(0.1125)));
views.get("lblmoduleswide").vw.setWidth((int)((width)*(0.3124)));
views.get("lblmoduleswide").vw.setHeight((int)((height)*(0.08333)));
views.get("lblmoduleshigh").vw.setLeft((int)((width)*(0.3406)));
views.get("lblmoduleshigh").vw.setTop((int)((height)*(0.1125)));
views.get("lblmoduleshigh").vw.setWidth((int)((width)*(0.3124)));
views.get("lblmoduleshigh").vw.setHeight((int)((height)*(0.08333)));
views.get("lbltotalmodules").vw.setLeft((int)((width)*(0.675)));
views.get("lbltotalmodules").vw.setTop((int)((height)*(0.1125)));
views.get("lbltotalmodules").vw.setWidth((int)((width)*(0.3124)));
views.get("lbltotalmodules").vw.setHeight((int)((height)*(0.08333)));
// The second heading row follows the first value row after a gap of 0.216667 - (0.1125 + 0.08333)
// = 0.020837 of height, and the later pairs repeat that spacing.
views.get("label4").vw.setLeft((int)((width)*(0.00625)));
views.get("label4").vw.setTop((int)((height)*(0.216667)));
views.get("label4").vw.setWidth((int)((width)*(0.3124)));
views.get("label4").vw.setHeight((int)((height)*(0.04167)));
views.get("label5").vw.setLeft((int)((width)*(0.3406)));
views.get("label5").vw.setTop((int)((height)*(0.216667)));
views.get("label5").vw.setWidth((int)((width)*(0.3124)));
views.get("label5").vw.setHeight((int)((height)*(0.04167)));
views.get("label6").vw.setLeft((int)((width)*(0.675)));
views.get("label6").vw.setTop((int)((height)*(0.216667)));
views.get("label6").vw.setWidth((int)((width)*(0.3124)));
views.get("label6").vw.setHeight((int)((height)*(0.04167)));
views.get("lblpixelswide").vw.setLeft((int)((width)*(0.00625)));
views.get("lblpixelswide").vw.setTop((int)((height)*(0.25833300000000003)));
views.get("lblpixelswide").vw.setWidth((int)((width)*(0.3124)));
views.get("lblpixelswide").vw.setHeight((int)((height)*(0.08333)));
views.get("lblpixelshigh").vw.setLeft((int)((width)*(0.3406)));
views.get("lblpixelshigh").vw.setTop((int)((height)*(0.25833300000000003)));
views.get("lblpixelshigh").vw.setWidth((int)((width)*(0.3124)));
views.get("lblpixelshigh").vw.setHeight((int)((height)*(0.08333)));
views.get("lblaspectratio").vw.setLeft((int)((width)*(0.675)));
views.get("lblaspectratio").vw.setTop((int)((height)*(0.25833300000000003)));
views.get("lblaspectratio").vw.setWidth((int)((width)*(0.3124)));
views.get("lblaspectratio").vw.setHeight((int)((height)*(0.08333)));
views.get("label7").vw.setLeft((int)((width)*(0.00625)));
views.get("label7").vw.setTop((int)((height)*(0.3625)));
views.get("label7").vw.setWidth((int)((width)*(0.3124)));
views.get("label7").vw.setHeight((int)((height)*(0.04167)));
views.get("label8").vw.setLeft((int)((width)*(0.3406)));
views.get("label8").vw.setTop((int)((height)*(0.3625)));
views.get("label8").vw.setWidth((int)((width)*(0.3124)));
views.get("label8").vw.setHeight((int)((height)*(0.04167)));
views.get("label9").vw.setLeft((int)((width)*(0.675)));
views.get("label9").vw.setTop((int)((height)*(0.3625)));
views.get("label9").vw.setWidth((int)((width)*(0.3124)));
views.get("label9").vw.setHeight((int)((height)*(0.04167)));
// 0.3625 + 0.041667 = 0.404167, the same heading-plus-value rule for the wall row.
views.get("lblwallwidth").vw.setLeft((int)((width)*(0.00625)));
views.get("lblwallwidth").vw.setTop((int)((height)*(0.404167)));
views.get("lblwallwidth").vw.setWidth((int)((width)*(0.3124)));
views.get("lblwallwidth").vw.setHeight((int)((height)*(0.08333)));
views.get("lblwallheight").vw.setLeft((int)((width)*(0.3406)));
views.get("lblwallheight").vw.setTop((int)((height)*(0.404167)));
views.get("lblwallheight").vw.setWidth((int)((width)*(0.3124)));
views.get("lblwallheight").vw.setHeight((int)((height)*(0.08333)));
views.get("lblwallweight").vw.setLeft((int)((width)*(0.675)));
views.get("lblwallweight").vw.setTop((int)((height)*(0.404167)));
views.get("lblwallweight").vw.setWidth((int)((width)*(0.3124)));
views.get("lblwallweight").vw.setHeight((int)((height)*(0.08333)));
views.get("label10").vw.setLeft((int)((width)*(0.00625)));
views.get("label10").vw.setTop((int)((height)*(0.654167)));
views.get("label10").vw.setWidth((int)((width)*(0.3124)));
views.get("label10").vw.setHeight((int)((height)*(0.04167)));
views.get("label11").vw.setLeft((int)((width)*(0.3406)));
views.get("label11").vw.setTop((int)((height)*(0.654167)));
views.get("label11").vw.setWidth((int)((width)*(0.3124)));
views.get("label11").vw.setHeight((int)((height)*(0.04167)));
views.get("lbltotalpixelstitle").vw.setLeft((int)((width)*(0.675)));
views.get("lbltotalpixelstitle").vw.setTop((int)((height)*(0.654167)));
views.get("lbltotalpixelstitle").vw.setWidth((int)((width)*(0.3124)));
views.get("lbltotalpixelstitle").vw.setHeight((int)((height)*(0.04167)));
// lblmaximumamps and its two neighbours form the value row under label10, label11 and
// lbltotalpixelstitle: 0.654167 + 0.041667 = 0.695833.
views.get("lblmaximumamps").vw.setLeft((int)((width)*(0.00625)));
views.get("lblmaximumamps").vw.setTop((int)((height)*(0.6958329999999999)));
views.get("lblmaximumamps").vw.setWidth((int)((width)*(0.3124)));
views.get("lblmaximumamps").vw.setHeight((int)((height)*(0.08333)));
// stmaxphase starts at 0.742, inside the band lblmaximumamps covers (0.695833 to 0.779163), and
// uses the same column and width; stavephase sits the same way under lblaveamps.
views.get("stmaxphase").vw.setLeft((int)((width)*(0.00625)));
views.get("stmaxphase").vw.setTop((int)((height)*(0.742)));
views.get("stmaxphase").vw.setWidth((int)((width)*(0.3124)));
views.get("stmaxphase").vw.setHeight((int)((height)*(0.038)));
views.get("lblaveamps").vw.setLeft((int)((width)*(0.3406)));
views.get("lblaveamps").vw.setTop((int)((height)*(0.6958329999999999)));
views.get("lblaveamps").vw.setWidth((int)((width)*(0.3124)));
views.get("lblaveamps").vw.setHeight((int)((height)*(0.08333)));
views.get("stavephase").vw.setLeft((int)((width)*(0.3406)));
views.get("stavephase").vw.setTop((int)((height)*(0.742)));
views.get("stavephase").vw.setWidth((int)((width)*(0.3124)));
views.get("stavephase").vw.setHeight((int)((height)*(0.038)));
views.get("lbltotalpixels").vw.setLeft((int)((width)*(0.675)));
views.get("lbltotalpixels").vw.setTop((int)((height)*(0.6958329999999999)));
views.get("lbltotalpixels").vw.setWidth((int)((width)*(0.3124)));
views.get("lbltotalpixels").vw.setHeight((int)((height)*(0.08333)));
// The button row starts at 0.883333 and is 0.1042 high, ending at 0.987533 of height. With height
// 480 the top is 423.99984, truncated to 423, and the height is 50.
views.get("btnback").vw.setLeft((int)((width)*(0.00625)));
views.get("btnback").vw.setTop((int)((height)*(0.8833329999999999)));
views.get("btnback").vw.setWidth((int)((width)*(0.3124)));
views.get("btnback").vw.setHeight((int)((height)*(0.1042)));
views.get("btngrid").vw.setLeft((int)((width)*(0.3406)));
views.get("btngrid").vw.setTop((int)((height)*(0.8833329999999999)));
views.get("btngrid").vw.setWidth((int)((width)*(0.3124)));
views.get("btngrid").vw.setHeight((int)((height)*(0.1042)));
views.get("btnemail").vw.setLeft((int)((width)*(0.675)));
views.get("btnemail").vw.setTop((int)((height)*(0.8833329999999999)));
views.get("btnemail").vw.setWidth((int)((width)*(0.3124)));
views.get("btnemail").vw.setHeight((int)((height)*(0.1042)));
// This heading row at 0.508333 is set after the buttons but appears between the wall row
// (0.404167) and label10 (0.654167). Position depends only on the fractions, not on the order of
// the calls.
views.get("lbl3wayheading").vw.setLeft((int)((width)*(0.00625)));
views.get("lbl3wayheading").vw.setTop((int)((height)*(0.508333)));
views.get("lbl3wayheading").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl3wayheading").vw.setHeight((int)((height)*(0.04167)));
views.get("lbl2wayheading").vw.setLeft((int)((width)*(0.3406)));
views.get("lbl2wayheading").vw.setTop((int)((height)*(0.508333)));
views.get("lbl2wayheading").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl2wayheading").vw.setHeight((int)((height)*(0.04167)));
views.get("lbl1wayheading").vw.setLeft((int)((width)*(0.675)));
views.get("lbl1wayheading").vw.setTop((int)((height)*(0.508333)));
views.get("lbl1wayheading").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl1wayheading").vw.setHeight((int)((height)*(0.04167)));
// 0.508333 + 0.041667 = 0.55, so this value row again starts at the bottom of its headings.
views.get("lbl3way").vw.setLeft((int)((width)*(0.00625)));
views.get("lbl3way").vw.setTop((int)((height)*(0.55)));
views.get("lbl3way").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl3way").vw.setHeight((int)((height)*(0.08333)));
views.get("lbl2way").vw.setLeft((int)((width)*(0.3406)));
views.get("lbl2way").vw.setTop((int)((height)*(0.55)));
views.get("lbl2way").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl2way").vw.setHeight((int)((height)*(0.08333)));
views.get("lbl1way").vw.setLeft((int)((width)*(0.675)));
views.get("lbl1way").vw.setTop((int)((height)*(0.55)));
views.get("lbl1way").vw.setWidth((int)((width)*(0.3124)));
views.get("lbl1way").vw.setHeight((int)((height)*(0.08333)));
// phaserblabel and the two buttons after it share top 0.8 and height 0.05. btn_3phase (at 0.00625,
// 0.1562 wide) and btn_1phase (at 0.16245, 0.1562 wide) together cover 0.00625 to 0.31865, the
// same span as the label.
views.get("phaserblabel").vw.setLeft((int)((width)*(0.00625)));
views.get("phaserblabel").vw.setTop((int)((height)*(0.8)));
views.get("phaserblabel").vw.setWidth((int)((width)*(0.3124)));
views.get("phaserblabel").vw.setHeight((int)((height)*(0.05)));
views.get("btn_3phase").vw.setLeft((int)((width)*(0.00625)));
views.get("btn_3phase").vw.setTop((int)((height)*(0.8)));
views.get("btn_3phase").vw.setWidth((int)((width)*(0.1562)));
views.get("btn_3phase").vw.setHeight((int)((height)*(0.05)));
// 0.00625 + 0.1562 = 0.16245, so btn_1phase begins exactly where btn_3phase ends, with no gap.
views.get("btn_1phase").vw.setLeft((int)((width)*(0.16245)));
views.get("btn_1phase").vw.setTop((int)((height)*(0.8)));
views.get("btn_1phase").vw.setWidth((int)((width)*(0.1562)));
views.get("btn_1phase").vw.setHeight((int)((height)*(0.05)));
// btn_metric and btn_imperial split the middle column the same way: 0.3406 + 0.1562 = 0.4968, and
// 0.4968 + 0.1562 = 0.653 = 0.3406 + 0.3124.
views.get("measurementsrblabel").vw.setLeft((int)((width)*(0.3406)));
views.get("measurementsrblabel").vw.setTop((int)((height)*(0.8)));
views.get("measurementsrblabel").vw.setWidth((int)((width)*(0.3124)));
views.get("measurementsrblabel").vw.setHeight((int)((height)*(0.05)));
views.get("btn_metric").vw.setLeft((int)((width)*(0.3406)));
views.get("btn_metric").vw.setTop((int)((height)*(0.8)));
views.get("btn_metric").vw.setWidth((int)((width)*(0.1562)));
views.get("btn_metric").vw.setHeight((int)((height)*(0.05)));
views.get("btn_imperial").vw.setLeft((int)((width)*(0.4968)));
views.get("btn_imperial").vw.setTop((int)((height)*(0.8)));
views.get("btn_imperial").vw.setWidth((int)((width)*(0.1562)));
views.get("btn_imperial").vw.setHeight((int)((height)*(0.05)));
}
// Landscape layout: every view is placed as a fraction of the layout width and height.
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
// Here the three data columns sit at 0.00417, 0.2271 and 0.45 of width, each 0.2083 wide, and the
// buttons move into a fourth column at 0.7188.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Unlike the tall-shape method, this one sets no position for lbl_resultitem, phaserblabel,
// btn_3phase, btn_1phase, measurementsrblabel, btn_metric or btn_imperial.
views.get("label1").vw.setLeft((int)((width)*(0.00417)));
// Heading rows are 0.07375 high and sit at 0.007375, 0.247063, 0.48675 and 0.726438 of height, a
// step of about 0.239688. With height 320 this top is 2.36, truncated to 2.
views.get("label1").vw.setTop((int)((height)*(0.0073750000000000005)));
views.get("label1").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label1").vw.setHeight((int)((height)*(0.07375)));
views.get("label2").vw.setLeft((int)((width)*(0.2271)));
views.get("label2").vw.setTop((int)((height)*(0.0073750000000000005)));
views.get("label2").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label2").vw.setHeight((int)((height)*(0.07375)));
views.get("label3").vw.setLeft((int)((width)*(0.45)));
views.get("label3").vw.setTop((int)((height)*(0.0073750000000000005)));
views.get("label3").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label3").vw.setHeight((int)((height)*(0.07375)));
views.get("lblmoduleswide").vw.setLeft((int)((width)*(0.00417)));
// Value rows again start at heading top plus heading height (0.007375 + 0.07375 = 0.081125) and
// are 0.1291 high.
views.get("lblmoduleswide").vw.setTop((int)((height)*(0.081125)));
views.get("lblmoduleswide").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblmoduleswide").vw.setHeight((int)((height)*(0.1291)));
views.get("lblmoduleshigh").vw.setLeft((int)((width)*(0.2271)));
views.get("lblmoduleshigh").vw.setTop((int)((height)*(0.081125)));
views.get("lblmoduleshigh").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblmoduleshigh").vw.setHeight((int)((height)*(0.1291)));
views.get("lbltotalmodules").vw.setLeft((int)((width)*(0.45)));
views.get("lbltotalmodules").vw.setTop((int)((height)*(0.081125)));
views.get("lbltotalmodules").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbltotalmodules").vw.setHeight((int)((height)*(0.1291)));
views.get("label4").vw.setLeft((int)((width)*(0.00417)));
views.get("label4").vw.setTop((int)((height)*(0.24706299999999998)));
views.get("label4").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label4").vw.setHeight((int)((height)*(0.07375)));
views.get("label5").vw.setLeft((int)((width)*(0.2271)));
views.get("label5").vw.setTop((int)((height)*(0.24706299999999998)));
views.get("label5").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label5").vw.setHeight((int)((height)*(0.07375)));
views.get("label6").vw.setLeft((int)((width)*(0.45)));
views.get("label6").vw.setTop((int)((height)*(0.24706299999999998)));
views.get("label6").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label6").vw.setHeight((int)((height)*(0.07375)));
views.get("lblpixelswide").vw.setLeft((int)((width)*(0.00417)));
views.get("lblpixelswide").vw.setTop((int)((height)*(0.320813)));
views.get("lblpixelswide").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblpixelswide").vw.setHeight((int)((height)*(0.1291)));
views.get("lblpixelshigh").vw.setLeft((int)((width)*(0.2271)));
views.get("lblpixelshigh").vw.setTop((int)((height)*(0.320813)));
views.get("lblpixelshigh").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblpixelshigh").vw.setHeight((int)((height)*(0.1291)));
views.get("lblaspectratio").vw.setLeft((int)((width)*(0.45)));
views.get("lblaspectratio").vw.setTop((int)((height)*(0.320813)));
views.get("lblaspectratio").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblaspectratio").vw.setHeight((int)((height)*(0.1291)));
views.get("label7").vw.setLeft((int)((width)*(0.00417)));
views.get("label7").vw.setTop((int)((height)*(0.48674999999999996)));
views.get("label7").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label7").vw.setHeight((int)((height)*(0.07375)));
views.get("label8").vw.setLeft((int)((width)*(0.2271)));
views.get("label8").vw.setTop((int)((height)*(0.48674999999999996)));
views.get("label8").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label8").vw.setHeight((int)((height)*(0.07375)));
views.get("label9").vw.setLeft((int)((width)*(0.45)));
views.get("label9").vw.setTop((int)((height)*(0.48674999999999996)));
views.get("label9").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label9").vw.setHeight((int)((height)*(0.07375)));
views.get("lblwallwidth").vw.setLeft((int)((width)*(0.00417)));
// 0.48675 + 0.07375 = 0.5605, the same heading-plus-value rule for the wall row.
views.get("lblwallwidth").vw.setTop((int)((height)*(0.56050)));
views.get("lblwallwidth").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblwallwidth").vw.setHeight((int)((height)*(0.1291)));
views.get("lblwallheight").vw.setLeft((int)((width)*(0.2271)));
views.get("lblwallheight").vw.setTop((int)((height)*(0.56050)));
views.get("lblwallheight").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblwallheight").vw.setHeight((int)((height)*(0.1291)));
views.get("lblwallweight").vw.setLeft((int)((width)*(0.45)));
views.get("lblwallweight").vw.setTop((int)((height)*(0.56050)));
views.get("lblwallweight").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblwallweight").vw.setHeight((int)((height)*(0.1291)));
views.get("label10").vw.setLeft((int)((width)*(0.00417)));
views.get("label10").vw.setTop((int)((height)*(0.726438)));
views.get("label10").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label10").vw.setHeight((int)((height)*(0.07375)));
views.get("label11").vw.setLeft((int)((width)*(0.2271)));
views.get("label11").vw.setTop((int)((height)*(0.726438)));
views.get("label11").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("label11").vw.setHeight((int)((height)*(0.07375)));
views.get("lbltotalpixelstitle").vw.setLeft((int)((width)*(0.45)));
views.get("lbltotalpixelstitle").vw.setTop((int)((height)*(0.726438)));
views.get("lbltotalpixelstitle").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbltotalpixelstitle").vw.setHeight((int)((height)*(0.07375)));
views.get("lblmaximumamps").vw.setLeft((int)((width)*(0.00417)));
views.get("lblmaximumamps").vw.setTop((int)((height)*(0.800188)));
views.get("lblmaximumamps").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblmaximumamps").vw.setHeight((int)((height)*(0.1291)));
views.get("stmaxphase").vw.setLeft((int)((width)*(0.00417)));
// As in the tall layout, stmaxphase at 0.872 lies inside lblmaximumamps' band (0.800188 to
// 0.929288) and uses the same column. With height 320 its top is 279 and its height 18.
views.get("stmaxphase").vw.setTop((int)((height)*(0.872)));
views.get("stmaxphase").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("stmaxphase").vw.setHeight((int)((height)*(0.057999999999999996)));
views.get("lblaveamps").vw.setLeft((int)((width)*(0.2271)));
views.get("lblaveamps").vw.setTop((int)((height)*(0.800188)));
views.get("lblaveamps").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lblaveamps").vw.setHeight((int)((height)*(0.1291)));
views.get("stavephase").vw.setLeft((int)((width)*(0.2271)));
views.get("stavephase").vw.setTop((int)((height)*(0.872)));
views.get("stavephase").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("stavephase").vw.setHeight((int)((height)*(0.057999999999999996)));
views.get("lbltotalpixels").vw.setLeft((int)((width)*(0.45)));
views.get("lbltotalpixels").vw.setTop((int)((height)*(0.800188)));
views.get("lbltotalpixels").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbltotalpixels").vw.setHeight((int)((height)*(0.1291)));
// The buttons stack down the fourth column with email at the top and back at the bottom, the
// reverse of the tall layout's left-to-right order. With width 480, left is 345 and width is 99,
// and btnback ends at 0.756438 + 0.1844 = 0.940838 of height.
views.get("btnemail").vw.setLeft((int)((width)*(0.7188)));
views.get("btnemail").vw.setTop((int)((height)*(0.037375)));
views.get("btnemail").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("btnemail").vw.setHeight((int)((height)*(0.1844)));
views.get("btngrid").vw.setLeft((int)((width)*(0.7188)));
views.get("btngrid").vw.setTop((int)((height)*(0.38875)));
views.get("btngrid").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("btngrid").vw.setHeight((int)((height)*(0.1844)));
views.get("btnback").vw.setLeft((int)((width)*(0.7188)));
views.get("btnback").vw.setTop((int)((height)*(0.7564379999999999)));
views.get("btnback").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("btnback").vw.setHeight((int)((height)*(0.1844)));
views.get("lbl3wayheading").vw.setLeft((int)((width)*(0.00417)));
// This factor is above 1, so with height 320 the top is 1.475*320 = 472, beyond the height passed
// in. The value row below uses 1.58, which gives 505.
views.get("lbl3wayheading").vw.setTop((int)((height)*(1.4750)));
views.get("lbl3wayheading").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl3wayheading").vw.setHeight((int)((height)*(0.07375)));
views.get("lbl2wayheading").vw.setLeft((int)((width)*(0.2271)));
views.get("lbl2wayheading").vw.setTop((int)((height)*(1.4750)));
views.get("lbl2wayheading").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl2wayheading").vw.setHeight((int)((height)*(0.07375)));
views.get("lbl1wayheading").vw.setLeft((int)((width)*(0.45)));
views.get("lbl1wayheading").vw.setTop((int)((height)*(1.4750)));
views.get("lbl1wayheading").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl1wayheading").vw.setHeight((int)((height)*(0.07375)));
views.get("lbl3way").vw.setLeft((int)((width)*(0.00417)));
// 1.475 + 0.07375 = 1.54875, so unlike the other pairs this value row starts 0.03125 of height
// below the end of its headings.
views.get("lbl3way").vw.setTop((int)((height)*(1.58)));
views.get("lbl3way").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl3way").vw.setHeight((int)((height)*(0.1291)));
views.get("lbl2way").vw.setLeft((int)((width)*(0.2271)));
views.get("lbl2way").vw.setTop((int)((height)*(1.58)));
views.get("lbl2way").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl2way").vw.setHeight((int)((height)*(0.1291)));
views.get("lbl1way").vw.setLeft((int)((width)*(0.45)));
views.get("lbl1way").vw.setTop((int)((height)*(1.58)));
views.get("lbl1way").vw.setWidth((int)((width)*(0.20829999999999999)));
views.get("lbl1way").vw.setHeight((int)((height)*(0.1291)));
}
// Stretches the results panel over the whole layout.
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
// The same 0.3 rate as in the two shape methods, set before the panel is sized.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Written as a percentage of the layout: (0*100)*width/100 is 0, so the panel's left and top are
// 0. The division by double 100 happens before the int cast, so 50 percent of 321 would give
// 160.5, truncated to 160.
views.get("pnlresults").vw.setLeft((int)((0*100)*width/(double)100));
views.get("pnlresults").vw.setTop((int)((0*100)*height/(double)100));
// 100*width/100 equals width, so the panel fills the layout exactly. No view other than pnlresults
// is set here.
views.get("pnlresults").vw.setWidth((int)((100)*width/(double)100));
views.get("pnlresults").vw.setHeight((int)((100)*height/(double)100));
}
}
