/*
 * Reacts to the activity's media player finishing preparation. It marks the activity's media as
 * ready, lets the activity start playback, reports the ad's track list, shows the video view and
 * fades out the cover image, then registers a completion callback. All reads and writes of
 * activity state go through static helpers that cast an Object to the activity or to this
 * listener. The completion callback looks up the activity's ad listener each time the video ends
 * and notifies it only if one is set.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.media.player.MediaPlayerCompat;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

class Stub_Standard_Portrait_Activity$PortraitPlayerListener implements MediaPlayer.OnPreparedListener {

    /**
     * Thirty entries, decoded whole into the one log line written when the player is prepared.
     */
    private static final short[] encodedStrings = new short[]{3310, 3302, 3303, 3306, 3298, 3283, 3311, 3298, 3322, 3302, 3313, 3235, 3276, 3309, 3283, 3313, 3302, 3315, 3298, 3313, 3302, 3303, 3279, 3306, 3312, 3319, 3302, 3309, 3302, 3313};

    public static short[] getEncodedStrings() {
        return encodedStrings;
    }

    /**
     * Ad and activity captured at construction; the ad supplies the track list reported on
     * preparation.
     */
    final AdInfo info;
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$PortraitPlayerListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Decodes all 30 entries (offset 0, length 30) with key 3203 and logs the result.
        Logger.log(ObjectBridge.decode(getEncodedStrings(), 0, 30, 3203));
        // The ready flag is set before onMediaReady and resumeMedia run, so both calls already
        // see the media as ready.
        setMediaReady(getActivity(this), true);
        onMediaReady(getActivity(this));
        resumeMedia(getActivity(this));
        // Reports the ad's track list through the reporter that ReflectiveBridge supplies.
        ApiCallHelper.report(ReflectiveBridge.getReporter(), ObjectBridge.getTrackList(getInfo(this)));
        // The video view is shown here, after preparation, not before.
        ReceiverHelper.setVisibility(getVideoView(getActivity(this)), View.VISIBLE);
        // Runs the cover image's animation to alpha 0.0F with duration 500L and attaches an
        // AnimationEndListener bound to this listener, so the cover fades as the video appears.
        ApiCompat.setListener(ObjectCallBridge.setDuration(TapAdHelper.alpha(GuardedCallHelper.animate(getImageView(getActivity(this))), 0.0F), 500L),
                new AnimationEndListener(this));
        // The completion listener is set only here, so it exists only after the player has been
        // prepared.
        MediaPlayerCompat.setOnCompletionListener(getPlayer(getActivity(this)), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reads the activity's listener when the video ends, so a listener set or cleared
                // after preparation is the one checked; a null listener skips the notification.
                AdCallbackRegistry.AdListener adListener = getAdListener(getActivity(Stub_Standard_Portrait_Activity$PortraitPlayerListener.this));
                if (adListener != null) {
                    ObjectAccessor.notifyVideoComplete(getAdListener(getActivity(Stub_Standard_Portrait_Activity$PortraitPlayerListener.this)));
                }
            }
        });
    }

    /**
     * Returns what the activity's getRewardBridge gives, typed as AdCallbackRegistry.AdListener.
     */
    public static AdCallbackRegistry.AdListener getAdListener(Object activity) {
        return Stub_Standard_Portrait_Activity.getRewardBridge((Stub_Standard_Portrait_Activity) activity);
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object listener) {
        return ((Stub_Standard_Portrait_Activity$PortraitPlayerListener) listener).activity;
    }

    public static MediaPlayer getPlayer(Object activity) {
        return Stub_Standard_Portrait_Activity.getMediaPlayer((Stub_Standard_Portrait_Activity) activity);
    }

    public static VideoSurfaceView getVideoView(Object activity) {
        return Stub_Standard_Portrait_Activity.getSurfaceView((Stub_Standard_Portrait_Activity) activity);
    }

    public static void resumeMedia(Object activity) {
        Stub_Standard_Portrait_Activity.callResumeMedia((Stub_Standard_Portrait_Activity) activity);
    }

    public static void onMediaReady(Object activity) {
        Stub_Standard_Portrait_Activity.onMediaReady((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Writes the activity's isMediaReady field directly and returns the value written.
     */
    public static boolean setMediaReady(Object activity, boolean ready) {
        return ((Stub_Standard_Portrait_Activity) activity).isMediaReady = ready;
    }

    public static AdInfo getInfo(Object listener) {
        return ((Stub_Standard_Portrait_Activity$PortraitPlayerListener) listener).info;
    }

    public static ImageView getImageView(Object activity) {
        return Stub_Standard_Portrait_Activity.getCoverImageView((Stub_Standard_Portrait_Activity) activity);
    }
}
