/*
 * dialogLevel returns the constant -1 and keeps no state.
 */
package com.tapsdk.tapad.internal.impression;

public class DialogGate {

    public static int dialogLevel() {
        return -1;
    }
}
