package com.tapsdk.tapad.internal.jobs;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class JobsGate {

    public static int state() {
        return -1;
    }
}
