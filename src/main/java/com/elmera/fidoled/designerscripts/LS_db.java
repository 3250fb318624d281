/*
 * Places each named view at a fraction of the available width and height: a full-size home panel,
 * a list and a scroll view sharing the top 70 percent, a row of buttons at 75 percent height, and
 * a centered button at the bottom.
 */
package com.elmera.fidoled.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_db {

    /**
     * Every name looked up here must exist in the map, because a missing key returns null and the
     * vw access then throws. The int cast truncates each result, so on a 1000 by 2000 layout
     * cmdedit gets top 1500, left 350 and size 300 by 300.
     */
    public static void LS_general(BA ba, View view, LayoutValues LV, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                int ___width, int ___height, float ___scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        views.get("pnlhome").vw.setTop((int)(((___height*0))));
        views.get("pnlhome").vw.setLeft((int)(((___height*0))));
        views.get("pnlhome").vw.setWidth((int)(((___width*1))));
        views.get("pnlhome").vw.setHeight((int)(((___height*1))));
        views.get("cmdnew").vw.setTop((int)(((___height*0.75))));
        views.get("cmdnew").vw.setLeft((int)(((___width*0.0))));
        views.get("cmdnew").vw.setWidth((int)(((___width*0.3))));
        views.get("cmdnew").vw.setHeight((int)(((___height*0.15))));
        // Takes the same rectangle as cmdnew, so the two overlap exactly.
        views.get("cmdadd").vw.setTop((int)(((___height*0.75))));
        views.get("cmdadd").vw.setLeft((int)(((___width*0.0))));
        views.get("cmdadd").vw.setWidth((int)(((___width*0.3))));
        views.get("cmdadd").vw.setHeight((int)(((___height*0.15))));
        views.get("cmdedit").vw.setTop((int)(((___height*0.75))));
        views.get("cmdedit").vw.setLeft((int)(((___width*0.35))));
        views.get("cmdedit").vw.setWidth((int)(((___width*0.3))));
        views.get("cmdedit").vw.setHeight((int)(((___height*0.15))));
        views.get("cmddelete").vw.setTop((int)(((___height*0.75))));
        views.get("cmddelete").vw.setLeft((int)(((___width*0.7))));
        views.get("cmddelete").vw.setWidth((int)(((___width*0.3))));
        views.get("cmddelete").vw.setHeight((int)(((___height*0.15))));
        // Starts at 92 percent and is 8 percent tall, so it ends at the bottom edge; a left of 25
        // percent plus a width of 50 percent centers it.
        views.get("cmdexit").vw.setTop((int)(((___height*0.92))));
        views.get("cmdexit").vw.setLeft((int)(((___width*0.25))));
        views.get("cmdexit").vw.setWidth((int)(((___width*0.5))));
        views.get("cmdexit").vw.setHeight((int)(((___height*0.08))));
        views.get("lvdb").vw.setTop((int)(((___height*0))));
        views.get("lvdb").vw.setLeft((int)(((___width*0.0))));
        views.get("lvdb").vw.setWidth((int)(((___width*1))));
        views.get("lvdb").vw.setHeight((int)(((___height*0.7))));
        views.get("sv1").vw.setTop((int)(((___height*0))));
        views.get("sv1").vw.setLeft((int)(((___width*0.0))));
        views.get("sv1").vw.setWidth((int)(((___width*1))));
        views.get("sv1").vw.setHeight((int)(((___height*0.7))));
    }
}
