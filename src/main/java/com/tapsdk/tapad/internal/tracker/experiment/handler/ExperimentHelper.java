/*
 * Forwards to StatFs and Display on arguments passed as Object: the free block count, and the full
 * screen size written into the caller's DisplayMetrics.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

import android.view.Display;
import android.util.DisplayMetrics;
import android.os.StatFs;

public class ExperimentHelper {

    /**
     * Counts blocks, not bytes; multiply by the StatFs block size to get bytes.
     */
    public static long getAvailableBlocks(Object statFs) {
        return ((StatFs) statFs).getAvailableBlocksLong();
    }

    public static void getRealMetrics(Object display, Object metrics) {
        ((Display) display).getRealMetrics((DisplayMetrics) metrics);
    }
}
