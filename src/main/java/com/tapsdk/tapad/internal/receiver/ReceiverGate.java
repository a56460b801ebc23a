/*
 * Holds one method, which returns the fixed -1 and reads no state.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverGate {

    public static int state() {
        return -1;
    }
}
