/*
 * Passes a media player's video size to the landscape activity's video surface view through
 * GuardedAccessors.setVideoSize. It only does so once the player reports a positive width and
 * height, and it reaches the activity and then the view through two static accessors, each gated
 * on its own guard.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

class Stub_Interstitial_Landscape_Activity$VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$VideoSizeListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity's surface view only when DownloadBridge.getState() is positive, else
     * null. A non-null arg that is not a Stub_Interstitial_Landscape_Activity makes the cast
     * throw.
     */
    public static VideoSurfaceView getView(Object arg) {
        return DownloadBridge.getState() > 0 ? Stub_Interstitial_Landscape_Activity.getSurfaceView((Stub_Interstitial_Landscape_Activity) arg) : null;
    }

    /**
     * Returns the stored activity only when StringDecoder.getCount() is positive; otherwise null,
     * which getView receives as its argument.
     */
    public static Stub_Interstitial_Landscape_Activity getActivity(Object arg) {
        return StringDecoder.getCount() > 0 ? ((Stub_Interstitial_Landscape_Activity$VideoSizeListener) arg).activity : null;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Only forward a size once the player reports real dimensions.
        if (mediaPlayer != null && SafeCalls.getVideoWidth(mediaPlayer) > 0 && ReflectionBridge.getVideoHeight(mediaPlayer) > 0) {
            // The size passed on is read again from the player's getters, not taken from the
            // callback's width and height arguments.
            GuardedAccessors.setVideoSize(getView(getActivity(this)), SafeCalls.getVideoWidth(mediaPlayer), ReflectionBridge.getVideoHeight(mediaPlayer));
        }
    }
}
