package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentCallBridge {

    public static int check() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int packageGuard() {
        return 0;
    }

    public static String sliceString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int state() {
        return 0;
    }
}
