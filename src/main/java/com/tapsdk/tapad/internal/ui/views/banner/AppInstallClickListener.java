/*
 * Handles a click on the landscape banner by opening the privacy link of the ad's app in the
 * stored activity. onClick runs a loop in which StringSwitch.switchKey turns the current step
 * string into a case, and each case runs one step and names the next. The steps chain through
 * locals: the ad info gives the app info, the app info gives the privacy URL, and that URL goes to
 * openUrl with the activity. The two static accessors hand back the stored fields only when their
 * guard values allow, and return null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * 横幅的点击监听，将广告对应的应用信息交给 Activity 处理
 */
class AppInstallClickListener implements View.OnClickListener {
    final LandscapeBannerView view;
    /**
     * Target of openUrl, read only through getActivity.
     */
    final Activity activity;
    final AdInfo info;

    AppInstallClickListener(LandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals shadow the fields and stay null until their step runs. Later steps read
        // them, so step order decides what openUrl receives.
        String privacyUrl = null;
        // Key of the first step; each case below overwrites it with the key of the following step.
        String step = "\u06e7\u06e5\u06e8";
        AdInfo info = null;
        AppInfo appInfo = null;
        Activity activity = null;
        // 按状态字符串依次执行各步骤
        while (true) {
            switch (StringSwitch.switchKey(step)) {
                case 1746782:
                    // Reads the local appInfo, so it gets null unless the getAppInfo step has
                    // already run.
                    privacyUrl = StringSwitch.getPrivacyUrl(appInfo);
                    step = "\u06e2\u06e3";
                    continue;
                case 1750752:
                    // Uses the local info from getInfo, so a null from that guard is what reaches
                    // getAppInfo.
                    appInfo = BridgeHelper.getAppInfo(info);
                    step = "\u06df\u06e2\u06e1";
                    continue;
                case 1748860:
                    info = getInfo(this);
                    step = "\u06e3\u06e6\u06e3";
                    continue;
                case 56385:
                    ReceiverHelper2.openUrl(activity, privacyUrl);
                    step = "\u06e3\u06e5";
                    continue;
                case 56418:
                    // The only way out of the loop; any key without its own case runs the default
                    // step.
                    return;
                default:
                    activity = getActivity(this);
                    step = "\u06e1\u06e7\u06e2";
                    // This break leaves only the switch, so the loop goes on just as it does after
                    // continue.
                    break;
            }
        }
    }

    // 以下访问方法仅在校验值满足条件时生效，否则返回 null
    public static AdInfo getInfo(Object instance) {
        // A negative ErrorLogger.guardCode() lets the field through; zero or positive gives null.
        if (ErrorLogger.guardCode() < 0) {
            return ((AppInstallClickListener) instance).info;
        }
        return null;
    }

    public static Activity getActivity(Object instance) {
        if (ApiCompat.guardCode() <= 0) {
            return ((AppInstallClickListener) instance).activity;
        }
        return null;
    }
}
