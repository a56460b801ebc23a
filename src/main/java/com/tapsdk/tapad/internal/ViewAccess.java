/*
 * Static wrappers that each cast an untyped Object argument to the Android type the call needs
 * (Activity, LinearLayout, SurfaceView) and forward one call, so an argument of another type fails
 * with ClassCastException. getMutedIconId returns the SDK's mute-icon drawable id.
 */
package com.tapsdk.tapad.internal;

public class ViewAccess {

    public static android.content.res.Resources getResources(Object target) {
        return ((android.app.Activity) target).getResources();
    }

    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.LinearLayout) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    public static android.view.View findViewById(Object activity, int id) {
        return ((android.app.Activity) activity).findViewById(id);
    }

    public static android.view.SurfaceHolder getHolder(Object surfaceView) {
        return ((android.view.SurfaceView) surfaceView).getHolder();
    }

    public static int getMutedIconId() {
        return com.tapsdk.tapad.R.drawable.tapad_ic_audio_mute;
    }
}
