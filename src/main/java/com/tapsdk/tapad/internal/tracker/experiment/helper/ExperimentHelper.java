/*
 * Decodes short tables through StringDecoder.fromShorts, returns the constant 1 from guard and
 * guardValue, and gives the resource id of the portrait splash background image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.R;

public class ExperimentHelper {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int guard() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getBackgroundImageViewId() {
        return R.id.portraitSplashBackgroundImageView;
    }
}
