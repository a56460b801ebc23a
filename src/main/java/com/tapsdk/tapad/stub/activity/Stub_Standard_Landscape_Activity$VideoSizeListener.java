/*
 * Passes the player's video dimensions on to the landscape activity's video surface whenever the
 * media player reports a size change. Changes are ignored when the player is null or its width or
 * height, read back from the player through helper calls, is zero or negative. The surface view is
 * reached through two static lookups, activity first and then view. Each lookup returns null when
 * its seed check fails.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

class Stub_Standard_Landscape_Activity$VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    /**
     * The activity whose surface view receives the new size.
     */
    final /* synthetic */ Stub_Standard_Landscape_Activity activity;

    Stub_Standard_Landscape_Activity$VideoSizeListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks up the surface view from the activity found by activityOf.
     */
    public static VideoSurfaceView videoViewOf(Object obj) {
        // Yields null unless the guard value is negative.
        if (ReceiverHelper2.seed() < 0) {
            return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) obj);
        }
        return null;
    }

    public static Stub_Standard_Landscape_Activity activityOf(Object obj) {
        // Yields null unless the guard value is negative.
        if (ReflectiveCasts.seed() < 0) {
            return ((Stub_Standard_Landscape_Activity$VideoSizeListener) obj).activity;
        }
        return null;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // A null player ends the call before any dimension is read.
        if (mediaPlayer == null) {
            return;
        }
        // A zero or negative width, such as 0 before the video is known, means no size is applied.
        if (SafeCalls.width(mediaPlayer) <= 0) {
            return;
        }
        if (ReflectionBridge.height(mediaPlayer) <= 0) {
            return;
        }
        // Width and height are read from the player again instead of taken from the callback
        // arguments, then passed to GuardedAccessors.setVideoSize.
        GuardedAccessors.setVideoSize(videoViewOf(activityOf(this)), SafeCalls.width(mediaPlayer), ReflectionBridge.height(mediaPlayer));
    }
}
