/*
 * Opens a link for the feed ad when a view is clicked. The clicked view gives a context, the
 * context gives an activity, and the ad's app info gives the URL that ReceiverHelper2.openLink
 * opens in that activity. The static accessors read the wrapped FeedAdImpl and its AdInfo, and
 * each returns null when its probe check fails.
 */
package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.model.entities.AdInfo;

class AdActivityClickListener implements View.OnClickListener {
    final FeedAdImpl feedAd;

    AdActivityClickListener(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onClick(View v) {
        Activity activity = AdBridgeKt.activityOf(GuardedAccessors.contextOf(v));
        // If the view's context yields no activity, the click is ignored and no link is opened.
        if (activity != null) {
            ReceiverHelper2.openLink(activity, StringSwitch.urlOf(BridgeHelper.appInfoOf(adInfoOf(feedAdOf(this)))));
        }
    }

    public static AdInfo adInfoOf(Object obj) {
        if (CallBridge.probe() >= 0) {
            return FeedAdImpl.adInfoOf((FeedAdImpl) obj);
        }
        return null;
    }

    /**
     * Casts obj, so it must be this listener type; the ad is returned only while Logger.probe() is
     * negative, otherwise null.
     */
    public static FeedAdImpl feedAdOf(Object obj) {
        if (Logger.probe() < 0) {
            return ((AdActivityClickListener) obj).feedAd;
        }
        return null;
    }
}
