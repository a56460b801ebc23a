package com.tapsdk.tapad.stub.activity;

/**
 * One-line calls used by the SDK's classes.
 */
public class ActivityBridge {

    public static StringBuilder append(Object builder, int value) {
        return ((StringBuilder) builder).append(value);
    }
}
