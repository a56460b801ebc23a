/*
 * Gives two view ids from R, and sets a click listener on a view.
 */
package com.tapsdk.tapad.internal.job;

import android.view.View;
import com.tapsdk.tapad.R;

/**
 * One-line calls used by the SDK's classes.
 */
public class JobAccess {

    /**
     * Uses setOnClickListener, which replaces any click listener the view had before.
     */
    public static void setSurfaceListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static int getCoverImageId() {
        return R.id.coverImageView;
    }

    public static int getBottomBannerId() {
        return R.id.bottomBannerView;
    }
}
