package com.tapsdk.tapad.internal.numbers;

/**
 * One-line calls used by the SDK's classes.
 */
public class IntValues {

    public static int intValue(Object value) {
        return ((Integer) value).intValue();
    }
}
