package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;

public class ExperimentBridge {

    public static int iconImageViewId() {
        return R.id.landscapeIconImageView;
    }

    /**
     * Gives the interaction button the background of the current download state.
     */
    public static void setBackground(Object view) {
        ((LandscapeBannerView) view).updateInteractionLayout();
    }
}
