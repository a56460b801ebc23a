package com.tapsdk.tapad.internal.query;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class QueryCalls {

    public static int queryLevel() {
        return -1;
    }
}
