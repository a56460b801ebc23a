package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentAccessors {

    public static int check() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int experimentFlag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int probe() {
        return 0;
    }
}
