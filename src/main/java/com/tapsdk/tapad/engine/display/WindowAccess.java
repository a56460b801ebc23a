package com.tapsdk.tapad.engine.display;

import android.view.Window;

/**
 * One-line calls used by the SDK's classes.
 */
public class WindowAccess {

    public static void addFlags(Object window, int flags) {
        ((Window) window).addFlags(flags);
    }
}
