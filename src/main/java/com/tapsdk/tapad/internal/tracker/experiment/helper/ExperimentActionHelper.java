package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentActionHelper {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }
}
