/*
 * getState returns the constant 0; nothing is read or stored.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverStateHelper {

    public static int getState() {
        return 0;
    }
}
