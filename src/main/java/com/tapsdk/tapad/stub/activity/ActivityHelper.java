/*
 * Static helpers that cast Object arguments to StringBuilder or Intent and forward one call;
 * guardValue always returns -1.
 */
package com.tapsdk.tapad.stub.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * One-line calls used by the SDK's classes.
 */
public class ActivityHelper {

    public static StringBuilder appendInt(Object builder, int value) {
        // Returns the same builder, so calls can be chained.
        return ((StringBuilder) builder).append(value);
    }

    public static Bundle getExtras(Object intent) {
        return ((Intent) intent).getExtras();
    }

    public static int guardValue() {
        return -1;
    }
}
