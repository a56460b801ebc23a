package com.tapsdk.tapad.internal.download.impl.io;

import android.view.SurfaceHolder;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;

/**
 * Single calls and ids of the portrait interstitial screen.
 */
public class IoAccess {

    public static void addCallback(Object holder, Object callback) {
        ((SurfaceHolder) holder).addCallback((SurfaceHolder.Callback) callback);
    }

    public static int getBackgroundImageViewId() {
        return R.id.backgroundImageView;
    }

    /**
     * Tells the host's listener of this ad that the ad is closed.
     */
    public static void notifyAdClose(Object listener) {
        DownloadBridge.notifyAdClose(listener);
    }
}
