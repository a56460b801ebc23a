/*
 * Sets a ViewPropertyAnimator's target alpha and returns the same animator for chaining.
 */
package com.tapsdk.tapad.internal.helpers.calls.animation;

import android.view.ViewPropertyAnimator;

public class AnimatorAlphaCalls {

    public static ViewPropertyAnimator alpha(Object animator, float value) {
        return ((ViewPropertyAnimator) animator).alpha(value);
    }
}
