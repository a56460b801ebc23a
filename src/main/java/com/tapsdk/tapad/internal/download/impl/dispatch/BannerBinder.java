/*
 * Static forwarders taking Object arguments: one casts them and passes them to
 * PortraitBannerView.render, the other hands its arguments unchanged to StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.app.Activity;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Binds the portrait banner, and joins the shared decoder.
 */
public class BannerBinder {

    /**
     * Each argument is cast to its expected type, so an argument of the wrong type throws
     * ClassCastException before render is reached.
     */
    public static void bindPortraitBanner(Object banner, Object activity, Object adInfo, Object presenter,
            Object listener) {
        ((PortraitBannerView) banner).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter,
                (TapBannerAd.BannerInteractionListener) listener);
    }

    public static String decode(short[] data, int offset, int size, int mask) {
        return StringDecoder.fromShorts(data, offset, size, mask);
    }
}
