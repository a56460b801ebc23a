package com.tapsdk.tapad;

import android.view.View;

/**
 * One loaded native feed ad.
 */
public interface TapFeedAd {
    interface AdInteractionListener {
        void onAdShow(TapFeedAd ad);

        void onAdClicked(View view, TapFeedAd ad);

        void onAdCreativeClick(View view, TapFeedAd ad);
    }
}
