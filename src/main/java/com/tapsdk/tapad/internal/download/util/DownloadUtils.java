package com.tapsdk.tapad.internal.download.util;

/**
 * The empty text a verified reward carries as its message.
 */
public class DownloadUtils {

    public static String getMessage() {
        return "";
    }
}
