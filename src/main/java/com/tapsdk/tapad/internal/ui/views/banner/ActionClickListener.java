/*
 * Handles a click on the banner's action control. It resolves the ad's app info, derives a
 * deeplink URL from it and opens that link from the stored activity.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Action 点击
 */
class ActionClickListener implements View.OnClickListener {
    final BottomBannerView banner;
    final Activity activity;
    final AdInfo adInfo;

    ActionClickListener(BottomBannerView banner, Activity activity, AdInfo adInfo) {
        this.banner = banner;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // Each step feeds the next: ad info gives app info, and app info gives the deeplink. The
        // lookup runs on every click and is not cached at construction.
        AppInfo appInfo = BridgeHelper.getAppInfo(adInfoOf(this));
        String deeplinkUrl = TrackerCryptoHelper.getDeeplinkUrl(appInfo);
        ReceiverHelper2.openLink(activityOf(this), deeplinkUrl);
    }

    /**
     * These accessors cast their argument, so passing anything other than an ActionClickListener
     * throws ClassCastException.
     */
    public static Activity activityOf(Object obj) { return ((ActionClickListener) obj).activity; }

    public static AdInfo adInfoOf(Object obj) { return ((ActionClickListener) obj).adInfo; }
}
