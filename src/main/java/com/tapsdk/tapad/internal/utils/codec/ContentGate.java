/*
 * Supplies a fixed gate level: contentLevel always returns -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class ContentGate {

    public static int contentLevel() {
        return -1;
    }
}
