/*
 * Casting accessors for an AppInfo's package name and for whether a File exists; an argument of
 * the wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.common.util;

import com.tapsdk.tapad.model.entities.AppInfo;
import java.io.File;

/**
 * One-line calls used by the SDK's classes.
 */
public class AppUtils {

    public static String getPackageName(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static boolean fileExists(Object file) {
        return ((File) file).exists();
    }
}
