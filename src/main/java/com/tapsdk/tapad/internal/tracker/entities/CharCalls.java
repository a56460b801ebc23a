package com.tapsdk.tapad.internal.tracker.entities;

public class CharCalls {

    public static int charLevel() {
        return 1;
    }
}
