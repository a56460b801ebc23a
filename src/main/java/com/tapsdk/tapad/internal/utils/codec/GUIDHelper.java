package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps one random id for this installation: made on the first init and kept in the app's
 * preferences, so later processes read the same id back.
 */
public enum GUIDHelper {
    INSTANCE;

    private static final String PREFS = "tapad_guid";
    private static final String KEY = "uid";

    private String uid;

    public synchronized void init(Context context) {
        if (uid != null) return;
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        uid = prefs.getString(KEY, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, uid).apply();
        }
    }

    public synchronized String getUID() {
        return uid;
    }
}
