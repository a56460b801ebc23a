/*
 * Landscape banner ad view that fills its child views from an AdInfo and drives an action button
 * from a DownloadPresenter's state. Every constructor calls initView, so all view fields are
 * looked up before render runs. render either takes a caller's presenter or builds its own;
 * building its own sets useAlone, which shows the close button and makes onAttachedToWindow report
 * the show. updateInteractionLayout reads the presenter's download state, so it needs render to
 * have run first. The static helpers that take Object cast their argument to this class or a Glide
 * type, and throw ClassCastException on any other type.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ExperimentTracker;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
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
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.text.DecimalFormat;

public class LandscapeBannerView extends RelativeLayout {

    /**
     * Read only through getEncodedChars: onDetachedFromWindow passes argument pairs 0, 27 to
     * DownloadCasts.decode for its log text, and render passes 27, 3 to
     * ActivityApiHelper.getPattern for the score DecimalFormat. Those ranges cover all 30 entries,
     * so resizing the array changes what both calls receive.
     */
    private static final short[] encodedChars = {3005, 3006, 2993, 2993, 3002, 2989, 3071, 2992, 2993, 2971, 3002, 2987, 3006, 3004, 2999, 3002, 3003, 2969, 2989, 2992, 2994, 2952, 2998, 2993, 3003, 2992, 2984, 713, 708, 730};
    /**
     * Floor passed with the presenter's progress to GuardedCalls.max before the progress bar is
     * set; a presenter value of 4 hands the helper 4 and 10.
     */
    public static final int MIN_PROGRESS = 10;

    private ImageView landscapeBannerAdLogoImageView;
    private TextView landscapeInteractionTextView;
    private TextView landscapePermissionTextView;
    private TextView landscapePrivacyTextView;
    private TextView landscapePrivacyVersionTextView;
    private TextView landscapeRealScoreTextView;
    private TextView landscapeSupplierTextView;
    private FrameLayout landscapeDownloadFrameLayout;
    private RelativeLayout landscapeAdsMasterRelativeLayout;
    /**
     * Package-private and written only by initPresenter or providePresenter, so it stays null
     * until render runs.
     */
    DownloadPresenter downloadPresenter;
    /**
     * Set by render; onAttachedToWindow calls it only when it is non-null.
     */
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    private RelativeLayout landscapeScoreRelativeLayout;
    private ProgressBar landscapeDownloadProgressBar;
    LinearLayout landscapeBannerAdLogoLinearLayout;
    private TextView landscapeBannerAdLogoTextView;
    private ImageView landscapeCloseBannerImageView;

    /**
     * Stored by render and read back through getAdInfo by onAttachedToWindow and
     * updateInteractionLayout.
     */
    private AdInfo adInfo;
    /**
     * Starts false and becomes true only when render got a null presenter and built its own.
     */
    private boolean useAlone;

    public LandscapeBannerView(Context context) {
        super(context);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Passes this view as parent to the inflate helper, then finds each child by an id from a
     * helper class. Each cast throws if the layout holds a different widget type under that id.
     */
    private void initView() {
        View view = AdBridgeKt.inflate(ReflectiveCasts.getContext(this), SafeCalls.bannerLayoutId(), this);
        landscapeInteractionTextView = (TextView) ReceiverHelper2.findViewById(view, DownloadInvokeHelper.interactionTextViewId());
        landscapeDownloadProgressBar = (ProgressBar) ReceiverHelper2.findViewById(view, ObjectAccessor.progressBarId());
        landscapeDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, AdCallDispatcher.downloadFrameLayoutId());
        landscapeScoreRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, TypedAccessors.scoreRelativeLayoutId());
        landscapeRealScoreTextView = (TextView) ReceiverHelper2.findViewById(view, PopupViewHelper.realScoreTextViewId());
        landscapeCloseBannerImageView = (ImageView) ReceiverHelper2.findViewById(view, ExperimentCallBridge.closeBannerImageViewId());
        landscapePrivacyTextView = (TextView) ReceiverHelper2.findViewById(view, CallDispatchHelper.privacyTextViewId());
        landscapePermissionTextView = (TextView) ReceiverHelper2.findViewById(view, TapAdCallHelper.permissionTextViewId());
        landscapePrivacyVersionTextView = (TextView) ReceiverHelper2.findViewById(view, BridgeHelper.privacyVersionTextViewId());
        landscapeSupplierTextView = (TextView) ReceiverHelper2.findViewById(view, InvokeHelper.supplierTextViewId());
        landscapeBannerAdLogoTextView = (TextView) ReceiverHelper2.findViewById(view, Logger.bannerAdLogoTextViewId());
        landscapeBannerAdLogoImageView = (ImageView) ReceiverHelper2.findViewById(view, ApiCallHelper.bannerAdLogoImageViewId());
        landscapeAdsMasterRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, DownloadHelper.adsMasterRelativeLayoutId());
        landscapeBannerAdLogoLinearLayout = (LinearLayout) ReceiverHelper2.findViewById(view, DownloadAdBridge.bannerAdLogoLinearLayoutId());
    }

    /**
     * The listener gets this view, so download callbacks can reach this banner's fields.
     */
    private void initPresenter() {
        DownloadPresenter downloadPresenter = new DownloadPresenter(getContext(), new BannerDownloadListener(this));
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * The show is reported only if render ran with a null presenter before attachment. If render
     * runs after attachment, useAlone is still false here and nothing is reported.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useAlone) {
            ApiCallHelper.setBanner(ReflectiveBridge.getInstance(), ObjectCastHelper.monitorUrlsOf(getAdInfo(this)));
            if (getBannerInteractionListener(this) != null) {
                PopupViewHelper.notifyBannerShow(getBannerInteractionListener(this));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The message text comes from the first 27 entries of encodedChars.
        Logger.log(DownloadCasts.decode(getEncodedChars(), 0, 27, 3039));
        super.onDetachedFromWindow();
        // Receives a fresh ExperimentTracker on every detach, and a null presenter if render never
        // ran.
        ErrorLogger.detach(getPresenter(this), new ExperimentTracker());
    }

    /**
     * The activity supplies the Glide context and is handed to the click listeners. Calling render
     * again reruns every step and can flip useAlone and the close button.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter,
                       TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        if (downloadPresenter == null) {
            // 未传入下载器时自行创建，并显示关闭按钮
            invokeInitPresenter(this);
            useAlone = true;
            getCloseBannerImageView(this).setVisibility(VISIBLE);

            // 根据类型决定 Logo 与关闭按钮的左右位置
            if (ObjectAccessor.getLayoutType(WebGate.renderStylesOf(adInfo)) == 0) {
                RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) CallBridge.getLayoutParams(getBannerAdLogoLinearLayout(this));

                ObjectBridge.addRule(logoLayoutParams, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                ObjectBridge.addRule(logoLayoutParams, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

                RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) DownloadBridge.getLayoutParams(getCloseBannerImageView(this));
                ObjectBridge.addRule(closeLayoutParams, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                ObjectBridge.addRule(closeLayoutParams, RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            } else {
                RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) CallBridge.getLayoutParams(getBannerAdLogoLinearLayout(this));

                ObjectBridge.addRule(logoLayoutParams, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                ObjectBridge.addRule(logoLayoutParams, RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

                RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) DownloadBridge.getLayoutParams(getCloseBannerImageView(this));
                ObjectBridge.addRule(closeLayoutParams, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                ObjectBridge.addRule(closeLayoutParams, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            }
            // Rules were changed on existing LayoutParams objects, so both views need a new layout
            // pass for the change to show.
            TrackerCryptoHelper.requestLayout(getBannerAdLogoLinearLayout(this));
            WebGate.requestLayout(getCloseBannerImageView(this));
        } else {
            // A shared presenter is stored as given, and the close button is hidden, so closing is
            // left to the caller.
            setPresenter(this, downloadPresenter);
            useAlone = false;
            getCloseBannerImageView(this).setVisibility(View.GONE);
        }
        // Stored after the presenter branch, so nothing in that branch may read adInfo or the
        // listener from the fields.
        this.adInfo = adInfo;
        this.bannerInteractionListener = bannerInteractionListener;

        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, ReflectiveBridge.titleTextViewId()), GuardedCallHelper.getAppTitle(CallBridge.getMaterialInfo(adInfo)));
        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, TapAdCallHelper.getPermissionId()), TapAdCallHelper.descriptionOf(CallBridge.getMaterialInfo(adInfo)));

        // The icon URL comes from the app info's logo and is loaded through Glide with the
        // activity's context.
        ImageView logoView = (ImageView) GuardedCallHelper.findViewById(this, ExperimentBridge.iconImageViewId());
        loadInto(loadUrl(getGlideManager(GuardedAccessors.getContext(activity)), ObjectAccessor.getIconUrl(ObjectAccessors.getLogo(BridgeHelper.getAppInfo(adInfo)))), logoView);
        // The whole ad area, the action text, the close button, the privacy text and the
        // permission text each get their own listener. Most of these listeners get the activity
        // and adInfo.
        DownloadHelper.setOnClickListener(getAdsMasterLayout(this), new LandscapeBannerClickListener(this, activity, adInfo));
        ExperimentBridge.setBackground(this);
        Casts.setOnClickListener(getInteractionTextView(this), new ClickListener(this, adInfo, activity));

        RelativeLayout scoreRelativeLayout = getScoreRelativeLayout(this);
        // The score row is hidden unless the score is above zero, so a zero or negative score
        // never reaches the formatter.
        ReceiverHelper2.setVisibility(scoreRelativeLayout, TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo)) > 0 ? View.VISIBLE : View.GONE);
        if (TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo)) > 0) {
            try {
                // The DecimalFormat pattern comes from the last three entries of encodedChars. Any
                // exception here is swallowed, so the score text keeps its layout value.
                String score = ObjectCallBridge.format(new DecimalFormat(ActivityApiHelper.getPattern(getEncodedChars(), 27, 3, 746)), TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo)));
                ErrorLogger.setText(getRealScoreTextView(this), score);
            } catch (Exception ignore) {
            }
        }
        ReceiverHelper2.setOnClickListener(getCloseBannerImageView(this), new LandscapeBannerCloseClickListener(this));

        Casts.setOnClickListener(getPrivacyTextView(this), new AppInstallClickListener(this, activity, adInfo));
        Casts.setOnClickListener(getPermissionTextView(this), new AppOpenClickListener(this, activity, adInfo));

        // An empty or null app name falls back to defaultText, the same fallback the supplier text
        // uses below.
        final String appName = TapAdHelper.getAppName(BridgeHelper.getAppInfo(adInfo));
        String defaultText = DownloadCasts.getDefaultText();
        if (appName != null && ObjectAccessors.length(appName) > 0) {
            // The resource format string receives the app name as its only argument.
            String appNameText = ErrorLogger.format(ObjectAccessors.getText(CallBridge.resourcesOf(this), Logger.getAppNameFormat()), new Object[]{TapAdHelper.getAppName(BridgeHelper.getAppInfo(adInfo))});
            ErrorLogger.setText(getPrivacyVersionTextView(this), appNameText);
        } else {
            ErrorLogger.setText(getPrivacyVersionTextView(this), defaultText);
        }

        String supplier = ReflectionBridge.getSupplierName(BridgeHelper.getAppInfo(adInfo));
        if (supplier != null && ObjectAccessors.length(supplier) > 0) {
            ErrorLogger.setText(getSupplierTextView(this), ReflectionBridge.getSupplierName(BridgeHelper.getAppInfo(adInfo)));
        } else {
            ErrorLogger.setText(getSupplierTextView(this), defaultText);
        }

        // The logo image is shown only when the logo status equals exactly 1; any other value
        // hides it.
        boolean showLogo = Logger.getLogoStatus(AdCallDispatcher.getLogoInfo(adInfo)) == 1;
        CallBridge.setVisibility(getBannerAdLogoImageView(this), showLogo ? View.VISIBLE : View.GONE);
        // The resource text is the default. A logo string is used instead only if it is non-empty
        // and shorter than 5: length 4 replaces the default, length 5 keeps it.
        String supplierShow = ObjectAccessors.getText(CallBridge.resourcesOf(this), PopupViewHelper.getRatingText());
        String supplierName = ErrorLogger.getStringValue(AdCallDispatcher.getLogoInfo(adInfo));
        if (supplierName != null && ObjectAccessors.length(supplierName) > 0) {
            if (ObjectAccessors.length(ErrorLogger.getStringValue(AdCallDispatcher.getLogoInfo(adInfo))) < 5) {
                supplierShow = ErrorLogger.getStringValue(AdCallDispatcher.getLogoInfo(adInfo));
            }
        }
        ErrorLogger.setText(getBannerAdLogoTextView(this), supplierShow);
    }

    /**
     * 更新View交互
     */
    public void updateInteractionLayout() {
        // Action type 1 drives the button from download state; any other type shows the ad's own
        // interaction text.
        AdInfo adInfo = getAdInfo(this);
        if (DownloadAdBridge.getActionType(Casts.getInteractionInfo(adInfo)) == 1) {
            DownloadPresenter.DownloadState downloadState = ObjectAccessor.getDownloadState(getPresenter(this));
            // The installed check is skipped only in the state that later shows the progress bar.
            // While in that state, an installed app still shows progress.
            if (downloadState != TrackerCryptoHelper.getDefaultState()) {
                boolean hasInstalled = ExperimentBridge.isInstalled(ReflectiveCasts.getContext(this), ObjectCallBridge.isEnabled(BridgeHelper.getAppInfo(getAdInfo(this))));
                // When installed, the button shows the open text with the installed background,
                // the progress frame is hidden, and the method returns early.
                if (hasInstalled) {
                    WebGate.setText(getInteractionTextView(this), ReceiverHelper.openTextId());
                    TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), AdBridgeKt.installedBackgroundId());
                    BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.getWhite()));
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                    return;
                }
            }
            // Reached when not installed or during progress; restores the download background and
            // white text, undoing any installed styling from an earlier call.
            TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), CallDispatchHelper.downloadBackgroundId());
            BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), android.R.color.white));
            int barProgress = ReflectiveCasts.getPresenterStatus(getPresenter(this));
            // Both the error state and this default state show the install text. States are
            // compared by identity.
            if (downloadState == ReflectiveCasts.getErrorState() || downloadState == ObjectAccessors.getDefaultState()) {
                WebGate.setText(getInteractionTextView(this), AdConstants.installTextId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setTextVisibility(getInteractionTextView(this), View.VISIBLE);
            } else if (downloadState == TrackerCryptoHelper.getDefaultState()) {
                // 下载中显示进度条，进度至少为 MIN_PROGRESS
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
                ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.max(barProgress, MIN_PROGRESS));
                CallBridge.setTextVisibility(getInteractionTextView(this), View.GONE);
            } else {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setTextVisibility(getInteractionTextView(this), View.VISIBLE);
                WebGate.setText(getInteractionTextView(this), TapAdHelper.getVisibility());
            }
        } else {
            String interaction = AdBridgeKt.getInteractionText(adInfo);
            // Null or empty interaction text falls back to the same open text the installed case
            // uses.
            if (interaction == null || ObjectAccessors.length(interaction) <= 0) {
                WebGate.setText(getInteractionTextView(this), ReceiverHelper.openTextId());
            } else {
                ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.getInteractionText(getAdInfo(this)));
            }
        }
    }

    /**
     * Only setPresenter calls this; it replaces the field without touching useAlone.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Does nothing when the view has no parent. The parent is cast to ViewGroup, so a parent of
     * any other type throws.
     */
    private void tryToRemoveSelf() {
        ViewParent view = TypedAccessors.getParent(this);
        if (view != null) {
            ReceiverHelper.removeView((ViewGroup) TypedAccessors.getParent(this), this);
        }
    }

    /**
     * Casts to Context, so passing anything else throws ClassCastException; render passes the
     * activity's context.
     */
    public static RequestManager getGlideManager(Object context) {
        return Glide.with((Context) context);
    }

    /**
     * Lets render and other code set the private presenter through an Object-typed call.
     */
    public static void setPresenter(Object view, Object presenter) {
        ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).providePresenter((com.tapsdk.tapad.internal.DownloadPresenter) presenter);
    }

    /**
     * The url argument must be a String or null; any other type throws on the cast.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        return ((com.bumptech.glide.RequestManager) manager).load((java.lang.String) url);
    }

    /**
     * Runs initView again, looking up every child view field again.
     */
    public static void invokeInitView(Object view) {
        ((LandscapeBannerView) view).initView();
    }

    /**
     * Returns Glide's target so callers can keep or clear the pending load.
     */
    public static ViewTarget loadInto(Object builder, Object imageView) {
        return ((com.bumptech.glide.RequestBuilder) builder).into((android.widget.ImageView) imageView);
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeDownloadProgressBar;
    }

    public static LinearLayout getBannerAdLogoLinearLayout(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeBannerAdLogoLinearLayout;
    }

    /**
     * Reports whether render built its own presenter; false before any render.
     */
    public static boolean isUseAlone(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).useAlone;
    }

    public static TextView getRealScoreTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeRealScoreTextView;
    }

    /**
     * Returns null until render has run.
     */
    public static DownloadPresenter getPresenter(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).downloadPresenter;
    }

    /**
     * Static entry to tryToRemoveSelf for callers holding the view as Object.
     */
    public static void invokeTryToRemoveSelf(Object view) {
        ((LandscapeBannerView) view).tryToRemoveSelf();
    }

    /**
     * Creates a new presenter and overwrites any previous one; render calls it only when no
     * presenter is supplied.
     */
    public static void invokeInitPresenter(Object view) {
        ((LandscapeBannerView) view).initPresenter();
    }

    /**
     * Returns null before render.
     */
    public static AdInfo getAdInfo(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).adInfo;
    }

    public static TextView getInteractionTextView(Object view) {
        return ((LandscapeBannerView) view).landscapeInteractionTextView;
    }

    public static TextView getPrivacyVersionTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapePrivacyVersionTextView;
    }

    public static TapBannerAd.BannerInteractionListener getBannerInteractionListener(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).bannerInteractionListener;
    }

    public static TextView getPrivacyTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapePrivacyTextView;
    }

    public static RelativeLayout getAdsMasterLayout(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeAdsMasterRelativeLayout;
    }

    public static RelativeLayout getScoreRelativeLayout(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeScoreRelativeLayout;
    }

    public static FrameLayout getDownloadFrameLayout(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeDownloadFrameLayout;
    }

    public static ImageView getCloseBannerImageView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeCloseBannerImageView;
    }

    public static ImageView getBannerAdLogoImageView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeBannerAdLogoImageView;
    }

    /**
     * Shares the array itself, not a copy, so a caller that writes to it changes both the log text
     * and the score pattern.
     */
    public static short[] getEncodedChars() {
        return com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView.encodedChars;
    }

    public static TextView getSupplierTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeSupplierTextView;
    }

    public static TextView getPermissionTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapePermissionTextView;
    }

    public static TextView getBannerAdLogoTextView(Object view) {
        return ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).landscapeBannerAdLogoTextView;
    }
}
