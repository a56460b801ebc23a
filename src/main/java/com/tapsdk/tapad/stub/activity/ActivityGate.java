package com.tapsdk.tapad.stub.activity;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ActivityGate {

    public static int activityLevel() {
        return -1;
    }
}
