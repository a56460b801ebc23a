package com.tapsdk.tapad.internal.download.support;

/**
 * The empty text that key building starts from.
 */
public class SupportCalls {

    public static String nextString() {
        return "";
    }
}
