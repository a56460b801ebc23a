/*
 * Handles a click on the landscape interstitial's privacy control. It reads the ad info and
 * activity through gated static accessors, converts the ad to app info, takes a link from it with
 * TrackerCryptoHelper.linkOf, and launches the link with ReceiverHelper2.launchLink. The steps run
 * inside a loop switched on TrackerCryptoHelper.hashOf of a state string, so their order is set by
 * those hashes. The data still has to flow from ad info to app info, then to the link, then to the
 * launch.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PrivacyClickListener implements View.OnClickListener {
  final Activity activity;
  final AdInfo info;

  PrivacyClickListener(InterstitialLandscapeView view, Activity activity, AdInfo info) {
    // The view field is declared below the methods, but as a final field it still has to be set
    // here in the constructor.
    this.view = view;
    this.activity = activity;
    this.info = info;
  }

  // Yields null when the gate value is not positive.
  public static AdInfo infoOf(Object o) {
    // The gates differ: info needs a positive DownloadCasts.state(), while the activity only needs
    // a non-negative WebGate.state().
    if (DownloadCasts.state() <= 0) {
      return null;
    }
    return ((PrivacyClickListener) o).info;
  }

  // Yields null when the gate value is negative.
  public static Activity activityOf(Object o) {
    if (WebGate.state() < 0) {
      return null;
    }
    return ((PrivacyClickListener) o).activity;
  }

  final InterstitialLandscapeView view;

  @Override public void onClick(View v) {
    String link = null;
    AdInfo adInfo = null;
    Activity currentActivity = null;
    String state = "\u06e6\u06e5";
    AppInfo appInfo = null;
    // Each step picks the next one through the hashed state key.
    while (true) {
      switch (TrackerCryptoHelper.hashOf(state)) {
        // Any hash with no case lands in default, which loads the ad info. The loop ends normally
        // only at case 1750718.
        default:
          adInfo = infoOf(this);
          state = "\u06e1\u06e4\u06e0";
          continue;
        case 56350:
          link = TrackerCryptoHelper.linkOf(appInfo);
          state = "\u06e8\u06e3\u06e7";
          continue;
        case 56511:
          currentActivity = activityOf(this);
          state = "\u06e0\u06e7\u06e1";
          continue;
        case 1748765:
          appInfo = BridgeHelper.toAppInfo(adInfo);
          state = "\u06e1\u06df";
          continue;
        case 1750718:
          return;
        case 1755468:
          // Uses the activity and link set by earlier steps; a step that has not yet run leaves
          // its value null here.
          ReceiverHelper2.launchLink(currentActivity, link);
          state = "\u06e3\u06e5\u06e0";
          continue;
      }
    }
  }
}
