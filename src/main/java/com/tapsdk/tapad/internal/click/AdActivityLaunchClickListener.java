/*
 * Follows the same click flow as AdActivityClickListener, but takes the URL from AdBridgeKt.urlOf.
 * The path runs from the view to its context to an activity, then from the FeedAdImpl to its
 * AdInfo to its app info to the URL, which ReceiverHelper2.openLink opens.
 */
package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.model.entities.AdInfo;

class AdActivityLaunchClickListener implements View.OnClickListener {
    final FeedAdImpl feedAd;

    AdActivityLaunchClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onClick(View v) {
        Activity activity = AdBridgeKt.activityOf(GuardedAccessors.contextOf(v));
        if (activity != null) {
            ReceiverHelper2.openLink(activity, AdBridgeKt.urlOf(BridgeHelper.appInfoOf(adInfoOf(feedAdOf(this)))));
        }
    }

    /**
     * Casts obj, so it must be this listener type; the wrapped ad is returned only while
     * AdBridgeKt.probe() is negative, otherwise null, and that null flows into adInfoOf and the
     * URL lookup.
     */
    public static FeedAdImpl feedAdOf(Object obj) {
        if (AdBridgeKt.probe() < 0) {
            return ((AdActivityLaunchClickListener) obj).feedAd;
        }
        return null;
    }

    public static AdInfo adInfoOf(Object obj) {
        if (StringSwitch.probe() >= 0) {
            return FeedAdImpl.adInfoOf((FeedAdImpl) obj);
        }
        return null;
    }
}
