/*
 * Returns the constant 1 and the generated resource id of the horizontal cover image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

import com.tapsdk.tapad.R;

public class ExperimentBridge {

    public static int guardValue() {
        return 1;
    }

    public static int getHorizontalCoverImageViewId() {
        return R.id.horizontalCoverImageView;
    }
}
