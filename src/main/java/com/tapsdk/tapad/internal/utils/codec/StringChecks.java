/*
 * Supplies a fixed state: checkState always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class StringChecks {

    public static int checkState() {
        return 0;
    }
}
