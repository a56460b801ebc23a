/*
 * Three cast-and-forward calls: decoding a short array slice with StringDecoder, reporting a
 * banner click to its interaction listener, and refreshing a portrait banner's interaction layout.
 */
package com.tapsdk.tapad.internal.helper.calls.access;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

public class AdViewHelper {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static void notifyListener(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onAdClick();
    }

    /**
     * Only calls updateInteractionLayout; any non-PortraitBannerView argument throws
     * ClassCastException.
     */
    public static void release(Object bannerView) {
        ((PortraitBannerView) bannerView).updateInteractionLayout();
    }
}
