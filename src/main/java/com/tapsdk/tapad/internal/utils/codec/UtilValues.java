/*
 * Static helpers that decode short-array slices through StringDecoder.fromShorts, return the
 * verticalCoverImageView resource id, box ints with Integer.valueOf, and cast an Object to
 * BottomBannerView to call updateInteractionLayout, which throws ClassCastException for any other
 * type.
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class UtilValues {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getBackgroundImageId() {
        return com.tapsdk.tapad.R.id.verticalCoverImageView;
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    public static void resume(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView) bannerView).updateInteractionLayout();
    }
}
