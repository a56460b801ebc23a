package com.tapsdk.tapad.internal.layout.frame;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class FrameGate {

    public static int frameLevel() {
        return -1;
    }
}
