package com.tapsdk.tapad.internal.ui.views.web;

import android.app.Activity;

/**
 * One-line calls used by the SDK's classes.
 */
public class WebAccess {

    public static void setContentView(Object activity, int layoutId) {
        ((Activity) activity).setContentView(layoutId);
    }
}
