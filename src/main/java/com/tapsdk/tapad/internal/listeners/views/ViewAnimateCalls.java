package com.tapsdk.tapad.internal.listeners.views;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * One-line calls used by the SDK's classes.
 */
public class ViewAnimateCalls {

    public static ViewPropertyAnimator animate(Object view) {
        return ((View) view).animate();
    }
}
