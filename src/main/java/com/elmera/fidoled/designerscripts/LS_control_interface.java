/*
 * Places the views of one screen by writing each view's left, top, width and height as a fraction
 * of the width and height passed in. Three static methods share one signature: each looks views up
 * by name in the views map, sets the library scale rate to 0.3, then calls the four setters on
 * each view's wrapper. Every product is cast to int, so pixel values are truncated toward zero
 * rather than rounded. When a method sets the same view twice, the later calls replace the earlier
 * ones.
 */
package com.elmera.fidoled.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Has no fields. Apart from the setScaleRate calls, the methods change only the views reached
 * through the map they are given.
 */
public class LS_control_interface {
/**
 * Positions each view this screen names at 320x480-style proportions. A name missing from the map
 * makes views.get return null, and the following .vw access throws NullPointerException. That
 * exception leaves through the throws clause, so no view after it gets positioned.
 */
public static void LS_320x480_1 (BA ba, View view, LayoutValues rootValues, Map userSettings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Set first so that the scaleAll call on the next line runs with a rate of 0.3.
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs over every view in the map, including ones repositioned below. The explicit setter
// calls that follow overwrite the bounds it produced for those views.
LayoutBuilder.scaleAll(views);
// build form icon
views.get("fidostartuplogo").vw.setLeft((int)(0.025*width));
// At 320x480 this gives left 8, top 110 (110.4 truncated), width 304 and height 266, so the logo's
// bottom edge sits at 376.
views.get("fidostartuplogo").vw.setTop((int)(0.230*height));
views.get("fidostartuplogo").vw.setWidth((int)(0.95*width));
views.get("fidostartuplogo").vw.setHeight((int)(0.555*height));
// voltage screen top row
views.get("iv_eyeball").vw.setLeft((int)(0.775*width));
// At 320 wide, iv_eyeball and iv_sw_ct (set further down) share left 248 and width 64. Their
// vertical spans also overlap: eyeball covers 24 to 76, and iv_sw_ct covers 19 to 86.
views.get("iv_eyeball").vw.setTop((int)(0.05*height));
views.get("iv_eyeball").vw.setWidth((int)(0.2*width));
views.get("iv_eyeball").vw.setHeight((int)(0.11*height));

// pnlvoltage, pnl_port_land and pnlbuildtype share top 108 and height 129 at 320x480. They form
// one row spanning 2 to 98, 101 to 216 and 220 to 316 horizontally.
views.get("pnlvoltage").vw.setLeft((int)(0.00625*width));
views.get("pnlvoltage").vw.setTop((int)(0.225*height));
views.get("pnlvoltage").vw.setWidth((int)(0.3*width));
views.get("pnlvoltage").vw.setHeight((int)(0.27*height));

//requirements section 
views.get("label4").vw.setLeft((int)(0.03125*width));
// Truncation matters at this size: 0.0020832999999999997 * 480 is just under 1, so the top becomes
// 0. At a height of 960 it becomes 1, not 2.
views.get("label4").vw.setTop((int)(0.0020832999999999997*height));
views.get("label4").vw.setWidth((int)(0.24*width));
views.get("label4").vw.setHeight((int)(0.04167*height));

views.get("pnl110v").vw.setLeft((int)(0.03125*width));
views.get("pnl110v").vw.setTop((int)(0.045833000000000006*height));
views.get("pnl110v").vw.setWidth((int)(0.24*width));
views.get("pnl110v").vw.setHeight((int)(0.06*height));

// These small offsets are still fractions of the full width and height passed in, not of any
// container's size. At 320 wide, sel_110v gets left 1 and width 22, and st_110v gets left 25 and
// width 44. Together they end at 69, inside pnl110v's width of 76.
views.get("sel_110v").vw.setLeft((int)(0.005*width));
views.get("sel_110v").vw.setTop((int)(0.005*height));
views.get("sel_110v").vw.setWidth((int)(0.07*width));
views.get("sel_110v").vw.setHeight((int)(0.05*height));

views.get("st_110v").vw.setLeft((int)(0.08*width));
views.get("st_110v").vw.setTop((int)(0.005*height));
views.get("st_110v").vw.setWidth((int)(0.14*width));
views.get("st_110v").vw.setHeight((int)(0.05*height));

views.get("pnl208v").vw.setLeft((int)(0.03125*width));
views.get("pnl208v").vw.setTop((int)(0.11875*height));
views.get("pnl208v").vw.setWidth((int)(0.24*width));
views.get("pnl208v").vw.setHeight((int)(0.06*height));

views.get("sel_208v").vw.setLeft((int)(0.005*width));
views.get("sel_208v").vw.setTop((int)(0.005*height));
views.get("sel_208v").vw.setWidth((int)(0.07*width));
views.get("sel_208v").vw.setHeight((int)(0.05*height));

views.get("st_208v").vw.setLeft((int)(0.08*width));
views.get("st_208v").vw.setTop((int)(0.005*height));
views.get("st_208v").vw.setWidth((int)(0.14*width));
views.get("st_208v").vw.setHeight((int)(0.05*height));

views.get("pnl230v").vw.setLeft((int)(0.03125*width));
views.get("pnl230v").vw.setTop((int)(0.191167*height));
views.get("pnl230v").vw.setWidth((int)(0.24*width));
views.get("pnl230v").vw.setHeight((int)(0.06*height));

views.get("sel_230v").vw.setLeft((int)(0.005*width));
views.get("sel_230v").vw.setTop((int)(0.005*height));
views.get("sel_230v").vw.setWidth((int)(0.07*width));
views.get("sel_230v").vw.setHeight((int)(0.05*height));

views.get("st_230v").vw.setLeft((int)(0.08*width));
views.get("st_230v").vw.setTop((int)(0.005*height));
views.get("st_230v").vw.setWidth((int)(0.14*width));
views.get("st_230v").vw.setHeight((int)(0.05*height));

// const build method boxes
views.get("pnlbuildtype").vw.setLeft((int)(0.69*width));
// This is the right-hand panel of the row described at pnlvoltage. 0.69 + 0.3 puts its right edge
// at 0.99 of the width.
views.get("pnlbuildtype").vw.setTop((int)(0.225*height));
views.get("pnlbuildtype").vw.setWidth((int)(0.3*width));
views.get("pnlbuildtype").vw.setHeight((int)(0.27*height));

views.get("label2").vw.setLeft((int)(0.03125*width));
views.get("label2").vw.setTop((int)(0.0020832999999999997*height));
views.get("label2").vw.setWidth((int)(0.245*width));
views.get("label2").vw.setHeight((int)(0.04167*height));

views.get("rbflown").vw.setLeft((int)(0.03125*width));
// At a height of 480, rbflown gets top 29 and height 35, and rbground gets top 78. Both stay
// within the 129-pixel panel height.
views.get("rbflown").vw.setTop((int)(0.0604167*height));
views.get("rbflown").vw.setWidth((int)(0.245*width));
views.get("rbflown").vw.setHeight((int)(0.07292*height));

views.get("rbground").vw.setLeft((int)(0.03125*width));
views.get("rbground").vw.setTop((int)(0.1625*height));
views.get("rbground").vw.setWidth((int)(0.245*width));
views.get("rbground").vw.setHeight((int)(0.07292*height));

views.get("pnl_port_land").vw.setLeft((int)(0.318*width));
views.get("pnl_port_land").vw.setTop((int)(0.225*height));
views.get("pnl_port_land").vw.setWidth((int)(0.36*width));
views.get("pnl_port_land").vw.setHeight((int)(0.27*height));

views.get("label1").vw.setLeft((int)(0.03125*width));
views.get("label1").vw.setTop((int)(0.0020832999999999997*height));
views.get("label1").vw.setWidth((int)(0.3*width));
views.get("label1").vw.setHeight((int)(0.04167*height));

// pnl_portrait and pnl_landscape get tops 33 and 78 and heights of 28 at 320x480. pnl_landscape
// therefore ends at 106, within pnl_port_land's height of 129.
views.get("pnl_portrait").vw.setLeft((int)(0.03125*width));
views.get("pnl_portrait").vw.setTop((int)(0.07*height));
views.get("pnl_portrait").vw.setWidth((int)(0.295*width));
views.get("pnl_portrait").vw.setHeight((int)(0.06*height));

views.get("pnl_landscape").vw.setLeft((int)(0.03125*width));
views.get("pnl_landscape").vw.setTop((int)(0.1625*height));
views.get("pnl_landscape").vw.setWidth((int)(0.295*width));
views.get("pnl_landscape").vw.setHeight((int)(0.06*height));

views.get("sel_portrait").vw.setLeft((int)(0.005*width));
views.get("sel_portrait").vw.setTop((int)(0.005*height));
views.get("sel_portrait").vw.setWidth((int)(0.07*width));
views.get("sel_portrait").vw.setHeight((int)(0.05*height));

views.get("st_portrait").vw.setLeft((int)(0.08*width));
views.get("st_portrait").vw.setTop((int)(0.005*height));
views.get("st_portrait").vw.setWidth((int)(0.19*width));
views.get("st_portrait").vw.setHeight((int)(0.05*height));

views.get("sel_landscape").vw.setLeft((int)(0.005*width));
views.get("sel_landscape").vw.setTop((int)(0.005*height));
views.get("sel_landscape").vw.setWidth((int)(0.07*width));
views.get("sel_landscape").vw.setHeight((int)(0.05*height));

views.get("st_landscape").vw.setLeft((int)(0.08*width));
views.get("st_landscape").vw.setTop((int)(0.005*height));
views.get("st_landscape").vw.setWidth((int)(0.19*width));
views.get("st_landscape").vw.setHeight((int)(0.05*height));

// matrix Entry boxes
views.get("pnlefentry").vw.setLeft((int)(0.00625*width));
views.get("pnlefentry").vw.setTop((int)(0.614583*height));
views.get("pnlefentry").vw.setWidth((int)(0.9875*width));
views.get("pnlefentry").vw.setHeight((int)(0.16670000000000001*height));

// lblwidth covers 5 to 148 and lblhigh covers 168 to 311 at 320 wide. Each is 0.4488 of the width,
// with a gap of about 0.06 of the width between them.
views.get("lblwidth").vw.setLeft((int)(0.01625*width));
views.get("lblwidth").vw.setTop((int)(0.0041667*height));
views.get("lblwidth").vw.setWidth((int)(0.44880000000000003*width));
views.get("lblwidth").vw.setHeight((int)(0.04167*height));

views.get("lblhigh").vw.setLeft((int)(0.5256000000000001*width));
views.get("lblhigh").vw.setTop((int)(0.0041667*height));
views.get("lblhigh").vw.setWidth((int)(0.44880000000000003*width));
views.get("lblhigh").vw.setHeight((int)(0.04167*height));

views.get("pnl_efwide").vw.setLeft((int)(0.01625*width));
views.get("pnl_efwide").vw.setTop((int)(0.0520833*height));
views.get("pnl_efwide").vw.setWidth((int)(0.44880000000000003*width));
views.get("pnl_efwide").vw.setHeight((int)(0.1042*height));

// efwide gets exactly the same rectangle as pnl_efwide above it. Likewise, efhigh below matches
// pnl_efhigh.
views.get("efwide").vw.setLeft((int)(0.01625*width));
views.get("efwide").vw.setTop((int)(0.0520833*height));
views.get("efwide").vw.setWidth((int)(0.44880000000000003*width));
views.get("efwide").vw.setHeight((int)(0.1042*height));

views.get("pnl_efhigh").vw.setLeft((int)(0.5256000000000001*width));
views.get("pnl_efhigh").vw.setTop((int)(0.0520833*height));
views.get("pnl_efhigh").vw.setWidth((int)(0.44880000000000003*width));
views.get("pnl_efhigh").vw.setHeight((int)(0.1042*height));

views.get("efhigh").vw.setLeft((int)(0.5256000000000001*width));
views.get("efhigh").vw.setTop((int)(0.0520833*height));
views.get("efhigh").vw.setWidth((int)(0.44880000000000003*width));
views.get("efhigh").vw.setHeight((int)(0.1042*height));

// bottom row content
views.get("wjlogo").vw.setLeft((int)(0.01*width));
// The bottom-row items share top 390 and height 39 at a height of 480 (39.9984 truncated).
views.get("wjlogo").vw.setTop((int)(0.8125*height));
views.get("wjlogo").vw.setWidth((int)(0.125*width));
views.get("wjlogo").vw.setHeight((int)(0.08333*height));

views.get("iv_databaseupdate").vw.setLeft((int)(0.14*width));
views.get("iv_databaseupdate").vw.setTop((int)(0.8125*height));
views.get("iv_databaseupdate").vw.setWidth((int)(0.125*width));
views.get("iv_databaseupdate").vw.setHeight((int)(0.08333*height));

// iv_dataaseud_arrows receives the same rectangle as iv_databaseupdate: left 44, width 40 at 320
// wide.
views.get("iv_dataaseud_arrows").vw.setLeft((int)(0.14*width));
views.get("iv_dataaseud_arrows").vw.setTop((int)(0.8125*height));
views.get("iv_dataaseud_arrows").vw.setWidth((int)(0.125*width));
views.get("iv_dataaseud_arrows").vw.setHeight((int)(0.08333*height));

// At 320 wide pbcalculate covers 90 to 230. iv_privacy, set further down at left 140 and width 40,
// lies entirely within that span on the same top.
views.get("pbcalculate").vw.setLeft((int)(0.2813*width));
views.get("pbcalculate").vw.setTop((int)(0.8125*height));
views.get("pbcalculate").vw.setWidth((int)(0.4375*width));
views.get("pbcalculate").vw.setHeight((int)(0.08333*height));

views.get("fidoledlogo").vw.setLeft((int)(0.8637999999999999*width));
views.get("fidoledlogo").vw.setTop((int)(0.8125*height));
views.get("fidoledlogo").vw.setWidth((int)(0.125*width));
views.get("fidoledlogo").vw.setHeight((int)(0.08333*height));


//bottom row icons
views.get("iv_fbbutton").vw.setLeft((int)(0.7325*width));
views.get("iv_fbbutton").vw.setTop((int)(0.815*height));
views.get("iv_fbbutton").vw.setWidth((int)(0.12*width));
views.get("iv_fbbutton").vw.setHeight((int)(0.08*height));

views.get("iv_sw_ct").vw.setLeft((int)(0.775*width));
views.get("iv_sw_ct").vw.setTop((int)(0.04*height));
views.get("iv_sw_ct").vw.setWidth((int)(0.2*width));
views.get("iv_sw_ct").vw.setHeight((int)(0.14*height));

views.get("st_ledmake").vw.setLeft((int)(0.00625*width));
views.get("st_ledmake").vw.setTop((int)(0.03*height));
views.get("st_ledmake").vw.setWidth((int)(0.7575*width));
views.get("st_ledmake").vw.setHeight((int)(0.08333*height));

views.get("st_ledmodel").vw.setLeft((int)(0.00625*width));
views.get("st_ledmodel").vw.setTop((int)(0.120833*height));
views.get("st_ledmodel").vw.setWidth((int)(0.7575*width));
views.get("st_ledmodel").vw.setHeight((int)(0.08333*height));

// At 320x480 sc_units gets top 245, height 38 and width 315. The btn_sc_* offsets below are
// measured from zero, which these setters set directly.
views.get("sc_units").vw.setLeft((int)(0.006500000000000001*width));
views.get("sc_units").vw.setTop((int)(0.512*height));
views.get("sc_units").vw.setWidth((int)(0.987*width));
views.get("sc_units").vw.setHeight((int)(0.08*height));

// The unit buttons step by 0.1645 of the width but are each 0.17 wide. Neighbours therefore
// overlap by 0.0055 of the width: lefts at 320 wide are 0, 52, 105, 157, 210 and 263.
views.get("btn_sc_modules").vw.setLeft((int)(0.0*width));
views.get("btn_sc_modules").vw.setTop((int)(0.0*height));
views.get("btn_sc_modules").vw.setWidth((int)(0.17*width));
views.get("btn_sc_modules").vw.setHeight((int)(0.08*height));

views.get("btn_sc_pixels").vw.setLeft((int)(0.16449999999999998*width));
views.get("btn_sc_pixels").vw.setTop((int)(0.0*height));
views.get("btn_sc_pixels").vw.setWidth((int)(0.17*width));
views.get("btn_sc_pixels").vw.setHeight((int)(0.08*height));

views.get("btn_sc_feet").vw.setLeft((int)(0.32899999999999996*width));
views.get("btn_sc_feet").vw.setTop((int)(0.0*height));
views.get("btn_sc_feet").vw.setWidth((int)(0.17*width));
views.get("btn_sc_feet").vw.setHeight((int)(0.08*height));

views.get("btn_sc_inches").vw.setLeft((int)(0.4935*width));
views.get("btn_sc_inches").vw.setTop((int)(0.0*height));
views.get("btn_sc_inches").vw.setWidth((int)(0.17*width));
views.get("btn_sc_inches").vw.setHeight((int)(0.08*height));

views.get("btn_sc_metres").vw.setLeft((int)(0.6579999999999999*width));
views.get("btn_sc_metres").vw.setTop((int)(0.0*height));
views.get("btn_sc_metres").vw.setWidth((int)(0.17*width));
views.get("btn_sc_metres").vw.setHeight((int)(0.08*height));

// The last button is 0.1645 wide rather than 0.17. 0.8225 + 0.1645 equals 0.987, so it ends
// exactly at sc_units' width (263 + 52 = 315 at 320 wide).
views.get("btn_sc_mm").vw.setLeft((int)(0.8225*width));
views.get("btn_sc_mm").vw.setTop((int)(0.0*height));
views.get("btn_sc_mm").vw.setWidth((int)(0.16449999999999998*width));
views.get("btn_sc_mm").vw.setHeight((int)(0.08*height));

// At 320x480 this gets top 100, height 19 and width 192.
views.get("st_ctdbfilter").vw.setLeft((int)(0.03*width));
views.get("st_ctdbfilter").vw.setTop((int)(0.21*height));
views.get("st_ctdbfilter").vw.setWidth((int)(0.6*width));
views.get("st_ctdbfilter").vw.setHeight((int)(0.04*height));

views.get("iv_privacy").vw.setLeft((int)(0.4375*width));
views.get("iv_privacy").vw.setTop((int)(0.8125*height));
views.get("iv_privacy").vw.setWidth((int)(0.125*width));
views.get("iv_privacy").vw.setHeight((int)(0.08333*height));

// filter list view
views.get("pnl_listview").vw.setLeft((int)(0.01*width));
views.get("pnl_listview").vw.setTop((int)(0.25*height));
views.get("pnl_listview").vw.setWidth((int)(0.75*width));
views.get("pnl_listview").vw.setHeight((int)(0.25*height));

// At 320x480 lv_selection gets left 1, top 4, width 233 and height 110. It stays within the 240 by
// 120 size given to pnl_listview.
views.get("lv_selection").vw.setLeft((int)(0.005*width));
views.get("lv_selection").vw.setTop((int)(0.01*height));
views.get("lv_selection").vw.setWidth((int)(0.73*width));
views.get("lv_selection").vw.setHeight((int)(0.23*height));

// keyboard
views.get("pnl_keyboard").vw.setLeft((int)(0.00625*width));
views.get("pnl_keyboard").vw.setTop((int)(0.55*height));
views.get("pnl_keyboard").vw.setWidth((int)(0.9875*width));
views.get("pnl_keyboard").vw.setHeight((int)(0.25*height));

// Uses the full width (1*width) with top 244 and height 19. That places it 1 pixel above
// pnl_keyboard's top edge of 264.
views.get("st_keyboardfilter").vw.setLeft((int)(0*width));
views.get("st_keyboardfilter").vw.setTop((int)(0.51*height));
views.get("st_keyboardfilter").vw.setWidth((int)(1*width));
views.get("st_keyboardfilter").vw.setHeight((int)(0.04*height));

// The keys form a 3 by 9 grid with row tops of 0.01, 0.09 and 0.17 of the height. At 320x480 that
// is 4, 43 and 81, with every key 30 wide and 33 high. Column lefts step by 0.11 of the width: 3,
// 38, 73 and so on.
views.get("key_a").vw.setLeft((int)(0.01*width));
views.get("key_a").vw.setTop((int)(0.01*height));
views.get("key_a").vw.setWidth((int)(0.095*width));
views.get("key_a").vw.setHeight((int)(0.07*height));
views.get("key_b").vw.setLeft((int)(0.12*width));
views.get("key_b").vw.setTop((int)(0.01*height));
views.get("key_b").vw.setWidth((int)(0.095*width));
views.get("key_b").vw.setHeight((int)(0.07*height));
views.get("key_c").vw.setLeft((int)(0.23*width));
views.get("key_c").vw.setTop((int)(0.01*height));
views.get("key_c").vw.setWidth((int)(0.095*width));
views.get("key_c").vw.setHeight((int)(0.07*height));
views.get("key_d").vw.setLeft((int)(0.34*width));
views.get("key_d").vw.setTop((int)(0.01*height));
views.get("key_d").vw.setWidth((int)(0.095*width));
views.get("key_d").vw.setHeight((int)(0.07*height));
views.get("key_e").vw.setLeft((int)(0.45*width));
views.get("key_e").vw.setTop((int)(0.01*height));
views.get("key_e").vw.setWidth((int)(0.095*width));
views.get("key_e").vw.setHeight((int)(0.07*height));
views.get("key_f").vw.setLeft((int)(0.56*width));
views.get("key_f").vw.setTop((int)(0.01*height));
views.get("key_f").vw.setWidth((int)(0.095*width));
views.get("key_f").vw.setHeight((int)(0.07*height));
views.get("key_g").vw.setLeft((int)(0.67*width));
views.get("key_g").vw.setTop((int)(0.01*height));
views.get("key_g").vw.setWidth((int)(0.095*width));
views.get("key_g").vw.setHeight((int)(0.07*height));
// From this column on, the step drops to 0.105 of the width (0.67 to 0.775 to 0.88). At 320 wide
// the last column starts at 281 and ends at 311, within the panel's 316.
views.get("key_h").vw.setLeft((int)(0.775*width));
views.get("key_h").vw.setTop((int)(0.01*height));
views.get("key_h").vw.setWidth((int)(0.095*width));
views.get("key_h").vw.setHeight((int)(0.07*height));
views.get("key_i").vw.setLeft((int)(0.88*width));
views.get("key_i").vw.setTop((int)(0.01*height));
views.get("key_i").vw.setWidth((int)(0.095*width));
views.get("key_i").vw.setHeight((int)(0.07*height));
views.get("key_j").vw.setLeft((int)(0.01*width));
views.get("key_j").vw.setTop((int)(0.09*height));
views.get("key_j").vw.setWidth((int)(0.095*width));
views.get("key_j").vw.setHeight((int)(0.07*height));
views.get("key_k").vw.setLeft((int)(0.12*width));
views.get("key_k").vw.setTop((int)(0.09*height));
views.get("key_k").vw.setWidth((int)(0.095*width));
views.get("key_k").vw.setHeight((int)(0.07*height));
views.get("key_l").vw.setLeft((int)(0.23*width));
views.get("key_l").vw.setTop((int)(0.09*height));
views.get("key_l").vw.setWidth((int)(0.095*width));
views.get("key_l").vw.setHeight((int)(0.07*height));
views.get("key_m").vw.setLeft((int)(0.34*width));
views.get("key_m").vw.setTop((int)(0.09*height));
views.get("key_m").vw.setWidth((int)(0.095*width));
views.get("key_m").vw.setHeight((int)(0.07*height));
views.get("key_n").vw.setLeft((int)(0.45*width));
views.get("key_n").vw.setTop((int)(0.09*height));
views.get("key_n").vw.setWidth((int)(0.095*width));
views.get("key_n").vw.setHeight((int)(0.07*height));
views.get("key_o").vw.setLeft((int)(0.56*width));
views.get("key_o").vw.setTop((int)(0.09*height));
views.get("key_o").vw.setWidth((int)(0.095*width));
views.get("key_o").vw.setHeight((int)(0.07*height));
views.get("key_p").vw.setLeft((int)(0.67*width));
views.get("key_p").vw.setTop((int)(0.09*height));
views.get("key_p").vw.setWidth((int)(0.095*width));
views.get("key_p").vw.setHeight((int)(0.07*height));
views.get("key_q").vw.setLeft((int)(0.775*width));
views.get("key_q").vw.setTop((int)(0.09*height));
views.get("key_q").vw.setWidth((int)(0.095*width));
views.get("key_q").vw.setHeight((int)(0.07*height));
views.get("key_r").vw.setLeft((int)(0.88*width));
views.get("key_r").vw.setTop((int)(0.09*height));
views.get("key_r").vw.setWidth((int)(0.095*width));
views.get("key_r").vw.setHeight((int)(0.07*height));
// The third row repeats the same column lefts at top 0.17 of the height. It holds key_s to key_z
// in the first eight columns.
views.get("key_s").vw.setLeft((int)(0.01*width));
views.get("key_s").vw.setTop((int)(0.17*height));
views.get("key_s").vw.setWidth((int)(0.095*width));
views.get("key_s").vw.setHeight((int)(0.07*height));
views.get("key_t").vw.setLeft((int)(0.12*width));
views.get("key_t").vw.setTop((int)(0.17*height));
views.get("key_t").vw.setWidth((int)(0.095*width));
views.get("key_t").vw.setHeight((int)(0.07*height));
views.get("key_u").vw.setLeft((int)(0.23*width));
views.get("key_u").vw.setTop((int)(0.17*height));
views.get("key_u").vw.setWidth((int)(0.095*width));
views.get("key_u").vw.setHeight((int)(0.07*height));
views.get("key_v").vw.setLeft((int)(0.34*width));
views.get("key_v").vw.setTop((int)(0.17*height));
views.get("key_v").vw.setWidth((int)(0.095*width));
views.get("key_v").vw.setHeight((int)(0.07*height));
views.get("key_w").vw.setLeft((int)(0.45*width));
views.get("key_w").vw.setTop((int)(0.17*height));
views.get("key_w").vw.setWidth((int)(0.095*width));
views.get("key_w").vw.setHeight((int)(0.07*height));
views.get("key_x").vw.setLeft((int)(0.56*width));
views.get("key_x").vw.setTop((int)(0.17*height));
views.get("key_x").vw.setWidth((int)(0.095*width));
views.get("key_x").vw.setHeight((int)(0.07*height));
views.get("key_y").vw.setLeft((int)(0.67*width));
views.get("key_y").vw.setTop((int)(0.17*height));
views.get("key_y").vw.setWidth((int)(0.095*width));
views.get("key_y").vw.setHeight((int)(0.07*height));
views.get("key_z").vw.setLeft((int)(0.775*width));
views.get("key_z").vw.setTop((int)(0.17*height));
views.get("key_z").vw.setWidth((int)(0.095*width));
views.get("key_z").vw.setHeight((int)(0.07*height));
// key_all fills the ninth column of the third row, giving 27 keys in total.
views.get("key_all").vw.setLeft((int)(0.88*width));
views.get("key_all").vw.setTop((int)(0.17*height));
views.get("key_all").vw.setWidth((int)(0.095*width));
views.get("key_all").vw.setHeight((int)(0.07*height));

}
/**
 * Positions the views this screen names at 480x320-style proportions. There is no scaleAll call
 * here, so any view not named below keeps the bounds it had when the method was entered.
 */
public static void LS_480x320_1 (BA ba, View view, LayoutValues rootValues, Map userSettings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Sets the rate only; unlike the 320x480 method, no scaling pass follows it.
LayoutBuilder.setScaleRate(0.3);
// voltage screen top row
views.get("iv_eyeball").vw.setLeft((int)(0.9*width));
views.get("iv_eyeball").vw.setTop((int)(0.02*height));
views.get("iv_eyeball").vw.setWidth((int)(0.11*width));
views.get("iv_eyeball").vw.setHeight((int)(0.16*height));

// At 480x320 pnlvoltage gets left 2, top 62 (62.54 truncated), width 192 and height 70.
views.get("pnlvoltage").vw.setLeft((int)(0.00417*width));
views.get("pnlvoltage").vw.setTop((int)(0.195438*height));
views.get("pnlvoltage").vw.setWidth((int)(0.4*width));
views.get("pnlvoltage").vw.setHeight((int)(0.2213*height));

// const build method boxes
views.get("pnlbuildtype").vw.setLeft((int)(0.68*width));
views.get("pnlbuildtype").vw.setTop((int)(0.195438*height));
views.get("pnlbuildtype").vw.setWidth((int)(0.31*width));
views.get("pnlbuildtype").vw.setHeight((int)(0.2213*height));

views.get("label2").vw.setLeft((int)(0.01042*width));
views.get("label2").vw.setTop((int)(0.0036875000000000002*height));
views.get("label2").vw.setWidth((int)(0.29*width));
views.get("label2").vw.setHeight((int)(0.07375*height));

// Here rbflown and rbground share a top and sit side by side. Their later settings stack them
// vertically instead.
views.get("rbflown").vw.setLeft((int)(0.01042*width));
views.get("rbflown").vw.setTop((int)(0.081125*height));
views.get("rbflown").vw.setWidth((int)(0.14*width));
views.get("rbflown").vw.setHeight((int)(0.1291*height));

views.get("rbground").vw.setLeft((int)(0.16*width));
views.get("rbground").vw.setTop((int)(0.081125*height));
views.get("rbground").vw.setWidth((int)(0.14*width));
views.get("rbground").vw.setHeight((int)(0.1291*height));

// At 480 wide pnl_port_land covers 196 to 377 horizontally.
views.get("pnl_port_land").vw.setLeft((int)(0.41*width));
views.get("pnl_port_land").vw.setTop((int)(0.195438*height));
views.get("pnl_port_land").vw.setWidth((int)(0.37799999999999995*width));
views.get("pnl_port_land").vw.setHeight((int)(0.2213*height));

// matrix Entry boxes
views.get("pnlefentry").vw.setLeft((int)(0.00417*width));
views.get("pnlefentry").vw.setTop((int)(0.608438*height));
views.get("pnlefentry").vw.setWidth((int)(0.6667000000000001*width));
views.get("pnlefentry").vw.setHeight((int)(0.295*height));

// lblwidth, lblhigh, efwide and efhigh are each 150 wide at 480 (0.3125 * 480). Their lefts are 2
// and 165 (165.02 truncated).
views.get("lblwidth").vw.setLeft((int)(0.00417*width));
views.get("lblwidth").vw.setTop((int)(0.0073750000000000005*height));
views.get("lblwidth").vw.setWidth((int)(0.3125*width));
views.get("lblwidth").vw.setHeight((int)(0.07375*height));

views.get("lblhigh").vw.setLeft((int)(0.34380000000000005*width));
views.get("lblhigh").vw.setTop((int)(0.0073750000000000005*height));
views.get("lblhigh").vw.setWidth((int)(0.3125*width));
views.get("lblhigh").vw.setHeight((int)(0.07375*height));

views.get("efwide").vw.setLeft((int)(0.00417*width));
views.get("efwide").vw.setTop((int)(0.0921875*height));
views.get("efwide").vw.setWidth((int)(0.3125*width));
views.get("efwide").vw.setHeight((int)(0.1844*height));

views.get("efhigh").vw.setLeft((int)(0.34380000000000005*width));
views.get("efhigh").vw.setTop((int)(0.0921875*height));
views.get("efhigh").vw.setWidth((int)(0.3125*width));
views.get("efhigh").vw.setHeight((int)(0.1844*height));

// bottom row content
views.get("wjlogo").vw.setLeft((int)(0.6875*width));
views.get("wjlogo").vw.setTop((int)(0.5535*height));
views.get("wjlogo").vw.setWidth((int)(0.078*width));
views.get("wjlogo").vw.setHeight((int)(0.15*height));

views.get("pbcalculate").vw.setLeft((int)(0.6875*width));
views.get("pbcalculate").vw.setTop((int)(0.72*height));
views.get("pbcalculate").vw.setWidth((int)(0.30210000000000004*width));
views.get("pbcalculate").vw.setHeight((int)(0.15*height));

views.get("fidoledlogo").vw.setLeft((int)(0.9063*width));
views.get("fidoledlogo").vw.setTop((int)(0.5535*height));
views.get("fidoledlogo").vw.setWidth((int)(0.078*width));
views.get("fidoledlogo").vw.setHeight((int)(0.15*height));

// These calls replace the earlier pnlbuildtype bounds. With the first left of 326, the panel would
// start inside pnl_port_land's span (196 to 377); the final left of 381 starts after it. Width
// becomes 93 and height 112.
views.get("pnlbuildtype").vw.setLeft((int)(0.795*width));
views.get("pnlbuildtype").vw.setTop((int)(0.195438*height));
views.get("pnlbuildtype").vw.setWidth((int)(0.195*width));
views.get("pnlbuildtype").vw.setHeight((int)(0.35*height));

views.get("label2").vw.setLeft((int)(0.01042*width));
views.get("label2").vw.setTop((int)(0.0036875000000000002*height));
views.get("label2").vw.setWidth((int)(0.18*width));
views.get("label2").vw.setHeight((int)(0.07375*height));

// rbflown now takes top 25 and height 35, ending at 60. This leaves room for rbground below it at
// top 67.
views.get("rbflown").vw.setLeft((int)(0.01042*width));
views.get("rbflown").vw.setTop((int)(0.081125*height));
views.get("rbflown").vw.setWidth((int)(0.14*width));
views.get("rbflown").vw.setHeight((int)(0.11*height));

views.get("rbground").vw.setLeft((int)(0.01042*width));
views.get("rbground").vw.setTop((int)(0.21*height));
views.get("rbground").vw.setWidth((int)(0.15*width));
views.get("rbground").vw.setHeight((int)(0.11*height));
}
/**
 * Makes pnlcontrol_surface fill the whole area passed in. Unlike the other two methods, it sets no
 * other view.
 */
public static void LS_general (BA ba, View view, LayoutValues rootValues, Map userSettings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// Multiplying by 0 and 1 gives left 0, top 0 and the full width and height, for example 0, 0, 320
// and 480 at 320x480.
views.get("pnlcontrol_surface").vw.setLeft((int)(width*0));
views.get("pnlcontrol_surface").vw.setTop((int)(0*height));
views.get("pnlcontrol_surface").vw.setWidth((int)(width*1));
views.get("pnlcontrol_surface").vw.setHeight((int)(height*1));
}
}
