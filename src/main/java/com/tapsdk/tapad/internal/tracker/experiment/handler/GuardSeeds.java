/*
 * Supplies the seed value 0 through one constant accessor.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class GuardSeeds {

    public static int seed() {
        return 0;
    }
}
