package com.tapsdk.tapad.internal.tracker.experiment.impl;

import android.media.MediaPlayer;

public class ExperimentCalls {

    public static StringBuilder append(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    public static void setVolume(Object player, float left, float right) {
        ((MediaPlayer) player).setVolume(left, right);
    }
}
