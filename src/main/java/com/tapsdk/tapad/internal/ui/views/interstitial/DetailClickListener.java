/*
 * Handles a click on the interstitial's detail control by opening the ad's download link. onClick
 * runs a loop of steps that read the listener's activity and ad info, turn the ad info into an
 * AppInfo, derive a download URL from it and hand the activity and URL to
 * ReceiverHelper2.launchLink. The static accessors return the stored fields unless their gate
 * check returns null.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class DetailClickListener implements View.OnClickListener {
  final Activity activity;
  final AdInfo info;
  final InterstitialLandscapeView view;

  DetailClickListener(InterstitialLandscapeView view, Activity activity, AdInfo info) {
    this.view = view;
    this.activity = activity;
    this.info = info;
  }

  // Yields null when the gate value is positive.
  public static Activity activityOf(Object o) {
    if (ObjectAccessors.state() > 0) {
      return null;
    }
    // The cast requires o to be a DetailClickListener; any other object throws ClassCastException.
    return ((DetailClickListener) o).activity;
  }

  // Yields null when the gate value is not negative.
  public static AdInfo infoOf(Object o) {
    if (ObjectCallBridge.state() >= 0) {
      return null;
    }
    return ((DetailClickListener) o).info;
  }

  @Override   public void onClick(View v) {
    String url = null;
    AdInfo adInfo = null;
    Activity currentActivity = null;
    String state = "\u06e0\u06e5";
    AppInfo appInfo = null;
    // Each step picks the next one through the hashed state key.
    while (true) {
      switch (TrackerCryptoHelper.hashOf(state)) {
        // Any hash with no case of its own lands here, including keys that match none of the
        // listed values.
        default:
          currentActivity = activityOf(this);
          state = "\u06e8\u06e3\u06df";
          continue;
        case 1746753:
          // The URL is derived from the AppInfo built in an earlier step, which in turn comes from
          // the ad info.
          url = AdBridgeKt.getDownloadUrl(appInfo);
          state = "\u06e0\u06df\u06e6";
          continue;
        case 1747655:
          // The activity and URL read by earlier steps are passed here, so this step must follow
          // the steps that fill both locals.
          ReceiverHelper2.launchLink(currentActivity, url);
          state = "\u06e1\u06e6\u06e1";
          continue;
        case 1748828:
          return;
        case 1750631:
          appInfo = BridgeHelper.toAppInfo(adInfo);
          state = "\u06df\u06e1\u06e3";
          continue;
        case 1755460:
          adInfo = infoOf(this);
          state = "\u06e3\u06e2\u06e6";
          continue;
      }
    }
  }
}
