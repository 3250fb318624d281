/*
 * Sets a scale rate of 0.3, then stretches the home panel and the scroll view sv1 across the full
 * drawerSize by stateBarSize area, looking each one up by name in props.
 */
package com.elmera.fidoled.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_wmain{
public static void LS_general(BA ba,View RootPane,LayoutValues LV
,Map designerProperties
, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawerSize, int stateBarSize
,float extraScaleRate) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// A missing "pnlhome" or "sv1" key makes get return null, so the .vw access throws
// NullPointerException.
props.get("pnlhome").vw.setLeft((int)(0.0*drawerSize));
props.get("pnlhome").vw.setTop((int)(0.0*stateBarSize));
props.get("pnlhome").vw.setWidth((int)(1.0*drawerSize));
props.get("pnlhome").vw.setHeight((int)(1.0*stateBarSize));
// The scroll view takes the same bounds as the home panel.
props.get("sv1").vw.setLeft((int)(0.0*drawerSize));
props.get("sv1").vw.setTop((int)(0.0*stateBarSize));
props.get("sv1").vw.setWidth((int)(1.0*drawerSize));
props.get("sv1").vw.setHeight((int)(1.0*stateBarSize));
}
}
