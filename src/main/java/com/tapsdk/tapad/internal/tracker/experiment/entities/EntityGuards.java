/*
 * Holds three constant getters with no state: gate and guard return -1, and parseFromGuard returns
 * 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityGuards {

    public static int gate() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int parseFromGuard() {
        return 0;
    }
}
