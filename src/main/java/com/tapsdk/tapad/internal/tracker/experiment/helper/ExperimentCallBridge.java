/*
 * Mixed forwarding helpers: constant accessors, StringDecoder.fromShorts decoding, a shadow color
 * setter and a bottom-divider query on PopupLayoutDelegate, two generated view ids, and the app id
 * and package name read from TapAdResp.AppData. Each object-based method works through a cast of
 * an Object argument.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ExperimentCallBridge {

    public static int check() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int packageGuard() {
        return 0;
    }

    public static String sliceString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int state() {
        return 0;
    }

    /**
     * Forwards the color unchanged to the delegate, which takes it as a packed int color.
     */
    public static void applyShadowColor(Object delegate, int color) {
        ((PopupLayoutDelegate) delegate).setShadowColor(color);
    }

    public static int closeBannerImageViewId() {
        return R.id.landscapeCloseBannerImageView;
    }

    /**
     * Reads through the AppData getter; getAppId and getPackageName both cast to
     * TapAdResp.AppData, so any other type throws ClassCastException.
     */
    public static long getAppId(Object appData) {
        return ((TapAdResp.AppData) appData).getAppId();
    }

    public static String getPackageName(Object appData) {
        return ((TapAdResp.AppData) appData).getPackageName();
    }

    public static boolean hasState(Object delegate) {
        return ((PopupLayoutDelegate) delegate).hasBottomDivider();
    }

    public static int relativeLayoutId() {
        return R.id.bottomSquareBannerRelativeLayout;
    }
}
