/*
 * Handles a click on the permission text. onClick reads the stored activity and ad info through
 * static accessors, converts the ad info to app info with BridgeHelper, gets the app's permission
 * URL from AdBridgeKt, and passes the activity and URL to ReceiverHelper2.openUrl. Each accessor
 * can return null depending on an external probe flag.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Permission text click handler. Same flow as FloatBottomLandscapePrivacyClickListener, but it
 * opens the permission link, which AdBridgeKt.getPermissionUrl gives.
 */
class FloatBottomLandscapePermissionClickListener implements View.OnClickListener {

  final FloatBottomLandscapeBannerView bannerView;
  final Activity activity;
  /**
   * Source of the app info, read only through getAdInfo.
   */
  final AdInfo adInfo;

  FloatBottomLandscapePermissionClickListener(FloatBottomLandscapeBannerView bottomLandscapeBannerView, Activity activity, AdInfo adInfo) {
    this.bannerView = bottomLandscapeBannerView;
    this.activity = activity;
    this.adInfo = adInfo;
  }

  @Override
  public void onClick(View v) {
    Activity activity = getActivity(this);
    AdInfo adInfo = getAdInfo(this);
    AppInfo appInfo = BridgeHelper.toAppInfo(adInfo);

    String permissionUrl = AdBridgeKt.getPermissionUrl(appInfo);

    ReceiverHelper2.openUrl(activity, permissionUrl);
  }

  public static Activity getActivity(Object source) {
    // Returns null unless CallBridge.probeFlag() is positive. The result reaches openUrl
    // unchecked.
    if (CallBridge.probeFlag() <= 0) {
      return null;
    }

    return ((FloatBottomLandscapePermissionClickListener) source).activity;
  }

  public static AdInfo getAdInfo(Object source) {
    // When ReflectiveCasts.probeFlag() is positive, the null result goes straight into
    // BridgeHelper.toAppInfo in onClick.
    if (ReflectiveCasts.probeFlag() > 0) {
      return null;
    }

    return ((FloatBottomLandscapePermissionClickListener) source).adInfo;
  }

}
