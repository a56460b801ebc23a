/*
 * Handles a click on the banner's info area by opening the ad's interaction info with the stored
 * activity. The work runs as a loop whose state string TrackerCryptoHelper.getCode maps to a
 * number. Each case does one step and sets the next state string, and only the returning case
 * leaves the loop.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class BannerInfoClickHandler implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final BottomBannerView view;

    BannerInfoClickHandler(BottomBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    /**
     * Returns the activity for a zero or positive GuardedCasts seed, otherwise null.
     */
    public static Activity getActivity(Object object) {
        int n = GuardedCasts.getSeed();
        if (n >= 0) {
            return ((BannerInfoClickHandler) object).activity;
        }
        return null;
    }

    /**
     * Uses the opposite test from getActivity: the info is returned only when the seed is zero or
     * negative.
     */
    public static AdInfo getInfo(Object object) {
        int n = ReflectionBridge.getSeed();
        if (n <= 0) {
            return ((BannerInfoClickHandler) object).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // All three locals start null and are filled by separate cases, so the open step passes
        // whatever they hold at the moment it runs.
        AdInfo tapAd = null;
        Activity m3u8 = null;
        InteractionInfo fs = null;
        String codedBy = "\u06E7\u06E6\u06E7";
        // Each step picks the next one through the code of its state string.
        while (true) {
            switch (TrackerCryptoHelper.getCode(codedBy)) {
                case 1747780: {
                    codedBy = "\u06E5\u06E6\u06E6";
                    tapAd = getInfo(this);
                    break;
                }
                case 1752461: {
                    return;
                }
                case 1752677: {
                    codedBy = "\u06E8\u06E6\u06E0";
                    // The result depends on the step that stored getInfo's value in tapAd; before
                    // that step, tapAd is still null.
                    fs = Casts.getInteractionInfo(tapAd);
                    break;
                }
                case 1755554: {
                    codedBy = "\u06E5\u06DF\u06E7";
                    ObjectBridge.open(m3u8, fs);
                    break;
                }
                // Any code not listed above lands here and fetches the activity.
                default: {
                    codedBy = "\u06E0\u06E3\u06E7";
                    m3u8 = getActivity(this);
                    break;
                }
            }
        }
    }
}
