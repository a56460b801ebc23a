package com.tapsdk.tapad.internal.download.support.connection;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ConnectionCalls {

    public static int connectionLevel() {
        return -1;
    }
}
