/*
 * Returns two R.id values and the AdInfo field of an UninstalledAdInfo.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

/**
 * View ids of the portrait interstitial screen and one field read.
 */
public class DispatchIds {

    public static int getBannerContentId() {
        return R.id.portraitAdsRelativeLayout;
    }

    public static int getDescriptionId() {
        return R.id.skipTextView;
    }

    /**
     * Reads the adInfo field directly after a cast, so a null argument throws
     * NullPointerException.
     */
    public static AdInfo getAdInfo(Object uninstalledAdInfo) {
        return ((UninstalledAdInfo) uninstalledAdInfo).adInfo;
    }
}
