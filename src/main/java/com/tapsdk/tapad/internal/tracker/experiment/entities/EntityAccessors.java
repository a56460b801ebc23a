package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class EntityAccessors {

    public static int currentOffset() {
        return 0;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int guard() {
        return 0;
    }

    public static int probeHandler() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
