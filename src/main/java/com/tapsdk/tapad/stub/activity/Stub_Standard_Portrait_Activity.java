/*
 * Shows a full-screen portrait reward video ad and runs its playback, banners and count-down.
 * onCreate reads the ad, the request and a callback id from the launching intent and finishes at
 * the first one missing. It then sets up the views, a DownloadPresenter, a RewardPresenter and the
 * volume button, and renderAdLayout picks the video URL, loads images with Glide and prepares a
 * MediaPlayer on the VideoSurfaceView. The lifecycle methods pause and resume playback, and
 * resuming is held back while the abort dialog is up or once gotoComplete is set. State such as
 * volumeState, mediaOpened and isMediaReady is shared through static, probe-gated accessors that
 * the companion listener classes call with this activity passed as an Object.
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
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverUtils;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.resources.ResourceIds;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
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

public class Stub_Standard_Portrait_Activity extends Activity {
    /**
     * Every log message and lookup key this class uses is read from a slice of this table through
     * getShortData, given as an offset, a length and a per-call key. For example, onCreate reads
     * the slice at offset 125 with length 4 as the extra that holds the AdInfo. Changing or
     * reordering entries shifts every slice that comes after them.
     */
    private static final short[] SHORT_DATA = {1395, 1380, 1392, 1396, 1380, 1394, 1397, 1952, 1948, 1962, 1959, 2293, 2288,
            2277, 2288, 509, 504, 444, 490, 501, 504, 505, 499, 444, 489, 494, 496, 422, 1394, 1389, 1376, 1377, 1387,
            1361, 1398, 1384, 1342, 1062, 1081, 1076, 1077, 1087, 1136, 1081, 1086, 1078, 1087, 1136, 1086, 1087, 1060,
            1136, 1075, 1087, 1058, 1058, 1077, 1075, 1060, 1077, 1076, 757, 761, 736, 755, 740, 694, 767, 763, 759,
            753, 755, 684, 1133, 1096, 1148, 1097, 1118, 1089, 1093, 1119, 1119, 1093, 1091, 1090, 1119, 692, 659, 658,
            645, 696, 692, 659, 646, 649, 643, 646, 661, 643, 696, 695, 648, 661, 659, 661, 646, 654, 659, 696, 678,
            644, 659, 654, 657, 654, 659, 670, 711, 26061, 19911, 21378, -25990, 23537, 19718, 25224, 2693, 2688, 2709,
            2688, 1271, 1232, 1233, 1222, 1275, 1271, 1232, 1221, 1226, 1216, 1221, 1238, 1216, 1275, 1268, 1227, 1238,
            1232, 1238, 1221, 1229, 1232, 1275, 1253, 1223, 1232, 1229, 1234, 1229, 1232, 1245, 1156, 25486, 19332,
            21953, 23259, 20718, 19269, 25803, 979, 964, 976, 980, 964, 978, 981, 1707, 1687, 1697, 1708, 1398, 1361,
            1360, 1351, 1402, 1398, 1361, 1348, 1355, 1345, 1348, 1367, 1345, 1402, 1397, 1354, 1367, 1361, 1367, 1348,
            1356, 1361, 1402, 1380, 1350, 1361, 1356, 1363, 1356, 1361, 1372, 1285, 25103, 18949, 21568, 1350, 1348,
            1353, 1353, 1351, 1348, 1350, 1358, 1388, 1345, 3318, 3281, 3280, 3271, 3322, 3318, 3281, 3268, 3275, 3265,
            3268, 3287, 3265, 3322, 3317, 3274, 3287, 3281, 3287, 3268, 3276, 3281, 3322, 3300, 3270, 3281, 3276, 3283,
            3276, 3281, 3292, 3205, -28910, 24435, 3287, 3264, 3282, 3268, 3287, 3265, 3303, 3287, 3276, 3265, 3266,
            3264, 21415, 21149};
    private static final String EXTRA_PARAMS_AD_REQUEST = ApiCompat.decode(getShortData(), 0, 7, 1281);
    private static final String EXTRA_PARAMS_CALLBACK_ID = AdCallDispatcher.decode(getShortData(), 7, 4, 1987);
    private static final String EXTRA_PARAMS_DATA = BridgeHelper.decode(getShortData(), 11, 4, 2193);
    /**
     * The view fields below are filled once by initView from the layout set in onCreate. They stay
     * null if onCreate finishes before initView runs.
     */
    private TextView countDownTextView;
    private TextView skipTextView;
    private VideoSurfaceView surfaceView;
    private ImageView backgroundImageView;
    private ImageView verticalCoverImageView;
    private ImageView coverImageView;
    private ImageView mediaPlayerImageView;
    private ImageView volumeImageView;
    private PortraitBannerView portraitBannerView;
    private BottomBannerView bottomBannerView;
    private View skipDividerView;
    private LinearLayout rewardSkipLinearLayout;
    private RelativeLayout verticalRewardCompleteRelativeLayout;
    /**
     * Created in onCreate before renderAdLayout, because both banners and the install event take
     * this presenter.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * Built before renderAdLayout, because updateCountDownTime reads its timer texts from it. It
     * also receives the pause and resume events.
     */
    private RewardPresenter rewardPresenter;
    /**
     * The listener found in AdCallbackRegistry for the intent's callback id. It gets the show
     * notice in onCreate and the close notice in onDestroy.
     */
    private AdCallbackRegistry.AdListener rewardBridge;
    /**
     * Replaced in configurationMediaPlayer and set to null after release, so a second
     * releaseMediaPlayer does nothing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Starts as the default from DownloadCasts and is replaced in renderAdLayout. If it ends up
     * empty, the activity finishes.
     */
    private String videoUri;
    /**
     * A value of 1 selects the active volume icon and a volume of 0.09. Every other value selects
     * the default icon and mute. It starts at 0, so a player made ready before the button is
     * toggled is muted.
     */
    int volumeState = 0;
    /**
     * While this is true, the play icon is hidden and resumeMedia may start the player. onCreate
     * sets it true again, and dismissing the abort dialog sets it true when media is ready.
     */
    boolean mediaOpened = true;
    /**
     * Checked before playback starts in resumeMedia and before media is reopened after the abort
     * dialog. It starts false.
     */
    boolean isMediaReady = false;
    /**
     * Once true, resumeMedia returns at once, so neither onResume nor the dialog dismissal
     * restarts playback.
     */
    boolean gotoComplete = false;
    /**
     * True from showAbortRewardDialog until onAbortRewardDialogDismiss. While it is set,
     * resumeMedia does nothing.
     */
    private boolean isAbortRewardUIShowed = false;

    /**
     * Mutes both channels. With no player yet, nothing happens.
     */
    private void closeVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ObjectBridge.setVolume(player, 0.0F, 0.0F);
        }
    }

    /**
     * Called from renderAdLayout only after videoUri has been checked as non-empty, because the
     * player is prepared from that URI.
     */
    private void configurationMediaPlayer(AdInfo info) {
        try {
            // A new player replaces the field before any listener is attached, so each listener
            // below is bound to this instance.
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            // The log line is a table message followed by the video URI.
            ObjectBridge.appendTo(builder, DownloadHelper.decodeSegment(getShortData(), 15, 13, 412));
            ObjectBridge.appendTo(builder, getVideoUri(this));
            Logger.log(TapAdCallHelper.toText(builder));
            AdBridgeKt.send(getMediaPlayer(this));
            // The player's data source is the URI string turned into a Uri, with this activity as
            // the context.
            ReflectiveCasts.prepare(getMediaPlayer(this), this, AdConstants.toUri(getVideoUri(this)));
            // Binds SurfaceCallback to the surface view. The player listeners after it each hold
            // this activity, and PortraitPlayerListener also holds the AdInfo.
            DownloadBridge.setListener(
                    InvokeHelper.wrap(getSurfaceView(this)),
                    new Stub_Standard_Portrait_Activity$SurfaceCallback(this)
            );
            PopupViewHelper.attach(getMediaPlayer(this));
            ErrorLogger.bind(getMediaPlayer(this), new Stub_Standard_Portrait_Activity$PortraitPlayerListener(this, info));
            Casts.bind(getMediaPlayer(this), new Stub_Standard_Portrait_Activity$VideoSizeListener(this));
            SafeCalls.bind(getSurfaceView(this), new Stub_Standard_Portrait_Activity$ActionClickListener(this));
        } catch (IOException e) {
            ObjectAccessor.printError(e);
        }
    }

    /**
     * DownloadListener keeps the activity and the AdInfo for its callbacks.
     */
    private void initDownloadPresenter(AdInfo info) {
        downloadPresenter = new DownloadPresenter(this, new Stub_Standard_Portrait_Activity$DownloadListener(this, info));
    }

    /**
     * duration arrives from onCreate already multiplied by 1000, and is 0 when the ad has no video
     * info. The config comes from the manager that PopupViewHelper probes, and it is passed to the
     * presenter along with the request and the ad.
     */
    private void initRewardPresenter(int duration, AdRequest request, AdInfo info) {
        Stub_Standard_Portrait_Activity$ActivityRewardListener listener = new Stub_Standard_Portrait_Activity$ActivityRewardListener(this, request);
        TapAdManager manager = PopupViewHelper.probeManager();
        TapAdConfig config = BridgeHelper.getConfig(manager);
        rewardPresenter = new RewardPresenter(this, listener, duration, request, info, config);
    }

    /**
     * Each view is found by an id from a helper and cast to its concrete type. An id that points
     * at a view of another type throws ClassCastException here.
     */
    private void initView() {
        View view = InvokeHelper.findView(this, ErrorLogger.portraitBannerViewId());
        PortraitBannerView bannerView = portraitBannerView = (PortraitBannerView) view;
        view = GuardedCallHelper.findViewById(bannerView, TypedAccessors.bannerContentViewId());
        // Only the banner's inner content view gets 0.95 alpha; the banner view's own alpha is not
        // changed.
        ReflectiveBridge.setAlpha(view, 0.95F);
        view = InvokeHelper.findView(this, PopupViewHelper.volumeImageViewId());
        volumeImageView = (ImageView) view;
        view = InvokeHelper.findView(this, SafeCalls.coverImageViewId());
        coverImageView = (ImageView) view;
        view = InvokeHelper.findView(this, ObjectCastHelper.surfaceViewId());
        VideoSurfaceView videoView = (VideoSurfaceView) view;
        surfaceView = videoView;
        // INVISIBLE, so the surface keeps its place in the layout while hidden.
        ReceiverHelper.setVisibility(videoView, View.INVISIBLE);
        view = InvokeHelper.findView(this, ApiCallHelper.verticalRewardCompleteLayoutId());
        verticalRewardCompleteRelativeLayout = (RelativeLayout) view;
        view = InvokeHelper.findView(this, ReflectionBridge.verticalCoverImageViewId());
        verticalCoverImageView = (ImageView) view;
        view = InvokeHelper.findView(this, SafeCalls.bottomBannerViewId());
        bottomBannerView = (BottomBannerView) view;
        view = InvokeHelper.findView(this, DownloadCasts.mediaPlayerImageViewId());
        mediaPlayerImageView = (ImageView) view;
        view = InvokeHelper.findView(this, CallBridge.rewardSkipLayoutId());
        rewardSkipLinearLayout = (LinearLayout) view;
        view = InvokeHelper.findView(this, DownloadInvokeHelper.countDownTextViewId());
        countDownTextView = (TextView) view;
        view = InvokeHelper.findView(this, AdCallDispatcher.skipDividerViewId());
        skipDividerView = view;
        skipTextView = (TextView) InvokeHelper.findView(this, TypedAccessors.skipTextViewId());
        backgroundImageView = (ImageView) InvokeHelper.findView(this, DownloadBridge.backgroundImageViewId());
    }

    /**
     * Taps on the volume button go to VolumeToggleListener, which is given this activity.
     */
    private void initVolume() {
        ReceiverUtils.setOnClickListener(getVolumeImageView(this), new Stub_Standard_Portrait_Activity$VolumeToggleListener(this));
    }

    /**
     * Clears the dialog flag first, because resumeMedia returns early while it is set.
     */
    private void onAbortRewardDialogDismiss() {
        isAbortRewardUIShowed = false;
        // mediaOpened is raised only when the player is ready; otherwise it keeps its current
        // value.
        if (getMediaReady(this)) {
            mediaOpened = true;
        }
        callResumeMedia(this);
    }

    /**
     * Sets both channels to 0.09 rather than full volume. With no player, nothing happens.
     */
    private void openVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ObjectBridge.setVolume(player, 0.09F, 0.09F);
        }
    }

    /**
     * Pauses the player only if it is playing. A second call, or a call before playback, only
     * refreshes the icon and sends the event again.
     */
    private void pauseMedia() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            if (CallBridge.isPlaying(player)) {
                CallDispatchHelper.pause(getMediaPlayer(this));
            }
        }
        ImageView playImageView = getMediaPlayerImageView(this);
        boolean opened = getMediaOpened(this);
        int visibility;
        if (opened) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        CallBridge.setImageViewVisibility(playImageView, visibility);
        // The RewardPresenter gets a PauseEvent even when no player exists or it was not playing.
        Logger.dispatch(getRewardPresenter(this), new RewardPresenter.PauseEvent());
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            PopupViewHelper.release(player);
            // Clearing the field after release is what makes later accessors see no player.
            mediaPlayer = null;
        }
    }

    /**
     * Runs from onCreate after both presenters exist. The banner needs the download presenter, and
     * the count-down reads the reward presenter.
     */
    private void renderAdLayout(AdInfo info) {
        callRenderBanner(this, info);
        ReceiverUtils.setVisibility(getVerticalRewardCompleteRelativeLayout(this), View.GONE);
        // The URL is chosen in this order: a non-empty URL from PopupViewHelper.getImageUrl, else
        // the first VideoInfo's URL, else the default kept here. For example, an ad whose
        // getImageUrl is empty but which has two videos plays the first video.
        videoUri = DownloadCasts.defaultVideoUri();
        String materialUrl = PopupViewHelper.getImageUrl(info);
        if (materialUrl != null && ObjectAccessors.length(materialUrl) > 0) {
            videoUri = PopupViewHelper.getImageUrl(info);
        } else {
            List videoInfos = TapAdHelper.getList(CallBridge.getVideoInfos(info));
            if (videoInfos != null && ReceiverUtils.size(videoInfos) > 0) {
                videoUri = ApiCallHelper.getVideoUrl((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0));
                StringBuilder builder = new StringBuilder();
                ObjectBridge.appendTo(builder, CallBridge.decode(getShortData(), 28, 9, 1284));
                ObjectBridge.appendTo(builder, getVideoUri(this));
                Logger.log(TapAdCallHelper.toText(builder));
            }
        }
        // If every source was empty, the activity logs and finishes before any image or player
        // setup, so no player is created.
        if (ObjectAccessors.length(getVideoUri(this)) == 0) {
            StringSwitch.log(WebGate.decode(getShortData(), 37, 24, 1104));
            ObjectAccessor.finish(this);
            return;
        }
        // The app icon is loaded from the AppInfo's icon image into a view that is looked up here
        // rather than held in a field.
        ImageView iconView = (ImageView) InvokeHelper.findView(this, ResourceIds.appIconViewId());
        intoImageView(loadUrl(glideWith(this),
                ObjectAccessor.getImageUrl(ObjectAccessors.getIconImage(BridgeHelper.getAppInfo(info)))), iconView);
        // Cover images come only from the first VideoInfo, and only when it has an ImageInfo with
        // a non-null URL. Otherwise both cover views are left unloaded.
        List videoInfos = TapAdHelper.getList(CallBridge.getVideoInfos(info));
        if (videoInfos != null && ReceiverUtils.size(videoInfos) > 0) {
            ImageInfo coverImage = TrackerCryptoHelper.getImageInfo((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0));
            if (coverImage != null) {
                String coverUrl = ObjectAccessor.getImageUrl(TrackerCryptoHelper.getImageInfo((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    ObjectBridge.appendTo(builder, StubHelper.decode(getShortData(), 61, 12, 662));
                    ObjectBridge.appendTo(builder,
                            ObjectAccessor.getImageUrl(TrackerCryptoHelper.getImageInfo((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0))));
                    Logger.log(TapAdCallHelper.toText(builder));
                    // The same cover URL is loaded into both the vertical cover and the overlay
                    // cover.
                    intoImageView(loadUrl(glideWith(this),
                            ObjectAccessor.getImageUrl(TrackerCryptoHelper.getImageInfo((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0)))),
                            getVerticalCoverImageView(this));
                    intoImageView(loadUrl(glideWith(this),
                            ObjectAccessor.getImageUrl(TrackerCryptoHelper.getImageInfo((VideoInfo) ObjectBridge.getItem(TapAdHelper.getList(CallBridge.getVideoInfos(info)), 0)))),
                            getCoverImageView(this));
                    // Alpha is set to 0 first, so the 500 ms animation to 1 starts from fully
                    // transparent.
                    ApiCompat.setAlpha(getCoverImageView(this), 0.0F);
                    // Fades the cover image in.
                    ApiCompat.setListener(ObjectCallBridge.setDuration(TapAdHelper.alpha(GuardedCallHelper.animate(getCoverImageView(this)),
                            1.0F), 500L),
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                }
                            });
                }
            }
        }
        // Prepares the player from videoUri, then fills the count-down and skip texts from the
        // reward presenter.
        callConfigurationMediaPlayer(this, info);
        callUpdateCountDownTime(this);
        // Taps on the skip area go to SkipClickListener, which holds the AdInfo.
        InvokeHelper.setOnClickListener(getRewardSkipLinearLayout(this),
                new Stub_Standard_Portrait_Activity$SkipClickListener(this, info));
        // A background image is loaded only when the settings give a non-empty URL; otherwise the
        // background view is left as it is.
        String backgroundUrl = ReceiverHelper.getBackgroundImageUrl(CallDispatchHelper.getSettings());
        if (backgroundUrl != null && ObjectAccessors.length(backgroundUrl) > 0) {
            intoImageView(loadUrl(glideWith(this), backgroundUrl), getBackgroundImageView(this));
        }
    }

    /**
     * Shows the portrait banner and renders it with this activity, the AdInfo and the download
     * presenter. It then rounds the banner's corners and renders the bottom banner with the same
     * presenter.
     */
    private void renderBanner(AdInfo info) {
        PortraitBannerView bannerView = getPortraitBannerView(this);
        ReceiverUtils.setVisibility(bannerView, View.VISIBLE);
        bannerView = getPortraitBannerView(this);
        DownloadPresenter presenter = getDownloadPresenter(this);
        DownloadAdBridge.render(bannerView, this, info, presenter, null);
        Resources resources = InvokeHelper.getResources(this);
        DisplayMetrics metrics = PopupViewHelper.getDisplayMetrics(resources);
        float density = ReflectiveCasts.getDensity(metrics);
        // 12 is scaled by screen density and rounded half up by adding 0.5 before truncating.
        // Density 2.625 gives 31.5 + 0.5 = 32, and density 3.0 gives 36.5, which truncates to 36.
        int radius = (int) (density * 12.0F + 0.5F);
        bannerView = getPortraitBannerView(this);
        DownloadCasts.setOutlineProvider(bannerView, new Stub_Standard_Portrait_Activity$RoundedOutlineProvider(this, radius));
        bannerView = getPortraitBannerView(this);
        // The outline provider alone only shapes the view's shadow; clipping to the outline is
        // what makes the rounded outline cut the banner's drawing.
        CallDispatchHelper.setClipToOutline(bannerView, true);
        BottomBannerView bottomView = getBottomBannerView(this);
        presenter = getDownloadPresenter(this);
        Casts.renderBottomBanner(bottomView, this, info, presenter);
    }

    /**
     * Both guards run before the icon update, so after completion or while the abort dialog is up,
     * the icon and player are left untouched.
     */
    private void resumeMedia() {
        if (getGotoComplete(this)) {
            return;
        }
        if (getAbortRewardUIShowed(this)) {
            return;
        }
        ImageView playImageView = getMediaPlayerImageView(this);
        boolean opened = getMediaOpened(this);
        int visibility;
        // The play icon is hidden while mediaOpened is true and shown otherwise.
        if (opened) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        CallBridge.setImageViewVisibility(playImageView, visibility);
        // The player starts only if it is prepared, opened, present and not already playing.
        if (getMediaReady(this)) {
            if (getMediaOpened(this)) {
                MediaPlayer player = getMediaPlayer(this);
                if (player != null) {
                    if (!CallBridge.isPlaying(player)) {
                        ReceiverUtils.start(getMediaPlayer(this));
                    }
                }
            }
        }
        // ResumeEvent depends only on mediaOpened, so the presenter is told to resume even while
        // the player is still unprepared.
        if (getMediaOpened(this)) {
            Logger.dispatch(getRewardPresenter(this), new RewardPresenter.ResumeEvent());
        }
    }

    /**
     * The flag is set before pausing, so any onResume that arrives while the dialog is up cannot
     * restart playback.
     */
    private void showAbortRewardDialog() {
        isAbortRewardUIShowed = true;
        callPauseMedia(this);
        // The dialog is built from the reward presenter's current reward state, and
        // AbortDialogCallback receives this activity.
        ConfirmDialogFragment dialog = ApiCompat.createAbortDialog(ObjectCallBridge.getRewardState(getRewardPresenter(this)),
                new Stub_Standard_Portrait_Activity$AbortDialogCallback(this));
        // Shown on the activity's fragment manager under a tag read from the table.
        try {
            AdBridgeKt.show(dialog, GuardedAccessors.getFragmentManager(this),
                    StringSwitch.decode(getShortData(), 73, 13, 1068));
        } catch (Exception e) {
            // A dialog that cannot be shown is skipped.
        }
    }

    /**
     * The presenter supplies a pair of texts: the first fills the count-down view and the second
     * fills the skip view, and each is hidden when null or empty. With the pair ("5", ""), the
     * count-down shows while the skip text and the divider are hidden.
     */
    private void updateCountDownTime() {
        String countDownText = (String) BridgeHelper.first(GuardedCasts.getTimerTexts(getRewardPresenter(this)));
        if (countDownText != null && ObjectAccessors.length(countDownText) > 0) {
            CallBridge.setTextViewVisibility(getCountDownTextView(this), View.VISIBLE);
            ErrorLogger.setText(getCountDownTextView(this), countDownText);
        } else {
            CallBridge.setTextViewVisibility(getCountDownTextView(this), View.GONE);
        }
        String skipText = (String) DownloadCasts.second(GuardedCasts.getTimerTexts(getRewardPresenter(this)));
        if (skipText != null && ObjectAccessors.length(skipText) > 0) {
            CallBridge.setTextViewVisibility(getSkipTextView(this), View.VISIBLE);
            ErrorLogger.setText(getSkipTextView(this), skipText);
        } else {
            CallBridge.setTextViewVisibility(getSkipTextView(this), View.GONE);
        }
        // The divider shows only when both texts are present.
        if (countDownText != null && ObjectAccessors.length(countDownText) != 0
                && skipText != null && ObjectAccessors.length(skipText) != 0) {
            StringSwitch.setVisibility(getSkipDividerView(this), View.VISIBLE);
        } else {
            StringSwitch.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    /**
     * Only state 1 selects the active icon; 0 and every other value show the default icon.
     */
    private void updateVolumeImage() {
        ImageView volumeView = getVolumeImageView(this);
        int state = getVolumeState(this);
        int iconId;
        if (state == 1) {
            iconId = InvokeHelper.activeVolumeIcon();
        } else {
            iconId = DownloadInvokeHelper.defaultVolumeIcon();
        }
        ObjectAccessor.setImageResource(volumeView, iconId);
    }

    // Static accessors; each acts only when its probe value allows it.

    public static void callReleaseMediaPlayer(Object activity) {
        if (TypedAccessors.probe() >= 0) {
            ((Stub_Standard_Portrait_Activity) activity).releaseMediaPlayer();
        }
    }

    /**
     * Every accessor casts its Object argument to this activity, so passing another type throws
     * ClassCastException. When the probe blocks, getters return null, false or 0, which the null
     * checks in onResume and onDestroy allow for.
     */
    public static MediaPlayer getMediaPlayer(Object activity) {
        if (ErrorLogger.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).mediaPlayer;
        }
        return null;
    }

    public static PortraitBannerView getPortraitBannerView(Object activity) {
        if (AndroidApiBridge.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).portraitBannerView;
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        if (ReceiverUtils.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).downloadPresenter;
        }
        return null;
    }

    public static void callUpdateVolumeImage(Object activity) {
        if (DownloadInvokeHelper.probe() < 0) {
            ((Stub_Standard_Portrait_Activity) activity).updateVolumeImage();
        }
    }

    public static void callCloseVolume(Object activity) {
        if (TapAdHelper.probe() > 0) {
            ((Stub_Standard_Portrait_Activity) activity).closeVolume();
        }
    }

    public static int getVolumeState(Object activity) {
        if (ObjectCastHelper.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).volumeState;
        }
        return 0;
    }

    public static void callResumeMedia(Object activity) {
        if (ObjectCastHelper.probe() > 0) {
            ((Stub_Standard_Portrait_Activity) activity).resumeMedia();
        }
    }

    public static ImageView getCoverImageView(Object activity) {
        if (ReflectiveCallHelper.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).coverImageView;
        }
        return null;
    }

    /**
     * Returns the shared static array itself, not a copy, so every caller reads the same table.
     */
    public static short[] getShortData() {
        if (TypedAccessors.probe() >= 0) {
            return Stub_Standard_Portrait_Activity.SHORT_DATA;
        }
        return null;
    }

    public static void callConfigurationMediaPlayer(Object activity, Object info) {
        if (WebGate.probe() >= 0) {
            ((Stub_Standard_Portrait_Activity) activity).configurationMediaPlayer((AdInfo) info);
        }
    }

    /**
     * glideWith, loadUrl and intoImageView are chained in renderAdLayout to request a URL and load
     * it into an ImageView.
     */
    public static RequestBuilder loadUrl(Object requestManager, Object url) {
        if (ReflectiveCallHelper.probe() > 0) {
            return ((RequestManager) requestManager).load((String) url);
        }
        return null;
    }

    public static boolean getAbortRewardUIShowed(Object activity) {
        if (SafeCalls.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).isAbortRewardUIShowed;
        }
        return false;
    }

    public static ImageView getVolumeImageView(Object activity) {
        if (PopupViewHelper.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).volumeImageView;
        }
        return null;
    }

    public static BottomBannerView getBottomBannerView(Object activity) {
        if (ApiCompat.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).bottomBannerView;
        }
        return null;
    }

    public static void callInitRewardPresenter(Object activity, int duration, Object request, Object info) {
        if (AdConstants.probe() < 0) {
            ((Stub_Standard_Portrait_Activity) activity).initRewardPresenter(duration, (AdRequest) request, (AdInfo) info);
        }
    }

    public static void callOnAbortRewardDialogDismiss(Object activity) {
        if (TrackerCryptoHelper.probe() < 0) {
            ((Stub_Standard_Portrait_Activity) activity).onAbortRewardDialogDismiss();
        }
    }

    public static VideoSurfaceView getSurfaceView(Object activity) {
        if (GuardedAccessors.probe() >= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).surfaceView;
        }
        return null;
    }

    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        if (ObjectBridge.probe() <= 0) {
            return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
        }
        return null;
    }

    public static RelativeLayout getVerticalRewardCompleteRelativeLayout(Object activity) {
        if (BridgeHelper.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).verticalRewardCompleteRelativeLayout;
        }
        return null;
    }

    public static void callShowAbortRewardDialog(Object activity) {
        if (CallBridge.probe() > 0) {
            ((Stub_Standard_Portrait_Activity) activity).showAbortRewardDialog();
        }
    }

    public static String getVideoUri(Object activity) {
        if (PopupViewHelper.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).videoUri;
        }
        return null;
    }

    public static RewardPresenter getRewardPresenter(Object activity) {
        if (ReceiverUtils.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).rewardPresenter;
        }
        return null;
    }

    public static void callInitDownloadPresenter(Object activity, Object info) {
        if (TapAdCallHelper.probe() < 0) {
            ((Stub_Standard_Portrait_Activity) activity).initDownloadPresenter((AdInfo) info);
        }
    }

    /**
     * Glide.with is bound to this activity, so its loads follow the activity's lifecycle.
     */
    public static RequestManager glideWith(Object activity) {
        if (ObjectAccessors.probe() < 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    public static void callRenderAdLayout(Object activity, Object info) {
        if (StringSwitch.probe() > 0) {
            ((Stub_Standard_Portrait_Activity) activity).renderAdLayout((AdInfo) info);
        }
    }

    public static void callRenderBanner(Object activity, Object info) {
        if (AdConstants.probe() < 0) {
            ((Stub_Standard_Portrait_Activity) activity).renderBanner((AdInfo) info);
        }
    }

    public static void callInitVolume(Object activity) {
        if (TypedAccessors.probe() > 0) {
            ((Stub_Standard_Portrait_Activity) activity).initVolume();
        }
    }

    public static ImageView getMediaPlayerImageView(Object activity) {
        if (AdCallDispatcher.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).mediaPlayerImageView;
        }
        return null;
    }

    public static AdCallbackRegistry.AdListener getRewardBridge(Object activity) {
        if (TrackerCryptoHelper.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).rewardBridge;
        }
        return null;
    }

    public static View getSkipDividerView(Object activity) {
        if (ReceiverUtils.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).skipDividerView;
        }
        return null;
    }

    public static LinearLayout getRewardSkipLinearLayout(Object activity) {
        if (AdConstants.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).rewardSkipLinearLayout;
        }
        return null;
    }

    public static TextView getSkipTextView(Object activity) {
        if (CallBridge.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).skipTextView;
        }
        return null;
    }

    public static ImageView getVerticalCoverImageView(Object activity) {
        if (SafeCalls.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).verticalCoverImageView;
        }
        return null;
    }

    public static boolean getMediaReady(Object activity) {
        if (DownloadInvokeHelper.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).isMediaReady;
        }
        return false;
    }

    public static boolean getGotoComplete(Object activity) {
        if (WebGate.probe() >= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).gotoComplete;
        }
        return false;
    }

    public static void callInitView(Object activity) {
        if (AdCallDispatcher.probe() <= 0) {
            ((Stub_Standard_Portrait_Activity) activity).initView();
        }
    }

    public static void callUpdateCountDownTime(Object activity) {
        if (ObjectAccessor.probe() <= 0) {
            ((Stub_Standard_Portrait_Activity) activity).updateCountDownTime();
        }
    }

    public static boolean getMediaOpened(Object activity) {
        if (PopupViewHelper.probe() > 0) {
            return ((Stub_Standard_Portrait_Activity) activity).mediaOpened;
        }
        return false;
    }

    public static TextView getCountDownTextView(Object activity) {
        if (ErrorLogger.probe() <= 0) {
            return ((Stub_Standard_Portrait_Activity) activity).countDownTextView;
        }
        return null;
    }

    public static void callOpenVolume(Object activity) {
        if (ObjectCastHelper.probe() >= 0) {
            ((Stub_Standard_Portrait_Activity) activity).openVolume();
        }
    }

    public static ImageView getBackgroundImageView(Object activity) {
        if (TrackerCryptoHelper.probe() < 0) {
            return ((Stub_Standard_Portrait_Activity) activity).backgroundImageView;
        }
        return null;
    }

    public static void callPauseMedia(Object activity) {
        if (ObjectAccessor.probe() <= 0) {
            ((Stub_Standard_Portrait_Activity) activity).pauseMedia();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window is full-screen and keeps the screen on for as long as it is shown.
        GuardedCalls.addFlags(ApiCallHelper.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebGate.setContentView(this, ReceiverHelper.layoutId());
        // Each required extra is checked in turn. The first missing one is logged, and the
        // activity finishes without going further.
        Bundle extras = StubHelper.getExtras(GuardedCasts.getIntent(this));
        if (extras == null) {
            Logger.log(PopupViewHelper.decode(getShortData(), 86, 39, 743));
            ObjectAccessor.finish(this);
            return;
        }
        AdInfo info = (AdInfo) AdConstants.getParcelable(extras,
                CallDispatchHelper.decode(getShortData(), 125, 4, 2785));
        // The same message is logged for a missing AdInfo and for a missing AdRequest.
        String decodedText = GuardedCallHelper.decode(getShortData(), 129, 39, 1188);
        if (info == null) {
            Logger.log(decodedText);
            ObjectAccessor.finish(this);
            return;
        }
        AdRequest request = (AdRequest) AdConstants.getParcelable(extras,
                TypedAccessors.decode(getShortData(), 168, 7, 929));
        if (request == null) {
            Logger.log(decodedText);
            ObjectAccessor.finish(this);
            return;
        }
        // Integer.MIN_VALUE is the default when the extra is absent and doubles as the missing
        // marker. Any other int, including 0 and negatives, counts as a callback id.
        int callbackId = ReflectiveCasts.getInt(extras,
                StringDecoder.decode(getShortData(), 175, 4, 1736), Integer.MIN_VALUE);
        if (callbackId == Integer.MIN_VALUE) {
            Logger.log(GuardedAccessors.decode(getShortData(), 179, 45, 1317));
            ObjectAccessor.finish(this);
            return;
        }
        // Reset before setup so that playback is allowed once the player is ready.
        mediaOpened = true;
        // The listener registered under this id links the activity to its caller. Without one, the
        // activity finishes before showing anything.
        AdCallbackRegistry.AdListener listener = ObjectBridge.findListener(ReflectionBridge.boxId(callbackId));
        rewardBridge = listener;
        if (listener == null) {
            Logger.log(StringSwitch.decode(getShortData(), 224, 48, 3237));
            ObjectAccessor.finish(this);
            return;
        }
        // The show notice and the view-monitor report are sent before any view is set up.
        ReflectiveCasts.notifyAdShow(listener);
        ApiCallHelper.report(ReflectiveBridge.getReporter(), ObjectCastHelper.getViewMonitorUrls(info));
        // Order matters here: views first, then the download presenter, then the reward presenter,
        // because renderAdLayout reads all of them.
        callInitView(this);
        callInitDownloadPresenter(this, info);
        List videoInfos = TapAdHelper.getList(CallBridge.getVideoInfos(info));
        int duration = 0;
        if (videoInfos != null && ReceiverUtils.size(videoInfos) > 0) {
            // The first video's duration is multiplied by 1000 for the reward presenter, so a
            // duration of 15 becomes 15000. With no video, it stays 0.
            duration = ReflectiveBridge.getDuration((VideoInfo) ObjectBridge.getItem(videoInfos, 0)) * 1000;
        }
        callInitRewardPresenter(this,
                duration,
                request, info);
        callInitVolume(this);
        callRenderAdLayout(this, info);
        // A pending uninstalled ad whose download status is 2 or 3 makes the download presenter
        // dispatch an InstallEvent for that ad.
        UninstalledAdInfo uninstalledAdInfo = TapAdCallHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            int downloadState = AndroidApiBridge.getStatus(GuardedCallHelper.getDownloadInfo(TypedAccessors.getAdInfo(uninstalledAdInfo)));
            if (downloadState == 2 || downloadState == 3) {
                ErrorLogger.dispatchEvent(getDownloadPresenter(this),
                        new DownloadPresenter.InstallEvent(TypedAccessors.getAdInfo(uninstalledAdInfo)));
            }
        }
        // DelayedSurfaceTask is posted on the surface view to run 200 ms later, after onCreate has
        // returned.
        TrackerCryptoHelper.postDelayed(getSurfaceView(this),
                new Stub_Standard_Portrait_Activity$DelayedSurfaceTask(this),
                200L);
    }

    @Override
    protected void onDestroy() {
        // rewardBridge is null when onCreate finished before a listener was found, and then no
        // close notice is sent.
        AdCallbackRegistry.AdListener listener = getRewardBridge(this);
        if (listener != null) {
            DownloadBridge.notifyAdClose(listener);
        }
        // The player is released after the close notice and before super.onDestroy.
        callReleaseMediaPlayer(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing after super.onPause keeps the play icon and PauseEvent in step with the activity
        // leaving the foreground.
        callPauseMedia(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback first, then each banner. The null checks skip banners that initView
        // never set, such as after an early finish.
        callResumeMedia(this);
        BottomBannerView bottomView = getBottomBannerView(this);
        if (bottomView != null) {
            ReflectionBridge.resumeBanner(bottomView);
        }
        PortraitBannerView bannerView = getPortraitBannerView(this);
        if (bannerView != null) {
            TapAdHelper.resumeBanner(bannerView);
        }
    }

    /** A prepared player plays at the volume the sound button shows. */
    public static void onMediaReady(Object activity) {
        // volumeState 1 opens the volume at 0.09 on both channels; 0, its starting value, and any
        // other value mute the player.
        if (getVolumeState(activity) == 1) {
            callOpenVolume(activity);
        } else {
            callCloseVolume(activity);
        }
    }
}
