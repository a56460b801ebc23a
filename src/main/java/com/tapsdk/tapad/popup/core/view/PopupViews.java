/*
 * Static helpers that each cast an Object argument to an Android or SDK type and make one call on
 * it. They cover screen metrics, an ad's cached video URI, a view's visibility, the sound button's
 * resource id, presenter events and MediaPlayer preparation or release.
 */
package com.tapsdk.tapad.popup.core.view;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class PopupViews {

    /**
     * An argument that is not a Resources throws ClassCastException. The other casting helpers
     * here behave the same way.
     */
    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }

    public static String getMediaUrl(Object adInfo) {
        return ((AdInfo) adInfo).cachedVideoUri;
    }

    public static int getSoundButtonId() {
        return R.id.volumeImageView;
    }

    public static int getVisibility(Object view) {
        return ((View) view).getVisibility();
    }

    public static void postEvent(Object presenter, Object event) {
        ((InterstitialPresenter) presenter).onEvent((InternalEvent) event);
    }

    /**
     * prepareAsync returns at once, and the player reports readiness later through its prepared
     * listener.
     */
    public static void prepareAsync(Object player) {
        ((MediaPlayer) player).prepareAsync();
    }

    public static void release(Object player) {
        ((MediaPlayer) player).release();
    }
}
