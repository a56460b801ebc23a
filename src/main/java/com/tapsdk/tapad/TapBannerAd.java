package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;

/**
 * A loaded banner ad; the host puts its view on screen.
 */
public interface TapBannerAd {
    void setBannerInteractionListener(BannerInteractionListener listener);

    View getBannerView(Activity activity);

    interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onDownloadClick();
    }
}
