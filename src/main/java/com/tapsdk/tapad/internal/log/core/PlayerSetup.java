/*
 * Casts untyped arguments and forwards them: a Uri data source for a MediaPlayer, the display
 * density, a Bundle int with a default, and an ad-show notice to a listener.
 */
package com.tapsdk.tapad.internal.log.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import java.io.IOException;

/**
 * One-line calls used by the SDK's classes.
 */
public class PlayerSetup {

    /**
     * The player must be idle when this is called; an IOException from opening the Uri reaches the
     * caller.
     */
    public static void setDataSource(Object player, Object context, Object uri) throws IOException {
        ((MediaPlayer) player).setDataSource((Context) context, (Uri) uri);
    }

    /**
     * density is the dp-to-pixel scale; at 2.0, 16dp becomes 32px.
     */
    public static float getDensity(Object metrics) {
        return ((DisplayMetrics) metrics).density;
    }

    /**
     * Returns defaultValue when the key is missing or maps to a value that is not an int.
     */
    public static int getInt(Object bundle, Object key, int defaultValue) {
        return ((Bundle) bundle).getInt((String) key, defaultValue);
    }

    /**
     * The ad's listener hears that the ad is on screen.
     */
    public static void bindHandle(Object handle) {
        ((AdCallbackRegistry.AdListener) handle).onAdShow();
    }
}
