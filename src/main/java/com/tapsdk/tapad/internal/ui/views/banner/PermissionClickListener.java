/*
 * Click handler for a banner's permission control. On each click it resolves the stored ad's app
 * info through BridgeHelper, derives a URL from it with AdBridgeKt.getPermissionUrl, and passes
 * that URL to ReceiverHelper2.openUrl along with the stored activity.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * 横幅广告视图权限点击事件监听器，点击后打开应用信息中的链接
 */
class PermissionClickListener implements View.OnClickListener {

    final RightBannerView view;
    /**
     * The activity that is handed to ReceiverHelper2.openUrl when the URL is opened.
     */
    final Activity activity;
    final AdInfo info;

    PermissionClickListener(RightBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The ad is fixed when the listener is built, so every click uses the constructor's ad.
        AdInfo adInfo = info;
        AppInfo appInfo = BridgeHelper.getAppInfo(adInfo);
        String permissionUrl = AdBridgeKt.getPermissionUrl(appInfo);
        ReceiverHelper2.openUrl(activity, permissionUrl);
    }
}
