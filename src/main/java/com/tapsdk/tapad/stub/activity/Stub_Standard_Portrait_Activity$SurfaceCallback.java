/*
 * Attaches the activity's media player to the video surface when the surface is created and logs
 * the event. If the player is not yet prepared after attachment, a second message is logged.
 * Surface size changes and destruction are ignored. Its static accessors return their value only
 * when a seed from a helper is negative, and null otherwise.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class Stub_Standard_Portrait_Activity$SurfaceCallback implements SurfaceHolder.Callback {

    // Encoded string table; slices of it are decoded where they are used
    private static final short[] encoded;

    static {
        // Thirty-four entries: 0 to 13 hold the creation message and 14 to 33 the not-prepared
        // message.
        encoded = new short[]{1692, 1690, 1693, 1673, 1678, 1676, 1674, 1708, 1693, 1674, 1678, 1691, 1674,
                1675, 1691, 1693, 1690, 1678, 1673, 1675, 1677, 1707, 1690, 1677, 1673, 1692, 1677, 1676, 1736, 1665, 1670,
                1670, 1677, 1690};
    }

    /**
     * Activity whose media player is attached to the surface.
     */
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$SurfaceCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Decodes entries 0 to 13 (offset 0, length 14) with key 1775.
        Logger.log(GuardedCasts.decode(getEncoded(), 0, 14, 1775));
        // A null player, including the null getPlayer returns when its seed is not negative, skips
        // attachment and the second log.
        if (getPlayer(getActivity(this)) != null) {
            GuardedCalls.setDisplay(getPlayer(getActivity(this)), surfaceHolder);
            // A prepared player needs nothing more once the display is set.
            if (CallBridge.isPrepared(getPlayer(getActivity(this)))) {
                return;
            }
            // Decodes entries 14 to 33 (offset 14, length 20) with key 1768, covering the rest of
            // the table.
            Logger.log(ObjectAccessors.decode(getEncoded(), 14, 20, 1768));
        }
    }

    /**
     * Left empty, so a size or format change does not reattach the player.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    /**
     * Left empty, so the player's display is not detached when the surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * Returns the activity's player only when ApiCompat.nextSeed() is negative. With 0 or more it
     * returns null, and surfaceCreated does nothing further.
     */
    public static MediaPlayer getPlayer(Object obj) {
        if (ApiCompat.nextSeed() < 0) {
            return Stub_Standard_Portrait_Activity.getMediaPlayer((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (AdConstants.nextSeed() < 0) {
            return ((Stub_Standard_Portrait_Activity$SurfaceCallback) obj).activity;
        }
        return null;
    }

    public static short[] getEncoded() {
        if (AdCallDispatcher.nextSeed() < 0) {
            return encoded;
        }
        return null;
    }
}
