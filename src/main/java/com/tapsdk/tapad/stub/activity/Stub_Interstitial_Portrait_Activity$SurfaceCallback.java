/*
 * Attaches the portrait activity's media player to the video surface when the surface is created.
 * It logs on creation and logs again when the player is not yet playing. Surface changes and
 * destruction are ignored. The activity, the player and the log text are each reached through a
 * static accessor gated on its own guard value.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.media.bridge.PlayerBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class Stub_Interstitial_Portrait_Activity$SurfaceCallback implements SurfaceHolder.Callback {

    final Stub_Interstitial_Portrait_Activity activity;
    /**
     * Holds two encoded runs: entries 0 to 13 for the creation log and entries 14 to 33 for the
     * not-playing log, each decoded with its own key.
     */
    private static final short[] encodedData = new short[]{2731, 2733, 2730, 2750, 2745, 2747, 2749, 2715, 2730, 2749, 2745, 2732, 2749, 2748, 537, 543, 536, 524, 523, 521, 527, 553, 536, 527, 523, 542, 527, 526, 586, 515, 516, 516, 527, 536};

    Stub_Interstitial_Portrait_Activity$SurfaceCallback(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity only for a negative DownloadHelper guard, else null.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object callback) {
        int guard = DownloadHelper.guardValue();
        if (guard < 0) {
            return ((Stub_Interstitial_Portrait_Activity$SurfaceCallback) callback).activity;
        }
        return null;
    }


    /**
     * Returns the activity's player for a BridgeHelper guard of zero or below, else null. A null
     * result skips everything after the first log in surfaceCreated.
     */
    public static MediaPlayer getPlayer(Object activity) {
        int guard = BridgeHelper.guardValue();
        if (guard <= 0) {
            return Stub_Interstitial_Portrait_Activity.getMediaPlayer((Stub_Interstitial_Portrait_Activity) activity);
        }
        return null;
    }

    /**
     * Shares DownloadHelper's guard with getActivity. When that guard is zero or above, this
     * returns null and the decode calls receive null.
     */
    public static short[] getEncodedData() {
        int guard = DownloadHelper.guardValue();
        if (guard < 0) {
            return encodedData;
        }
        return null;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.log(ObjectBridge.decode(getEncodedData(), 0, 14, 2776));
        if (getPlayer(getActivity(this)) != null) {
            // Binds the player's output to this holder before the playing check, using a fresh
            // getPlayer(getActivity(this)) call rather than a saved local.
            GuardedCalls.setDisplay(getPlayer(getActivity(this)), holder);
            if (!PlayerBridge.isPlaying(getPlayer(getActivity(this)))) {
                // Logged only when the player exists and is not playing; nothing here starts
                // playback.
                Logger.log(TapAdHelper.decode(getEncodedData(), 14, 20, 618));
            }
        }
    }

    /**
     * Format and size changes need no action here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Nothing happens when the surface goes away; the player is not detached from the holder here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
