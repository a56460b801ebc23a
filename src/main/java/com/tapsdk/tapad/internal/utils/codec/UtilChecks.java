/*
 * Supplies a fixed level: utilChecksLevel always returns -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class UtilChecks {

    public static int utilChecksLevel() {
        return -1;
    }
}
