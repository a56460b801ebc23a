/*
 * Holds two constant getters: check and queryFlag both return -1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentGuard {

    public static int check() {
        return -1;
    }

    public static int queryFlag() {
        return -1;
    }
}
