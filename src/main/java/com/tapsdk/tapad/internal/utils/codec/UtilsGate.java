/*
 * Supplies a fixed state: state always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class UtilsGate {

    public static int state() {
        return 0;
    }
}
