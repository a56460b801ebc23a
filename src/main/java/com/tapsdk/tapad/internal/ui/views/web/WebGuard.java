package com.tapsdk.tapad.internal.ui.views.web;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class WebGuard {

    public static int check() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }
}
