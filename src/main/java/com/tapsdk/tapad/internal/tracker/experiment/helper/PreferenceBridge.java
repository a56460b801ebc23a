/*
 * Stores one float under a key in a PrefsStore passed as Object, through the store's own putFloat.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.internal.transfer.speed.PrefsStore;

public class PreferenceBridge {

    public static void putFloat(Object store, String key, float value) {
        ((PrefsStore) store).putFloat(key, value);
    }
}
