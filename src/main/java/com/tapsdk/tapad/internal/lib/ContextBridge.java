/*
 * Checks a runtime permission on a Context, and forwards short-array decoding to StringDecoder.
 */
package com.tapsdk.tapad.internal.lib;

import android.content.Context;
import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * One-line calls used by the SDK's classes.
 */
public class ContextBridge {

    /**
     * Context.checkSelfPermission exists from API 23 and returns PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Object context, Object permission) {
        return ((Context) context).checkSelfPermission((String) permission);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
