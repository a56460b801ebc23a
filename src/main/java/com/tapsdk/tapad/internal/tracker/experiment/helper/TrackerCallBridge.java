/*
 * Four constant accessors (gate, probeLevel and state give 1, guardValue gives 0) plus the
 * resource id of the portrait icon image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.R;

public class TrackerCallBridge {

    public static int gate() {
        return 1;
    }

    public static int guardValue() {
        return 0;
    }

    public static int probeLevel() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int iconId() {
        return R.id.portraitIconImageView;
    }
}
