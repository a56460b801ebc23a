package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentBridge {

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int flag() {
        return 1;
    }
}
