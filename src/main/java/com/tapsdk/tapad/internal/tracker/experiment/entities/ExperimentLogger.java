/*
 * Sets a View's visibility from an Object argument and writes warning messages through
 * TapADLogger.w.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.view.View;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;

public class ExperimentLogger {

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void log(String message) {
        TapADLogger.w(message);
    }
}
