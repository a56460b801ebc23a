package com.tapsdk.tapad.internal.layout.content;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SplashGate {

    public static int splashLevel() {
        return -1;
    }
}
