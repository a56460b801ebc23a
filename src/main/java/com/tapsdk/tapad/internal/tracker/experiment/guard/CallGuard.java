/*
 * One static gate that returns the constant -1 whatever the caller's state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.guard;

public class CallGuard {

    public static int gate() {
        return -1;
    }
}
