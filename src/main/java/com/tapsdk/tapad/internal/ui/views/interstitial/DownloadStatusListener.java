/*
 * Reacts to download lifecycle callbacks for an interstitial ad shown in a landscape view. Each
 * callback ends by passing the view to BridgeHelper.notifyView so the view can refresh. The
 * progress, failure and install callbacks also log a message decoded from one shared short table.
 * When the download completes, an InstallEvent built from the stored ad info is dispatched to the
 * view's presenter.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.info.StringAppender;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class DownloadStatusListener implements DownloadPresenter.DownloadActionHandler {
  final AdInfo info;

  DownloadStatusListener(InterstitialLandscapeView view, AdInfo info) {
    this.view = view;
    this.info = info;
  }

  // Yields null when the gate value is negative.
  public static AdInfo infoOf(Object o) {
    if (ApiCallHelper.state() < 0) {
      return null;
    }
    return ((DownloadStatusListener) o).info;
  }

  /**
   * Holds three messages back to back: 23 values from offset 0, 16 from offset 23 and 13 from
   * offset 39, for 52 in all. Each decode call names its own offset, length and key, so the slices
   * never overlap.
   */
  private static final short[] encoded = new short[]{454, 451, 471, 466, 455, 470, 503, 476, 452, 477, 479, 476, 466, 471, 483, 449, 476, 468, 449, 470, 448, 448, 393, 2740, 2751, 2727, 2750, 2748, 2751, 2737, 2740, 2691, 2724, 2737, 2722, 2724, 2813, 2813, 2813, 1846, 1853, 1829, 1852, 1854, 1853, 1843, 1846, 1815, 1824, 1824, 1853, 1824, };

  // Yields null when the gate value is positive.
  public static short[] getEncoded() {
    if (AdBridgeKt.state() > 0) {
      return null;
    }
    return encoded;
  }

  // Yields null when the gate value is not negative.
  public static InterstitialLandscapeView viewOf(Object o) {
    if (TapAdCallHelper.state() >= 0) {
      return null;
    }
    // The cast requires o to be a DownloadStatusListener; the view field it reads is declared
    // further down.
    return ((DownloadStatusListener) o).view;
  }

  final InterstitialLandscapeView view;

  @Override   public void onDownloadCompleted() {
    DownloadPresenter.InstallEvent request = null;
    String state = "\u06df\u06e5";
    AdInfo adInfo = null;
    DownloadPresenter presenter = null;
    InterstitialLandscapeView landscapeView = null;
    // Each step picks the next one through the hashed state key.
    while (true) {
      switch (TrackerCryptoHelper.hashOf(state)) {
        default:
          // Unmatched keys run the dispatch, which pairs the presenter with the install request
          // built in an earlier step.
          ErrorLogger.dispatchEvent(presenter, request);
          state = "\u06e6\u06e2\u06e2";
          continue;

        case 56294:
          landscapeView = viewOf(this);
          state = "\u06e0\u06e4\u06e2";
          continue;

        case 56356:
          adInfo = infoOf(this);
          state = "\u06e8\u06e8\u06e2";
          continue;

        case 1746719:
          // The presenter comes from the landscape view rather than from this listener, so the
          // view must be fetched before this step.
          presenter = presenterOf(landscapeView);
          state = "\u06e1\u06e5";
          continue;

        case 1747806:
          BridgeHelper.notifyView(landscapeView);
          state = "\u06e5\u06e0\u06e0";
          continue;

        case 1752485:
          landscapeView = viewOf(this);
          state = "\u06df\u06e0\u06e0";
          continue;

        case 1753510:
          return;

        case 1755618:
          // Wraps the stored ad info so that the presenter receives it with the install request.
          request = new DownloadPresenter.InstallEvent(adInfo);
          state = "\u06e0\u06e4\u06df";
          continue;
      }
    }
  }

  // Yields null when the gate value is positive.
  public static DownloadPresenter presenterOf(Object view) {
    if (TapAdCallHelper.state() > 0) {
      return null;
    }
    // Uses the view's static getPresenter accessor; passing anything but an
    // InterstitialLandscapeView throws ClassCastException.
    return InterstitialLandscapeView.getPresenter((InterstitialLandscapeView) view);
  }

  @Override public void onDownloadProgress(int progress) {
    StringBuilder builder = new StringBuilder();
    short[] shorts = getEncoded();
    // Decodes the first 23 entries with key 435 as a fixed prefix; the progress number is appended
    // right after it.
    String message = StringDecoder.fromShorts(shorts, 0, 23, 435);
    StringAppender.append(builder, message);
    // The int progress is added as the last part, so each call logs the same prefix followed by
    // the current value.
    ActivityApiHelper.append(builder, progress);
    message = TapAdCallHelper.stringOf(builder);
    Logger.log(message);
    InterstitialLandscapeView landscapeView = viewOf(this);
    BridgeHelper.notifyView(landscapeView);
  }

  @Override   public void onDownloadPaused() {
    InterstitialLandscapeView landscapeView = viewOf(this);
    BridgeHelper.notifyView(landscapeView);
  }

  @Override   public void onDownloadFailed() {
    short[] shorts = getEncoded();
    // Uses the last 13 entries, offsets 39 to 51, with key 1874, so the failure message shares no
    // values with the other two.
    String message = TrackerCryptoHelper.fromShorts(shorts, 39, 13, 1874);
    Logger.log(message);
    InterstitialLandscapeView landscapeView = viewOf(this);
    BridgeHelper.notifyView(landscapeView);
  }

  @Override   public void onInstalled() {
    String state = "\u06e6\u06e4\u06e2";
    InterstitialLandscapeView landscapeView = null;
    String message = null;
    short[] shorts = null;
    // Each step picks the next one through the hashed state key.
    while (true) {
      switch (TrackerCryptoHelper.hashOf(state)) {
        default:
          Logger.log(message);
          state = "\u06e1\u06e8\u06e8";
          continue;
        case 1746757:
          BridgeHelper.notifyView(landscapeView);
          state = "\u06e4\u06df\u06df";
          continue;
        case 1748897:
          landscapeView = viewOf(this);
          state = "\u06df\u06e1\u06e7";
          continue;
        case 1749732:
          // Decodes the middle 16 entries, offsets 23 to 38, with key 2768. Those are the values
          // left between the progress prefix and the failure message.
          message = CallBridge.fromShorts(shorts, 23, 16, 2768);
          state = "\u06e7\u06e4\u06e5";
          continue;
        case 1751492:
          return;
        case 1753572:
          shorts = getEncoded();
          state = "\u06e2\u06e4\u06e6";
          continue;
      }
    }
  }

  @Override   public void onDownloadStarted() {
    InterstitialLandscapeView landscapeView = viewOf(this);
    // The start callback does no logging; it only asks the view to refresh.
    BridgeHelper.notifyView(landscapeView);
  }
}
