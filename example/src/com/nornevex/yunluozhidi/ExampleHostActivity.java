/*
 * Builds a bare FrameLayout as the whole screen, initialises the ad manager with a fixed media
 * identity and a privacy controller, then reads the ad kind and space from the launching intent
 * and starts exactly one load. One Loads object receives every listener call for that load. For
 * reward and interstitial ads it calls show; for splash, banner and feed ads it adds the ad's
 * views to the root frame. In both cases it attaches further listeners that record later
 * callbacks. Every callback goes through event, which appends to the shared events list and prints
 * it, so a driver polling events sees them in arrival order. The loader made in onCreate is handed
 * back to the manager in onDestroy.
 */
package com.nornevex.yunluozhidi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.Callback;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.exceptions.AdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The example host: the part of an app that uses the SDK and no more. It initialises the SDK with a
 * privacy controller, asks for permissions, loads the ad kind named by the "ad" extra (reward,
 * interstitial, splash, banner, feed) into its space (or the one the "space" extra names), shows it, reports two user
 * actions, and prints every callback the SDK makes.
 */
public class ExampleHostActivity extends Activity {
    /**
     * Intent extra keys: the ad kind as a string, and an int space id that replaces the kind's
     * default space when present.
     */
    public static final String EXTRA_AD = "ad";
    public static final String EXTRA_SPACE = "space";
    /** The media this host is registered as, and its ad spaces; stubs/ads.json holds the same. */
    public static final long MEDIA_ID = 1000;
    /**
     * Passed to the config builder together with MEDIA_ID and used as it stands.
     */
    public static final String MEDIA_KEY = "LnuMxMhsUvKUGReDqzymCvDa1k4Ll8vfEcUj0qhbjjuzXEHJWw8NQucizHa6Qgne";
    /**
     * The default space for each kind, picked by spaceOf; any kind it does not match, null
     * included, gets REWARD_SPACE.
     */
    public static final int BANNER_SPACE = 100001;
    public static final int SPLASH_SPACE = 100002;
    public static final int FEED_SPACE = 100003;
    public static final int REWARD_SPACE = 100004;
    public static final int INTERSTITIAL_SPACE = 100005;

    /** Every callback, in the order it came. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Parent of every ad view this host adds; splash, banner and feed views are stacked in it in
     * the order they load.
     */
    private FrameLayout root;
    /**
     * Kept so that onDestroy releases the same loader that createAdNative returned.
     */
    private TapAdNative adNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);

        // The controller decides which device values the SDK may read. The media version comes
        // from the build, so it follows the host's version name.
        TapAdConfig config = new TapAdConfig.Builder()
                .withMediaId(MEDIA_ID)
                .withMediaName("yunluozhidi")
                .withMediaKey(MEDIA_KEY)
                .withMediaVersion(BuildConfig.VERSION_NAME)
                .withTapClientId("example-client")
                .withCustomController(new Controller())
                .build();
        // Init, the permission request and createAdNative run in this order on the same manager,
        // all before any load is started below.
        TapAdManager.get().init(this, config);
        TapAdManager.get().requestPermissionIfNecessary(this);
        adNative = TapAdManager.get().createAdNative(this);

        String kind = getIntent().getStringExtra(EXTRA_AD);
        // A missing space extra falls back to the kind's own space. For example, kind "banner"
        // with no extra gives 100001, and a null kind gives 100004.
        int space = getIntent().getIntExtra(EXTRA_SPACE, spaceOf(kind));
        // The reward name and amount ("coins", 10) go into the request whatever the kind. The
        // builder methods are spelled Reword as declared.
        AdRequest request = new AdRequest.Builder()
                .withSpaceId(space)
                .withRewordName("coins")
                .withRewordAmount(10)
                .withUserId("player-1")
                .build();
        // A null kind loads a reward ad, which matches spaceOf's fallback, so kind and space
        // agree. An unknown kind reaches load's default branch and only records an event; its
        // space is still REWARD_SPACE.
        load(kind == null ? "reward" : kind, request);

        // Two actions are uploaded in one call: type 1 with only a time, and type 2 with amount
        // 600 and win status 1. Both times are taken during onCreate.
        UserAction login = new UserAction.Builder().withActionType(1).withActionTime(System.currentTimeMillis()).build();
        UserAction pay = new UserAction.Builder().withActionType(2).withActionTime(System.currentTimeMillis())
                .withAmount(600).withWinStatus(1).build();
        // The outcome is recorded in events like any ad callback, so it can appear before, between
        // or after the load's callbacks.
        TapAdManager.get().uploadUserAction(new UserAction[]{login, pay}, new Callback() {
            @Override
            public void onSuccess() {
                event("uploadUserAction onSuccess");
            }

            @Override
            public void onError(AdException exception) {
                event("uploadUserAction onError " + exception.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the loader before the activity's own teardown. Each launched host made its own
        // loader and releases only that one.
        TapAdManager.get().releaseAdNative(adNative);
        super.onDestroy();
    }

    /**
     * Dispatches on the kind string. The same Loads object serves every kind, since it implements
     * all five listener types, and only the load that was called reports to it.
     */
    private void load(String kind, AdRequest request) {
        Loads loads = new Loads();
        switch (kind) {
            case "reward":
                adNative.loadRewardVideoAd(request, loads);
                break;
            case "interstitial":
                adNative.loadInterstitialAd(request, loads);
                break;
            case "splash":
                adNative.loadSplashAd(request, loads);
                break;
            case "banner":
                adNative.loadBannerAd(request, loads);
                break;
            case "feed":
                adNative.loadFeedAd(request, loads);
                break;
            default:
                event("unknown ad kind " + kind);
        }
    }

    /** What the host does with each loaded ad: shows it, and prints its callbacks. */
    private class Loads implements TapAdNative.RewardVideoAdListener, TapAdNative.InterstitialAdListener,
            TapAdNative.SplashAdListener, TapAdNative.BannerAdListener, TapAdNative.FeedAdListener {
        @Override
        public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
            event("onRewardVideoAdLoad");
        }

        @Override
        public void onRewardVideoCached(TapRewardVideoAd ad) {
            // The reward ad is shown only once it is cached, not at onRewardVideoAdLoad. Its
            // listener is attached before show, so callbacks from the showing reach
            // RewardListener.
            event("onRewardVideoCached");
            ad.setRewardAdInteractionListener(new RewardListener());
            ad.showRewardVideoAd(ExampleHostActivity.this);
        }

        @Override
        public void onInterstitialAdLoad(TapInterstitialAd ad) {
            event("onInterstitialAdLoad");
            // The interstitial is shown right away on load, with its listener attached first.
            ad.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                @Override
                public void onAdShow() {
                    event("onAdShow");
                }

                @Override
                public void onAdClose() {
                    event("onAdClose");
                }

                @Override
                public void onAdError() {
                    event("onAdError");
                }
            });
            ad.show(ExampleHostActivity.this);
        }

        @Override
        public void onSplashAdLoad(TapSplashAd ad) {
            event("onSplashAdLoad");
            ad.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                @Override
                public void onAdSkip() {
                    event("onAdSkip");
                }

                @Override
                public void onAdTimeOver() {
                    event("onAdTimeOver");
                }
            });
            // No show call here: the splash view is added to root, and its skip or time-over is
            // reported through the listener set above.
            root.addView(ad.getSplashView(ExampleHostActivity.this));
        }

        @Override
        public void onBannerAdLoad(TapBannerAd ad) {
            event("onBannerAdLoad");
            ad.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                @Override
                public void onAdShow() {
                    event("onAdShow");
                }

                @Override
                public void onAdClick() {
                    event("onAdClick");
                }

                @Override
                public void onDownloadClick() {
                    event("onDownloadClick");
                }
            });
            // The banner view is added to root under any splash view already there.
            root.addView(ad.getBannerView(ExampleHostActivity.this));
        }

        @Override
        public void onFeedAdLoad(List<TapFeedAd> ads) {
            event("onFeedAdLoad " + ads.size());
            // One vertical list holds all feed ads and is added to root before its items are
            // built; an empty list from the SDK leaves it empty.
            LinearLayout list = new LinearLayout(ExampleHostActivity.this);
            list.setOrientation(LinearLayout.VERTICAL);
            root.addView(list);
            for (TapFeedAd ad : ads) {
                TextView title = new TextView(ExampleHostActivity.this);
                title.setText("feed ad");
                View creative = ad.getAdView(ExampleHostActivity.this);
                LinearLayout item = new LinearLayout(ExampleHostActivity.this);
                item.setOrientation(LinearLayout.VERTICAL);
                item.addView(title);
                // Only the creative gets a fixed 320 by 180 pixel box; the other children use
                // LinearLayout's default params.
                item.addView(creative, new LinearLayout.LayoutParams(320, 180));
                // The advertised app as compliance asks it named; the texts open its privacy and permission pages.
                ComplianceInfo info = ad.getComplianceInfo();
                TextView app = new TextView(ExampleHostActivity.this);
                // Name, version and developer are joined with single spaces into one text; tapping
                // it runs the ad's privacy listener.
                app.setText(info.getAppName() + " " + info.getAppVersion() + " " + info.getDeveloperName());
                app.setOnClickListener(ad.getPrivacyClickListener());
                item.addView(app);
                TextView permissions = new TextView(ExampleHostActivity.this);
                permissions.setText("permissions");
                permissions.setOnClickListener(ad.getPermissionClickListener());
                item.addView(permissions);
                list.addView(item);
                // The item is passed as the container, which also holds the compliance texts; the
                // title goes in the first view list and the creative in the second.
                ad.registerViewForInteraction(item, Collections.<View>singletonList(title),
                        Collections.singletonList(creative), new TapFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(TapFeedAd ad) {
                        event("onAdShow");
                    }

                    @Override
                    public void onAdClicked(View view, TapFeedAd ad) {
                        event("onAdClicked");
                    }

                    @Override
                    public void onAdCreativeClick(View view, TapFeedAd ad) {
                        event("onAdCreativeClick");
                    }
                });
                // Each feed ad gets its own DownloadListener, but all of them write into the same
                // events list, so progress from two ads cannot be told apart there.
                ad.setDownloadListener(new DownloadListener());
            }
        }

        @Override
        public void onError(int code, String message) {
            // Error code and message are recorded together; one load ends either in a load call or
            // here.
            event("onError " + code + " " + message);
        }
    }

    private static int spaceOf(String kind) {
        // The constant is compared first, so a null kind returns REWARD_SPACE rather than
        // throwing.
        if ("interstitial".equals(kind)) return INTERSTITIAL_SPACE;
        if ("splash".equals(kind)) return SPLASH_SPACE;
        if ("banner".equals(kind)) return BANNER_SPACE;
        if ("feed".equals(kind)) return FEED_SPACE;
        return REWARD_SPACE;
    }

    private void event(String name) {
        // The list is synchronized, so a thread polling it, such as the test driver, sees each add
        // whole; iterating it still needs the list's own lock.
        events.add(name);
        System.out.println("[example host] " + name);
    }

    private class RewardListener implements TapRewardVideoAd.RewardAdInteractionListener {
        @Override
        public void onAdShow() {
            event("onAdShow");
        }

        @Override
        public void onAdClose() {
            event("onAdClose");
        }

        @Override
        public void onVideoComplete() {
            event("onVideoComplete");
        }

        @Override
        public void onVideoError() {
            event("onVideoError");
        }

        @Override
        public void onSkippedVideo() {
            event("onSkippedVideo");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            // Only the verify flag, amount and name are recorded; code and msg are dropped.
            event("onRewardVerify " + rewardVerify + " " + rewardAmount + " " + rewardName);
        }
    }

    /** How the download of a feed ad's app goes. */
    private class DownloadListener implements TapAppDownloadListener {
        @Override
        public void onIdle() {
            event("onIdle");
        }

        @Override
        public void onDownloadStart() {
            event("onDownloadStart");
        }

        @Override
        public void onUpdateDownloadProgress(int progress) {
            // The progress value is recorded as given, one event per update.
            event("onUpdateDownloadProgress " + progress);
        }

        @Override
        public void onDownloadComplete() {
            event("onDownloadComplete");
        }

        @Override
        public void onDownloadError() {
            event("onDownloadError");
        }

        @Override
        public void onInstalled() {
            event("onInstalled");
        }
    }

    /** The host's privacy answers: what the SDK may read and put into an ad request. */
    private static class Controller implements TapAdCustomController {
        @Override
        public boolean isCanUseLocation() {
            // Every permission question in this controller is answered yes, so the SDK may use
            // location, phone state, wifi state, external storage and the Android ID.
            return true;
        }

        @Override
        public TapAdLocation getTapAdLocation() {
            // A fixed location in place of a device reading; the three values are passed to the
            // constructor as given.
            return new TapAdLocation(31.23, 121.47, 10);
        }

        @Override
        public boolean isCanUsePhoneState() {
            return true;
        }

        @Override
        public String getDevImei() {
            // A fixed value returned in place of one read from the device, as getDevOaid does
            // below.
            return "356938035643809";
        }

        @Override
        public boolean isCanUseWifiState() {
            return true;
        }

        @Override
        public boolean isCanUseWriteExternal() {
            return true;
        }

        @Override
        public boolean isCanUseAndroidId() {
            return true;
        }

        @Override
        public String getDevOaid() {
            return "2f6c1a9e-oaid-4b7d";
        }

        @Override
        public boolean alist() {
            return true;
        }

        @Override
        public CustomUser provideCustomUser() {
            // The user profile: age 25, with sex and paid-user status both given as 1.
            return new CustomUser.Builder().withRealAge(25).withRealSex(1).withPayedUserStatus(1).build();
        }
    }
}
