package com.tapsdk.tapad.internal.download.support.events;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class EventsGate {

    public static int state() {
        return -1;
    }
}
