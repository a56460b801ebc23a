/*
 * Three cast-and-forward calls: a video-size listener for a MediaPlayer, rendering a bottom banner
 * from an activity, ad and download presenter, and a Pair from an interstitial presenter.
 */
package com.tapsdk.tapad.internal.kit.common;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Pair;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class KitViews {

    /**
     * setOnVideoSizeChangedListener replaces any size listener the player had before.
     */
    public static void setPlaybackListener(Object player, Object listener) {
        ((MediaPlayer) player).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener);
    }

    public static void bindBottomBanner(Object banner, Object activity, Object adInfo, Object presenter) {
        ((BottomBannerView) banner).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter);
    }

    /**
     * Returns a raw Pair, so its element types are not fixed here.
     */
    public static Pair getTexts(Object presenter) {
        return ((InterstitialPresenter) presenter).getPair();
    }
}
