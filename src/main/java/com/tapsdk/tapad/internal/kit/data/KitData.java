/*
 * Gives a layout view id, reads an AdInfo's materialInfo, asks a MediaPlayer whether it is
 * playing, and sets view visibility.
 */
package com.tapsdk.tapad.internal.kit.data;

import android.media.MediaPlayer;
import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class KitData {

    public static int getButtonLayoutId() {
        return R.id.rewardSkipLinearLayout;
    }

    public static MaterialInfo getMaterial(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    /**
     * isPlaying throws IllegalStateException once the player has been released.
     */
    public static boolean isPlaying(Object player) {
        return ((MediaPlayer) player).isPlaying();
    }

    /**
     * Both visibility setters make the same setVisibility call; the value should be View.VISIBLE,
     * INVISIBLE or GONE.
     */
    public static void setIconVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void setTextVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
