/*
 * Shows a landscape rewarded video ad full screen. onCreate reads the ad, the request and a
 * callback id from the intent extras, finds the registered listener, builds the views and
 * presenters, renders the banners and covers, configures a MediaPlayer on a VideoSurfaceView and
 * schedules a delayed start. Lifecycle calls pause and resume the player and send pause and resume
 * events to the RewardPresenter, while an abort dialog or gotoComplete holds playback off.
 * Listener classes reach private state only through the static accessors at the bottom; each acts
 * only when a helper's guardValue passes its test, and otherwise returns null, false or 0, or does
 * nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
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
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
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
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentCalls;
import com.tapsdk.tapad.internal.tracker.experiment.ids.ViewIds;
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

import java.io.IOException;
import java.util.List;

/**
 * Activity whose fields are shared with the companion listener classes through static accessors
 * that may return null, so several call sites here null-check what they get back.
 */
public class Stub_Standard_Landscape_Activity extends Activity {
    private VideoSurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    /**
     * Set only in renderAdLayout. If it is empty after the choice made there, the activity
     * finishes before a player is configured.
     */
    private String videoUri;
    private TextView skipTextView;
    private View skipDividerView;
    private TextView countDownTextView;
    private LandscapeBannerView landscapeBannerView;
    private RightBannerView rightBannerView;
    /**
     * Built in initRewardPresenter. It supplies the countdown and skip texts and receives
     * PauseEvent and ResumeEvent.
     */
    private RewardPresenter rewardPresenter;
    private RelativeLayout horizontalRewardCompleteRelativeLayout;

    /**
     * 媒体播放器画面前景
     */
    private ImageView mediaPlayerImageView;
    /**
     * 横屏封面
     */
    private ImageView horizontalCoverImageView;
    /**
     * 横屏背景
     */
    private ImageView backgroundImageView;
    private LinearLayout rewardSkipLinearLayout;
    private ImageView volumeImageView;
    private ImageView coverImageView;
    /**
     * Must exist before renderBanner hands it to both banners, and before onCreate posts an
     * InstallEvent to it.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * 1 means sound on: updateVolumeImage shows the on icon and onMediaReady opens the volume. Any
     * other value shows the off icon and mutes. It starts at 0, so the ad plays muted unless it is
     * set to 1 first.
     */
    int volumeState = 0;
    /**
     * While true, pause and resume hide the foreground image, and resumeMedia may start playback
     * and send ResumeEvent. While false, the image is shown and playback is not started.
     */
    boolean mediaOpened = true;
    /**
     * Gates playback in resumeMedia and decides whether closing the abort dialog reopens media. It
     * is package-private; within this class it is only read.
     */
    boolean isMediaReady = false;
    /**
     * While true, resumeMedia returns at once, so coming back to the screen does not restart the
     * video.
     */
    boolean gotoComplete = false;
    /**
     * True from just before the abort dialog pauses media until the dismiss handler clears it.
     * While it is set, resumeMedia does nothing.
     */
    private boolean isAbortRewardUIShowed = false;
    /**
     * Listener looked up in onCreate from the callback id. It is told of the show in onCreate and
     * of the close in onDestroy.
     */
    private AdCallbackRegistry.AdListener rewardBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are added before the content view is set, so the ad covers the screen and
        // keeps it on for its whole run.
        GuardedCalls.addFlags(ApiCallHelper.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebGate.setContentView(this, DownloadAdBridge.layoutId());

        // 获取参数
        Bundle extras = ActivityHelper.getExtras(GuardedCasts.getIntent(this));
        // The nested checks reject the start when any of these is missing: extras, ad, request,
        // callback id or listener. Each case logs a message and calls ObjectAccessor.finish, so
        // nothing is built for a rejected start.
        if(extras != null){
            AdInfo adInfo = (AdInfo)AdConstants.readExtra(extras, AdBridgeKt.decode(getEncodedChars(), 126, 4, 1813));
            // Read once because the missing-ad branch and the missing-request branch both log this
            // same message.
            String missingDataMessage = StringDecoder.decode(getEncodedChars(), 130, 40, 1668);
            if(adInfo != null){
                AdRequest adRequest = (AdRequest)AdConstants.readExtra(extras, ObjectBridge.decode(getEncodedChars(), 170, 7, 2948));
                if(adRequest != null){
                    // Integer.MIN_VALUE is the default when the key is absent, and the check below
                    // treats that value as no id. An id that really equals MIN_VALUE is therefore
                    // rejected too.
                    int callbackId = ReflectiveCasts.getInt(extras, ObjectCastHelper.decode(getEncodedChars(), 177, 4, 3063), Integer.MIN_VALUE);
                    StringBuilder builder = new StringBuilder();
                    ObjectBridge.append(builder, GuardedAccessors.decode(getEncodedChars(), 181, 19, 2321));
                    ActivityHelper.appendInt(builder, callbackId);
                    Logger.log(TapAdCallHelper.toString(builder));

                    if(callbackId != Integer.MIN_VALUE){
                        mediaOpened = true;
                        // The key comes from ReflectionBridge.listenerKey. A null result means no
                        // listener is registered for this id.
                        rewardBridge = ObjectBridge.findListener(ReflectionBridge.listenerKey(callbackId));
                        if(rewardBridge != null){
                            // The show notice and the view-monitor URL record go out before any
                            // view is built.
                            ReflectiveCasts.notifyAdShow(rewardBridge);
                            ApiCallHelper.record(ReflectiveBridge.sharedInstance(), ObjectCastHelper.viewMonitorUrls(adInfo));
                            // Order matters here. initView fills the view fields used by every
                            // later step. The download presenter must exist before renderAdLayout
                            // gives it to the banners. The reward presenter must exist before
                            // renderAdLayout, whose countdown update reads its time texts.
                            // initVolume needs the volume view found by initView.
                            invokeInitView(this);
                            invokeInitDownloadPresenter(this, adInfo);
                            // The presenter delay is the first video's duration plus one second,
                            // in milliseconds. For example, 15 s gives 15 * 1000 + 1000 = 16000.
                            // Material without any video counts as 0 s.
                            List videoList = TapAdHelper.videoList(CallBridge.materialInfo(adInfo));
                            int duration = 0;
                            if (videoList != null && ReceiverHelper2.size(videoList) > 0) {
                                duration = ReflectiveBridge.videoDuration((VideoInfo) ObjectBridge.get(videoList, 0)) * 1000;
                            }
                            invokeInitRewardPresenter(this, duration + 1000, adRequest, adInfo);
                            invokeInitVolume(this);
                            invokeRenderAdLayout(this, adInfo);

                            // A pending uninstalled ad, if there is one, gets an InstallEvent
                            // posted to the download presenter when its download status code is 2
                            // or 3. Any other code leaves it alone.
                            UninstalledAdInfo uninstalledAdInfo = TapAdCallHelper.uninstalledAdInfo();
                            if (uninstalledAdInfo != null) {
                                int currentStatus = AndroidApiBridge.statusCode(GuardedCallHelper.downloadState(TypedAccessors.getAdInfo(uninstalledAdInfo)));
                                if (currentStatus == 2) {
                                    ErrorLogger.post(getDownloadPresenter(this), new DownloadPresenter.InstallEvent(TypedAccessors.getAdInfo(uninstalledAdInfo)));
                                } else if (currentStatus == 3) {
                                    ErrorLogger.post(getDownloadPresenter(this), new DownloadPresenter.InstallEvent(TypedAccessors.getAdInfo(uninstalledAdInfo)));
                                }

                            }
                            // Last step of a successful start: the DelayedStart object is handed
                            // to TrackerCryptoHelper.postDelayed together with the surface view
                            // and a 200 ms delay.
                            TrackerCryptoHelper.postDelayed(getSurfaceView(this), new Stub_Standard_Landscape_Activity$DelayedStart(this), 200L);
                        }else{
                            Logger.log(CallBridge.decode(getEncodedChars(), 246, 49, 1849));
                            ObjectAccessor.finish(this);
                        }
                    }else{
                        Logger.log(DownloadInvokeHelper.decode(getEncodedChars(), 200, 46, 668));
                        ObjectAccessor.finish(this);
                    }
                }else{
                    Logger.log(missingDataMessage);
                    ObjectAccessor.finish(this);
                }
            }else{
                Logger.log(missingDataMessage);
                ObjectAccessor.finish(this);
            }
        }else{
            Logger.log(Logger.decode(getEncodedChars(), 86, 40, 2857));
            ObjectAccessor.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The accessor can return null, either through its guard or because onCreate finished
        // before the listener was set, so the close notice is skipped then.
        final AdCallbackRegistry.AdListener bridge = getRewardBridge(this);
        if(bridge != null){
            DownloadBridge.notifyAdClosed(bridge);
        }

        // The player is released before super.onDestroy. releaseMediaPlayer also clears the field,
        // so any later access sees null.
        invokeReleaseMediaPlayer(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it cannot leave the ad. Any other key returns false without calling
        // super.onKeyDown, so the default key handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back键
            return true;
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        invokePauseMedia(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Media resumes first; then each banner that was found is told to resume as well.
        invokeResumeMedia(this);

        RightBannerView rightBannerView = getRightBannerView(this);
        if(rightBannerView != null){
            AndroidApiBridge.resumeBanner(rightBannerView);
        }

        LandscapeBannerView landscapeBannerView = getLandscapeBannerView(this);
        if(landscapeBannerView != null){
            TrackerCryptoHelper.resumeBanner(landscapeBannerView);
        }
    }

    @Override
    public void onBackPressed() {
        // Only forwards to the default behaviour; back key presses are already consumed in
        // onKeyDown.
        super.onBackPressed();
    }

    private void initView() {
        // Must run after setContentView, since every field here is found by id in that layout. The
        // banner's content child is drawn at 95% opacity.
        landscapeBannerView = (LandscapeBannerView) InvokeHelper.findView(this, ObjectBridge.getLandscapeBannerId());
        ReflectiveBridge.setAlpha(GuardedCallHelper.findChild(landscapeBannerView, CallDispatchHelper.bannerContentId()), 0.95F);
        volumeImageView = (ImageView) InvokeHelper.findView(this, PopupViewHelper.volumeImageId());
        coverImageView = (ImageView) InvokeHelper.findView(this, SafeCalls.coverImageId());
        surfaceView = (VideoSurfaceView) InvokeHelper.findView(this, ObjectCastHelper.surfaceViewId());
        // The video surface starts invisible and is not shown by any step in this class.
        ReceiverHelper.setVisibility(surfaceView, View.INVISIBLE);

        horizontalRewardCompleteRelativeLayout = (RelativeLayout) InvokeHelper.findView(this, GuardedCasts.rewardCompleteLayoutId());
        horizontalCoverImageView = (ImageView) InvokeHelper.findView(this, ViewIds.horizontalCoverImageId());
        rightBannerView = (RightBannerView) InvokeHelper.findView(this, Casts.rightBannerId());
        mediaPlayerImageView = (ImageView) InvokeHelper.findView(this, DownloadCasts.mediaPlayerImageId());
        rewardSkipLinearLayout = (LinearLayout) InvokeHelper.findView(this, CallBridge.rewardSkipLayoutId());
        countDownTextView = (TextView) InvokeHelper.findView(this, DownloadInvokeHelper.countDownTextId());
        skipDividerView = InvokeHelper.findView(this, AdCallDispatcher.skipDividerId());
        skipTextView = (TextView) InvokeHelper.findView(this, TypedAccessors.skipTextId());
        backgroundImageView = (ImageView) InvokeHelper.findView(this, DownloadBridge.backgroundImageId());
    }

    private void initVolume() {
        // Needs initView first, because it attaches the VolumeClickListener to the volume view
        // found there.
        ReceiverHelper2.setOnClickListener(getVolumeImageView(this), new Stub_Standard_Landscape_Activity$VolumeClickListener(this));
    }

    private void initDownloadPresenter(AdInfo adInfo) {
        // The listener is given this activity and the ad, so download events can be tied to this
        // ad.
        downloadPresenter = new DownloadPresenter(this, new Stub_Standard_Landscape_Activity$DownloadListener(this, adInfo));
    }

    private void initRewardPresenter(int delay, AdRequest adRequest, AdInfo adInfo) {
        // The callback keeps the request. The presenter gets the delay unchanged, plus the
        // request, the ad and the config of the manager returned by PopupViewHelper.getManager.
        final Stub_Standard_Landscape_Activity$RewardCallback rewardCallback = new Stub_Standard_Landscape_Activity$RewardCallback(this, adRequest);
        final TapAdManager manager = PopupViewHelper.getManager();
        final TapAdConfig adConfig = BridgeHelper.getConfig(manager);
        rewardPresenter = new RewardPresenter(this, rewardCallback, delay, adRequest, adInfo, adConfig);
    }

    /**
     * 配置 mediaplayer
     */
    private void configurationMediaPlayer(AdInfo adInfo) {
        // An IOException thrown anywhere in this block is printed and skips the remaining steps.
        // The new player stays in mediaPlayer either way, so onDestroy can still release it.
        try {
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            ObjectBridge.append(builder, CallDispatchHelper.decode(getEncodedChars(), 15, 13, 672));
            ObjectBridge.append(builder, getVideoUri(this));
            Logger.log(TapAdCallHelper.toString(builder));
            // The player is set up before its data source, which is parsed from videoUri, is
            // assigned.
            AdBridgeKt.setupPlayer(getMediaPlayer(this));
            ReflectiveCasts.setDataSource(getMediaPlayer(this), this, AdConstants.parseUri(getVideoUri(this)));
            // The surface callback is registered on the surface view's holder, linking the view to
            // the player.
            DownloadBridge.addCallback(InvokeHelper.getHolder(getSurfaceView(this)), new Stub_Standard_Landscape_Activity$SurfaceCallback(this));
            PopupViewHelper.preparePlayer(getMediaPlayer(this));
            // The prepared listener holds the ad. The video-size listener and the surface click
            // listener complete the wiring.
            ErrorLogger.setOnPreparedListener(getMediaPlayer(this), new Stub_Standard_Landscape_Activity$PreparedListener(this, adInfo));
            Casts.setVideoSizeListener(getMediaPlayer(this), new Stub_Standard_Landscape_Activity$VideoSizeListener(this));
            SafeCalls.setOnClickListener(getSurfaceView(this), new Stub_Standard_Landscape_Activity$SurfaceClickListener(this));
        } catch (IOException e) {
            ObjectAccessor.printError(e);
        }
    }

    /**
     * 为banner区域注入广告数据
     */
    private void renderBanner(AdInfo adInfo) {
        // The landscape banner is made visible before it is bound to the ad and the download
        // presenter; the final argument passed is null.
        ReceiverHelper2.setVisibility(getLandscapeBannerView(this), View.VISIBLE);
        DownloadInvokeHelper.bindBanner(getLandscapeBannerView(this), this, adInfo, getDownloadPresenter(this), null);
        DisplayMetrics metrics = PopupViewHelper.getDisplayMetrics(InvokeHelper.getResources(this));
        float density = ReflectiveCasts.getDensity(metrics);
        // Corner radius is 12 dp rounded to whole pixels. Density 2.75 gives 33.0 + 0.5 = 33.5,
        // truncated to 33. Density 3 gives 36.5, truncated to 36.
        int radius = (int) (density * 12.0F + 0.5F);
        DownloadCasts.setOutlineProvider(getLandscapeBannerView(this), new Stub_Standard_Landscape_Activity$BannerOutlineProvider(this, radius));
        // Clipping to the outline makes the rounded outline shape the banner's drawn content.
        CallDispatchHelper.setClipToOutline(getLandscapeBannerView(this), true);
        // The right banner gets the same ad and the same download presenter as the landscape
        // banner.
        ApiCallHelper.bindRightBanner(getRightBannerView(this), this, adInfo, getDownloadPresenter(this));
    }

    /**
     * 为激励窗口注入广告数据
     */
    private void renderAdLayout(AdInfo adInfo) {
        invokeRenderBanner(this, adInfo);

        // The reward-complete layout starts hidden while the video runs.
        ReceiverHelper2.setVisibility(getRelativeLayout(this), View.GONE);

        // videoUri is chosen in order: the default from DownloadCasts, replaced by the ad's preset
        // URI when that is non-empty, otherwise by the first video's URL when the material has a
        // video. An empty preset with one video yields that video's URL.
        videoUri = DownloadCasts.defaultVideoUri();
        final String presetVideoUri = PopupViewHelper.videoUri(adInfo);
        if (presetVideoUri != null && ObjectAccessors.length(presetVideoUri) > 0) {
            videoUri = PopupViewHelper.videoUri(adInfo);
        } else {
            List videoList = TapAdHelper.videoList(CallBridge.materialInfo(adInfo));
            if (videoList != null && ReceiverHelper2.size(videoList) > 0) {
                videoUri = ApiCallHelper.videoUrl((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0));
                StringBuilder builder = new StringBuilder();
                ObjectBridge.append(builder, ReceiverHelper2.decode(getEncodedChars(), 28, 9, 1698));
                ObjectBridge.append(builder, getVideoUri(this));
                Logger.log(TapAdCallHelper.toString(builder));
            }
        }

        // finish() only asks for the screen to close, so the return skips the steps below.
        if (ObjectAccessors.length(getVideoUri(this)) == 0) {
            ExperimentCalls.logError(DownloadAdBridge.decode(getEncodedChars(), 37, 24, 2058));
            ObjectAccessor.finish(this);
            return;
        }

        // Each step re-reads the first video's cover. A missing video, cover or cover URL only
        // skips cover loading and does not stop the ad.
        List videoList = TapAdHelper.videoList(CallBridge.materialInfo(adInfo));
        if (videoList != null && ReceiverHelper2.size(videoList) > 0) {
            ImageInfo coverImage = TrackerCryptoHelper.coverImage((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0));
            if (coverImage != null) {
                String coverUrl = ObjectAccessor.imageUrl(TrackerCryptoHelper.coverImage((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    ObjectBridge.append(builder, TrackerCryptoHelper.decode(getEncodedChars(), 61, 12, 1233));
                    ObjectBridge.append(builder, ObjectAccessor.imageUrl(TrackerCryptoHelper.coverImage((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0))));
                    Logger.log(TapAdCallHelper.toString(builder));
                    // Glide loads the same cover URL into both the horizontal cover view and the
                    // cover view.
                    intoTarget(loadImage(getGlideManager(this), ObjectAccessor.imageUrl(TrackerCryptoHelper.coverImage((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0)))), getHorizontalCoverImageView(this));
                    intoTarget(loadImage(getGlideManager(this), ObjectAccessor.imageUrl(TrackerCryptoHelper.coverImage((VideoInfo) ObjectBridge.get(TapAdHelper.videoList(CallBridge.materialInfo(adInfo)), 0)))), getCoverImageView(this));
                    // The cover view is made fully transparent, then animated to full opacity over
                    // 500 ms. The end listener only calls super.
                    ApiCompat.setAlpha(getCoverImageView(this), 0.0F);
                    ApiCompat.setListener(ObjectCallBridge.setDuration(TapAdHelper.alpha(GuardedCallHelper.animate(getCoverImageView(this)), 1.0F), 500L), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            }
        }

        // The player is configured only after videoUri passed the empty check. The countdown is
        // then drawn from the reward presenter, and the skip area gets a listener that holds the
        // ad.
        invokeConfigurationMediaPlayer(this, adInfo);
        invokeUpdateCountDownTime(this);
        InvokeHelper.setOnClickListener(getRewardSkipLinearLayout(this), new Stub_Standard_Landscape_Activity$SkipClickListener(this, adInfo));

        // The background image loads only when the current config has a non-empty URL; otherwise
        // that view is left untouched.
        final String backgroundUrl = GuardedCasts.backgroundImageUrl(CallDispatchHelper.currentConfig());
        if (backgroundUrl != null && ObjectAccessors.length(backgroundUrl) > 0) {
            intoTarget(loadImage(getGlideManager(this), backgroundUrl), getBackgroundImageView(this));
        }
    }

    /**
     * 设置打开音量
     */
    private void openVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            // Both channels get the same value, so sound stays centred. A null player, either not
            // built yet or already released, is skipped.
            ObjectBridge.setVolume(player, 0.09F, 0.09F);
        }
    }

    /**
     * 设置关闭音量
     */
    private void closeVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            // Muting keeps the player and its position and only zeroes both channels.
            ObjectBridge.setVolume(player, 0.0F, 0.0F);
        }
    }

    /**
     * 设置声音图片
     */
    private void updateVolumeImage() {
        ImageView imageView = getVolumeImageView(this);
        // Only state 1 picks the on icon; 0 and any other value pick the off icon. initView must
        // have run so that the view exists.
        ObjectAccessor.setImageResource(imageView, getVolumeState(this) == 1 ? InvokeHelper.getVolumeOn() : DownloadInvokeHelper.getVolumeOff());
    }

    /**
     * 释放播放器
     */
    private void releaseMediaPlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            // Clearing the field after release makes later pause, resume and volume calls see null
            // and skip the player.
            PopupViewHelper.release(player);
            mediaPlayer = null;
        }
    }

    private void pauseMedia() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            // pause is only called on a player that reports it is playing.
            if (CallBridge.isPlaying(player)) {
                CallDispatchHelper.pause(getMediaPlayer(this));
            }
        }

        // The foreground image is hidden while media is opened and shown otherwise; resumeMedia
        // applies the same rule.
        if (isMediaOpened(this)) {
            CallBridge.setImageVisibility(getMediaPlayerImageView(this), View.GONE);
        } else {
            CallBridge.setImageVisibility(getMediaPlayerImageView(this), View.VISIBLE);
        }

        // The reward presenter gets PauseEvent on every pause, even when the player was not
        // playing.
        Logger.dispatch(getRewardPresenterSafe(this), new RewardPresenter.PauseEvent());
    }

    private void resumeMedia() {
        // gotoComplete and the abort dialog each block resuming entirely, so an onResume while the
        // dialog is up leaves the video paused.
        if (isGotoComplete(this)) {
            return;
        }

        if (isAbortRewardUIShowed(this)) {
            return;
        }

        // Playback starts only when the media is ready and opened, a player exists, and it is not
        // already playing.
        if (isMediaReady(this)) {
            if (isMediaOpened(this)) {
                MediaPlayer player = getMediaPlayer(this);
                if (player != null) {
                    if (!CallBridge.isPlaying(player)) {
                        ReceiverHelper2.startPlayer(getMediaPlayer(this));
                    }
                }
            }
        }

        if (isMediaOpened(this)) {
            CallBridge.setImageVisibility(getMediaPlayerImageView(this), View.GONE);
        } else {
            CallBridge.setImageVisibility(getMediaPlayerImageView(this), View.VISIBLE);
        }

        // ResumeEvent is sent only when media is opened, whereas PauseEvent is always sent.
        if (isMediaOpened(this)) {
            Logger.dispatch(getRewardPresenterSafe(this), new RewardPresenter.ResumeEvent());
        }
    }

    private void onAbortRewardDialogDismiss() {
        // The flag is cleared first so that resumeMedia no longer returns early. Media is marked
        // opened again only if the player was ready.
        isAbortRewardUIShowed = false;
        if (isMediaReady(this)) {
            mediaOpened = true;
        }
        invokeResumeMedia(this);
    }

    private void showAbortRewardDialog() {
        // The flag is set before pausing, so an onResume while the dialog is showing cannot
        // restart the video.
        isAbortRewardUIShowed = true;
        invokePauseMedia(this);

        // The dialog is built from the reward presenter's abort source. AbortDialogCallback
        // handles the user's choice.
        ConfirmDialogFragment confirmDialog = ApiCompat.createAbortDialog(ObjectCallBridge.abortDialogSource(getRewardPresenterSafe(this)), new Stub_Standard_Landscape_Activity$AbortDialogCallback(this));
        try {
            // Any exception while showing the dialog is swallowed. The flag stays set and media
            // stays paused until the dismiss handler runs.
            AdBridgeKt.showDialog(confirmDialog, GuardedAccessors.fragmentManager(this), DownloadAdBridge.decode(getEncodedChars(), 73, 13, 3097));
        } catch (Exception ignored) {
        }
    }

    private void updateCountDownTime() {
        // The first time text is the countdown and the second is the skip label; a null or empty
        // text hides its view. For example, texts "5" and "" show the countdown and hide both the
        // skip label and the divider.
        String countDownString = (String) BridgeHelper.firstOf(GuardedCasts.timeTexts(getRewardPresenterSafe(this)));
        if (countDownString != null && ObjectAccessors.length(countDownString) > 0) {
            CallBridge.setTextVisibility(getCountDownTextView(this), View.VISIBLE);
            ErrorLogger.setText(getCountDownTextView(this), countDownString);
        } else {
            CallBridge.setTextVisibility(getCountDownTextView(this), View.GONE);
        }

        String skipString = (String) DownloadCasts.secondOf(GuardedCasts.timeTexts(getRewardPresenterSafe(this)));
        if (skipString != null && ObjectAccessors.length(skipString) > 0) {
            CallBridge.setTextVisibility(getSkipTextViewSafe(this), View.VISIBLE);
            ErrorLogger.setText(getSkipTextViewSafe(this), skipString);
        } else {
            CallBridge.setTextVisibility(getSkipTextViewSafe(this), View.GONE);
        }

        // The divider is shown only when both texts are present
        if (countDownString != null && ObjectAccessors.length(countDownString) != 0) {
            if (skipString != null && ObjectAccessors.length(skipString) != 0) {
                ExperimentCalls.setVisibility(getSkipDividerView(this), View.VISIBLE);
            } else {
                ExperimentCalls.setVisibility(getSkipDividerView(this), View.GONE);
            }
        } else {
            ExperimentCalls.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    // Static accessors used by the listener classes; each acts only when its guard value allows it.

    public static TextView getCountDownTextView(Object instance) {
        // Returns the countdown view only while CallDispatchHelper.guardValue() is zero or below;
        // otherwise it returns null.
        if (CallDispatchHelper.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).countDownTextView;
        }
        return null;
    }

    public static void invokeResumeMedia(Object instance) {
        // Runs resumeMedia only when the guard is zero or above, so onResume and the dialog
        // dismiss path depend on it.
        if (PopupViewHelper.guardValue() >= 0) {
            ((Stub_Standard_Landscape_Activity) instance).resumeMedia();
        }
    }

    public static RewardPresenter getRewardPresenterSafe(Object instance) {
        // Callers pass this result to Logger.dispatch and GuardedCasts.timeTexts as is, including
        // when it is null.
        if (ReflectiveCallHelper.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).rewardPresenter;
        }
        return null;
    }

    public static ImageView getHorizontalCoverImageView(Object instance) {
        if (ActivityHelper.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) instance).horizontalCoverImageView;
        }
        return null;
    }

    public static MediaPlayer getMediaPlayer(Object instance) {
        // Returns null both when no player exists and when the guard is not negative, so callers
        // treat either case as having no player.
        if (DownloadInvokeHelper.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) instance).mediaPlayer;
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object instance) {
        if (ObjectAccessors.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) instance).downloadPresenter;
        }
        return null;
    }

    public static int getVolumeState(Object instance) {
        // A failing guard reads as state 0, which counts as sound off everywhere this value is
        // used.
        if (WebGate.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).volumeState;
        }
        return 0;
    }

    public static void invokeInitVolume(Object instance) {
        if (ErrorLogger.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).initVolume();
        }
    }

    public static VideoSurfaceView getSurfaceView(Object instance) {
        if (ReflectiveCallHelper.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).surfaceView;
        }
        return null;
    }

    public static void invokeReleaseMediaPlayer(Object instance) {
        // Only a negative guard lets the release run; otherwise onDestroy leaves the player as it
        // is.
        if (ReceiverHelper.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).releaseMediaPlayer();
        }
    }

    public static void invokeRenderBanner(Object instance, Object param) {
        if (ReflectiveCasts.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).renderBanner((AdInfo) param);
        }
    }

    public static short[] getEncodedChars() {
        // The EXTRA_PARAMS constants call this during class initialization, and the decode calls
        // in onCreate and the render methods read through it as well.
        if (BridgeHelper.guardValue() < 0) {
            return encodedChars;
        }
        return null;
    }

    public static boolean isAbortRewardUIShowed(Object instance) {
        // Returns false when the guard is positive, which makes resumeMedia act as if no dialog
        // were showing.
        if (ErrorLogger.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).isAbortRewardUIShowed;
        }
        return false;
    }

    public static void invokeCloseVolume(Object instance) {
        if (SafeCalls.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).closeVolume();
        }
    }

    public static ImageView getVolumeImageView(Object instance) {
        if (GuardedCallHelper.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) instance).volumeImageView;
        }
        return null;
    }

    public static void invokeInitDownloadPresenter(Object instance, Object param) {
        if (AdCallDispatcher.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).initDownloadPresenter((AdInfo) param);
        }
    }

    public static boolean isGotoComplete(Object instance) {
        if (DownloadInvokeHelper.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).gotoComplete;
        }
        return false;
    }

    public static void invokeConfigurationMediaPlayer(Object instance, Object param) {
        if (ObjectCallBridge.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).configurationMediaPlayer((AdInfo) param);
        }
    }

    public static void invokeOnAbortRewardDialogDismissSafe(Object instance) {
        // Entry point for the dialog callback; only a negative guard lets the dismiss logic run.
        if (ReceiverHelper2.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).onAbortRewardDialogDismiss();
        }
    }

    public static String getVideoUri(Object instance) {
        if (DownloadHelper.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).videoUri;
        }
        return null;
    }

    public static ImageView getBackgroundImageView(Object instance) {
        if (SafeCalls.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).backgroundImageView;
        }
        return null;
    }

    public static void invokeRenderAdLayout(Object instance, Object param) {
        if (ReceiverHelper2.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).renderAdLayout((AdInfo) param);
        }
    }

    public static void invokeInitRewardPresenter(Object instance, int param1, Object param2, Object param3) {
        if (ReflectionBridge.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).initRewardPresenter(param1, (AdRequest) param2, (AdInfo) param3);
        }
    }

    public static boolean isMediaReady(Object instance) {
        // Unlike most accessors here, this one needs a strictly positive guard; zero or below
        // reads as not ready.
        if (DownloadAdBridge.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) instance).isMediaReady;
        }
        return false;
    }

    public static LinearLayout getRewardSkipLinearLayout(Object instance) {
        // The skip layout is returned only under a strictly positive guard; otherwise
        // renderAdLayout passes null to InvokeHelper.setOnClickListener.
        if (DownloadAdBridge.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) instance).rewardSkipLinearLayout;
        }
        return null;
    }

    public static View getSkipDividerView(Object instance) {
        if (ObjectAccessor.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).skipDividerView;
        }
        return null;
    }

    public static void invokeShowAbortRewardDialog(Object instance) {
        // The abort dialog opens only when ObjectCastHelper.guardValue() is strictly positive.
        if (ObjectCastHelper.guardValue() > 0) {
            ((Stub_Standard_Landscape_Activity) instance).showAbortRewardDialog();
        }
    }

    public static void invokeInitView(Object instance) {
        if (ReceiverHelper2.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).initView();
        }
    }

    public static AdCallbackRegistry.AdListener getRewardBridge(Object instance) {
        // onDestroy skips the close notice when this returns null.
        if (TypedAccessors.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).rewardBridge;
        }
        return null;
    }

    public static void invokeOpenVolume(Object instance) {
        if (ReflectiveCasts.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) instance).openVolume();
        }
    }

    public static void invokePauseMedia(Object instance) {
        if (BridgeHelper.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).pauseMedia();
        }
    }

    public static void invokeUpdateCountDownTime(Object instance) {
        if (GuardedCallHelper.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) instance).updateCountDownTime();
        }
    }

    public static LandscapeBannerView getLandscapeBannerView(Object instance) {
        // Needs a strictly positive guard; renderBanner and onResume both go through it.
        if (TrackerCryptoHelper.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) instance).landscapeBannerView;
        }
        return null;
    }

    public static RequestBuilder loadImage(Object instance, Object param) {
        // Casts the first argument to Glide's RequestManager and the second to a String URL, and
        // returns the request builder that intoTarget consumes.
        if (GuardedCallHelper.guardValue() <= 0) {
            return ((RequestManager) instance).load((String) param);
        }
        return null;
    }

    public static ImageView getMediaPlayerImageView(Object instance) {
        if (DownloadBridge.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).mediaPlayerImageView;
        }
        return null;
    }

    public static RightBannerView getRightBannerView(Object instance) {
        if (CallDispatchHelper.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).rightBannerView;
        }
        return null;
    }

    public static TextView getSkipTextViewSafe(Object instance) {
        if (ObjectCastHelper.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).skipTextView;
        }
        return null;
    }

    public static RelativeLayout getRelativeLayout(Object instance) {
        if (InvokeHelper.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) instance).horizontalRewardCompleteRelativeLayout;
        }
        return null;
    }

    public static void invokeUpdateVolumeImage(Object instance) {
        // Needs a strictly positive guard; otherwise the volume icon is not refreshed.
        if (TrackerCryptoHelper.guardValue() > 0) {
            ((Stub_Standard_Landscape_Activity) instance).updateVolumeImage();
        }
    }

    public static RequestManager getGlideManager(Object instance) {
        if (SafeCalls.guardValue() <= 0) {
            // Glide.with on this activity ties the image requests to the activity's lifecycle.
            return Glide.with((Activity) instance);
        }
        return null;
    }

    public static boolean isMediaOpened(Object instance) {
        // A failing guard reads as not opened, so pause and resume then show the foreground image
        // and never start playback.
        if (InvokeHelper.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) instance).mediaOpened;
        }
        return false;
    }

    public static ImageView getCoverImageView(Object instance) {
        if (BridgeHelper.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) instance).coverImageView;
        }
        return null;
    }

    public static ViewTarget intoTarget(Object instance, Object param) {
        // RequestBuilder.into starts the load into the given ImageView and returns its target.
        if (WebGate.guardValue() >= 0) {
            return ((RequestBuilder) instance).into((ImageView) param);
        }
        return null;
    }

    /**
     * Table read by every decode call in this class. It must stay declared above the constants
     * that read it, because static initializers run in textual order and getEncodedChars would
     * otherwise hand back a null table.
     */
    private static final short[] encodedChars = new short[]{1311, 1288, 1308, 1304, 1288, 1310, 1305, 1008, 972, 1018, 1015, 1139, 1142, 1123, 1142, 705, 708, 640, 726, 713, 708, 709, 719, 640, 725, 722, 716, 666, 1748, 1739, 1734, 1735, 1741, 1783, 1744, 1742, 1688, 2172, 2147, 2158, 2159, 2149, 2090, 2147, 2148, 2156, 2149, 2090, 2148, 2149, 2174, 2090, 2153, 2149, 2168, 2168, 2159, 2153, 2174, 2159, 2158, 1202, 1214, 1191, 1204, 1187, 1265, 1208, 1212, 1200, 1206, 1204, 1259, 3160, 3197, 3145, 3196, 3179, 3188, 3184, 3178, 3178, 3184, 3190, 3191, 3178, 2938, 2909, 2908, 2891, 2934, 2938, 2909, 2888, 2887, 2893, 2888, 2907, 2893, 2934, 2917, 2888, 2887, 2893, 2906, 2890, 2888, 2905, 2892, 2934, 2920, 2890, 2909, 2880, 2911, 2880, 2909, 2896, 2825, 27651, 17417, 23116, -27724, 21055, 17608, 27462, 1905, 1908, 1889, 1908, 1751, 1776, 1777, 1766, 1755, 1751, 1776, 1765, 1770, 1760, 1765, 1782, 1760, 1755, 1736, 1765, 1770, 1760, 1783, 1767, 1765, 1780, 1761, 1755, 1733, 1767, 1776, 1773, 1778, 1773, 1776, 1789, 1700, 25006, 18852, 22497, 22779, 21198, 18789, 26347, 3062, 3041, 3061, 3057, 3041, 3063, 3056, 2964, 2984, 2974, 2963, 2430, 2404, 2405, 2401, 2404, 2405, 2353, 2418, 2416, 2429, 2429, 2419, 2416, 2418, 2426, 2382, 2392, 2421, 2347, 719, 744, 745, 766, 707, 719, 744, 765, 754, 760, 765, 750, 760, 707, 720, 765, 754, 760, 751, 767, 765, 748, 761, 707, 733, 767, 744, 757, 746, 757, 744, 741, 700, 26038, 19900, 21497, 767, 765, 752, 752, 766, 765, 767, 759, 725, 760, 1898, 1869, 1868, 1883, 1894, 1898, 1869, 1880, 1879, 1885, 1880, 1867, 1885, 1894, 1909, 1880, 1879, 1885, 1866, 1882, 1880, 1865, 1884, 1894, 1912, 1882, 1869, 1872, 1871, 1872, 1869, 1856, 1817, -31602, 21743, 1867, 1884, 1870, 1880, 1867, 1885, 1915, 1867, 1872, 1885, 1886, 1884, 22587, 22785};

    /**
     * These three keys are built once at class load from the table, with their own arguments to
     * each decode helper.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = SafeCalls.decode(getEncodedChars(), 0, 7, 1389);
    private static final String EXTRA_PARAMS_CALLBACK_ID = DownloadHelper.decode(getEncodedChars(), 7, 4, 915);
    private static final String EXTRA_PARAMS_DATA = ErrorLogger.decode(getEncodedChars(), 11, 4, 1047);

    /** A prepared player plays at the volume the sound button shows. */
    public static void onMediaReady(Object activity) {
        // State 1 opens the volume; 0 or any other state mutes. Each branch goes through its own
        // guarded invoke accessor, so either step may be skipped.
        if (getVolumeState(activity) == 1) {
            invokeOpenVolume(activity);
        } else {
            invokeCloseVolume(activity);
        }
    }
}
