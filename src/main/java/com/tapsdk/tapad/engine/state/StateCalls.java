package com.tapsdk.tapad.engine.state;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class StateCalls {

    public static int stateCallsLevel() {
        return 1;
    }
}
