/*
 * Reacts to video size changes on the portrait activity's media player. Once the player reports a
 * positive width and height, it applies those dimensions to the activity's video surface view
 * through GuardedAccessors.applyVideoSize, reaching the activity and the view through two guarded
 * static accessors.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class Stub_Interstitial_Portrait_Activity$PlaybackListener implements MediaPlayer.OnVideoSizeChangedListener {
    final Stub_Interstitial_Portrait_Activity activity;

    Stub_Interstitial_Portrait_Activity$PlaybackListener(Stub_Interstitial_Portrait_Activity activity) { 
        this.activity = activity;
    }

    /**
     * Returns the activity's video surface when PopupViewHelper.checkValue() is zero or more, else
     * null. A non-null obj that is not a Stub_Interstitial_Portrait_Activity makes the cast throw.
     */
    public static VideoSurfaceView getVideoSurfaceView(Object obj) {
        if (PopupViewHelper.checkValue() >= 0) {
            return Stub_Interstitial_Portrait_Activity.getVideoSurface((Stub_Interstitial_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Returns the stored activity only when GuardedCasts.castGuard() is positive. Otherwise it
     * returns null, which is handed on to getVideoSurfaceView.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object obj) {
        if (GuardedCasts.castGuard() > 0) {
            return ((Stub_Interstitial_Portrait_Activity$PlaybackListener) obj).activity;
        }
        return null;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // A null player is dropped before any getter is called on it.
        if (mediaPlayer == null) {
            return;
        }
        // Only a player with a known, positive video size is applied to the surface.
        if (SafeCalls.videoWidth(mediaPlayer) <= 0) {
            return;
        }
        if (ReflectionBridge.videoHeight(mediaPlayer) <= 0) {
            return;
        }
        // Width and height are read again from the player here, not taken from the callback's width
        // and height arguments.
        GuardedAccessors.applyVideoSize(getVideoSurfaceView(getActivity(this)), SafeCalls.videoWidth(mediaPlayer), ReflectionBridge.videoHeight(mediaPlayer));
    }
}
