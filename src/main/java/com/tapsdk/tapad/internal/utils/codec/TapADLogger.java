/*
 * Logs error and warning messages under one fixed tag; String.valueOf turns a null message into
 * the text "null".
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.util.Log;

public class TapADLogger {
    private static final String TAG = "AdSdk";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
