package com.tapsdk.tapad.internal.impression;

public class BufferCalls {

    public static int bufferLevel() {
        return 0;
    }
}
