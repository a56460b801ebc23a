/*
 * Declares the five ad loads, each taking an AdRequest and a listener of its own kind. All five
 * listener types extend CommonListener, so one object can implement several of them and share a
 * single error callback.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.CommonListener;

import java.util.List;

/**
 * Loads ads for the host; made by TapAdManager.createAdNative. Each load ends in its listener's
 * load call or in CommonListener.onError.
 */
public interface TapAdNative {
    void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener);

    void loadInterstitialAd(AdRequest request, InterstitialAdListener listener);

    void loadSplashAd(AdRequest request, SplashAdListener listener);

    void loadBannerAd(AdRequest request, BannerAdListener listener);

    void loadFeedAd(AdRequest request, FeedAdListener listener);

    /**
     * A reward load reports twice, once loaded and once cached; a host can wait for the second
     * before showing.
     */
    interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    interface InterstitialAdListener extends CommonListener {
        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    interface SplashAdListener extends CommonListener {
        void onSplashAdLoad(TapSplashAd ad);
    }

    interface BannerAdListener extends CommonListener {
        void onBannerAdLoad(TapBannerAd ad);
    }

    /**
     * A feed load delivers all its ads in one call, as a list.
     */
    interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TapFeedAd> ads);
    }
}
