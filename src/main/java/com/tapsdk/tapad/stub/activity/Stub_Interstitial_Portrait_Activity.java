/*
 * Shows a full-screen portrait interstitial that plays a video taken from an AdInfo in the
 * launching Intent, along with banners, a cover image, texts and a sound toggle. onCreate checks
 * the extras and finishes early if any piece is missing. It then runs bindViews, the two presenter
 * setups, setupSoundButton and showAd in that order, because showAd reads the cached views and
 * both presenters. showAd picks the video URL and calls setupPlayer, which prepares a MediaPlayer
 * asynchronously for the video surface. onPause and onResume go through pausePlayback and
 * resumePlayback, which read the shared prepared, completed and videoActive flags, and onDestroy
 * notifies the listener and releases the player.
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
import com.tapsdk.tapad.engine.base.StyleAccess;
import com.tapsdk.tapad.engine.display.AnimatorAccess;
import com.tapsdk.tapad.engine.display.WindowAccess;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ViewAccess;
import com.tapsdk.tapad.internal.download.impl.DownloadAccess;
import com.tapsdk.tapad.internal.download.impl.dispatch.BannerBinder;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchIds;
import com.tapsdk.tapad.internal.download.impl.dispatch.ViewAnimations;
import com.tapsdk.tapad.internal.download.impl.events.EventAccess;
import com.tapsdk.tapad.internal.download.impl.file.FileIds;
import com.tapsdk.tapad.internal.download.impl.io.IoAccess;
import com.tapsdk.tapad.internal.http.client.api.ApiAccess;
import com.tapsdk.tapad.internal.image.ImageAccess;
import com.tapsdk.tapad.internal.image.ImageIds;
import com.tapsdk.tapad.internal.job.JobAccess;
import com.tapsdk.tapad.internal.kit.common.KitViews;
import com.tapsdk.tapad.internal.kit.common.TextAccess;
import com.tapsdk.tapad.internal.kit.data.KitData;
import com.tapsdk.tapad.internal.log.LogAccess;
import com.tapsdk.tapad.internal.log.core.PlayerSetup;
import com.tapsdk.tapad.internal.log.format.FormatAccess;
import com.tapsdk.tapad.internal.observer.ObserverAccess;
import com.tapsdk.tapad.internal.queue.QueueAccess;
import com.tapsdk.tapad.internal.receiver.ReceiverAccess;
import com.tapsdk.tapad.internal.receiver.ReceiverViews;
import com.tapsdk.tapad.internal.res.bridge.ResBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccess;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentLogger;
import com.tapsdk.tapad.internal.tracker.experiment.handler.IconIds;
import com.tapsdk.tapad.internal.tracker.experiment.impl.ExperimentCalls;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionAccess;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebAccess;
import com.tapsdk.tapad.internal.utils.codec.UtilCalls;
import com.tapsdk.tapad.internal.utils.codec.UtilValues;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.PopupViews;

import java.io.IOException;
import java.util.List;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;

/**
 * The static accessors and call* methods below take the activity as Object and cast it, so any
 * other argument throws ClassCastException; they let code outside this class reach its private
 * fields and methods.
 */
public class Stub_Interstitial_Portrait_Activity extends Activity {

    /**
     * Every decode call in this class slices this table by start offset and length, together with
     * a per-call number. It must be declared above the three key constants: static fields
     * initialize in source order, so getEncodedData would otherwise still return null.
     */
    private static final short[] encodedData = new short[] {2307, 2310, 2323, 2310, 2593, 2614, 2594, 2598, 2614, 2592, 2599, 2039, 1995, 2045, 2032, 2154, 2159, 2091, 2173, 2146, 2159, 2158, 2148, 2091, 2174, 2169, 2151, 2097, 1943, 1928, 1925, 1924, 1934, 1972, 1939, 1933, 2011, 1518, 1521, 1532, 1533, 1527, 1464, 1521, 1526, 1534, 1527, 1464, 1526, 1527, 1516, 1464, 1531, 1527, 1514, 1514, 1533, 1531, 1516, 1533, 1532, 279, 283, 258, 273, 262, 340, 285, 281, 277, 275, 273, 334, 513, 550, 551, 560, 525, 513, 550, 563, 572, 566, 563, 544, 566, 525, 514, 573, 544, 550, 544, 563, 571, 550, 525, 531, 561, 550, 571, 548, 571, 550, 555, 626, 25976, 19826, 21303, -25905, 23364, 19891, 25149, 273, 276, 257, 276, 2897, 2934, 2935, 2912, 2909, 2897, 2934, 2915, 2924, 2918, 2915, 2928, 2918, 2909, 2898, 2925, 2928, 2934, 2928, 2915, 2923, 2934, 2909, 2883, 2913, 2934, 2923, 2932, 2923, 2934, 2939, 2850, 27688, 17442, 23143, 21885, 24392, 17635, 27501, 1098, 1117, 1097, 1101, 1117, 1099, 1100, 1759, 1763, 1749, 1752, 2456, 2495, 2494, 2473, 2452, 2456, 2495, 2474, 2469, 2479, 2474, 2489, 2479, 2452, 2459, 2468, 2489, 2495, 2489, 2474, 2466, 2495, 2452, 2442, 2472, 2495, 2466, 2493, 2466, 2495, 2482, 2539, 28385, 18155, 22702, 2472, 2474, 2471, 2471, 2473, 2474, 2472, 2464, 2434, 2479, 1878, 1905, 1904, 1895, 1882, 1878, 1905, 1892, 1899, 1889, 1892, 1911, 1889, 1882, 1877, 1898, 1911, 1905, 1911, 1892, 1900, 1905, 1882, 1860, 1894, 1905, 1900, 1907, 1900, 1905, 1916, 1829, -31566, 21715, 1911, 1888, 1906, 1892, 1911, 1889, 1863, 1911, 1900, 1889, 1890, 1888, 22535, 22845};
    /**
     * Built once at class load from table entries 0 to 3; the next two keys take entries 4 to 10
     * and 11 to 14, so the three slices do not overlap.
     */
    private static final String FIRST_KEY = ApiAccess.decode(getEncodedData(), 0, 4, 2407);
    private static final String SECOND_KEY = GuardedCasts.decode(getEncodedData(), 4, 7, 2643);
    private static final String THIRD_KEY = UtilValues.decode(getEncodedData(), 11, 4, 1940);
    /**
     * Created by setupPlayer and set back to null by releasePlayer, which is why every user checks
     * it for null.
     */
    private MediaPlayer mediaPlayer;
    private VideoSurfaceView videoSurface;
    private ImageView coverImage;
    private PortraitBannerView portraitBanner;
    private ImageView soundButton;
    private RelativeLayout rootLayout;
    private ImageView backgroundImage;
    private BottomBannerView bottomBanner;
    private TextView titleView;
    private LinearLayout buttonLayout;
    private ImageView logoImage;
    private View contentView;
    private TextView descriptionView;
    private String adUrl;
    private DownloadPresenter downloadPresenter;
    private InterstitialPresenter interstitialPresenter;
    private AdCallbackRegistry.AdListener adHandle;
    private ImageView stateIcon;
    /**
     * A value of 1 selects the muted icon in updateSoundButton; 0 or any other value selects the
     * sound-on icon.
     */
    int soundState = 0;
    /**
     * When false, pause and resume show the state icon instead of hiding it, and resumePlayback
     * neither starts the player nor posts a ResumeEvent; onCreate sets it true again before the ad
     * is shown.
     */
    boolean videoActive = true;
    /**
     * resumePlayback starts the player only once this is true; it starts false, and none of this
     * class's own methods sets it.
     */
    boolean prepared = false;
    /**
     * Once true, resumePlayback returns at once and leaves the player, the state icon and the
     * presenter untouched.
     */
    boolean completed = false;

    /**
     * Zero volume on both channels keeps the player running but silent; after release the null
     * player is skipped.
     */
    private void mute() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ExperimentCalls.setVolume(player, 0.0F, 0.0F);
        }
    }

    /**
     * Stores a presenter built from this activity, a callback holding it, the duration in
     * milliseconds computed in onCreate, and the ad info. bindTexts, pausePlayback and
     * resumePlayback read it, so it must exist before showAd runs.
     */
    private void initInterstitialPresenter(int duration, AdRequest request, AdInfo info) {
        interstitialPresenter = new InterstitialPresenter(this,
                new Stub_Interstitial_Portrait_Activity$PresenterCallback(this), duration, info);
    }

    /**
     * Builds a new player for the URL that showAd chose: reset, set the data source, attach the
     * surface callback, start asynchronous preparation, then register the prepared, playback and
     * surface listeners. If setDataSource throws IOException, the remaining steps are skipped and
     * the exception is only printed, leaving a player that was never prepared.
     */
    private void setupPlayer(AdInfo info) {
        try {
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            // Logs a fixed prefix taken from table entries 15 to 27, followed by the current URL.
            ExperimentCalls.append(builder, ImageAccess.decode(getEncodedData(), 15, 13, 2059));
            ExperimentCalls.append(builder, getAdUrl(this));
            Logger.log(PermissionAccess.asString(builder));
            QueueAccess.reset(getMediaPlayer(this));
            // The string URL is parsed into a Uri and resolved with this activity as the Context.
            PlayerSetup.setDataSource(getMediaPlayer(this), this, AdConstants.parseUri(getAdUrl(this)));
            IoAccess.addCallback(ViewAccess.getHolder(getVideoSurface(this)),
                    new Stub_Interstitial_Portrait_Activity$SurfaceCallback(this));
            // prepareAsync returns without waiting for preparation to finish, so nothing in this
            // method starts playback.
            PopupViews.prepareAsync(getMediaPlayer(this));
            UtilCalls.setOnPreparedListener(getMediaPlayer(this),
                    new Stub_Interstitial_Portrait_Activity$PreparedListener(this, info));
            KitViews.setPlaybackListener(getMediaPlayer(this),
                    new Stub_Interstitial_Portrait_Activity$PlaybackListener(this));
            JobAccess.setSurfaceListener(getVideoSurface(this),
                    new Stub_Interstitial_Portrait_Activity$SurfaceListener(this));
        } catch (IOException e) {
            LogAccess.printStackTrace(e);
        }
    }

    /**
     * Caches every view this class uses. It must run after setContentView and before setupBanners,
     * showAd or bindTexts, all of which read these fields.
     */
    private void bindViews() {
        View view = ViewAccess.findViewById(this, UtilCalls.getPortraitBannerId());
        PortraitBannerView banner = portraitBanner = (PortraitBannerView) view;
        view = FormatAccess.findViewById(banner, DispatchIds.getBannerContentId());
        // The portrait banner's content view is drawn at 95 percent opacity.
        ObserverAccess.setAlpha(view, 0.95F);
        soundButton = (ImageView) ViewAccess.findViewById(this, PopupViews.getSoundButtonId());
        coverImage = (ImageView) ViewAccess.findViewById(this, JobAccess.getCoverImageId());
        VideoSurfaceView surface = (VideoSurfaceView) ViewAccess.findViewById(this, ObjectCastHelper.getVideoSurfaceId());
        videoSurface = surface;
        // INVISIBLE keeps the video surface's place in the layout while not drawing it.
        ReceiverAccess.setVisibility(surface, View.INVISIBLE);
        rootLayout = (RelativeLayout) ViewAccess.findViewById(this, ResBridge.getRootLayoutId());
        backgroundImage = (ImageView) ViewAccess.findViewById(this, UtilValues.getBackgroundImageId());
        bottomBanner = (BottomBannerView) ViewAccess.findViewById(this, JobAccess.getBottomBannerId());
        stateIcon = (ImageView) ViewAccess.findViewById(this, DownloadAccess.getStateIconId());
        buttonLayout = (LinearLayout) ViewAccess.findViewById(this, KitData.getButtonLayoutId());
        titleView = (TextView) ViewAccess.findViewById(this, FileIds.getTitleId());
        contentView = ViewAccess.findViewById(this, ImageIds.getContentId());
        descriptionView = (TextView) ViewAccess.findViewById(this, DispatchIds.getDescriptionId());
        logoImage = (ImageView) ViewAccess.findViewById(this, IoAccess.getBackgroundImageViewId());
    }

    /**
     * Stores the download presenter, whose callback carries the ad info; setupBanners passes it to
     * both banners, so it must be created before showAd.
     */
    private void initDownloadPresenter(AdInfo info) {
        downloadPresenter = new DownloadPresenter(this,
                new Stub_Interstitial_Portrait_Activity$DownloadCallback(this, info));
    }

    /**
     * The listener goes on the cached sound button, so bindViews must have run first.
     */
    private void setupSoundButton() {
        ReceiverViews.setOnClickListener(getSoundButton(this),
                new Stub_Interstitial_Portrait_Activity$SoundClickListener(this));
    }

    /**
     * Lays out the ad and chooses the video URL. The info's media URL wins; otherwise the first
     * video in the material is used; otherwise the default from DownloadAccess. If the result is
     * empty, the activity finishes; otherwise it loads the icon, the cover and the logo, and sets
     * up the player and the texts.
     */
    private void showAd(AdInfo info) {
        setupBanners(info);
        // GONE takes the root layout out of layout entirely while the ad is set up.
        ReceiverViews.setVisibility(getRootLayout(this), View.GONE);
        // Starting from the default means adUrl holds a value even when neither source below
        // supplies one.
        this.adUrl = DownloadAccess.getDefaultUrl();
        String mediaUrl = PopupViews.getMediaUrl(info);
        if (mediaUrl != null && TextAccess.length(mediaUrl) > 0) {
            this.adUrl = PopupViews.getMediaUrl(info);
        } else {
            // Without a media url the first video of the material is played
            List videos = ApiAccess.getVideoInfoList(KitData.getMaterial(info));
            // A null or empty video list leaves the default URL in place.
            if (videos != null && ReceiverViews.size(videos) > 0) {
                this.adUrl = ResBridge.getVideoUrl((VideoInfo) ExperimentCalls.get(
                        ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0));
                StringBuilder builder = new StringBuilder();
                ExperimentCalls.append(builder, FormatAccess.decode(getEncodedData(), 28, 9, 2017));
                ExperimentCalls.append(builder, getAdUrl(this));
                Logger.log(PermissionAccess.asString(builder));
            }
        }
        // LogAccess.finish does not return from this method, so it is followed by an explicit
        // return to skip the setup below.
        if (TextAccess.length(getAdUrl(this)) == 0) {
            ExperimentLogger.log(ViewAnimations.decode(getEncodedData(), 37, 24, 1432));
            LogAccess.finish(this);
            return;
        }
        // The app icon is loaded by Glide from the image URL of the app info's icon image.
        ImageView iconView = (ImageView) ViewAccess.findViewById(this, IconIds.getAppIconId());
        glideInto(glideLoad(glideWith(this),
                LogAccess.getImageUrl(TextAccess.getIconImage(ImageAccess.getAppInfo(info)))), iconView);
        List videos = ApiAccess.getVideoInfoList(KitData.getMaterial(info));
        // The cover is used only when the material has a video, that video has a cover image and
        // the cover has a URL; otherwise the background and cover views are left as they are.
        if (videos != null && ReceiverViews.size(videos) > 0) {
            ImageInfo cover = EntityAccess.getCoverImage((VideoInfo) ExperimentCalls.get(
                    ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0));
            if (cover != null) {
                String coverUrl = LogAccess.getImageUrl(EntityAccess.getCoverImage((VideoInfo) ExperimentCalls.get(
                        ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    ExperimentCalls.append(builder, ResBridge.decode(getEncodedData(), 61, 12, 372));
                    ExperimentCalls.append(builder, LogAccess.getImageUrl(EntityAccess.getCoverImage(
                            (VideoInfo) ExperimentCalls.get(ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0))));
                    Logger.log(PermissionAccess.asString(builder));
                    // The same cover URL fills both the background image and the cover image view.
                    glideInto(glideLoad(glideWith(this), LogAccess.getImageUrl(EntityAccess.getCoverImage(
                            (VideoInfo) ExperimentCalls.get(ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0)))),
                            getBackgroundImage(this));
                    glideInto(glideLoad(glideWith(this), LogAccess.getImageUrl(EntityAccess.getCoverImage(
                            (VideoInfo) ExperimentCalls.get(ApiAccess.getVideoInfoList(KitData.getMaterial(info)), 0)))),
                            getCoverImage(this));
                    // The cover fades in over half a second
                    ViewAnimations.setAlpha(getCoverImage(this), 0.0F);
                    // The animator comes from the cover view's animate() and runs alpha up to 1.0
                    // over 500 milliseconds; its end listener only calls the base handler.
                    ViewAnimations.setListener(AnimatorAccess.setDuration(
                            ApiAccess.alpha(FormatAccess.animate(getCoverImage(this)), 1.0F), 500L),
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                }
                            });
                }
            }
        }
        // setupPlayer reads the adUrl field instead of taking the URL as an argument, so it must
        // run only after the URL is final.
        setupPlayer(info);
        bindTexts();
        // A click anywhere in the button layout goes to a listener that holds this activity.
        ViewAccess.setOnClickListener(getButtonLayout(this),
                new Stub_Interstitial_Portrait_Activity$ButtonClickListener(this));
        // The logo comes from the global config's portrait default image URL and is skipped when
        // that URL is null or empty.
        String logoUrl = ReceiverAccess.getPortraitDefaultImageUrl(EventAccess.getGlobalConfig());
        if (logoUrl != null && TextAccess.length(logoUrl) > 0) {
            glideInto(glideLoad(glideWith(this), logoUrl), getLogoImage(this));
        }
    }

    /**
     * Makes the portrait banner visible and binds both banners to the ad info and the download
     * presenter, so that presenter must already exist.
     */
    private void setupBanners(AdInfo info) {
        ReceiverViews.setVisibility(getPortraitBanner(this), View.VISIBLE);
        BannerBinder.bindPortraitBanner(getPortraitBanner(this), this, info, getDownloadPresenter(this), null);
        Resources resources = ViewAccess.getResources(this);
        DisplayMetrics metrics = PopupViews.getDisplayMetrics(resources);
        // 12dp corner radius, rounded to pixels
        int cornerRadius = (int) (PlayerSetup.getDensity(metrics) * 12.0F + 0.5F);
        DownloadAccess.setOutlineProvider(getPortraitBanner(this),
                new Stub_Interstitial_Portrait_Activity$CornerOutline(this, cornerRadius));
        // Without clipping to the outline, the rounded outline provider would shape only the
        // shadow and not trim the banner's corners.
        EventAccess.setClipToOutline(getPortraitBanner(this), true);
        KitViews.bindBottomBanner(getBottomBanner(this), this, info, getDownloadPresenter(this));
    }

    /**
     * Any decor view visibility other than VISIBLE counts as not visible.
     */
    private boolean isWindowVisible() {
        // resumePlayback uses this result so that it does not start the player while this window's
        // decor view is hidden.
        return PopupViews.getVisibility(DownloadAccess.getDecorView(ResBridge.getWindow(this))) == View.VISIBLE;
    }

    /**
     * Sets both channels to 0.09, a low level compared with the 0.0 used by mute; after release
     * the null player is skipped.
     */
    private void unmute() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ExperimentCalls.setVolume(player, 0.09F, 0.09F);
        }
    }

    /**
     * Pauses the player only if it is currently playing, but always updates the state icon and
     * posts a PauseEvent to the interstitial presenter, even when there is no player.
     */
    private void pausePlayback() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null && KitData.isPlaying(player)) {
            EventAccess.pause(getMediaPlayer(this));
        }
        // The state icon is hidden while videoActive is true and shown when it is false.
        KitData.setIconVisibility(getStateIcon(this), isVideoActive(this) ? View.GONE : View.VISIBLE);
        PopupViews.postEvent(getInterstitialPresenter(this), new RewardPresenter.PauseEvent());
    }

    /**
     * Setting the field to null makes a second call do nothing, and lets mute, unmute,
     * pausePlayback and resumePlayback skip the released player.
     */
    private void releasePlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            PopupViews.release(player);
            mediaPlayer = null;
        }
    }

    /**
     * Unless playback has completed, the icon is updated on every resume. The player starts only
     * if it is prepared, videoActive is true, the player exists, it is not already playing and the
     * window's decor view is visible.
     */
    private void resumePlayback() {
        if (isCompleted(this)) {
            return;
        }
        KitData.setIconVisibility(getStateIcon(this), isVideoActive(this) ? View.GONE : View.VISIBLE);
        if (isPrepared(this) && isVideoActive(this)) {
            MediaPlayer player = getMediaPlayer(this);
            if (player != null && !KitData.isPlaying(player) && isWindowVisible()) {
                ReceiverViews.start(getMediaPlayer(this));
            }
        }
        if (isVideoActive(this)) {
            // The presenter receives a ResumeEvent only while the video is active, whereas
            // pausePlayback posts a PauseEvent every time.
            PopupViews.postEvent(getInterstitialPresenter(this), new RewardPresenter.ResumeEvent());
        }
    }

    /**
     * Uses the first of the presenter's texts as the title and the second as the description. Each
     * view is shown only for a non-null, non-empty string and set to GONE otherwise.
     */
    private void bindTexts() {
        String title = (String) ImageAccess.getFirst(KitViews.getTexts(getInterstitialPresenter(this)));
        if (title != null && TextAccess.length(title) > 0) {
            KitData.setTextVisibility(getTitleView(this), View.VISIBLE);
            UtilCalls.setText(getTitleView(this), title);
        } else {
            KitData.setTextVisibility(getTitleView(this), View.GONE);
        }
        String description = (String) DownloadAccess.getSecond(KitViews.getTexts(getInterstitialPresenter(this)));
        if (description != null && TextAccess.length(description) > 0) {
            KitData.setTextVisibility(getDescriptionView(this), View.VISIBLE);
            UtilCalls.setText(getDescriptionView(this), description);
        } else {
            KitData.setTextVisibility(getDescriptionView(this), View.GONE);
        }
        // The text container is shown only when both texts are present
        if (title != null && TextAccess.length(title) != 0
                && description != null && TextAccess.length(description) != 0) {
            ExperimentLogger.setVisibility(getContentView(this), View.VISIBLE);
        } else {
            ExperimentLogger.setVisibility(getContentView(this), View.GONE);
        }
    }

    /**
     * Picks the icon from soundState and applies it to the sound button; it changes neither the
     * state nor the volume.
     */
    private void updateSoundButton() {
        ImageView button = getSoundButton(this);
        int iconId;
        if (getSoundState(this) == 1) {
            iconId = ViewAccess.getMutedIconId();
        } else {
            iconId = FileIds.getSoundOnIconId();
        }
        LogAccess.setImageResource(button, iconId);
    }

    public static TextView getTitleView(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).titleView;
    }

    public static ImageView getCoverImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).coverImage;
    }

    public static void callSetupPlayer(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).setupPlayer((AdInfo) info);
    }

    public static boolean isPrepared(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).prepared;
    }

    public static void callBindTexts(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).bindTexts();
    }

    public static ImageView getStateIcon(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).stateIcon;
    }

    /**
     * Loads a String URL through the given RequestManager; a url that is not a String throws
     * ClassCastException.
     */
    public static RequestBuilder glideLoad(Object manager, Object url) {
        return ((RequestManager) manager).load((String) url);
    }

    public static void callPausePlayback(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).pausePlayback();
    }

    public static TextView getDescriptionView(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).descriptionView;
    }

    public static int getSoundState(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).soundState;
    }

    public static MediaPlayer getMediaPlayer(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).mediaPlayer;
    }

    public static boolean isCompleted(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).completed;
    }

    public static short[] getEncodedData() {
        return Stub_Interstitial_Portrait_Activity.encodedData;
    }

    /**
     * Glide.with on an Activity ties the image requests to that activity's lifecycle.
     */
    public static RequestManager glideWith(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static ImageView getLogoImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).logoImage;
    }

    public static void callInitInterstitialPresenter(Object activity, int duration, Object request, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).initInterstitialPresenter(duration, (AdRequest) request, (AdInfo) info);
    }

    public static void callShowAd(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).showAd((AdInfo) info);
    }

    public static void callMute(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).mute();
    }

    public static void callInitDownloadPresenter(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).initDownloadPresenter((AdInfo) info);
    }

    public static String getAdUrl(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).adUrl;
    }

    public static void callSetupSoundButton(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).setupSoundButton();
    }

    public static void callUnmute(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).unmute();
    }

    public static AdCallbackRegistry.AdListener getAdHandle(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).adHandle;
    }

    /**
     * Starts loading into the given ImageView and returns Glide's target for it.
     */
    public static ViewTarget glideInto(Object builder, Object view) {
        return ((RequestBuilder) builder).into((ImageView) view);
    }

    public static boolean isVideoActive(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).videoActive;
    }

    public static ImageView getSoundButton(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).soundButton;
    }

    public static void callBindViews(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).bindViews();
    }

    public static ImageView getBackgroundImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).backgroundImage;
    }

    public static boolean callIsWindowVisible(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).isWindowVisible();
    }

    public static PortraitBannerView getPortraitBanner(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).portraitBanner;
    }

    public static LinearLayout getButtonLayout(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).buttonLayout;
    }

    public static void callSetupBanners(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).setupBanners((AdInfo) info);
    }

    public static InterstitialPresenter getInterstitialPresenter(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).interstitialPresenter;
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).downloadPresenter;
    }

    public static void callReleasePlayer(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).releasePlayer();
    }

    public static RelativeLayout getRootLayout(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).rootLayout;
    }

    public static void callUpdateSoundButton(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).updateSoundButton();
    }

    public static void callResumePlayback(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).resumePlayback();
    }

    public static BottomBannerView getBottomBanner(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).bottomBanner;
    }

    public static VideoSurfaceView getVideoSurface(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).videoSurface;
    }

    public static View getContentView(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).contentView;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Full-screen and keep-screen-on are set on the window before the content view is
        // inflated.
        WindowAccess.addFlags(ResBridge.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebAccess.setContentView(this, ReceiverAccess.getLayoutId());
        // Each missing extra below is logged and ends the activity with an explicit return, before
        // any view or presenter is touched.
        Bundle extras = StubAccess.getExtras(GuardedCasts.getIntent(this));
        if (extras == null) {
            Logger.log(ApiAccess.decode(getEncodedData(), 73, 39, 594));
            LogAccess.finish(this);
            return;
        }
        AdInfo info = (AdInfo) AdConstants.getParcelable(extras,
                StubAccess.decode(getEncodedData(), 112, 4, 373));
        // One message is built in advance and shared by the missing-info and missing-request
        // cases.
        String missingMessage = UtilCalls.decode(getEncodedData(), 116, 39, 2818);
        if (info == null) {
            Logger.log(missingMessage);
            LogAccess.finish(this);
            return;
        }
        AdRequest request = (AdRequest) AdConstants.getParcelable(extras,
                AdConstants.decode(getEncodedData(), 155, 7, 1080));
        if (request == null) {
            Logger.log(missingMessage);
            LogAccess.finish(this);
            return;
        }
        // Integer.MIN_VALUE marks an absent id, so a stored id of exactly that value is also
        // treated as missing.
        int handleId = PlayerSetup.getInt(extras, ResBridge.decode(getEncodedData(), 162, 4, 1724), Integer.MIN_VALUE);
        if (handleId == Integer.MIN_VALUE) {
            Logger.log(ObserverAccess.decode(getEncodedData(), 166, 45, 2507));
            LogAccess.finish(this);
            return;
        }
        videoActive = true;
        // The id is boxed and looked up in the callback registry; an id with no registered
        // listener also finishes the activity.
        AdCallbackRegistry.AdListener handle = ExperimentCalls.findHandle(UtilValues.valueOf(handleId));
        adHandle = handle;
        if (handle == null) {
            Logger.log(BannerBinder.decode(getEncodedData(), 211, 48, 1797));
            LogAccess.finish(this);
            return;
        }
        PlayerSetup.bindHandle(handle);
        // The ad's view monitor URLs are reported as soon as the extras are valid, before any view
        // is bound.
        ResBridge.report(ObserverAccess.getInstance(), ObjectCastHelper.getViewMonitorUrls(info));
        // Order matters: views first, then the download presenter for the banners, then the
        // interstitial presenter for bindTexts, then the sound button, and showAd last.
        bindViews();
        initDownloadPresenter(info);
        // The info's display duration is multiplied by 1000, so 5 becomes 5000; because the
        // arithmetic is int, a duration above 2147483 would overflow.
        initInterstitialPresenter(ReceiverAccess.getDisplayDuration(info) * 1000, request, info);
        setupSoundButton();
        showAd(info);
        UninstalledAdInfo uninstalledAdInfo = PermissionAccess.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            RenderStyles styles = FormatAccess.getRenderStyles(DispatchIds.getAdInfo(uninstalledAdInfo));
            if (styles != null) {
                int styleType = StyleAccess.getStyleType(styles);
                // An install event for the stored uninstalled ad is dispatched only for style
                // types 2 and 3; any other type, a missing ad or missing styles dispatch nothing.
                if (styleType == 2 || styleType == 3) {
                    UtilCalls.dispatchEvent(getDownloadPresenter(this),
                            new DownloadPresenter.InstallEvent(DispatchIds.getAdInfo(uninstalledAdInfo)));
                }
            }
        }
        // A delayed task holding this activity is posted on the video surface to run 200
        // milliseconds later, after showAd has started preparing the player.
        EntityAccess.postDelayed(getVideoSurface(this),
                new Stub_Interstitial_Portrait_Activity$DelayedStart(this), 200L);
    }

    @Override
    protected void onDestroy() {
        // The listener is told about the close before the player is released and before the base
        // class runs its own teardown.
        AdCallbackRegistry.AdListener handle = getAdHandle(this);
        if (handle != null) {
            IoAccess.notifyAdClose(handle);
        }
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed; other keys are left unhandled
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pausePlayback runs after the base call on every pause, including when the activity is
        // finishing.
        pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is resumed before the banners. Each banner is resumed only if it is non-null,
        // because the fields stay null when onCreate finished before bindViews.
        resumePlayback();
        BottomBannerView bannerView = getBottomBanner(this);
        if (bannerView != null) {
            UtilValues.resume(bannerView);
        }
        PortraitBannerView portraitBannerView = getPortraitBanner(this);
        if (portraitBannerView != null) {
            ApiAccess.resume(portraitBannerView);
        }
    }
}
