/*
 * Handles a click on the portrait banner's download control. It reads the stored ad and activity
 * through guarded static accessors, turns the ad into app info, and derives a string from it with
 * AdBridgeKt.describe. That string is then passed with the activity to ReceiverHelper2.open.
 * onClick runs as a loop whose switch key comes from TrackerCryptoHelper.stateCode, so the order
 * of steps is set by what that function returns for each key string. The data still has to flow
 * from ad info to app info, then to the described string, then to the open call.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PortraitDownloadClickListener implements View.OnClickListener {

    final PortraitBannerView view;
    final Activity activity;
    final AdInfo info;

    PortraitDownloadClickListener(PortraitBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    // Each accessor only returns its field when its guard code is in the expected range
    public static AdInfo getInfo(Object object) {
        // Zero counts as in range here, unlike getActivity, which needs a strictly negative code;
        // otherwise the caller gets null.
        if (CallDispatchHelper.getCode() <= 0) {
            return ((PortraitDownloadClickListener) object).info;
        }
        return null;
    }

    /**
     * Returns null when ReflectionBridge.getCode() is zero or above. A non-null argument that is
     * not a PortraitDownloadClickListener makes the cast throw ClassCastException.
     */
    public static Activity getActivity(Object object) {
        if (ReflectionBridge.getCode() < 0) {
            return ((PortraitDownloadClickListener) object).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each local starts as null and is filled by one state step, then read by another. A step
        // that runs before its input is set passes that null along.
        AdInfo adInfo = null;
        Activity activity = null;
        String config = "\u06df\u06e4\u06e3";
        AppInfo appInfo = null;
        String describe = null;
        // State machine: each state key selects the next step
        while (true) {
            // Any key with no matching case falls to default, which loads the ad info. The loop
            // ends normally only through case 56415's return.
            switch (TrackerCryptoHelper.stateCode(config)) {
                case 56415:
                    return;
                case 1746846:
                    activity = getActivity(this);
                    config = "\u06e5\u06e5";
                    continue;
                case 1748672:
                    appInfo = BridgeHelper.toAppInfo(adInfo);
                    config = "\u06e3\u06e3\u06df";
                    continue;
                case 1750655:
                    describe = AdBridgeKt.describe(appInfo);
                    config = "\u06e5\u06e0\u06e1";
                    continue;
                case 1752486:
                    // Needs both activity and describe from earlier steps; these are the only
                    // values the open call receives.
                    ReceiverHelper2.open(activity, describe);
                    config = "\u06e3\u06e2";
                    continue;
                default:
                    adInfo = getInfo(this);
                    config = "\u06e1\u06e1\u06e0";
                    continue;
            }
        }
    }
}
