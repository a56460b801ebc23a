package com.tapsdk.tapad.internal.apk.info.streams;

public class StreamHelper {

    public static void close(Object target) {
        ((java.io.FileInputStream) target).close();
    }
}
