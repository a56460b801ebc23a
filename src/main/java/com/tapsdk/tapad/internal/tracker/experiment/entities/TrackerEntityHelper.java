/*
 * Three no-argument accessors, checkState, flag and guardValue, each returning the constant -1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class TrackerEntityHelper {

    public static int checkState() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }
}
