package com.tapsdk.tapad;

import android.content.Context;

import com.tapsdk.tapad.internal.bridge.CallBridge;

/**
 * Starts the ad module: keeps the application context and runs ITapAd.init once per process.
 */
public class TapAdSdk {
    private static ITapAd tapAd;

    public static synchronized void init(Context context, TapAdConfig config) {
        if (tapAd != null) {
            return;
        }
        AppContextHolder.appContext = context.getApplicationContext();
        tapAd = new TapAdImpl();
        CallBridge.initAd(tapAd, context, config);
    }
}
