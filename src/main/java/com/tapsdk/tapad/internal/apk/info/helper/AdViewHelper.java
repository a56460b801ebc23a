/*
 * Returns the given LinearLayout's ViewTreeObserver; no ad view is looked up.
 */
package com.tapsdk.tapad.internal.apk.info.helper;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class AdViewHelper {
    public static ViewTreeObserver getAdView(LinearLayout layout) {
        return layout.getViewTreeObserver();
    }
}
