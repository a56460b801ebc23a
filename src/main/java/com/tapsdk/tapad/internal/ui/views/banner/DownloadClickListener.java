/*
 * Handles a click on the banner's download control. It resolves the ad's app info, turns it into
 * an applink URL and opens that link from the stored activity, following the same path as the
 * action listener with a different URL builder.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class DownloadClickListener implements View.OnClickListener {
    final BottomBannerView banner;
    final Activity activity;
    final AdInfo adInfo;

    DownloadClickListener(BottomBannerView banner, Activity activity, AdInfo adInfo) {
        this.banner = banner;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // App info is resolved again on each click, from the ad passed at construction.
        AppInfo appInfo = BridgeHelper.getAppInfo(adInfoOf(this));
        String applinkUrl = AdBridgeKt.getApplinkUrl(appInfo);
        ReceiverHelper2.openLink(activityOf(this), applinkUrl);
    }

    /**
     * Both accessors cast their argument and throw ClassCastException for any object that is not a
     * DownloadClickListener.
     */
    public static AdInfo adInfoOf(Object obj) { return ((DownloadClickListener) obj).adInfo; }

    public static Activity activityOf(Object obj) { return ((DownloadClickListener) obj).activity; }
}
