package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

/**
 * When the video surface is created, logs a decoded message and, if the activity has a media
 * player, attaches the surface holder as the player's display. If the player then does not report
 * ready, it logs a second message. Both messages come from one 34-entry table: the first uses the
 * first 14 entries and the second uses the remaining 20, each decoded with its own key.
 * surfaceChanged and surfaceDestroyed do nothing.
 */
class Stub_Interstitial_Landscape_Activity$SurfaceCallback implements SurfaceHolder.Callback {

    private static final short[] ENCODED_DATA = {960, 966, 961, 981, 978, 976, 982, 1008, 961, 982, 978, 967, 982, 983, 1246, 1240,
            1247, 1227, 1228, 1230, 1224, 1262, 1247, 1224, 1228, 1241, 1224, 1225, 1165, 1220, 1219, 1219, 1224,
            1247};

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$SurfaceCallback(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.log(DownloadHelper.decodeString(getEncodedData(), 0, 14, 947));
        // With no player, the holder is not attached and the second message is not logged.
        if (getPlayer(getActivity(this)) != null) {
            GuardedCalls.setDisplay(getPlayer(getActivity(this)), holder);

            // A player that reports ready skips the second log.
            if (CallBridge.isReady(getPlayer(getActivity(this)))) {
                return;
            }

            Logger.log(WebGate.decode(getEncodedData(), 14, 20, 1197));
        }
    }

    private static MediaPlayer getPlayer(Stub_Interstitial_Landscape_Activity activity) {
        return Stub_Interstitial_Landscape_Activity.getMediaPlayer(activity);
    }

    private static Stub_Interstitial_Landscape_Activity getActivity(Object object) {
        return ((Stub_Interstitial_Landscape_Activity$SurfaceCallback) object).activity;
    }

    private static short[] getEncodedData() {
        return ENCODED_DATA;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
