package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.R;

public class ExperimentBridge {

    public static int iconImageViewId() {
        return R.id.landscapeIconImageView;
    }
}
