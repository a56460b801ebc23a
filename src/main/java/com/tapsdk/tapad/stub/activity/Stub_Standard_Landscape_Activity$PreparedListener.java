/*
 * Handles the media player becoming ready in the standard landscape activity. onPrepared marks the
 * activity's media as ready, runs its ready hook, starts playback, and makes the video surface
 * visible. It also sets up an animator on the cover image with alpha 0, a 500 ms duration and an
 * AnimationListener, registers a PlayerHolder as the completion listener, reports the ad's items
 * through an EventReporter, and logs a decoded message. Each step is picked by the hash of a gate
 * string, and every read of the activity, views, player or ad data goes through a guarded static
 * accessor.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

class Stub_Standard_Landscape_Activity$PreparedListener implements MediaPlayer.OnPreparedListener {
    final Stub_Standard_Landscape_Activity activity;
    /**
     * Ad data whose items are read in onPrepared and passed to the reporter.
     */
    private final AdInfo adInfo;

    /**
     * Shared static table that getEncodedStrings hands out without copying.
     */
    private static final short[] encodedStrings = {1240, 1232, 1233, 1244, 1236, 1253, 1241, 1236, 1228, 1232, 1223, 1173, 1274, 1243, 1253, 1223, 1232, 1221, 1236, 1223, 1232, 1233, 1273, 1244, 1222, 1217, 1232, 1243, 1232, 1223};

    Stub_Standard_Landscape_Activity$PreparedListener(Stub_Standard_Landscape_Activity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Locals start null, so a step reached before the one that fills its input, or after a
        // failed accessor check, passes null on.
        String nativeGate = "\u06e0\u06e2\u06e6";
        short[] encoded = null;
        java.lang.String logMsg = null;
        Stub_Standard_Landscape_Activity standardLandscapeActivity = null;
        VideoSurfaceView videoSurfaceView = null;
        EventReporter reporter = null;
        AdInfo info = null;
        java.util.List viewMonitorUrls = null;
        android.widget.ImageView posterView = null;
        android.view.ViewPropertyAnimator animator = null;
        android.view.ViewPropertyAnimator animatorWithAlpha = null;
        AnimationListener animListener = null;
        android.media.MediaPlayer mediaPlayer = null;
        MediaPlayer.OnCompletionListener completionListener = null;
        // Each step sets the next gate; the hash of the gate selects the following step.
        while (true) {
            switch (StringSwitch.hashOf(nativeGate)) {
                case 56482:
                    setMediaReady(standardLandscapeActivity, true);
                    nativeGate = "\u06e0\u06e2\u06e7";
                    continue;
                case 56510:
                    // The duration is given in milliseconds, so 500L is half a second.
                    animator = ObjectCallBridge.setAnimationDuration(animatorWithAlpha, 500L);
                    nativeGate = "\u06e6\u06e6\u06e1";
                    continue;
                case 1746758:
                    posterView = getImageView(standardLandscapeActivity);
                    nativeGate = "\u06e6\u06e6\u06e7";
                    continue;
                case 1746880:
                    mediaPlayer = getMediaPlayer(standardLandscapeActivity);
                    nativeGate = "\u06e5\u06e0\u06e1";
                    continue;
                case 1746941:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06e5\u06e7";
                    continue;
                case 1747744:
                    info = getAdInfo(this);
                    nativeGate = "\u06e1\u06e7\u06e1";
                    continue;
                case 1747748:
                    encoded = getEncodedStrings();
                    nativeGate = "\u06e5\u06e8\u06e6";
                    continue;
                case 1747749:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06e1\u06e1\u06e1";
                    continue;
                case 1748673:
                    startPlayback(standardLandscapeActivity);
                    nativeGate = "\u06e4\u06e6\u06e4";
                    continue;
                case 1748707:
                    Logger.log(logMsg);
                    nativeGate = "\u06df\u06e7\u06e5";
                    continue;
                case 1748859:
                    // Items read from the ad info feed reportAll. A null info leaves whatever
                    // getItems makes of it as the list.
                    viewMonitorUrls = ObjectBridge.getItems(info);
                    nativeGate = "\u06e2\u06e8\u06e6";
                    continue;
                case 1749665:
                    Casts.setCompletionListener(mediaPlayer, completionListener);
                    nativeGate = "\u06e6\u06df\u06df";
                    continue;
                case 1749734:
                    animatorWithAlpha = TapAdHelper.setAlpha(animator, 0.0f);
                    nativeGate = "\u06e6\u06e4";
                    continue;
                case 1749856:
                    // Passes the whole item list to the reporter from ReflectiveBridge.getInstance
                    // in a single call.
                    ApiCallHelper.reportAll(reporter, viewMonitorUrls);
                    nativeGate = "\u06df\u06e6\u06e0";
                    continue;
                case 1750658:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06e8\u06e4\u06e6";
                    continue;
                case 1750787:
                    // The ready hook and startPlayback are separate guarded calls, so either one
                    // can be skipped without the other.
                    onMediaReady(standardLandscapeActivity);
                    nativeGate = "\u06e3\u06e3\u06e2";
                    continue;
                case 1750812:
                    ReceiverHelper.setVisibility(videoSurfaceView, View.VISIBLE);
                    nativeGate = "\u06e5\u06e8\u06e5";
                    continue;
                case 1751710:
                    animatorWithAlpha = ApiCompat.setListener(animator, animListener);
                    nativeGate = "\u06e6\u06e6\u06e0";
                    continue;
                case 1751714:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06e3\u06e7\u06e7";
                    continue;
                case 1752486:
                    // PlayerHolder keeps this listener as its owner.
                    completionListener = new PlayerHolder(this);
                    nativeGate = "\u06e2\u06e2\u06e1";
                    continue;
                case 1752738:
                    reporter = ReflectiveBridge.getInstance();
                    nativeGate = "\u06e0\u06e2\u06e2";
                    continue;
                case 1752739:
                    // Offset 0 and length 30 span the whole table, which holds exactly 30 entries.
                    // If getEncodedStrings failed its check, encoded is still null here.
                    logMsg = ActivityApiHelper.decodeString(encoded, 0, 30, 1205);
                    nativeGate = "\u06e1\u06e2\u06e4";
                    continue;
                case 1753414:
                    return;
                case 1753632:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06df\u06e5\u06e6";
                    continue;
                case 1753633:
                    animListener = new AnimationListener(this);
                    nativeGate = "\u06e4\u06e6\u06e0";
                    continue;
                case 1753639:
                    // Each animator call takes the result of the previous one, so animator and
                    // animatorWithAlpha take turns holding the current chain. By their data
                    // dependencies, the chain runs animateView, then setAlpha 0, then the 500 ms
                    // duration, then the listener.
                    animator = GuardedCallHelper.animateView(posterView);
                    nativeGate = "\u06e2\u06e4\u06e8";
                    continue;
                case 1755498:
                    videoSurfaceView = getVideoView(standardLandscapeActivity);
                    nativeGate = "\u06e3\u06e8\u06e1";
                    continue;
                default:
                    standardLandscapeActivity = getActivity(this);
                    nativeGate = "\u06df\u06e1\u06e8";
                    continue;
            }
        }
    }

    /**
     * Completion listener that forwards the end of playback to the activity's reward listener,
     * reaching the activity through its owning PreparedListener.
     */
    static class PlayerHolder implements MediaPlayer.OnCompletionListener {
        final Stub_Standard_Landscape_Activity$PreparedListener owner;

        PlayerHolder(Stub_Standard_Landscape_Activity$PreparedListener owner) {
            this.owner = owner;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Does nothing when the lookup yields null, whether the activity has no listener or a
            // check failed along the chain. The chain is evaluated again for the call rather than
            // kept in a local.
            if (getListener(getActivity(getOwner(this))) != null) {
                ObjectAccessor.notifyCompletion(getListener(getActivity(getOwner(this))));
            }
        }

        /**
         * Passes only when the state is negative; zero or a positive value yields null, which
         * onCompletion treats as no listener.
         */
        public static AdCallbackRegistry.AdListener getListener(Object instance) {
            int state = GuardedCallHelper.state();
            if (state < 0) {
                return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) instance);
            }
            return null;
        }

        /**
         * Passes when Logger's state is zero or less, the opposite test from the outer class's
         * getActivity, which needs a positive state.
         */
        public static Stub_Standard_Landscape_Activity getActivity(Object instance) {
            int state = Logger.state();
            if (state <= 0) {
                return ((Stub_Standard_Landscape_Activity$PreparedListener) instance).activity;
            }
            return null;
        }

        /**
         * Passes when GuardedCasts' state is zero or more; otherwise the null owner makes
         * getActivity's cast yield null as well.
         */
        public static Stub_Standard_Landscape_Activity$PreparedListener getOwner(Object instance) {
            int state = GuardedCasts.state();
            if (state >= 0) {
                return ((PlayerHolder) instance).owner;
            }
            return null;
        }
    }

    // Each accessor below only does its work when its state check passes; otherwise it returns the default value.
    public static Stub_Standard_Landscape_Activity getActivity(Object instance) {
        // Needs a strictly positive state; zero or less yields null for every step in onPrepared
        // that fetches the activity.
        int state = GuardedCalls.state();
        if (state > 0) {
            return ((Stub_Standard_Landscape_Activity$PreparedListener) instance).activity;
        }
        return null;
    }

    public static ImageView getImageView(Object instance) {
        int state = CallDispatchHelper.state();
        if (state <= 0) {
            return Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) instance);
        }
        return null;
    }

    public static VideoSurfaceView getVideoView(Object instance) {
        int state = ReflectiveCallHelper.state();
        if (state >= 0) {
            return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) instance);
        }
        return null;
    }

    public static MediaPlayer getMediaPlayer(Object instance) {
        int state = TapAdHelper.state();
        if (state > 0) {
            return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) instance);
        }
        return null;
    }

    /**
     * Uses the same DownloadInvokeHelper state and negative test as startPlayback. For a given
     * state value, reading the ad info and starting playback either both go through or are both
     * skipped.
     */
    public static AdInfo getAdInfo(Object instance) {
        int state = DownloadInvokeHelper.state();
        if (state < 0) {
            return ((Stub_Standard_Landscape_Activity$PreparedListener) instance).adInfo;
        }
        return null;
    }

    public static void onMediaReady(Object instance) {
        int state = AdConstants.state();
        if (state <= 0) {
            Stub_Standard_Landscape_Activity.onMediaReady((Stub_Standard_Landscape_Activity) instance);
        }
    }

    public static void startPlayback(Object instance) {
        int state = DownloadInvokeHelper.state();
        if (state < 0) {
            Stub_Standard_Landscape_Activity.invokeResumeMedia((Stub_Standard_Landscape_Activity) instance);
        }
    }

    public static boolean setMediaReady(Object instance, boolean ready) {
        int state = InvokeHelper.state();
        if (state > 0) {
            // The assignment expression returns ready. When the check fails, isMediaReady keeps
            // its old value and false is returned.
            return ((Stub_Standard_Landscape_Activity) instance).isMediaReady = ready;
        }
        return false;
    }

    /**
     * Returns the static table itself. A zero or negative state passes, and a positive one yields
     * null.
     */
    public static short[] getEncodedStrings() {
        int state = ActivityApiHelper.state();
        if (state <= 0) {
            return encodedStrings;
        }
        return null;
    }
}
