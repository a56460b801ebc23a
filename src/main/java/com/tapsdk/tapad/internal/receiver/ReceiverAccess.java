/*
 * Static one-liners over views, a layout id and AdInfo, plus a delegation to ReceiverHelper for
 * the default image URL.
 */
package com.tapsdk.tapad.internal.receiver;

import com.tapsdk.tapad.R;

public class ReceiverAccess {

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int getLayoutId() {
        return R.layout.tapad_activity_interstital_graphic_portrait;
    }

    /**
     * Reads the incentiveTime field directly, with no unit conversion.
     */
    public static int getDisplayDuration(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).incentiveTime;
    }

    public static String getPortraitDefaultImageUrl(Object loader) {
        return ReceiverHelper.getBackgroundUrl(loader);
    }
}
