/*
 * Handles a click on the landscape banner by opening the permission link of the ad's app in the
 * stored activity. onClick loops over a switch on the key that StringSwitch.switchKey derives from
 * the current step string, and each case does one step and sets the key of the next. The ad info
 * fetched through getInfo gives the app info, AdBridgeKt turns that into the permission URL, and
 * openUrl receives it with the activity from getActivity. Both accessors return their field only
 * when their guard check passes, and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * 横幅的点击监听，将广告对应的应用信息交给 Activity 处理
 */
class AppOpenClickListener implements View.OnClickListener {
    final LandscapeBannerView view;
    /**
     * Target of openUrl, read only through getActivity.
     */
    final Activity activity;
    final AdInfo info;

    AppOpenClickListener(LandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals shadow the fields and stay null until their step runs. Later steps read
        // them, so step order decides what openUrl receives.
        String permissionUrl = null;
        // Key of the first step; every case replaces it with the key of the step that follows.
        String step = "\u06e7\u06e6\u06e0";
        AppInfo appInfo = null;
        AdInfo info = null;
        Activity activity = null;
        // 按状态字符串依次执行各步骤
        while (true) {
            switch (StringSwitch.switchKey(step)) {
                case 1752701:
                    // Takes the local info, which is still null unless the getInfo step has run or
                    // that guard refused.
                    appInfo = BridgeHelper.getAppInfo(info);
                    step = "\u06e6\u06e0\u06e8";
                    continue;
                case 1754593:
                    activity = getActivity(this);
                    step = "\u06e4\u06e8\u06e2";
                    continue;
                case 1746813:
                    // Opens the permission link of the app info, where the install listener opens
                    // its privacy link.
                    ReceiverHelper2.openUrl(activity, permissionUrl);
                    step = "\u06e5\u06e8\u06e4";
                    continue;
                case 1753454:
                    // Depends on appInfo having been set by the getAppInfo step; otherwise it is
                    // handed null.
                    permissionUrl = AdBridgeKt.getPermissionUrl(appInfo);
                    step = "\u06df\u06e3\u06e1";
                    continue;
                case 1752737:
                    // The loop ends only here; a key that matches no case runs the default step.
                    return;
                default:
                    info = getInfo(this);
                    step = "\u06e5\u06e7\u06df";
                    continue;
            }
        }
    }

    // 以下访问方法仅在校验值满足条件时生效，否则返回 null
    public static AdInfo getInfo(Object instance) {
        // A WebGate.guardCode() of zero or more lets the field through; a negative one gives null.
        if (WebGate.guardCode() >= 0) {
            return ((AppOpenClickListener) instance).info;
        }
        return null;
    }

    public static Activity getActivity(Object instance) {
        // A ReceiverHelper.guardCode() of zero or below returns the field; a positive one gives
        // null.
        if (ReceiverHelper.guardCode() <= 0) {
            return ((AppOpenClickListener) instance).activity;
        }
        return null;
    }
}
