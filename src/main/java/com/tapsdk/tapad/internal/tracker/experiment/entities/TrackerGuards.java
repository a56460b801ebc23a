/*
 * Holds one constant accessor that returns -1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class TrackerGuards {

    public static int guardValue() {
        return -1;
    }
}
