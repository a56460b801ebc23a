package com.tapsdk.tapad.internal.download.support.listener;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ListenerCalls {

    public static int listenerLevel() {
        return -1;
    }
}
