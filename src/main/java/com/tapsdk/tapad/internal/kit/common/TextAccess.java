/*
 * Returns a String's length, which throws NullPointerException on null, and an AppInfo's
 * appIconImage field.
 */
package com.tapsdk.tapad.internal.kit.common;

import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class TextAccess {

    public static int length(Object text) {
        return ((String) text).length();
    }

    public static ImageInfo getIconImage(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }
}
