package com.tapsdk.tapad.internal;

/**
 * The kinds of ad that TapAdNative loads.
 */
public enum AdType {
    RewardedAd,
    InterstitialAd,
    SplashAd,
    Banner,
    NativeFeedAd
}
