/*
 * Lets the host set a listener and show a loaded interstitial in an activity, hearing when it
 * shows, closes or fails.
 */
package com.tapsdk.tapad;

import android.app.Activity;

/**
 * A loaded interstitial ad.
 */
public interface TapInterstitialAd {
    void setInteractionListener(InterstitialAdInteractionListener listener);

    void show(Activity activity);

    interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();
    }
}
