/*
 * Handles a click on a portrait banner by opening the advertised app. It reads the ad info and the
 * activity through the guarded static accessors, converts the ad info to an AppInfo, turns that
 * into a description string, and hands the activity and the description to ReceiverHelper2.open. A
 * loop driven by state keys runs these steps, passing each result on through locals.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class OpenAppClickListener implements View.OnClickListener {

    final PortraitBannerView view;
    final Activity activity;
    final AdInfo info;

    OpenAppClickListener(PortraitBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    // Each accessor only returns its field when its guard code is in the expected range
    public static AdInfo getInfo(Object object) {
        // A zero or negative code yields null, and onClick passes that null straight on to
        // BridgeHelper.toAppInfo.
        if (CallBridge.getCode() > 0) {
            return ((OpenAppClickListener) object).info;
        }
        return null;
    }

    public static Activity getActivity(Object object) {
        // Falls back to null the same way, and that activity is what ReceiverHelper2.open later
        // receives.
        if (StringDecoder.getCode() > 0) {
            return ((OpenAppClickListener) object).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        AdInfo adInfo = null;
        Activity activity = null;
        // TrackerCryptoHelper.stateCode maps each key string to one of the case numbers, so this
        // starting key picks the first step.
        String config = "\u06e0\u06e6\u06e3";
        AppInfo appInfo = null;
        String describe = null;
        // State machine: each state key selects the next step
        while (true) {
            switch (TrackerCryptoHelper.stateCode(config)) {
                // This is the only way out of the loop; each other case sets a new key and
                // continues.
                case 56443:
                    return;
                case 1754660:
                    adInfo = getInfo(this);
                    config = "\u06e1\u06e1\u06e3";
                    continue;
                case 1747869:
                    activity = getActivity(this);
                    config = "\u06e7\u06e8\u06e5";
                    continue;
                case 1748675:
                    appInfo = BridgeHelper.toAppInfo(adInfo);
                    config = "\u06e7\u06e5\u06e2";
                    continue;
                case 1754564:
                    describe = TrackerCryptoHelper.describeAppInfo(appInfo);
                    config = "\u06df\u06e8\u06e7";
                    continue;
                // Every code not matched above opens the app with whatever activity and
                // description have been set so far.
                default:
                    ReceiverHelper2.open(activity, describe);
                    config = "\u06e4\u06df";
                    continue;
            }
        }
    }
}
