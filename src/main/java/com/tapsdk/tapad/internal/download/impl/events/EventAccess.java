/*
 * Casts Object arguments to View or MediaPlayer for one call each, and passes on
 * AdConfigLoader.getInstance.
 */
package com.tapsdk.tapad.internal.download.impl.events;

import android.media.MediaPlayer;
import android.view.View;
import com.tapsdk.tapad.ads.AdConfigLoader;

/**
 * Single calls of the portrait interstitial screen.
 */
public class EventAccess {

    public static AdConfigLoader getGlobalConfig() {
        return AdConfigLoader.getInstance();
    }

    /**
     * When clip is true, drawing is cut to the view's outline.
     */
    public static void setClipToOutline(Object view, boolean clip) {
        ((View) view).setClipToOutline(clip);
    }

    public static void pause(Object player) {
        ((MediaPlayer) player).pause();
    }
}
