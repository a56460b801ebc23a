package com.tapsdk.tapad.engine.state;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class StateChecks {

    public static int stateChecksLevel() {
        return -1;
    }
}
