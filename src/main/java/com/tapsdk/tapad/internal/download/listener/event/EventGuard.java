package com.tapsdk.tapad.internal.download.listener.event;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class EventGuard {

    public static int guardValue() {
        return -1;
    }
}
