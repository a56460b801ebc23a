/*
 * Forwards short-table decoding to StringDecoder, reads the action type field of a UserAction, and
 * returns the device brand from Build.BRAND.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.os.Build;
import com.tapsdk.tapad.UserAction;

public class ExperimentActionHelper {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int actionType(Object action) {
        return ((UserAction) action).actionType;
    }

    public static String value() {
        return Build.BRAND;
    }
}
