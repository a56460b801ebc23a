/*
 * Hides the banner's score layout when the master linear layout's top sits above the bottom edge
 * of the interaction frame. onGlobalLayout runs on layout passes and waits until the linear layout
 * has a positive top. It then unregisters itself from the ad view's tree observer and compares
 * positions. The static accessors pull the banner and its three child layouts out of the listener,
 * and each one gates on an external probe flag.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.apk.info.helper.AdViewHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.ListenerBinder;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  /**
   * Banner whose child layouts are measured and whose score layout may be hidden.
   */
  final FloatBottomLandscapeBannerView bannerView;

  BannerLayoutListener(FloatBottomLandscapeBannerView bottomLandscapeBannerView) {
    this.bannerView = bottomLandscapeBannerView;
  }

  @Override
  public void onGlobalLayout() {
    int top = StringSwitch.getLayoutTop(getLinearLayout(getBannerView(this)));
    // A top of zero or less returns early with the listener still attached, so the check is tried
    // again on the next layout pass.
    if (top <= 0) {
      return;
    }

    ListenerBinder.removeOnGlobalLayoutListener(AdViewHelper.getAdView(getLinearLayout(getBannerView(this))), this);
    // Read again after removing the listener rather than reusing top.
    int linearLayoutTop = StringSwitch.getLayoutTop(getLinearLayout(getBannerView(this)));
    int frameLayoutTop = ObjectBridge.getFrameTop(getFrameLayout(getBannerView(this)));
    int height = ReceiverHelper2.getFrameHeight(getFrameLayout(getBannerView(this)));

    // Example: a frame top of 20 and a height of 100 put the frame's bottom at 120. A linear
    // layout top of 110 overlaps it, so the score layout becomes GONE, while a top of 120 or more
    // leaves it as it is.
    if (linearLayoutTop < frameLayoutTop + height) {
      ReceiverHelper2.setViewVisibility(getRelativeLayout(getBannerView(this)), View.GONE);
    }
  }

  /**
   * Each accessor returns null when its probe flag fails the test. Otherwise it casts the
   * argument, so passing another type throws ClassCastException.
   */
  public static FloatBottomLandscapeBannerView getBannerView(Object source) {
    if (ReceiverHelper2.probeFlag() > 0) {
      return null;
    }

    return ((BannerLayoutListener) source).bannerView;
  }

  public static LinearLayout getLinearLayout(Object view) {
    if (AndroidApiBridge.probeFlag() < 0) {
      return null;
    }

    return FloatBottomLandscapeBannerView.getMasterLinearLayout(((FloatBottomLandscapeBannerView) view));
  }

  public static RelativeLayout getRelativeLayout(Object view) {
    if (DownloadCasts.probeFlag() <= 0) {
      return null;
    }

    return FloatBottomLandscapeBannerView.getScoreRelativeLayout(((FloatBottomLandscapeBannerView) view));
  }

  public static FrameLayout getFrameLayout(Object view) {
    if (Logger.probeFlag() > 0) {
      return null;
    }

    return FloatBottomLandscapeBannerView.getInteractionFrameLayout(((FloatBottomLandscapeBannerView) view));
  }

}
