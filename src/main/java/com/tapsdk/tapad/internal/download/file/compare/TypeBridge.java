/*
 * Compares two values with equals; two nulls count as equal, and a single null counts as unequal.
 */
package com.tapsdk.tapad.internal.download.file.compare;

/**
 * Null-safe equality.
 */
public class TypeBridge {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
