package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;

/**
 * A loaded splash ad; the host puts its view on screen.
 */
public interface TapSplashAd {
    void setSplashInteractionListener(AdInteractionListener listener);

    View getSplashView(Activity activity);

    interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
