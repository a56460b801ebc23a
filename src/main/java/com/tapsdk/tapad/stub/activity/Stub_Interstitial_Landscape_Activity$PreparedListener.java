/*
 * Runs when the interstitial's media player finishes preparing. It logs a decoded message, marks
 * the activity's media as ready, lets the activity handle preparation and resume playback, and
 * shows the video surface. It then reports the ad's URLs through the shared reporter, fades the
 * cover image out and registers a completion listener. The activity and ad info are fixed at
 * construction and reached through static helpers that cast an Object argument. A wrong argument
 * type therefore fails with ClassCastException. At the end of the fade, AnimationListener takes
 * over and hides the cover.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.download.support.animation.AnimatorListenerCalls;
import com.tapsdk.tapad.internal.helpers.calls.animation.AnimatorAlphaCalls;
import com.tapsdk.tapad.internal.instances.ReporterProvider;
import com.tapsdk.tapad.internal.listeners.CompletionCalls;
import com.tapsdk.tapad.internal.listeners.views.ViewAnimateCalls;
import com.tapsdk.tapad.internal.media.calls.MediaPlayerCalls;
import com.tapsdk.tapad.internal.receiver.ViewVisibilityCalls;
import com.tapsdk.tapad.internal.report.calls.ReporterCalls;
import com.tapsdk.tapad.internal.tracker.experiment.calls.AdInfoCalls;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.support.animation.AnimatorDurationCalls;
import com.tapsdk.tapad.core.codec.StringDecoder;

class Stub_Interstitial_Landscape_Activity$PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * This is the activity whose player, views and flags onPrepared works on. It is also read by
     * the completion listener and by AnimationListener.
     */
    final Stub_Interstitial_Landscape_Activity activity;
    /**
     * This ad info supplies the report URLs sent in onPrepared.
     */
    final AdInfo info;
    /**
     * The encoded message table is read only through getEncodedData and decoded once per
     * onPrepared call.
     */
    private static final short[] encodedData = {445, 437, 436, 441, 433, 384, 444, 433, 425, 437, 418, 496, 415, 446, 384, 418, 437, 416, 433, 418, 437, 436, 412, 441, 419, 420, 437, 446, 437, 418};

    Stub_Interstitial_Landscape_Activity$PreparedListener(Stub_Interstitial_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Decode and log the encoded message. The length of 30 matches the table size, so the whole
        // table is decoded. Change both together.
        Logger.log(StringDecoder.decode(getEncodedData(), 0, 30, 464));
        // The ready flag is set before the activity's prepared handling and resumeMedia run.
        setMediaReady(getActivity(this), true);
        // The activity's own prepared handling runs before playback is resumed.
        handlePrepared(getActivity(this));
        resumeMedia(getActivity(this));
        // The surface is shown only once the player is prepared.
        ViewVisibilityCalls.setVisibility(getView(getActivity(this)), View.VISIBLE);
        // The URLs come from this listener's ad info and are sent through the reporter from
        // ReporterProvider.
        ReporterCalls.report(ReporterProvider.getReporter(), AdInfoCalls.getReportUrls(getInfo(this)));
        // The cover image's alpha animates to 0 over 500 ms. The view stays in the layout until
        // AnimationListener sets it to GONE at the end of the animation.
        AnimatorListenerCalls.setListener(AnimatorDurationCalls.setDuration(AnimatorAlphaCalls.alpha(ViewAnimateCalls.animate(getImageView(getActivity(this))), 0.0F), 500L),
                new Stub_Interstitial_Landscape_Activity$PreparedListener$AnimationListener(this));
        // A fresh completion listener is set on each onPrepared call.
        MediaPlayerCalls.setOnCompletionListener(getPlayer(getActivity(this)), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The reward listener is looked up when playback completes, not when the player is
                // prepared. A listener set on the activity after preparation is therefore still
                // notified.
                AdCallbackRegistry.AdListener listener = Stub_Interstitial_Landscape_Activity.getRewardBridge(Stub_Interstitial_Landscape_Activity$PreparedListener.this.activity);
                // When getRewardBridge returns null, completion is not reported.
                if (listener != null) {
                    CompletionCalls.notifyVideoComplete(Stub_Interstitial_Landscape_Activity.getRewardBridge(Stub_Interstitial_Landscape_Activity$PreparedListener.this.activity));
                }
            }
        });
    }

    public static MediaPlayer getPlayer(Object obj) {
        return Stub_Interstitial_Landscape_Activity.getMediaPlayer((Stub_Interstitial_Landscape_Activity) obj);
    }

    public static VideoSurfaceView getView(Object obj) {
        return Stub_Interstitial_Landscape_Activity.getSurfaceView((Stub_Interstitial_Landscape_Activity) obj);
    }

    public static void resumeMedia(Object obj) {
        Stub_Interstitial_Landscape_Activity.callResumeMedia((Stub_Interstitial_Landscape_Activity) obj);
    }

    public static void handlePrepared(Object obj) {
        Stub_Interstitial_Landscape_Activity.handleMediaPrepared((Stub_Interstitial_Landscape_Activity) obj);
    }

    public static ImageView getImageView(Object obj) {
        return Stub_Interstitial_Landscape_Activity.getCoverImageView((Stub_Interstitial_Landscape_Activity) obj);
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Any argument that is not a PreparedListener throws ClassCastException.
     */
    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        return ((Stub_Interstitial_Landscape_Activity$PreparedListener) obj).activity;
    }

    public static AdInfo getInfo(Object obj) {
        return ((Stub_Interstitial_Landscape_Activity$PreparedListener) obj).info;
    }

    /**
     * Writes the activity's isMediaReady field and returns the value just written, which here is
     * always the argument.
     */
    public static boolean setMediaReady(Object obj, boolean ready) {
        return ((Stub_Interstitial_Landscape_Activity) obj).isMediaReady = ready;
    }
}
