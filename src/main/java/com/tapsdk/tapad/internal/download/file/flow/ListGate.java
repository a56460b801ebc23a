package com.tapsdk.tapad.internal.download.file.flow;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ListGate {

    public static int listLevel() {
        return -1;
    }
}
