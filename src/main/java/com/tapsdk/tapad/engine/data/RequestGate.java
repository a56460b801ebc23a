package com.tapsdk.tapad.engine.data;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class RequestGate {

    public static int requestLevel() {
        return 1;
    }
}
