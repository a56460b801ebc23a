package com.tapsdk.tapad.internal.download.impl;

import android.util.Pair;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import com.tapsdk.tapad.R;

/**
 * View ids and single calls of the portrait interstitial screen.
 */
public class DownloadAccess {

    public static int getStateIconId() {
        return R.id.mediaPlayerImageView;
    }

    /**
     * The empty start value of the ad's media url.
     */
    public static String getDefaultUrl() {
        return "";
    }

    public static void setOutlineProvider(Object view, Object provider) {
        ((View) view).setOutlineProvider((ViewOutlineProvider) provider);
    }

    public static View getDecorView(Object window) {
        return ((Window) window).getDecorView();
    }

    public static Object getSecond(Object pair) {
        return ((Pair) pair).second;
    }
}
