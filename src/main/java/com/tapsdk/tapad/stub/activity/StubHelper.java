package com.tapsdk.tapad.stub.activity;

import android.os.Bundle;
import android.content.Intent;
import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class StubHelper {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static Bundle getExtras(Object intent) {
        return ((Intent) intent).getExtras();
    }
}
