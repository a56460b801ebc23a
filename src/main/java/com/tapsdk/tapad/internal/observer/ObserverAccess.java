/*
 * Static pass-throughs that set a View's alpha, run StringDecoder on a short-array slice and
 * return EventReporter.getInstance.
 */
package com.tapsdk.tapad.internal.observer;

import android.view.View;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge3.EventReporter;

/**
 * One-line calls used by the SDK's classes.
 */
public class ObserverAccess {

    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    /**
     * Passes all four arguments on unchanged, with no bounds check here.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static EventReporter getInstance() {
        return EventReporter.getInstance();
    }
}
