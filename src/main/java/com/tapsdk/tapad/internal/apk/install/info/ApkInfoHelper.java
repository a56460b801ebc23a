/*
 * Parses text as a boolean: only "true", in any case, gives true, and null gives false.
 */
package com.tapsdk.tapad.internal.apk.install.info;

public class ApkInfoHelper {
    public static boolean parseBoolean(String text) {
        return Boolean.parseBoolean(text);
    }
}
