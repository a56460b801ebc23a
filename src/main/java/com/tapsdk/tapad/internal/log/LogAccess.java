/*
 * Casts an untyped argument and forwards it to Throwable, Activity, ImageInfo or ImageView.
 */
package com.tapsdk.tapad.internal.log;

import android.app.Activity;
import android.widget.ImageView;
import com.tapsdk.tapad.model.entities.ImageInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class LogAccess {

    /**
     * Writes the stack trace to standard error.
     */
    public static void printStackTrace(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    /**
     * finish only asks the activity to close; the system destroys it later.
     */
    public static void finish(Object activity) {
        ((Activity) activity).finish();
    }

    public static String getImageUrl(Object image) {
        return ((ImageInfo) image).imageUrl;
    }

    /**
     * resId must name a drawable resource.
     */
    public static void setImageResource(Object view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }
}
