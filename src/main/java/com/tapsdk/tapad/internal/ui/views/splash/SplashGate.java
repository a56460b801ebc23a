package com.tapsdk.tapad.internal.ui.views.splash;

/**
 * Gate value that callers test before their calls.
 */
public class SplashGate {

    public static int state() {
        return -1;
    }
}
