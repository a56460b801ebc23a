package com.tapsdk.tapad.support.animation;

import android.view.ViewPropertyAnimator;

/**
 * One-line calls used by the SDK's classes.
 */
public class AnimatorDurationCalls {

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }
}
