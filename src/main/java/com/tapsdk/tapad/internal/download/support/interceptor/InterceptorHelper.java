/*
 * Returns the Looper of the application's main thread from Looper.getMainLooper.
 */
package com.tapsdk.tapad.internal.download.support.interceptor;

import android.os.Looper;

/**
 * The main thread's looper.
 */
public class InterceptorHelper {

    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }
}
