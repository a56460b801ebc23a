package com.tapsdk.tapad.internal.common;

/**
 * One-line calls used by the SDK's classes.
 */
public class EnumHelper {

    public static int ordinal(Object value) {
        return ((Enum) value).ordinal();
    }
}
