/*
 * Shows a landscape interstitial video ad. onCreate reads an ad info, an ad request and a callback
 * id from the intent extras and looks up a listener; if any of these is missing it logs and
 * finishes, otherwise it builds the views, the download and interstitial presenters and the video
 * layout. The layout picks a video URL, loads cover and background images with Glide, and prepares
 * a MediaPlayer that renders into a VideoSurfaceView, with playback started by a runnable posted
 * 200 ms later. onPause and onResume pause and resume the player and presenter, and onDestroy
 * notifies the listener and releases the player. Private state and work are reached through static
 * getters and call* wrappers that take the activity as an Object and act only when some helper's
 * guardValue() passes a comparison; otherwise a getter yields null, false or 0 and a wrapper does
 * nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentCalls;
import com.tapsdk.tapad.internal.tracker.experiment.handler.ExperimentBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupViews;

import java.io.IOException;
import java.util.List;

/**
 * 横版插屏广告
 */
public class Stub_Interstitial_Landscape_Activity extends Activity {

    // Encoded string data, decoded by the helpers' decode methods
    private static final short[] ENCODED_SHORTS = {813, 826, 814, 810, 826, 812, 811, 2790, 2778, 2796, 2785, 1489, 1492, 1473,
            1492, 2775, 2770, 2710, 2752, 2783, 2770, 2771, 2777, 2710, 2755, 2756, 2778, 2700, 2906, 2885, 2888, 2889,
            2883, 2828, 2885, 2882, 2890, 2883, 2828, 2882, 2883, 2904, 2828, 2895, 2883, 2910, 2910, 2889, 2895, 2904,
            2889, 2888, 976, 988, 965, 982, 961, 915, 986, 990, 978, 980, 982, 905, 3087, 3112, 3113, 3134, 3075, 3087,
            3112, 3133, 3122, 3128, 3133, 3118, 3128, 3075, 3088, 3133, 3122, 3128, 3119, 3135, 3133, 3116, 3129, 3075,
            3101, 3135, 3112, 3125, 3114, 3125, 3112, 3109, 3196, 27510, 17276, 23865, -27455, 21834, 17341, 27699,
            2070, 2067, 2054, 2067, 1562, 1597, 1596, 1579, 1558, 1562, 1597, 1576, 1575, 1581, 1576, 1595, 1581, 1558,
            1541, 1576, 1575, 1581, 1594, 1578, 1576, 1593, 1580, 1558, 1544, 1578, 1597, 1568, 1599, 1568, 1597, 1584,
            1641, 24931, 18793, 22316, 22582, 20995, 18856, 26150, 1302, 1281, 1301, 1297, 1281, 1303, 1296, 1950, 1954,
            1940, 1945, 1894, 1916, 1917, 1913, 1916, 1917, 1833, 1898, 1896, 1893, 1893, 1899, 1896, 1898, 1890, 1878,
            1856, 1901, 1843, 2584, 2623, 2622, 2601, 2580, 2584, 2623, 2602, 2597, 2607, 2602, 2617, 2607, 2580, 2567,
            2602, 2597, 2607, 2616, 2600, 2602, 2619, 2606, 2580, 2570, 2600, 2623, 2594, 2621, 2594, 2623, 2610, 2667,
            28001, 17771, 23342, 2600, 2602, 2599, 2599, 2601, 2602, 2600, 2592, 2562, 2607, 1523, 1492, 1493, 1474,
            1535, 1523, 1492, 1473, 1486, 1476, 1473, 1490, 1476, 1535, 1516, 1473, 1486, 1476, 1491, 1475, 1473, 1488,
            1477, 1535, 1505, 1475, 1492, 1481, 1494, 1481, 1492, 1497, 1408, -31209, 22134, 1490, 1477, 1495, 1473,
            1490, 1476, 1506, 1490, 1481, 1476, 1479, 1477, 23202, 23448};

    /**
     * Each key is decoded once, at class initialisation, from its own offset and length in the
     * shared short table with its own key value; the table comes through getEncodedShorts, so
     * these lines run that method's gate when the class loads.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = StringDecoder.decode(getEncodedShorts(), 0, 7, 863);
    private static final String EXTRA_PARAMS_CALLBACK_ID = InvokeHelper.decode(getEncodedShorts(), 7, 4, 2693);
    private static final String EXTRA_PARAMS_DATA = ActivityApiHelper.decode(getEncodedShorts(), 11, 4, 1461);

    private TextView skipTextView, countDownTextView;
    private VideoSurfaceView surfaceView;
    private ImageView coverImageView, horizontalCoverImageView, mediaPlayerImageView, backgroundImageView;
    private MediaPlayer mediaPlayer;
    private RightBannerView rightBannerView;
    private LandscapeBannerView landscapeBannerView;
    /**
     * Built by initRewardPresenter; it supplies the countdown and skip texts read by
     * updateCountDownTime and receives the pause and resume events from pauseMedia and
     * resumeMedia.
     */
    private InterstitialPresenter interstitialPresenter;
    /**
     * Built before the layout is rendered, because renderBanner hands it to both banner views and
     * onCreate may send it an install event.
     */
    private DownloadPresenter downloadPresenter;
    private LinearLayout rewardSkipLinearLayout;
    private RelativeLayout horizontalRewardCompleteRelativeLayout;
    private View skipDividerView;
    /**
     * Chosen in renderAdLayout and later read by configurationMediaPlayer as the player's data
     * source; an empty value makes the activity finish before any player exists.
     */
    private String videoUri;
    /**
     * Set in onCreate from the callback id; a null result finishes the activity. onDestroy reads
     * it to report the close.
     */
    private AdCallbackRegistry.AdListener rewardBridge;

    private ImageView volumeImageView;
    /**
     * The value 1 means sound on for updateVolumeImage and handleMediaPrepared; any other value,
     * including the initial 0, means muted.
     */
    int volumeState = 0;

    /**
     * When false, resumeMedia neither starts the player nor posts a resume event, and the play
     * overlay image is shown instead of hidden.
     */
    boolean mediaOpened = true;
    //视频是否准备好
    boolean isMediaReady = false;
    /**
     * Once true, resumeMedia returns straight away, so neither lifecycle resumes nor the delayed
     * start restart the video.
     */
    boolean gotoComplete = false;

    /**
     * Looks up views in the layout set by setContentView, so it must run after that call; onCreate
     * calls it through callInitView only after the content view is set.
     */
    private void initView() {
        landscapeBannerView = (LandscapeBannerView) InvokeHelper.findViewById(this, ObjectBridge.getLandscapeBannerId());
        View bannerContentView = GuardedCallHelper.findViewIn(landscapeBannerView, CallDispatchHelper.getBannerContentId());
        // The banner content is drawn at 95% opacity.
        ReflectiveBridge.setAlpha(bannerContentView, 0.95F);

        volumeImageView = (ImageView) InvokeHelper.findViewById(this, PopupViewHelper.getVolumeImageViewId());
        coverImageView = (ImageView) InvokeHelper.findViewById(this, SafeCalls.getCoverImageViewId());
        surfaceView = (VideoSurfaceView) InvokeHelper.findViewById(this, ObjectCastHelper.getSurfaceViewId());
        // The video surface starts invisible; nothing in this method shows it again.
        ReceiverHelper.setVisibility(surfaceView, View.INVISIBLE);

        horizontalRewardCompleteRelativeLayout = (RelativeLayout) InvokeHelper.findViewById(this, GuardedCasts.getHorizontalRewardCompleteLayoutId());
        horizontalCoverImageView = (ImageView) InvokeHelper.findViewById(this, ExperimentBridge.getHorizontalCoverImageViewId());
        rightBannerView = (RightBannerView) InvokeHelper.findViewById(this, Casts.getRightBannerViewId());
        mediaPlayerImageView = (ImageView) InvokeHelper.findViewById(this, DownloadCasts.getMediaPlayerImageViewId());
        rewardSkipLinearLayout = (LinearLayout) InvokeHelper.findViewById(this, CallBridge.getRewardSkipLayoutId());
        countDownTextView = (TextView) InvokeHelper.findViewById(this, DownloadInvokeHelper.getCountDownTextViewId());
        skipDividerView = InvokeHelper.findViewById(this, AdCallDispatcher.getSkipDividerViewId());
        skipTextView = (TextView) InvokeHelper.findViewById(this, TypedAccessors.getSkipTextViewId());
        backgroundImageView = (ImageView) InvokeHelper.findViewById(this, DownloadBridge.getBackgroundImageViewId());
    }

    /**
     * countDownTime is in milliseconds: onCreate passes the ad's seconds times 1000, so 15 seconds
     * arrives as 15000. The callback object is given this activity so it can reach its state
     * through the static accessors.
     */
    private void initRewardPresenter(int countDownTime,
                                     AdRequest adRequest, AdInfo adInfo) {
        interstitialPresenter = new InterstitialPresenter(this,
                new Stub_Interstitial_Landscape_Activity$PresenterCallback(this), countDownTime, adInfo);
    }

    private void initDownloadPresenter(AdInfo adInfo) {
        // The download callback keeps both the activity and the ad info it was built for.
        downloadPresenter = new DownloadPresenter(this, new Stub_Interstitial_Landscape_Activity$DownloadCallback(this, adInfo));
    }

    /**
     * Renders the banners, picks the video URL, loads the cover image, sets up the player and
     * countdown, wires the skip control and loads the background. Any failure to find a video ends
     * the activity before the player is created.
     */
    private void renderAdLayout(AdInfo adInfo) {
        //渲染绑定banner
        callRenderBanner(this, adInfo);
        ReceiverHelper2.setVisibility(getHorizontalRewardCompleteRelativeLayout(this), View.GONE);
        // The default URL from DownloadCasts is kept only when the ad has neither a direct video
        // URL nor any VideoInfo entry.
        videoUri = DownloadCasts.getVideoUri();
        String adVideoUrl = PopupViewHelper.getVideoUrl(adInfo);
        // A non-empty direct URL wins; otherwise the first VideoInfo in the material's list is
        // used. An empty or null list keeps the default, e.g. no direct URL and an empty list
        // leaves the DownloadCasts value in place.
        if (adVideoUrl != null && ObjectAccessors.length(adVideoUrl) > 0) {
            videoUri = PopupViewHelper.getVideoUrl(adInfo);
        } else {
            List videoInfoList = TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo));
            if (videoInfoList != null && ReceiverHelper2.size(videoInfoList) > 0) {
                videoUri = ApiCallHelper.getVideoUrl((VideoInfo) ObjectBridge.getItem(
                        TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0));
            }
        }
        // An empty URL at this point logs and finishes; the early return keeps the player,
        // countdown and skip listener from being set up for an activity that is closing.
        if (ObjectAccessors.length(getVideoUri(this)) == 0) {
            ExperimentCalls.log(TypedAccessors.decode(getEncodedShorts(), 28, 24, 2860));
            ObjectAccessor.finishActivity(this);
            return;
        }
        List videoInfoList = TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo));
        // The cover image comes only from the first VideoInfo entry; without a list entry, a cover
        // image or its URL, both cover views stay unloaded.
        if (videoInfoList != null && ReceiverHelper2.size(videoInfoList) > 0) {
            ImageInfo coverImage = TrackerCryptoHelper.getCoverImage((VideoInfo) ObjectBridge.getItem(
                    TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0));
            if (coverImage != null) {
                String coverUrl = ObjectAccessor.getImageUrl(TrackerCryptoHelper.getCoverImage((VideoInfo)
                        ObjectBridge.getItem(TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    ObjectBridge.appendText(builder, GuardedCallHelper.decode(getEncodedShorts(), 52, 12, 947));
                    ObjectBridge.appendText(builder, ObjectAccessor.getImageUrl(TrackerCryptoHelper.getCoverImage((VideoInfo)
                            ObjectBridge.getItem(TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0))));
                    Logger.log(TapAdCallHelper.toText(builder));

                    // The same cover URL is loaded into both the horizontal cover view and the
                    // main cover view.
                    glideInto(glideLoad(glideWith(this),
                            ObjectAccessor.getImageUrl(TrackerCryptoHelper.getCoverImage((VideoInfo)
                                    ObjectBridge.getItem(TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0)))),
                            getHorizontalCoverImageView(this));

                    glideInto(glideLoad(glideWith(this),
                            ObjectAccessor.getImageUrl(TrackerCryptoHelper.getCoverImage((VideoInfo)
                                    ObjectBridge.getItem(TapAdHelper.getVideoInfoList(CallBridge.getMaterialInfo(adInfo)), 0)))),
                            getCoverImageView(this));
                    // The main cover is made fully transparent and then animated to full opacity
                    // over 500 ms; the listener adds nothing beyond the superclass behaviour.
                    ApiCompat.setAlpha(getCoverImageView(this), 0.0F);
                    ApiCompat.setListener(ObjectCallBridge.setDuration(
                            TapAdHelper.alpha(GuardedCallHelper.animate(getCoverImageView(this)), 1.0F), 500L),
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                }
                            });
                }
            }
        }
        // Runs only after videoUri has its final value, because the player reads that field as its
        // data source.
        callConfigurationMediaPlayer(this, adInfo);
        // Needs the interstitial presenter, which onCreate builds before this layout is rendered.
        callUpdateCountDownTime(this);
        InvokeHelper.setOnClickListener(getRewardSkipLinearLayout(this),
                new Stub_Interstitial_Landscape_Activity$SkipClickListener(this));
        String logoUrl = GuardedCasts.backgroundImageUrlOf(CallDispatchHelper.getConfig());
        // The background is loaded only when the config gives a non-empty URL; otherwise the view
        // keeps whatever the layout sets.
        if (logoUrl != null && ObjectAccessors.length(logoUrl) > 0) {
            glideInto(glideLoad(glideWith(this), logoUrl), getBackgroundImageView(this));
        }
    }

    private void initVolume() {
        ReceiverHelper2.setOnClickListener(getVolumeImageView(this), new Stub_Interstitial_Landscape_Activity$VolumeClickListener(this));
    }

    /**
     * State 1 selects the on icon; every other value selects the off icon.
     */
    private void updateVolumeImage() {
        ObjectAccessor.setImageResource(getVolumeImageView(this), getVolumeState(this) == 1 ?
                InvokeHelper.getVolumeOnIcon() : DownloadInvokeHelper.getVolumeOffIcon());
    }

    /**
     * MediaPlayer volumes are per-channel scalars from 0 to 1, so both channels are set to 9% of
     * full level rather than full. Nothing happens before the player exists or after it is
     * released.
     */
    private void openVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ObjectBridge.setVolume(player, 0.09F, 0.09F);
        }
    }

    /**
     * Zero on both channels mutes without stopping playback; a null player, before setup or after
     * release, is skipped.
     */
    private void closeVolume() {
        //静音
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ObjectBridge.setVolume(player, 0.0F, 0.0F);
        }
    }

    /**
     * Shows and binds the landscape banner, rounds its corners, then binds the right banner; both
     * bindings use the download presenter, so that presenter must already exist.
     */
    private void renderBanner(AdInfo adInfo) {
        ReceiverHelper2.setVisibility(getLandscapeBannerView(this), View.VISIBLE);
        DownloadInvokeHelper.bindLandscapeBanner(getLandscapeBannerView(this), this, adInfo, getDownloadPresenter(this), null);
        Resources resources = InvokeHelper.getResources(this);
        DisplayMetrics metrics = PopupViewHelper.getDisplayMetrics(resources);
        // 12dp corner radius in pixels
        int radius = (int) (ReflectiveCasts.getDensity(metrics) * 12.0F + 0.5F);
        DownloadCasts.setOutlineProvider(getLandscapeBannerView(this),
                new Stub_Interstitial_Landscape_Activity$RoundOutlineProvider(this, radius));
        // Without clipToOutline the outline only shapes shadows; enabling it makes the rounded
        // outline also clip the banner's content.
        CallDispatchHelper.setClipToOutline(getLandscapeBannerView(this), true);
        ApiCallHelper.bindRightBanner(getRightBannerView(this), this, adInfo, getDownloadPresenter(this));
    }

    /**
     * Reads two texts from the presenter: the first is the countdown, the second the skip text.
     * Each view is shown only when its text is non-empty, and the divider only when both are, e.g.
     * ("5", "") shows the countdown and hides the skip text and the divider.
     */
    private void updateCountDownTime() {
        String countText = (String) BridgeHelper.first(Casts.getTimeTexts(getInterstitialPresenter(this)));
        if (countText != null && ObjectAccessors.length(countText) > 0) {
            CallBridge.setTextVisibility(getCountDownTextView(this), View.VISIBLE);
            ErrorLogger.setText(getCountDownTextView(this), countText);
        } else {
            CallBridge.setTextVisibility(getCountDownTextView(this), View.GONE);
        }
        String skipTime = (String) DownloadCasts.second(Casts.getTimeTexts(getInterstitialPresenter(this)));
        if (skipTime != null && ObjectAccessors.length(skipTime) > 0) {
            CallBridge.setTextVisibility(getSkipTextView(this), View.VISIBLE);
            ErrorLogger.setText(getSkipTextView(this), skipTime);
        } else {
            CallBridge.setTextVisibility(getSkipTextView(this), View.GONE);
        }
        if (countText != null && ObjectAccessors.length(countText) != 0
                && skipTime != null && ObjectAccessors.length(skipTime) != 0) {
            ExperimentCalls.setVisibility(getSkipDividerView(this), View.VISIBLE);
        } else {
            ExperimentCalls.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    /**
     * Clearing the field after release makes every later accessor see null, so pause, resume and
     * volume calls skip the released player and a second release does nothing.
     */
    private void releaseMediaPlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            PopupViewHelper.release(player);
            mediaPlayer = null;
        }
    }

    /**
     * Starts playback only when the video has not moved to completion, is prepared and is opened,
     * and the player is not already playing. The play overlay is hidden while opened and shown
     * otherwise.
     */
    private void resumeMedia() {
        if (isGotoComplete(this)) {
            return;
        }
        if (isMediaReady(this) && isMediaOpened(this)) {
            MediaPlayer player = getMediaPlayer(this);
            if (player != null && !CallBridge.isPlaying(player)) {
                ReceiverHelper2.start(getMediaPlayer(this));
            }
        }
        CallBridge.setImageVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        if (isMediaOpened(this)) {
            // The presenter is told to resume only when media is opened, so its timing stays
            // paused while the overlay is showing.
            PopupViews.postEvent(getInterstitialPresenter(this), new RewardPresenter.ResumeEvent());
        }
    }

    /**
     * Pauses only a player that is playing, but posts the pause event to the presenter every time,
     * even with no player.
     */
    private void pauseMedia() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null && CallBridge.isPlaying(player)) {
            CallDispatchHelper.pause(getMediaPlayer(this));
        }
        CallBridge.setImageVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        PopupViews.postEvent(getInterstitialPresenter(this), new RewardPresenter.PauseEvent());
    }

    /**
     * Creates the player, logs the URI, sets it as data source, registers the surface holder
     * callback and starts asynchronous preparation. Listeners come last, so if setDataSource
     * throws they are never attached and the field keeps an unprepared player.
     */
    private void configurationMediaPlayer(AdInfo adInfo) {
        try {
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            ObjectBridge.appendText(builder, ObjectCastHelper.decode(getEncodedShorts(), 15, 13, 2742));
            ObjectBridge.appendText(builder, getVideoUri(this));
            Logger.log(TapAdCallHelper.toText(builder));
            AdBridgeKt.prepare(getMediaPlayer(this));
            // The data source is the activity context plus the parsed videoUri, so renderAdLayout
            // must have set a non-empty URL first.
            ReflectiveCasts.setDataSource(getMediaPlayer(this), this, AdConstants.parseUri(getVideoUri(this)));
            DownloadBridge.addCallback(InvokeHelper.getHolder(getSurfaceView(this)),
                    new Stub_Interstitial_Landscape_Activity$SurfaceCallback(this));
            PopupViewHelper.prepareAsync(getMediaPlayer(this));
            // The prepared, video size and surface listeners are attached after prepareAsync, on
            // the same call, before control returns to the looper.
            ErrorLogger.setOnPreparedListener(getMediaPlayer(this), new Stub_Interstitial_Landscape_Activity$PreparedListener(this, adInfo));
            Casts.setVideoSizeListener(getMediaPlayer(this), new Stub_Interstitial_Landscape_Activity$VideoSizeListener(this));
            SafeCalls.setSurfaceListener(getSurfaceView(this), new Stub_Interstitial_Landscape_Activity$SurfaceListener(this));
        } catch (IOException e) {
            // Only IOException is caught; the stack trace is printed and setup stops at the
            // failing step.
            ObjectAccessor.printStackTrace(e);
        }
    }

    // Guarded accessors, used by this activity and its companion classes

    public static View getSkipDividerView(Object activity) {
        // Like every accessor below, it reads the field only when its gate comparison holds and
        // otherwise returns null; the helper and the comparison (>, >=, <, <=) differ per
        // accessor.
        return WebGate.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).skipDividerView : null;
    }

    public static AdCallbackRegistry.AdListener getRewardBridge(Object activity) {
        return GuardedCalls.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).rewardBridge : null;
    }

    public static TextView getSkipTextView(Object activity) {
        return InvokeHelper.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).skipTextView : null;
    }

    /**
     * Like the other call wrappers, it does nothing when its gate fails, and the caller cannot
     * tell whether the work ran.
     */
    public static void callRenderBanner(Object activity, Object adInfo) {
        if (GuardedCasts.guardValue() > 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).renderBanner((AdInfo) adInfo);
        }
    }

    public static void callConfigurationMediaPlayer(Object activity, Object adInfo) {
        if (Casts.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).configurationMediaPlayer((AdInfo) adInfo);
        }
    }

    public static void callRenderAdLayout(Object activity, Object adInfo) {
        if (DownloadInvokeHelper.guardValue() < 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).renderAdLayout((AdInfo) adInfo);
        }
    }

    public static void callUpdateVolumeImage(Object activity) {
        if (GuardedAccessors.guardValue() > 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).updateVolumeImage();
        }
    }

    public static void callPauseMedia(Object activity) {
        if (AndroidApiBridge.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).pauseMedia();
        }
    }

    public static RelativeLayout getHorizontalRewardCompleteRelativeLayout(Object activity) {
        return GuardedCalls.guardValue() >= 0
                ? ((Stub_Interstitial_Landscape_Activity) activity).horizontalRewardCompleteRelativeLayout : null;
    }

    /**
     * Hands out the same static array instance on every call, not a copy; each decode call reads
     * its slice from it.
     */
    public static short[] getEncodedShorts() {
        return DownloadAdBridge.guardValue() > 0 ? ENCODED_SHORTS : null;
    }

    public static ImageView getMediaPlayerImageView(Object activity) {
        return ReflectionBridge.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).mediaPlayerImageView : null;
    }

    /**
     * Casts the URL to String and starts a Glide request on the given manager; returns null when
     * the gate fails.
     */
    public static RequestBuilder glideLoad(Object manager, Object url) {
        return Casts.guardValue() >= 0 ? ((RequestManager) manager).load((String) url) : null;
    }

    public static MediaPlayer getMediaPlayer(Object activity) {
        return ReflectionBridge.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).mediaPlayer : null;
    }

    public static void callReleaseMediaPlayer(Object activity) {
        if (AndroidApiBridge.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).releaseMediaPlayer();
        }
    }

    public static void callOpenVolume(Object activity) {
        if (AdConstants.guardValue() <= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).openVolume();
        }
    }

    public static LandscapeBannerView getLandscapeBannerView(Object activity) {
        return Logger.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).landscapeBannerView : null;
    }

    public static InterstitialPresenter getInterstitialPresenter(Object activity) {
        return Logger.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).interstitialPresenter : null;
    }

    public static boolean isMediaReady(Object activity) {
        // The && short-circuits, so the field is read only when the gate passes; otherwise the
        // result is false.
        return TapAdHelper.guardValue() > 0 && ((Stub_Interstitial_Landscape_Activity) activity).isMediaReady;
    }

    public static int getVolumeState(Object activity) {
        // A failed gate gives 0, which every caller treats as muted.
        return TrackerCryptoHelper.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).volumeState : 0;
    }

    public static boolean isGotoComplete(Object activity) {
        // A failed gate gives false, which lets resumeMedia go on.
        return DownloadInvokeHelper.guardValue() <= 0 && ((Stub_Interstitial_Landscape_Activity) activity).gotoComplete;
    }

    public static void callCloseVolume(Object activity) {
        if (ObjectAccessor.guardValue() <= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).closeVolume();
        }
    }

    public static RightBannerView getRightBannerView(Object activity) {
        return DownloadCasts.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).rightBannerView : null;
    }

    public static LinearLayout getRewardSkipLinearLayout(Object activity) {
        return SafeCalls.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).rewardSkipLinearLayout : null;
    }

    public static ImageView getCoverImageView(Object activity) {
        return ReceiverHelper2.guardValue() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).coverImageView : null;
    }

    public static RequestManager glideWith(Object activity) {
        // Glide.with on an Activity ties the image requests to this activity's lifecycle.
        return ObjectCallBridge.guardValue() <= 0 ? Glide.with((Activity) activity) : null;
    }

    public static void callInitVolume(Object activity) {
        if (Logger.guardValue() < 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).initVolume();
        }
    }

    public static void callUpdateCountDownTime(Object activity) {
        if (InvokeHelper.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).updateCountDownTime();
        }
    }

    public static TextView getCountDownTextView(Object activity) {
        return ReflectiveCasts.guardValue() < 0 ? ((Stub_Interstitial_Landscape_Activity) activity).countDownTextView : null;
    }

    public static void callInitRewardPresenter(Object activity, int countDownTime, Object adRequest, Object adInfo) {
        if (ReflectiveCasts.guardValue() <= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).initRewardPresenter(countDownTime, (AdRequest) adRequest, (AdInfo) adInfo);
        }
    }

    public static VideoSurfaceView getSurfaceView(Object activity) {
        return BridgeHelper.guardValue() < 0 ? ((Stub_Interstitial_Landscape_Activity) activity).surfaceView : null;
    }

    public static void callInitView(Object activity) {
        if (GuardedAccessors.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).initView();
        }
    }

    public static void callResumeMedia(Object activity) {
        if (DownloadCasts.guardValue() >= 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).resumeMedia();
        }
    }

    /**
     * Puts the built request into the given ImageView and returns Glide's view target, or null
     * when the gate fails.
     */
    public static ViewTarget glideInto(Object builder, Object imageView) {
        return DownloadAdBridge.guardValue() > 0 ? ((RequestBuilder) builder).into((ImageView) imageView) : null;
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        return ObjectCastHelper.guardValue() >= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).downloadPresenter : null;
    }

    public static void callInitDownloadPresenter(Object activity, Object adInfo) {
        if (ReflectiveCallHelper.guardValue() > 0) {
            ((Stub_Interstitial_Landscape_Activity) activity).initDownloadPresenter((AdInfo) adInfo);
        }
    }

    public static ImageView getBackgroundImageView(Object activity) {
        return ObjectAccessors.guardValue() < 0 ? ((Stub_Interstitial_Landscape_Activity) activity).backgroundImageView : null;
    }

    /**
     * Returns false without reading the field when the gate fails, which shows the play overlay in
     * pause and resume.
     */
    public static boolean isMediaOpened(Object activity) {
        return AndroidApiBridge.guardValue() > 0 && ((Stub_Interstitial_Landscape_Activity) activity).mediaOpened;
    }

    public static ImageView getVolumeImageView(Object activity) {
        return ObjectCallBridge.guardValue() < 0 ? ((Stub_Interstitial_Landscape_Activity) activity).volumeImageView : null;
    }

    public static ImageView getHorizontalCoverImageView(Object activity) {
        return ExperimentBridge.guardValue() > 0 ? ((Stub_Interstitial_Landscape_Activity) activity).horizontalCoverImageView : null;
    }

    public static String getVideoUri(Object activity) {
        return AndroidApiBridge.guardValue() >= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).videoUri : null;
    }

    /**
     * Goes fullscreen with the screen kept on, sets the layout, then checks the extras, the ad
     * info, the ad request, the callback id and the listener in that order; the first missing item
     * logs a message and finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GuardedCalls.addFlags(ApiCallHelper.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebGate.setContentView(this, DownloadAdBridge.getLayoutId());
        Bundle bundle = ActivityApiHelper.getIntentExtras(GuardedCasts.getIntent(this));
        if (bundle == null) {
            Logger.log(ActivityApiHelper.decode(getEncodedShorts(), 64, 40, 3164));
            ObjectAccessor.finishActivity(this);
        } else {
            AdInfo adInfo = (AdInfo) AdConstants.getParcelable(bundle,
                    DownloadInvokeHelper.decode(getEncodedShorts(), 104, 4, 2162));
            // The same message is logged whether the ad info or the ad request is missing.
            String dataNullTips = ObjectAccessors.decode(getEncodedShorts(), 108, 40, 1609);
            if (adInfo != null) {
                AdRequest adRequest = (AdRequest) AdConstants.getParcelable(bundle,
                        ReceiverHelper.decode(getEncodedShorts(), 148, 7, 1380));
                if (adRequest != null) {
                    // Integer.MIN_VALUE is the default, so an absent key is told apart from any
                    // real id, including 0 and negative ones; a stored id equal to MIN_VALUE is
                    // rejected the same way.
                    int callbackId = ReflectiveCasts.getInt(bundle, AdCallDispatcher.decode(getEncodedShorts(), 155, 4, 2045),
                            Integer.MIN_VALUE);
                    StringBuilder builder = new StringBuilder();
                    ObjectBridge.appendText(builder, ObjectAccessors.decode(getEncodedShorts(), 159, 19, 1801));
                    ActivityApiHelper.appendInt(builder, callbackId);
                    Logger.log(TapAdCallHelper.toText(builder));
                    if (callbackId == Integer.MIN_VALUE) {
                        Logger.log(TypedAccessors.decode(getEncodedShorts(), 178, 46, 2635));
                        ObjectAccessor.finishActivity(this);
                    } else {
                        // Playback is marked as opened each time a valid launch reaches this
                        // point.
                        mediaOpened = true;
                        rewardBridge = ObjectBridge.wrapListener(ReflectionBridge.getListener(callbackId));
                        if (rewardBridge == null) {
                            Logger.log(DownloadAdBridge.decode(getEncodedShorts(), 224, 49, 1440));
                            ObjectAccessor.finishActivity(this);
                        } else {
                            // The show is reported before the views are built, so it is reported
                            // even if renderAdLayout later finishes the activity because no video
                            // URL is found.
                            ReflectiveCasts.notifyAdShow(rewardBridge);
                            ApiCallHelper.setCallback(ReflectiveBridge.getCallbacks(), ObjectCastHelper.getMonitorUrls(adInfo));
                            // Setup order matters: views before anything that touches them, the
                            // download presenter before the banners that bind it, and the
                            // interstitial presenter before the countdown text is read in
                            // renderAdLayout.
                            callInitView(this);
                            callInitDownloadPresenter(this, adInfo);
                            // Seconds from the ad info become milliseconds here, e.g. 30 becomes
                            // 30000.
                            callInitRewardPresenter(this, ReceiverHelper.getCountDownSeconds(adInfo) * 1000, adRequest, adInfo);
                            callInitVolume(this);
                            callRenderAdLayout(this, adInfo);
                            UninstalledAdInfo uninstalledAdInfo = TapAdCallHelper.getUninstalled();
                            if (uninstalledAdInfo != null) {
                                int downloadState = AndroidApiBridge.getDownloadState(
                                        GuardedCallHelper.getDownloadInfo(TypedAccessors.getAdInfo(uninstalledAdInfo)));
                                // Only these two download state values trigger the install event;
                                // any other state, or no uninstalled ad, sends nothing.
                                if (downloadState == 2 || downloadState == 3) {
                                    ErrorLogger.dispatchEvent(getDownloadPresenter(this),
                                            new DownloadPresenter.InstallEvent(TypedAccessors.getAdInfo(uninstalledAdInfo)));
                                }
                            }
                            // The delayed start is posted through the surface view, so it runs on
                            // the main thread about 200 ms after onCreate.
                            TrackerCryptoHelper.postDelayed(getSurfaceView(this),
                                    new Stub_Interstitial_Landscape_Activity$DelayedPlayRunnable(this), 200L);
                        }
                    }
                } else {
                    Logger.log(dataNullTips);
                    ObjectAccessor.finishActivity(this);
                }
            } else {
                Logger.log(dataNullTips);
                ObjectAccessor.finishActivity(this);
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true; every other key returns false without
        // passing through the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the superclass.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause and pauses both the player and the presenter's timing.
        callPauseMedia(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Media is resumed first; each banner is then resumed only if its getter returns a view.
        callResumeMedia(this);
        RightBannerView rightBanner = getRightBannerView(this);
        if (rightBanner != null) {
            AndroidApiBridge.resumeRightBanner(rightBanner);
        }
        LandscapeBannerView landscapeBanner = getLandscapeBannerView(this);
        if (landscapeBanner != null) {
            TrackerCryptoHelper.resumeLandscapeBanner(landscapeBanner);
        }
    }


    @Override
    protected void onDestroy() {
        // The reward listener is told of the close before the media player is released, and both
        // happen before super.onDestroy.
        AdCallbackRegistry.AdListener bridge = getRewardBridge(this);
        // The listener is null when onCreate finished before looking it up or when lookup failed,
        // so no close is reported then.
        if (bridge != null) {
            DownloadBridge.notifyClosed(bridge);
        }
        // Does nothing if no player was created or it was already released.
        callReleaseMediaPlayer(this);
        super.onDestroy();
    }

    /** A prepared player plays at the volume the sound button shows. */
    public static void handleMediaPrepared(Object activity) {
        // Public and static so objects holding the activity as an Object can call it; with the
        // initial state of 0, or a failed gate that also yields 0, the player is muted.
        if (getVolumeState(activity) == 1) {
            callOpenVolume(activity);
        } else {
            callCloseVolume(activity);
        }
    }
}
