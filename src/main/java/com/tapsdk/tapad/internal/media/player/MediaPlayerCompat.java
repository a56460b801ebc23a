package com.tapsdk.tapad.internal.media.player;

import android.media.MediaPlayer;

/**
 * One-line calls used by the SDK's classes.
 */
public class MediaPlayerCompat {

    public static void setOnCompletionListener(Object player, Object listener) {
        ((MediaPlayer) player).setOnCompletionListener((MediaPlayer.OnCompletionListener) listener);
    }
}
