/*
 * Handles a click on a banner's download control. It reads the stored activity and ad info through
 * two static accessors, converts the ad info to app info, encodes it and dispatches it with the
 * activity. Each accessor returns its field only when its sentinel is zero or below, so onClick
 * can pass nulls onward.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class BannerDownloadClickListener implements View.OnClickListener {

    final Activity activity;
    final AdInfo adInfo;

    final FloatBottomPortraitBannerView view;

    BannerDownloadClickListener(FloatBottomPortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        Activity activity = getActivity(this);
        AdInfo adInfo = getAdInfo(this);
        AppInfo appInfo = BridgeHelper.toAppInfo(adInfo);

        // The activity and the encoded app info are handed on together in one dispatch call.
        ReceiverHelper2.dispatch(activity, AdBridgeKt.encode(appInfo));
    }

    // Returns null when the guard value is positive.
    public static Activity getActivity(Object param) {

        int a = ObjectBridge.sentinel();

        Activity outActivity = null;
        if (a <= 0) {
            // The cast throws ClassCastException for any argument that is not this listener, but
            // only when the sentinel check passes.
            BannerDownloadClickListener listener = (BannerDownloadClickListener) param;
            outActivity = listener.activity;
        }

        return outActivity;
    }

    // Returns null when the guard value is positive.
    public static AdInfo getAdInfo(Object param) {

        int a = GuardedCallHelper.sentinel();

        AdInfo outAdInfo = null;
        if (a <= 0) {
            outAdInfo = ((BannerDownloadClickListener) param).adInfo;
        }

        return outAdInfo;
    }

}
