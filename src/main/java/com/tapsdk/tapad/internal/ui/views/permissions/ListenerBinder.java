package com.tapsdk.tapad.internal.ui.views.permissions;

import android.view.ViewTreeObserver;

/**
 * One-line calls used by the SDK's classes.
 */
public class ListenerBinder {

    /** The layout listener has done its work once it runs with a placed view: it is taken off again. */
    public static void removeOnGlobalLayoutListener(Object observer, Object listener) {
        ((ViewTreeObserver) observer).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }
}
