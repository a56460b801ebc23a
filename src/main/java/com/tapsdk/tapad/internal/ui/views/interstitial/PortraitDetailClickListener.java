/*
 * Opens the ad's detail target on click. The stored ad info becomes app info,
 * AdBridgeKt.detailTargetOf takes a target string from it, and ReceiverHelper2.openTarget opens
 * that target from the stored activity. The static accessors have no guard and read the fields
 * straight.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PortraitDetailClickListener implements View.OnClickListener {
    final InterstitialProtraitView view;

    final Activity activity;

    final AdInfo info;

    PortraitDetailClickListener(InterstitialProtraitView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Each step feeds the next in data order, and the activity is read last, just before the
        // open call.
        AdInfo info = getInfo(this);
        AppInfo appInfo = BridgeHelper.getAppInfo(info);
        String target = AdBridgeKt.detailTargetOf(appInfo);
        Activity activity = getActivity(this);
        ReceiverHelper2.openTarget(activity, target);
    }

    /**
     * Casts its argument, so passing anything other than a PortraitDetailClickListener throws
     * ClassCastException.
     */
    public static AdInfo getInfo(Object object) {
        return ((PortraitDetailClickListener) object).info;
    }

    /**
     * Like getInfo, a non-null argument of any other type makes the cast throw ClassCastException.
     */
    public static Activity getActivity(Object object) {
        return ((PortraitDetailClickListener) object).activity;
    }
}
