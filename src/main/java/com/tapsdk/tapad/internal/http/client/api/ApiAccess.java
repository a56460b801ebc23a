package com.tapsdk.tapad.internal.http.client.api;

import android.view.ViewPropertyAnimator;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

import java.util.List;

/**
 * One-line calls for the portrait interstitial screen.
 */
public class ApiAccess {
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static List<VideoInfo> getVideoInfoList(Object material) {
        return ((MaterialInfo) material).videoInfoList;
    }

    public static ViewPropertyAnimator alpha(Object animator, float value) {
        return ((ViewPropertyAnimator) animator).alpha(value);
    }

    /**
     * Brings the banner's download state up to date when the screen comes back.
     */
    public static void resume(Object banner) {
        ((PortraitBannerView) banner).updateInteractionLayout();
    }
}
