/*
 * Resizes the activity's video view to the dimensions the media player reports, ignoring any
 * report whose width or height is not positive. The view and the activity are reached through
 * static accessors that return null unless a guard value passes its check.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

class Stub_Standard_Portrait_Activity$VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$VideoSizeListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the surface view when ApiCallHelper.guardValue() is 0 or more, otherwise null.
     */
    public static VideoSurfaceView getVideoView(Object a) {
        int guard = ApiCallHelper.guardValue();
        if (guard >= 0) {
            return Stub_Standard_Portrait_Activity.getSurfaceView((Stub_Standard_Portrait_Activity) a);
        }
        return null;
    }

    /**
     * Needs CallBridge.guardValue() strictly above 0; a guard of exactly 0 gives null here, though
     * getVideoView accepts 0.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object a) {
        int guard = CallBridge.guardValue();
        if (guard > 0) {
            return ((Stub_Standard_Portrait_Activity$VideoSizeListener) a).activity;
        }
        return null;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The width and height arguments are not used; the size is read back from the player.
        if (mp == null) {
            return;
        }
        // Only resize once the player reports real video dimensions.
        if (SafeCalls.videoWidth(mp) <= 0) {
            return;
        }
        if (ReflectionBridge.videoHeight(mp) <= 0) {
            return;
        }
        // For a 1920 by 1080 video this passes 1920 and 1080; a report of 0 by 1080 returns before
        // reaching here.
        GuardedAccessors.setVideoSize(getVideoView(getActivity(this)), SafeCalls.videoWidth(mp), ReflectionBridge.videoHeight(mp));
    }
}
