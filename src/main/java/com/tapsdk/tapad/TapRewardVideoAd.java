/*
 * Lets the host set a listener and play a loaded rewarded video in an activity. The listener hears
 * of showing, closing, completion, skipping, a video error and the reward check.
 */
package com.tapsdk.tapad;

import android.app.Activity;

/**
 * A loaded rewarded video.
 */
public interface TapRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }
}
