/*
 * Opens the install target of an ad when a view is clicked. The click handler reads the stored
 * activity and ad info, and gets the app info from the ad through BridgeHelper.
 * TrackerCryptoHelper turns that app info into a target string, and ReceiverHelper2.openTarget
 * opens it from the activity.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class InstallClickListener implements View.OnClickListener {
    final InterstitialProtraitView view;

    final Activity activity;

    final AdInfo info;

    InstallClickListener(InterstitialProtraitView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity(this);
        AdInfo info = getInfo(this);
        AppInfo appInfo = BridgeHelper.getAppInfo(info);
        String target = TrackerCryptoHelper.installTargetOf(appInfo);
        ReceiverHelper2.openTarget(activity, target);
    }

    /**
     * Both static accessors cast their argument to InstallClickListener, so passing any other
     * object throws ClassCastException.
     */
    public static AdInfo getInfo(Object object) {
        return ((InstallClickListener) object).info;
    }

    public static Activity getActivity(Object object) {
        return ((InstallClickListener) object).activity;
    }
}
