/*
 * Handles a tap on the portrait banner's detail area. It takes the listener's activity and ad,
 * converts the ad to an AppInfo, encodes that with StringSwitch.encode and hands the activity and
 * encoded text to ReceiverHelper2.dispatch. The two static getters read the fields through a plain
 * Object parameter, and each is gated by its own sentinel value.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class BannerDetailClickListener implements View.OnClickListener {

    final Activity activity;
    final AdInfo adInfo;

    final FloatBottomPortraitBannerView view;

    BannerDetailClickListener(FloatBottomPortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // Both values come through the static getters rather than the fields, so a negative
        // sentinel makes this null and that null goes on into toAppInfo and dispatch.
        Activity activity = getActivity(this);
        AdInfo adInfo = getAdInfo(this);
        AppInfo appInfo = BridgeHelper.toAppInfo(adInfo);
        ReceiverHelper2.dispatch(activity, StringSwitch.encode(appInfo));
    }

    /**
     * Returns the activity field when TypedAccessors.sentinel() is zero or more, otherwise null.
     */
    public static Activity getActivity(Object object) {
        int sentinel = TypedAccessors.sentinel();
        // A guard of zero still returns the field. A non-BannerDetailClickListener argument throws
        // ClassCastException.
        return sentinel >= 0 ? ((BannerDetailClickListener) object).activity : null;
    }

    public static AdInfo getAdInfo(Object object) {
        // Same pattern as getActivity, but gated by AndroidApiBridge.sentinel() and returning the
        // ad; a negative value yields null.
        int sentinel = AndroidApiBridge.sentinel();
        return sentinel >= 0 ? ((BannerDetailClickListener) object).adInfo : null;
    }
}
