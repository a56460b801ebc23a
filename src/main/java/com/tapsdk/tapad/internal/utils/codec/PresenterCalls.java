package com.tapsdk.tapad.internal.utils.codec;

public class PresenterCalls {

    public static int presenterLevel() {
        return 0;
    }
}
