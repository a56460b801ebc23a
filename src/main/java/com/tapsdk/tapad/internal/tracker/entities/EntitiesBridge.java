package com.tapsdk.tapad.internal.tracker.entities;

public class EntitiesBridge {

    public static int opaqueValue() {
        return 0;
    }
}
