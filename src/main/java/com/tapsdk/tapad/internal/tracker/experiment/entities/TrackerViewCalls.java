/*
 * Applies a system UI visibility flag set to a view passed as Object, replacing its previous
 * flags.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.view.View;

public class TrackerViewCalls {

    public static void setSystemUiVisibility(Object view, int flags) {
        ((View) view).setSystemUiVisibility(flags);
    }
}
