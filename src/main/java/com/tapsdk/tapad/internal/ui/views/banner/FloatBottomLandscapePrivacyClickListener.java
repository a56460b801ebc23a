/*
 * Handles a click on the privacy text. onClick reads the stored activity and ad info through
 * static accessors, converts the ad info to app info with BridgeHelper, gets the app's privacy URL
 * from StringSwitch, and passes the activity and URL to ReceiverHelper2.openUrl. Each accessor can
 * return null depending on an external probe flag.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Privacy text click handler. Opens the privacy link of the ad's app info.
 */
class FloatBottomLandscapePrivacyClickListener implements View.OnClickListener {

  final FloatBottomLandscapeBannerView bannerView;
  /**
   * Activity passed to openUrl, read only through getActivity.
   */
  final Activity activity;
  final AdInfo adInfo;

  FloatBottomLandscapePrivacyClickListener(FloatBottomLandscapeBannerView bottomLandscapeBannerView, Activity activity, AdInfo adInfo) {
    this.bannerView = bottomLandscapeBannerView;
    this.activity = activity;

    this.adInfo = adInfo;
  }

  @Override
  public void onClick(View v) {
    Activity activity = getActivity(this);
    AdInfo adInfo = getAdInfo(this);
    AppInfo appInfo = BridgeHelper.toAppInfo(adInfo);

    String privacyUrl = StringSwitch.getPrivacyUrl(appInfo);

    ReceiverHelper2.openUrl(activity, privacyUrl);
  }

  public static Activity getActivity(Object source) {
    // Returns null unless StringDecoder.probeFlag() is positive. onClick passes the result to
    // openUrl without checking it.
    if (StringDecoder.probeFlag() <= 0) {
      return null;
    }

    return ((FloatBottomLandscapePrivacyClickListener) source).activity;
  }

  public static AdInfo getAdInfo(Object source) {
    // When AdBridgeKt.probeFlag() is positive, the null result goes straight into
    // BridgeHelper.toAppInfo in onClick.
    if (AdBridgeKt.probeFlag() > 0) {
      return null;
    }

    return ((FloatBottomLandscapePrivacyClickListener) source).adInfo;
  }

}
