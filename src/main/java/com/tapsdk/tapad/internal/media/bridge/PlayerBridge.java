package com.tapsdk.tapad.internal.media.bridge;

import android.media.MediaPlayer;

/**
 * One-line calls used by the SDK's classes.
 */
public class PlayerBridge {

    public static boolean isPlaying(Object player) {
        return ((MediaPlayer) player).isPlaying();
    }
}
