package com.tapsdk.tapad.internal.ui.views.permissions;

/**
 * One-line calls used by the SDK's classes.
 */
public class BuilderCallHelper {

    public static String builderToString(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}
