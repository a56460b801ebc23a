package com.tapsdk.tapad.internal.ui.views.splash;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SplashViewHelper {

    public static int checkState() {
        return -1;
    }
}
