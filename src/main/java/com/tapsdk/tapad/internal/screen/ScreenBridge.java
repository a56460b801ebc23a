package com.tapsdk.tapad.internal.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * One-line calls used by the SDK's classes.
 */
public class ScreenBridge {

    public static DisplayMetrics getDisplay(Object context) {
        return ((Context) context).getResources().getDisplayMetrics();
    }
}
