package com.tapsdk.tapad.internal.layout.metrics;

import android.util.DisplayMetrics;

/**
 * One-line calls used by the SDK's classes.
 */
public class DisplayMetricsHelper {

    public static float getDensity(Object metrics) {
        return ((DisplayMetrics) metrics).density;
    }
}
