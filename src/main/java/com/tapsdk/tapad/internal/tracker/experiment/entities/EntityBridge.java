package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Handler;

public class EntityBridge {

    public static void removeCallbacks(Object handler, Object token) {
        ((Handler) handler).removeCallbacksAndMessages(token);
    }

    public static Boolean trueValue() {
        return Boolean.TRUE;
    }
}
