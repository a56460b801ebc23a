package com.tapsdk.tapad.internal;

public class GuardSource {

    public static int opaqueSign() {
        return 1;
    }
}
