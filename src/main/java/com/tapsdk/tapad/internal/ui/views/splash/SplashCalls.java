/*
 * Two casting forwarders: the default Display of a WindowManager, and a DialogFragment's style and
 * theme. They are the same calls that Logger.displayOf and Logger.setStyle make.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.DialogFragment;
import android.view.Display;
import android.view.WindowManager;

/**
 * One-line calls used by the SDK's classes.
 */
public class SplashCalls {

    public static Display getDefaultDisplay(Object windowManager) {
        return ((WindowManager) windowManager).getDefaultDisplay();
    }

    public static void setStyle(Object fragment, int style, int theme) {
        ((DialogFragment) fragment).setStyle(style, theme);
    }
}
