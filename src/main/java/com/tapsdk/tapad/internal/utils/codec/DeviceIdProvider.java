/*
 * Reads the ANDROID_ID secure setting through the context's content resolver and returns that
 * string as it is.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdProvider {
    /** The device's android id. */
    public static String provide(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
