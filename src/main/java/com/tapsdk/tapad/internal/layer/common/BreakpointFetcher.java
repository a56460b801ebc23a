package com.tapsdk.tapad.internal.layer.common;

import android.view.View;
import com.tapsdk.tapad.internal.impression.ExposureTracker;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class BreakpointFetcher {

    public static int guardValue() {
        return -1;
    }

    public static boolean shouldExpose(Object filter, int position, Object view) {
        return ((ExposureTracker.ExposureFilter) filter).shouldExpose(position, (View) view);
    }
}
