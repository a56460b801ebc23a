/*
 * Casts Object arguments to ViewPropertyAnimator and Animator.AnimatorListener, and returns the
 * animator that setListener hands back, allowing chained calls.
 */
package com.tapsdk.tapad.internal.download.support.animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

/**
 * One animator call.
 */
public class AnimatorListenerCalls {

    public static ViewPropertyAnimator setListener(Object animator, Object listener) {
        return ((ViewPropertyAnimator) animator).setListener((Animator.AnimatorListener) listener);
    }
}
