/*
 * Casting wrappers: getAppInfo reads the appInfo field of an AdInfo, and refreshDownloadView makes
 * an InterstitialLandscapeView update its interaction layout.
 */
package com.tapsdk.tapad.internal.ad;

import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class AdAccessors {

    public static AppInfo getAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static void refreshDownloadView(Object view) {
        ((InterstitialLandscapeView) view).updateInteractionLayout();
    }
}
