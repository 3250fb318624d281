/*
 * Places the views of one screen by name, looking each one up in the props map. Both methods set a
 * scale rate of 0.3 and scale every entry in props. The 320x480 variant then overwrites the left,
 * top, width and height of eleven named views. A name absent from props makes get return null, so
 * the following .vw access throws NullPointerException.
 */
package com.elmera.fidoled.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_waddled{
// Positions and sizes are fractions of the available width (drawerSize) and height (stateBarSize).
public static void LS_320x480_1(BA ba,View RootPane,LayoutValues LV
,Map designerProperties
, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawerSize, int stateBarSize
,float extraScaleRate) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before the explicit bounds below, so for those views the later setter values are
// the ones that remain.
LayoutBuilder.scaleAll(props);

props.get("pnladdled").vw.setLeft((int)(0.0*drawerSize));
props.get("pnladdled").vw.setTop((int)(0.0*stateBarSize));
props.get("pnladdled").vw.setWidth((int)(1.0*drawerSize));
props.get("pnladdled").vw.setHeight((int)(1.0*stateBarSize));
// Each (int) cast truncates, so with drawerSize 320 the left is (int)6.4 = 6 and the width is
// (int)307.2 = 307.
props.get("label1").vw.setLeft((int)(0.02*drawerSize));
props.get("label1").vw.setTop((int)(0.02*stateBarSize));
props.get("label1").vw.setWidth((int)(.96*drawerSize));
props.get("label1").vw.setHeight((int)(.08*stateBarSize));
props.get("label2").vw.setLeft((int)(.06*drawerSize));
// Fields sit directly under their labels with no gap: label2 spans .125 to .215, which is where
// tfledmanufacture_to_add begins.
props.get("label2").vw.setTop((int)(.125*stateBarSize));
props.get("label2").vw.setWidth((int)(.88*drawerSize));
props.get("label2").vw.setHeight((int)(.09*stateBarSize));
props.get("tfledmanufacture_to_add").vw.setLeft((int)(.06*drawerSize));
props.get("tfledmanufacture_to_add").vw.setTop((int)(.215*stateBarSize));
props.get("tfledmanufacture_to_add").vw.setWidth((int)(.88*drawerSize));
props.get("tfledmanufacture_to_add").vw.setHeight((int)(.09*stateBarSize));
props.get("label3").vw.setLeft((int)(.06*drawerSize));
props.get("label3").vw.setTop((int)(.33*stateBarSize));
props.get("label3").vw.setWidth((int)(.88*drawerSize));
props.get("label3").vw.setHeight((int)(.09*stateBarSize));
props.get("tf_led_model_to_add").vw.setLeft((int)(.06*drawerSize));
props.get("tf_led_model_to_add").vw.setTop((int)(.42*stateBarSize));
props.get("tf_led_model_to_add").vw.setWidth((int)(.88*drawerSize));
props.get("tf_led_model_to_add").vw.setHeight((int)(.09*stateBarSize));
props.get("label4").vw.setLeft((int)(.06*drawerSize));
props.get("label4").vw.setTop((int)(.53*stateBarSize));
props.get("label4").vw.setWidth((int)(.88*drawerSize));
props.get("label4").vw.setHeight((int)(.09*stateBarSize));
props.get("tf_comments").vw.setLeft((int)(.06*drawerSize));
props.get("tf_comments").vw.setTop((int)(.61*stateBarSize));
props.get("tf_comments").vw.setWidth((int)(.88*drawerSize));
// The comments field gets double height, .18, and ends at .79, where label5 starts.
props.get("tf_comments").vw.setHeight((int)(.18*stateBarSize));
props.get("label5").vw.setLeft((int)(.06*drawerSize));
props.get("label5").vw.setTop((int)(.79*stateBarSize));
props.get("label5").vw.setWidth((int)(0.88*drawerSize));
props.get("label5").vw.setHeight((int)(0.09*stateBarSize));
// Both buttons share a row from .89 to .98. Cancel spans .06 to .37 and send spans .63 to .94, so
// the right edge of send lines up with the .06 + .88 edge of the fields.
props.get("btn_addled_cancel").vw.setLeft((int)(.06*drawerSize));
props.get("btn_addled_cancel").vw.setTop((int)(.89*stateBarSize));
props.get("btn_addled_cancel").vw.setWidth((int)(.31*drawerSize));
props.get("btn_addled_cancel").vw.setHeight((int)(.09*stateBarSize));
props.get("btn_addled_send").vw.setLeft((int)(.63*drawerSize));
props.get("btn_addled_send").vw.setTop((int)(.89*stateBarSize));
props.get("btn_addled_send").vw.setWidth((int)(.31*drawerSize));
props.get("btn_addled_send").vw.setHeight((int)(.09*stateBarSize));
}
/**
 * Only sets the scale rate and scales every entry in props, without placing any view explicitly.
 */
public static void LS_general(BA ba,View RootPane,LayoutValues LV
,Map designerProperties
, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawerSize, int stateBarSize
,float extraScaleRate) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);

}
}
