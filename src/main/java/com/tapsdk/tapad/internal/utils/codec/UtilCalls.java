/*
 * Static forwarders that take Object arguments, cast them to their Android or SDK types and make
 * one call on them, so a wrongly typed argument fails with ClassCastException at the cast. Besides
 * these, decode passes a short-array slice and key to StringDecoder.fromShorts,
 * getPortraitBannerId returns the portraitBannerView resource id, and utilLevel always returns -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class UtilCalls {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static void setOnPreparedListener(Object target, Object p1) {
        ((android.media.MediaPlayer) target).setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener) p1);
    }

    public static void setText(Object target, Object p1) {
        ((android.widget.TextView) target).setText((java.lang.CharSequence) p1);
    }

    public static int utilLevel() {
        return -1;
    }

    public static void dispatchEvent(Object presenter, Object event) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).handleEvent((com.tapsdk.tapad.internal.InternalEvent) event);
    }

    public static int getPortraitBannerId() {
        return com.tapsdk.tapad.R.id.portraitBannerView;
    }
}
