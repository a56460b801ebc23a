/*
 * check returns the constant 0 on every call and keeps no state.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverStateGuard {

    public static int check() {
        return 0;
    }
}
