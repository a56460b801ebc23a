package com.tapsdk.tapad.internal.queue;

import android.media.MediaPlayer;

/**
 * One-line calls used by the SDK's classes.
 */
public class QueueAccess {

    public static void reset(Object player) {
        ((MediaPlayer) player).reset();
    }
}
