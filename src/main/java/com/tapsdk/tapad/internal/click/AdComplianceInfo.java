/*
 * Supplies the name, version and developer name of a feed ad's app for compliance display, each
 * read through the wrapped FeedAdImpl and its AdInfo. The name comes from the ad's MaterialInfo,
 * falling back to DownloadCasts.defaultAppName() when there is none. The version and developer
 * come from the AdInfo's AppInfo. The two static accessors return null whenever their probe check
 * fails, so any getter may then receive null input.
 */
package com.tapsdk.tapad.internal.click;

import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.internal.ad.material.MaterialAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

// 广告的 app 信息，用于合规性管理
class AdComplianceInfo implements ComplianceInfo {
    final FeedAdImpl feedAd;

    /**
     * Casts obj to FeedAdImpl, so callers must pass one or null; the AdInfo is returned only when
     * DownloadHelper.probe() is at most zero.
     */
    public static AdInfo adInfoOf(Object obj) {
        if (DownloadHelper.probe() <= 0) {
            return FeedAdImpl.adInfoOf((FeedAdImpl) obj);
        }
        return null;
    }

    AdComplianceInfo(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    public static FeedAdImpl feedAdOf(Object obj) {
        if (GuardedAccessors.probe() > 0) {
            return ((AdComplianceInfo) obj).feedAd;
        }
        return null;
    }

    @Override
    public String getAppName() {
        // The material is looked up once for the null test and again for the name.
        MaterialInfo materialInfo = MaterialAccessors.materialOf(adInfoOf(feedAdOf(this)));
        if (materialInfo != null) {
            return GuardedCallHelper.appNameOf(MaterialAccessors.materialOf(adInfoOf(feedAdOf(this))));
        }
        // With no material info, the default app name is returned instead of null.
        return DownloadCasts.defaultAppName();
    }

    @Override
    public String getAppVersion() {
        String str = null;
        // each step picks the next one through the hash of its state string
        String state = "\u06e2\u06e2";
        AppInfo appInfo = null;
        AdInfo adInfo = null;
        FeedAdImpl feedAdImpl = null;
        // Each case stores one value and sets the next state, and the loop ends only at the case
        // that returns str. The values build on one another: feedAdOf(this) gives the ad, adInfoOf
        // gives the AdInfo, BridgeHelper.appInfoOf gives the AppInfo, and TapAdHelper.versionOf
        // gives the version.
        while (true) {
            switch (StringSwitch.hashOf(state)) {
                case 1749671:
                    appInfo = BridgeHelper.appInfoOf(adInfo);
                    state = "\u06e5\u06e8\u06df";
                    continue;
                case 1752732:
                    str = TapAdHelper.versionOf(appInfo);
                    state = "\u06e6\u06e0\u06e4";
                    continue;
                case 1753446:
                    adInfo = adInfoOf(feedAdImpl);
                    state = "\u06e2\u06e2\u06e7";
                    continue;
                case 1753450:
                    return str;
                default:
                    // Any hash without a matching case runs this step, which fetches the wrapped
                    // ad.
                    feedAdImpl = feedAdOf(this);
                    state = "\u06e6\u06e0\u06e0";
                    continue;
            }
        }
    }

    @Override
    public String getDeveloperName() {
        String str = null;
        // each step picks the next one through the hash of its state string
        String state = "\u06e4\u06e2\u06e8";
        AppInfo appInfo = null;
        AdInfo adInfo = null;
        FeedAdImpl feedAdImpl = null;
        // Uses the same step loop as getAppVersion, ending with ReflectionBridge.developerNameOf
        // on the AppInfo; str stays null until that step has run.
        while (true) {
            switch (StringSwitch.hashOf(state)) {
                case 1746688:
                    str = ReflectionBridge.developerNameOf(appInfo);
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 1749850:
                    appInfo = BridgeHelper.appInfoOf(adInfo);
                    state = "\u06df\u06df\u06e0";
                    continue;
                case 1750819:
                    // This is the only exit of the loop, and it returns whatever the
                    // developer-name step last stored.
                    return str;
                case 1752580:
                    adInfo = adInfoOf(feedAdImpl);
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                default:
                    feedAdImpl = feedAdOf(this);
                    state = "\u06e5\u06e3\u06e2";
                    continue;
            }
        }
    }
}
