/*
 * Forwards short-table decoding to StringDecoder, returns the constant 1, reads the extras of a
 * TrackADMessage and the realAge of a CustomUser, and reports the Android release string.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.os.Build;
import com.tapsdk.tapad.CustomUser;
import java.util.Map;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;

public class ExperimentBridge {

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int flag() {
        return 1;
    }

    /**
     * Returns the message's own extras field, so changes to the returned map change the message.
     */
    public static Map getExtras(Object message) {
        return ((TrackADMessage) message).extras;
    }

    public static int getUserIndex(Object user) {
        return ((CustomUser) user).realAge;
    }

    /**
     * Build.VERSION.RELEASE is the user-visible release string, not the numeric API level.
     */
    public static String getValue() {
        return Build.VERSION.RELEASE;
    }
}
