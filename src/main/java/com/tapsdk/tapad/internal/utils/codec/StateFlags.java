/*
 * Supplies a fixed flag: getFlag always returns -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class StateFlags {

    public static int getFlag() {
        return -1;
    }
}
