/*
 * Sends warning text to TapADLogger.w and error text to TapADLogger.e, and sets a View's
 * visibility from an Object argument.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.utils.codec.TapADLogger;
import android.view.View;

public class ExperimentCalls {

    public static void log(String message) {
        TapADLogger.w(message);
    }

    public static void logError(String message) {
        TapADLogger.e(message);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
