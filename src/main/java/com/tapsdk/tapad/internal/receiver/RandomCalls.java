package com.tapsdk.tapad.internal.receiver;

public class RandomCalls {

    public static int randomLevel() {
        return -1;
    }
}
