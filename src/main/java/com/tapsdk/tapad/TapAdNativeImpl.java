/*
 * Loads ads of five kinds through AdLoader and wraps the result in objects the host shows. Each
 * load runs on the io scheduler and reaches the listener on the main thread; a failure or an empty
 * answer ends in onError. A rewarded video, or an interstitial with video, opens a stub activity
 * chosen by orientation. The activity gets the ad, the request and a callback id whose bridge
 * listener is registered first and removed when the ad closes. An image interstitial shows in a
 * dialog, while splash and banner ads return views built for the orientation; the static id
 * counter is the only state shared between instances.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import com.tapsdk.tapad.ads.AdLoader;
import com.tapsdk.tapad.ads.AdVideoCacher;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.observer.ObserverAccess;
import com.tapsdk.tapad.internal.res.bridge.ResBridge;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.internal.click.FeedAdImpl;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.splash.LandscapeSplashView;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad loader that TapAdManager.createAdNative hands to the host. Loads run on the io scheduler
 * and end on the main thread in the listener; a load that yields no ad ends in onError.
 */
public class TapAdNativeImpl implements TapAdNative {
    /**
     * Shared by every instance and every show, so each screen opened in the process gets its own
     * id; incrementAndGet makes the first id 1.
     */
    private static final AtomicInteger callbackIds = new AtomicInteger();

    private final TapAdConfig config;
    /**
     * One loader per instance, built on the context given here; every load of this instance goes
     * through it.
     */
    private final AdLoader adLoader;

    public TapAdNativeImpl(Context context, TapAdConfig config) {
        this.config = config;
        this.adLoader = new AdLoader(context);
    }

    /**
     * The work of loadAds runs on the io scheduler, and both onAds and the error path run on the
     * main thread, so listeners may touch views. Anything thrown that is not an AdException is
     * wrapped in one, so the listener gets a code and a message either way.
     */
    private void load(AdRequest request, AdType type, final CommonListener listener, Consumer<List<AdInfo>> onAds) {
        adLoader.loadAds(request, config, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAds, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        notifyError(listener, throwable instanceof AdException ? (AdException) throwable : new AdException(throwable));
                    }
                });
    }

    /**
     * With no listener the error is dropped rather than thrown.
     */
    private static void notifyError(CommonListener listener, AdException exception) {
        if (listener != null) {
            listener.onError(exception.code, exception.message);
        }
    }

    /**
     * The first ad of the answer, or null after telling the listener that there was none.
     */
    private static AdInfo firstAd(List<AdInfo> ads, CommonListener listener) {
        // A null list and an empty one both count as no ad. The caller must stop when null comes
        // back, because the listener has already had its onError.
        if (ads == null || ads.isEmpty()) {
            notifyError(listener, new AdException(19999, "no ad"));
            return null;
        }
        return ads.get(0);
    }

    @Override
    public void loadRewardVideoAd(final AdRequest request, final RewardVideoAdListener listener) {
        // Works in two stages: onRewardVideoAdLoad fires as soon as the answer has an ad, then
        // onRewardVideoCached fires once the video is cached. A cache failure still ends in
        // onError, so a listener can hear a load followed by an error for the same ad.
        load(request, AdType.RewardedAd, listener, new Consumer<List<AdInfo>>() {
            @Override
            public void accept(List<AdInfo> ads) {
                AdInfo adInfo = firstAd(ads, listener);
                if (adInfo == null) {
                    return;
                }
                final RewardVideoAd ad = new RewardVideoAd(adInfo, request);
                listener.onRewardVideoAdLoad(ad);
                // The video is fetched to the cache before the ad counts as ready to show.
                new AdVideoCacher().prepareCache(adInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AdInfo>() {
                            @Override
                            public void accept(AdInfo cached) {
                                // The cached AdInfo replaces the one from the answer. A show after
                                // onRewardVideoCached opens the screen with the cached copy, while
                                // a show before it uses the uncached one.
                                ad.adInfo = cached;
                                listener.onRewardVideoCached(ad);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                notifyError(listener, new AdException(throwable));
                            }
                        });
            }
        });
    }

    @Override
    public void loadInterstitialAd(final AdRequest request, final InterstitialAdListener listener) {
        // As for splash and banner ads, only the first ad of the answer is wrapped and any further
        // ads are dropped.
        load(request, AdType.InterstitialAd, listener, new Consumer<List<AdInfo>>() {
            @Override
            public void accept(List<AdInfo> ads) {
                AdInfo adInfo = firstAd(ads, listener);
                if (adInfo != null) {
                    listener.onInterstitialAdLoad(new InterstitialAd(adInfo, request));
                }
            }
        });
    }

    @Override
    public void loadSplashAd(AdRequest request, final SplashAdListener listener) {
        load(request, AdType.SplashAd, listener, new Consumer<List<AdInfo>>() {
            @Override
            public void accept(List<AdInfo> ads) {
                AdInfo adInfo = firstAd(ads, listener);
                if (adInfo != null) {
                    listener.onSplashAdLoad(new SplashAd(adInfo));
                }
            }
        });
    }

    @Override
    public void loadBannerAd(AdRequest request, final BannerAdListener listener) {
        load(request, AdType.Banner, listener, new Consumer<List<AdInfo>>() {
            @Override
            public void accept(List<AdInfo> ads) {
                AdInfo adInfo = firstAd(ads, listener);
                if (adInfo != null) {
                    listener.onBannerAdLoad(new BannerAd(adInfo));
                }
            }
        });
    }

    @Override
    public void loadFeedAd(AdRequest request, final FeedAdListener listener) {
        load(request, AdType.NativeFeedAd, listener, new Consumer<List<AdInfo>>() {
            @Override
            public void accept(List<AdInfo> ads) {
                // Here firstAd serves only as the empty check. Unlike the other kinds, every ad of
                // the answer becomes a FeedAdImpl in answer order, so an answer of three ads gives
                // the listener a list of three.
                if (firstAd(ads, listener) == null) {
                    return;
                }
                List<TapFeedAd> feedAds = new ArrayList<>();
                for (AdInfo adInfo : ads) {
                    feedAds.add(new FeedAdImpl(adInfo));
                }
                listener.onFeedAdLoad(feedAds);
            }
        });
    }

    /**
     * Any orientation other than landscape, including an undefined one, takes the portrait path in
     * the callers.
     */
    private static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Registers the listener under its id and opens the ad's screen. The extra keys are the
     * ones that screen reads from its own table.
     */
    private static void startAdActivity(Activity activity, Class<? extends Activity> screen, short[] keys, int[] slices,
                                        AdInfo adInfo, AdRequest request, int callbackId, AdCallbackRegistry.AdListener listener) {
        // The bridge is registered before the activity starts, so the id carried in the intent
        // already has a listener when the screen reads it.
        GuardedAccessors.registerCallback(callbackId, listener);
        Intent intent = new Intent(activity, screen);
        // Each key comes from three consecutive entries of slices, passed with keys to
        // StringDecoder.fromShorts. The three triples name the extras for the ad, the request and
        // the callback id, in that order.
        intent.putExtra(StringDecoder.fromShorts(keys, slices[0], slices[1], slices[2]), adInfo);
        intent.putExtra(StringDecoder.fromShorts(keys, slices[3], slices[4], slices[5]), request);
        intent.putExtra(StringDecoder.fromShorts(keys, slices[6], slices[7], slices[8]), callbackId);
        activity.startActivity(intent);
    }

    /**
     * Wraps one loaded rewarded video; adInfo is not final because the caching step in
     * loadRewardVideoAd swaps in the cached copy.
     */
    static class RewardVideoAd implements TapRewardVideoAd {
        AdInfo adInfo;
        final AdRequest request;
        /**
         * Read each time the bridge forwards an event rather than captured at show time, so a
         * listener set or changed after showRewardVideoAd still hears later events. While it is
         * null, events are dropped.
         */
        RewardAdInteractionListener listener;

        RewardVideoAd(AdInfo adInfo, AdRequest request) {
            this.adInfo = adInfo;
            this.request = request;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // The id leaves the registry once the screen has closed.
            final int callbackId = callbackIds.incrementAndGet();
            // Forwards each screen event one to one to the host's listener. Every show builds a
            // new bridge under a new id, so showing the same ad twice registers two of them.
            AdCallbackRegistry.AdListener bridge = new AdCallbackRegistry.AdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    if (listener != null) listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                }

                @Override
                public void onSkippedVideo() {
                    if (listener != null) listener.onSkippedVideo();
                }

                @Override
                public void onVideoComplete() {
                    if (listener != null) listener.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    if (listener != null) listener.onVideoError();
                }

                @Override
                public void onAdClose() {
                    if (listener != null) listener.onAdClose();
                    // Unregistered only after the host has heard onAdClose; no other event removes
                    // the id.
                    CallDispatchHelper.unregisterCallback(callbackId);
                }
            };
            // The stub screen matches the caller's orientation. Each screen class is passed its
            // own key table and slice values, and the two must stay paired.
            if (isLandscape(activity)) {
                startAdActivity(activity, Stub_Standard_Landscape_Activity.class, Stub_Standard_Landscape_Activity.getEncodedChars(),
                        new int[]{126, 4, 1813, 170, 7, 2948, 177, 4, 3063}, adInfo, request, callbackId, bridge);
            } else {
                startAdActivity(activity, Stub_Standard_Portrait_Activity.class, Stub_Standard_Portrait_Activity.getShortData(),
                        new int[]{125, 4, 2785, 168, 7, 929, 175, 4, 1736}, adInfo, request, callbackId, bridge);
            }
        }
    }

    /**
     * Wraps one loaded interstitial: ads with video go to a full-screen stub activity, and image
     * ads go to a dialog.
     */
    static class InterstitialAd implements TapInterstitialAd {
        final AdInfo adInfo;
        final AdRequest request;
        /**
         * In the full-screen path the bridge reads this field at each event. The half-screen path
         * hands the renderers the value held when show runs, while the dialog callbacks read the
         * field again when they fire.
         */
        InterstitialAdInteractionListener listener;

        InterstitialAd(AdInfo adInfo, AdRequest request) {
            this.adInfo = adInfo;
            this.request = request;
        }

        @Override
        public void setInteractionListener(InterstitialAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            // The full-screen screens play the ad's video; an image ad shows half-screen in a dialog.
            if (adInfo.materialInfo.videoInfoList == null || adInfo.materialInfo.videoInfoList.isEmpty()) {
                showHalfScreen(activity);
                return;
            }
            // The id leaves the registry once the screen has closed.
            final int callbackId = callbackIds.incrementAndGet();
            AdCallbackRegistry.AdListener bridge = new AdCallbackRegistry.AdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    // an interstitial grants no reward
                }

                @Override
                public void onSkippedVideo() {
                    // the close that follows a skip is told through onAdClose
                }

                @Override
                public void onVideoComplete() {
                    // the interstitial stays on screen until it is closed
                }

                @Override
                public void onVideoError() {
                    // A failed video reaches the host as onAdError; the half-screen path has no
                    // such event.
                    if (listener != null) listener.onAdError();
                }

                @Override
                public void onAdClose() {
                    if (listener != null) listener.onAdClose();
                    CallDispatchHelper.unregisterCallback(callbackId);
                }
            };
            if (isLandscape(activity)) {
                startAdActivity(activity, Stub_Interstitial_Landscape_Activity.class, Stub_Interstitial_Landscape_Activity.getEncodedShorts(),
                        new int[]{104, 4, 2162, 148, 7, 1380, 155, 4, 2045}, adInfo, request, callbackId, bridge);
            } else {
                startAdActivity(activity, Stub_Interstitial_Portrait_Activity.class, Stub_Interstitial_Portrait_Activity.getEncodedData(),
                        new int[]{112, 4, 373, 155, 7, 1080, 162, 4, 1724}, adInfo, request, callbackId, bridge);
            }
        }

        /**
         * Renders the ad into the half-screen view of the activity's orientation and shows it in a
         * DialogPopup: the ad counts as seen when the dialog shows and as closed when it goes.
         */
        private void showHalfScreen(Activity activity) {
            // Each orientation has its own layout, view id and renderer, and the root is inflated
            // with no parent.
            View root;
            if (isLandscape(activity)) {
                root = LayoutInflater.from(activity).inflate(ApiCallHelper.interstitialLayoutId(), null);
                AdCallDispatcher.renderLandscape(root.findViewById(ActivityApiHelper.getInterstitialHalfLandscapeId()), activity, adInfo, null, listener);
            } else {
                root = LayoutInflater.from(activity).inflate(Casts.getHalfPortraitLayout(), null);
                ObjectCallBridge.renderInterstitial(root.findViewById(GuardedCallHelper.halfPortraitId()), activity, adInfo, null, listener);
            }
            // The root view and adInfo go into the config before the listeners, and build comes
            // last, after which show puts the dialog up.
            DialogFragmentConfig config = ObjectBridge.getDialogConfig(GuardedCallHelper.dialogConfig(), activity, DialogFragment.STYLE_NO_TITLE);
            config.a(root).setAdInfo(adInfo);
            config.a(new AdDialog.ShowListener() {
                @Override
                public void setView(PopupViewChain chain) {
                    // Showing counts as an impression: the ad's view monitor URLs are reported
                    // through ResBridge before the host hears onAdShow.
                    ResBridge.report(ObserverAccess.getInstance(), ObjectCastHelper.getViewMonitorUrls(adInfo));
                    if (listener != null) listener.onAdShow();
                }
            });
            config.a(new AdDialog.DismissListener() {
                @Override
                public void onDialog(AdDialog dialog) {
                    // Any dismissal of the dialog reaches the host as onAdClose.
                    if (listener != null) listener.onAdClose();
                }
            });
            config.build().show();
        }
    }

    /**
     * Wraps one loaded splash ad; getSplashView builds a new view on each call.
     */
    static class SplashAd implements TapSplashAd {
        final AdInfo adInfo;
        /**
         * Handed to the view when getSplashView runs, so it must be set first; setting it later
         * does not reach a view already built.
         */
        AdInteractionListener listener;

        SplashAd(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View getSplashView(Activity activity) {
            if (isLandscape(activity)) {
                LandscapeSplashView view = new LandscapeSplashView(activity);
                view.config(adInfo, listener);
                return view;
            }
            PortraitSplashView view = new PortraitSplashView(activity);
            view.config(adInfo, listener);
            return view;
        }
    }

    /**
     * Wraps one loaded banner ad; getBannerView renders a new view for the activity's orientation
     * on each call.
     */
    static class BannerAd implements TapBannerAd {
        final AdInfo adInfo;
        /**
         * Handed to the view when getBannerView runs, so it must be set first; setting it later
         * does not reach a view already rendered.
         */
        BannerInteractionListener listener;

        BannerAd(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void setBannerInteractionListener(BannerInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The view downloads on its own, shows a close button and tells the listener when it is
         * on screen.
         */
        @Override
        public View getBannerView(Activity activity) {
            if (isLandscape(activity)) {
                LandscapeBannerView view = new LandscapeBannerView(activity);
                view.render(activity, adInfo, null, listener);
                return view;
            }
            PortraitBannerView view = new PortraitBannerView(activity);
            view.render(activity, adInfo, null, listener);
            return view;
        }
    }
}
