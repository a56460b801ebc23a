package com.tapsdk.tapad.internal.apk.info.streams;

public class StreamHelper {

    public static void close(Object target) throws java.io.IOException {
        ((java.io.FileInputStream) target).close();
    }
}
