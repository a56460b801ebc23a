package com.tapsdk.tapad.engine.display;

import android.view.ViewPropertyAnimator;

/**
 * One-line calls used by the SDK's classes.
 */
public class AnimatorAccess {

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }
}
