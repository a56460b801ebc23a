package com.tapsdk.tapad;

import android.content.Context;

/**
 * The ad module that the SDK starts once per process.
 *
 * @see TapAdImpl
 */
public interface ITapAd {
    void init(Context context, TapAdConfig config);
}
