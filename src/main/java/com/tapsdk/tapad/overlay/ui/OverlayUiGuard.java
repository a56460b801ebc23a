package com.tapsdk.tapad.overlay.ui;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class OverlayUiGuard {

    public static int check() {
        return -1;
    }
}
