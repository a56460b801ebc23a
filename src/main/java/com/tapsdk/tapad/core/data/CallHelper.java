/*
 * Casting accessors for whether a File exists and for an AppInfo's package name; an argument of
 * the wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.core.data;

import com.tapsdk.tapad.model.entities.AppInfo;

import java.io.File;

public class CallHelper {

    public static boolean exists(Object file) {
        return ((File) file).exists();
    }

    public static String getPackageName(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }
}
