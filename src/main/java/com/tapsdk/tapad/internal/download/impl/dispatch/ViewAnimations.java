/*
 * Static forwarders: one passes its arguments unchanged to StringDecoder.fromShorts, the others
 * cast Object arguments to View or ViewPropertyAnimator and make one call.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * View animation calls, and joins the shared decoder.
 */
public class ViewAnimations {

    public static String decode(short[] data, int offset, int size, int mask) {
        return StringDecoder.fromShorts(data, offset, size, mask);
    }

    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    /**
     * Returns what setListener returns, the same animator, so further calls can be chained.
     */
    public static ViewPropertyAnimator setListener(Object animator, Object listener) {
        return ((ViewPropertyAnimator) animator).setListener((Animator.AnimatorListener) listener);
    }
}
