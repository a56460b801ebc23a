/*
 * Casts an untyped argument and forwards it: decoding through StringDecoder, reading an AdInfo's
 * appInfo, or reading a Pair's first element.
 */
package com.tapsdk.tapad.internal.image;

import android.util.Pair;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class ImageAccess {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static AppInfo getAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    /**
     * The Pair is raw, so first comes back as Object for the caller to cast.
     */
    public static Object getFirst(Object pair) {
        return ((Pair) pair).first;
    }
}
