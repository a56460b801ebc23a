/*
 * One accessor, opaqueValue, that returns the constant 1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class HandlerGuard {

    public static int opaqueValue() {
        return 1;
    }
}
