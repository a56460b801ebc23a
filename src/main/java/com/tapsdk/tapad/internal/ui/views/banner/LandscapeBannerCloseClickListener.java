package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * 横幅的点击监听
 */
class LandscapeBannerCloseClickListener implements View.OnClickListener {
    final LandscapeBannerView view;

    LandscapeBannerCloseClickListener(LandscapeBannerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The banner is removed first, whether or not a listener is set. The removal depends only on
        // its own guard value.
        removeBanner(getView(this));

        LandscapeBannerView bannerView = getView(this);
        TapBannerAd.BannerInteractionListener interactionListener = getInteractionListener(bannerView);
        // The listener is notified only when one is returned and the banner passes isUseAlone.
        // Otherwise the banner is only removed.
        if (interactionListener != null) {
            if (isUseAlone(bannerView)) {
                ReceiverHelper2.notifyBannerClick(getInteractionListener(getView(this)));
            }
        }
    }

    // 以下访问方法仅在校验值满足条件时生效，否则返回默认值
    public static boolean isUseAlone(Object instance) {
        // Returns false whenever the guard value is zero or above, so no notification is sent
        // then.
        if (DownloadHelper.guardCode() < 0) {
            return LandscapeBannerView.isUseAlone((LandscapeBannerView) instance);
        }
        return false;
    }

    public static TapBannerAd.BannerInteractionListener getInteractionListener(Object instance) {
        if (WebGate.guardCode() >= 0) {
            return ((LandscapeBannerView) instance).bannerInteractionListener;
        }
        return null;
    }

    public static void removeBanner(Object instance) {
        if (PopupViewHelper.guardCode() >= 0) {
            LandscapeBannerView.invokeTryToRemoveSelf((LandscapeBannerView) instance);
        }
    }

    /**
     * Returns null whenever the guard value is zero or above.
     */
    public static LandscapeBannerView getView(Object instance) {
        if (ApiCompat.guardCode() < 0) {
            return ((LandscapeBannerCloseClickListener) instance).view;
        }
        return null;
    }
}
