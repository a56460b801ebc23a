package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.prefs.PreferenceStore;

/**
 * Whether the preference files still wait for their context.
 */
public class InitState {

    public static boolean isUninitialized() {
        return !PreferenceStore.isInitialized();
    }
}
