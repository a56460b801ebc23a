package com.tapsdk.tapad.base.bridge;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class SearchBridge {

    public static int opaqueValue() {
        return 1;
    }

    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }
}
