/*
 * Holds two constant getters: guard returns -1 and guardValue returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentGuards {

    public static int guard() {
        return -1;
    }

    public static int guardValue() {
        return 0;
    }
}
