/*
 * Runs when the portrait activity's media player finishes preparing. It logs, marks the activity
 * prepared, calls the activity's callUnmute and resume routines, sends the ad info to a new
 * reporter, shows the video surface, fades the cover image out, and registers a completion
 * listener that notifies the activity's ad listener. The activity and ad info come from the
 * constructor. Every access goes through a static helper that casts its Object argument, so a
 * wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

class Stub_Interstitial_Portrait_Activity$PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Encoded log text, read only through encodedTable(). onPrepared decodes all 30 entries from
     * offset 0 with key 2429.
     */
    private static final short[] encodedTable = {2320, 2328, 2329, 2324, 2332, 2349, 2321, 2332, 2308, 2328, 2319, 2397, 2354,
            2323, 2349, 2319, 2328, 2317, 2332, 2319, 2328, 2329, 2353, 2324, 2318, 2313, 2328, 2323, 2328, 2319};

    final Stub_Interstitial_Portrait_Activity activity;
    /**
     * Ad details supplied with the listener. adInfoOf reads them for the report sent in
     * onPrepared.
     */
    final AdInfo info;

    Stub_Interstitial_Portrait_Activity$PreparedListener(Stub_Interstitial_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Logged before any state change, so the log line appears even if a later step throws.
        Logger.log(ErrorLogger.decodeChars(encodedTable(), 0, 30, 2429));
        // Each prepare sets the prepared flag, lowers the volume and resumes playback before
        // anything is reported or shown.
        setPrepared(activityOf(this), true);
        setLowVolumeOf(activityOf(this));
        resumePlaybackOf(activityOf(this));

        // Wraps the single ad info in a list via ObjectBridge.toList and sends it with a freshly
        // made reporter, once per prepare callback.
        ApiCallHelper.sendAll(ReflectiveBridge.newReporter(), ObjectBridge.toList(adInfoOf(this)));

        // The video surface becomes visible only here, after prepare, while the cover image is
        // faded out in the next step.
        ReceiverHelper.setVisibility(videoSurfaceOf(activityOf(this)), View.VISIBLE);

        // Fade the cover image out over 500 ms. The end listener receives this instance, so it
        // reaches the same activity and ad info.
        ApiCompat.attachEndListener(ObjectCallBridge.setDuration(TapAdHelper.alphaTo(GuardedCallHelper.animate(coverImageOf(activityOf(this))), 0.0F), 500L),
                new HideOnAnimationEndListener(this));

        // Registered anew on each prepare, on whatever player the activity holds at that moment.
        Casts.setCompletionListener(mediaPlayerOf(activityOf(this)), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                final AdCallbackRegistry.AdListener adListener =
                        Stub_Interstitial_Portrait_Activity.getAdHandle(activityOf(Stub_Interstitial_Portrait_Activity$PreparedListener.this));
                // Notifies only when the activity holds an ad listener. The call fetches the
                // listener again through getAdHandle instead of reusing adListener.
                if (adListener != null) {
                    ObjectAccessor.notifyListener(
                            Stub_Interstitial_Portrait_Activity.getAdHandle(activityOf(Stub_Interstitial_Portrait_Activity$PreparedListener.this)));
                }
            }
        });
    }

    /**
     * Like mediaPlayerOf, videoSurfaceOf, setLowVolumeOf and resumePlaybackOf, this casts obj to
     * the activity. Passing the listener itself instead of activityOf(this) would throw
     * ClassCastException.
     */
    public static ImageView coverImageOf(Object obj) {
        return Stub_Interstitial_Portrait_Activity.getCoverImage((Stub_Interstitial_Portrait_Activity) obj);
    }

    public static void setLowVolumeOf(Object obj) {
        Stub_Interstitial_Portrait_Activity.callUnmute((Stub_Interstitial_Portrait_Activity) obj);
    }

    /**
     * Unlike the activity-based helpers, this one expects the listener itself.
     */
    public static AdInfo adInfoOf(Object obj) {
        return ((Stub_Interstitial_Portrait_Activity$PreparedListener) obj).info;
    }

    /**
     * Returns the value just assigned, which is always prepared.
     */
    public static boolean setPrepared(Object obj, boolean prepared) {
        return ((Stub_Interstitial_Portrait_Activity) obj).prepared = prepared;
    }

    /**
     * Throws ClassCastException unless obj is an Stub_Interstitial_Portrait_Activity$PreparedListener.
     */
    public static Stub_Interstitial_Portrait_Activity activityOf(Object obj) {
        return ((Stub_Interstitial_Portrait_Activity$PreparedListener) obj).activity;
    }

    public static void resumePlaybackOf(Object obj) {
        Stub_Interstitial_Portrait_Activity.callResumePlayback((Stub_Interstitial_Portrait_Activity) obj);
    }

    public static MediaPlayer mediaPlayerOf(Object obj) {
        return Stub_Interstitial_Portrait_Activity.getMediaPlayer((Stub_Interstitial_Portrait_Activity) obj);
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static short[] encodedTable() {
        return encodedTable;
    }

    public static VideoSurfaceView videoSurfaceOf(Object obj) {
        return Stub_Interstitial_Portrait_Activity.getVideoSurface((Stub_Interstitial_Portrait_Activity) obj);
    }

}
