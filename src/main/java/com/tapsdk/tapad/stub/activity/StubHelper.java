/*
 * Static helpers: decode passes a short-table slice and key to StringDecoder.fromShorts, and
 * getExtras returns an Intent's extras.
 */
package com.tapsdk.tapad.stub.activity;

import android.os.Bundle;
import android.content.Intent;
import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * One-line calls used by the SDK's classes.
 */
public class StubHelper {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static Bundle getExtras(Object intent) {
        // Null comes back when the intent has no extras bundle.
        return ((Intent) intent).getExtras();
    }
}
