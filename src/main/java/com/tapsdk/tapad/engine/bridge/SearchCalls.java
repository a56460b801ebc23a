package com.tapsdk.tapad.engine.bridge;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class SearchCalls {

    public static int searchLevel() {
        return 1;
    }

    public static int indexIn(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }
}
