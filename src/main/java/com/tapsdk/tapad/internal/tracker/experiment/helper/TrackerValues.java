/*
 * One accessor, guardValue, that returns the constant 1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class TrackerValues {

    public static int guardValue() {
        return 1;
    }
}
