/*
 * Forwards single calls on Object arguments: appending to a StringBuilder, setting MediaPlayer
 * volume, looking up a registered ad listener by Integer id, and reading a list element as any
 * type.
 */
package com.tapsdk.tapad.internal.tracker.experiment.impl;

import android.media.MediaPlayer;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import java.util.List;

public class ExperimentCalls {

    public static StringBuilder append(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    /**
     * MediaPlayer volumes run from 0.0, silent, to 1.0, full, per channel; 0 and 0 mute both.
     */
    public static void setVolume(Object player, float left, float right) {
        ((MediaPlayer) player).setVolume(left, right);
    }

    public static AdCallbackRegistry.AdListener findHandle(Object id) {
        return AdCallbackRegistry.getCallback((Integer) id);
    }

    /**
     * The cast to T is unchecked, so a wrong element type is not caught here but where the caller
     * uses the value; an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
     */
    public static <T> T get(List list, int index) {
        return (T) list.get(index);
    }
}
