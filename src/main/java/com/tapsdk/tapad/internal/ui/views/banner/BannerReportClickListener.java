/*
 * Click handler that, on each click, converts the stored ad info with Casts.interactionInfoOf and
 * passes the result, with the stored activity, to ObjectBridge.open; the clicked view argument is
 * ignored.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

class BannerReportClickListener implements View.OnClickListener {

    final FloatBottomPortraitBannerView view;
    final Activity activity;
    final AdInfo adInfo;

    /**
     * Fields are final and set only here, so every click reuses the same activity and ad info
     * given at construction.
     */
    BannerReportClickListener(FloatBottomPortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        ObjectBridge.open(activity, Casts.interactionInfoOf(adInfo));
    }
}
