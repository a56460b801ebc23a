package com.tapsdk.tapad.common.activity;

import android.app.Activity;

/**
 * Tells whether an activity can no longer start anything: the launch paths go on only while this
 * is false.
 */
public class ActivityChecker {

    public static boolean isAvailable(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
