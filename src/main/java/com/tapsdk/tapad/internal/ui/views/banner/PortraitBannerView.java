/*
 * Renders a portrait banner ad from an AdInfo. The constructors inflate the layout and cache its
 * child views. render fills the title, description, icon, score, version, supplier and logo and
 * wires click listeners, and updateInteractionLayout switches the action button between the open,
 * download, resume and progress states. render also decides who owns the DownloadPresenter: if
 * none is passed in, the view builds its own, shows its close button and marks itself standalone,
 * which makes onAttachedToWindow report view monitoring and notify the listener. Fields and
 * private methods are exposed as static calls that take the view as an Object, and the methods
 * here read their own fields through them too.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ExperimentTracker;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerCallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.text.DecimalFormat;

public class PortraitBannerView extends RelativeLayout {
    /**
     * Lowest value written to the progress bar while downloading; updateInteractionLayout applies
     * it through GuardedCalls.max.
     */
    public static final int MIN_PROGRESS = 10;
    // encoded text, read through the decoding helpers
    private static final short[] codeTable = {1572, 1575, 1576, 1576, 1571, 1588, 1638, 1577, 1576, 1538, 1571, 1586, 1575,
            1573, 1582, 1571, 1570, 1536, 1588, 1577, 1579, 1553, 1583, 1576, 1570, 1577, 1585, 1012, 1017, 999};
    /**
     * Set by render and read by updateInteractionLayout and onAttachedToWindow, so both need
     * render to have run; it is null before that.
     */
    private AdInfo adInfo;

    private ImageView portraitCloseBannerImageView;

    private ProgressBar portraitDownloadProgressBar;
    private TextView portraitInteractionTextView;

    private LinearLayout portraitScoreLinearLayout;
    private TextView portraitRealScoreTextView;
    private TextView portraitPrivacyTextView;
    private TextView portraitPermissionTextView;
    private TextView portraitPrivacyVersionTextView;
    private TextView portraitSupplierTextView;
    private TextView portraitBannerAdLogoTextView;
    private ImageView portraitBannerAdLogoImageView;
    private RelativeLayout portraitAdsRelativeLayout;
    private LinearLayout portraitBannerAdLogoLinearLayout;
    private FrameLayout portraitDownloadFrameLayout;
    /**
     * Either created here for standalone use or supplied by the caller of render;
     * onDetachedFromWindow passes it to ErrorLogger.release in both cases.
     */
    DownloadPresenter downloadPresenter;

    /**
     * May be null: onAttachedToWindow checks it before notifying, and render hands it unchecked to
     * the click listeners it builds.
     */
    TapBannerAd.BannerInteractionListener bannerInteractionListener;

    /**
     * Only setType assigns this; it is compared with the GDT type name to decide whether the ad
     * logo views are hidden.
     */
    private String adType;
    private boolean useAlone; //whether BannerView is used independently

    public PortraitBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PortraitBannerView(Context context) {
        super(context);
        initView();
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this, so the cached child views are ready before render. The GDT
     * check here runs on whatever adType holds during construction, before any setType call, so
     * render repeats the same check later.
     */
    private void initView() {
        View root = AdBridgeKt.inflate(ReflectiveCasts.getContext(this), CallDispatchHelper.layoutId(), this);

        portraitInteractionTextView = (TextView) ReceiverHelper2.findViewById(root, ObjectCastHelper.interactionTextId());
        portraitDownloadProgressBar = (ProgressBar) ReceiverHelper2.findViewById(root, ErrorLogger.progressBarId());
        portraitDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(root, CallDispatchHelper.downloadFrameLayoutId());
        portraitScoreLinearLayout = (LinearLayout) ReceiverHelper2.findViewById(root, ApiCompat.scoreLayoutId());
        portraitRealScoreTextView = (TextView) ReceiverHelper2.findViewById(root, ObjectCallBridge.realScoreId());
        portraitCloseBannerImageView = (ImageView) ReceiverHelper2.findViewById(root, ApiCallHelper.closeId());
        portraitPrivacyTextView = (TextView) ReceiverHelper2.findViewById(root, ReceiverHelper2.privacyId());
        portraitPermissionTextView = (TextView) ReceiverHelper2.findViewById(root, DownloadCasts.permissionId());
        portraitPrivacyVersionTextView = (TextView) ReceiverHelper2.findViewById(root, ApiCallHelper.privacyVersionId());
        portraitSupplierTextView = (TextView) ReceiverHelper2.findViewById(root, DownloadAdBridge.supplierId());
        portraitBannerAdLogoTextView = (TextView) ReceiverHelper2.findViewById(root, ReflectiveCallHelper.adLogoTextId());
        portraitBannerAdLogoImageView = (ImageView) ReceiverHelper2.findViewById(root, WebGate.adLogoImageId());
        portraitAdsRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(root, TypedAccessors.adsLayoutId());
        portraitBannerAdLogoLinearLayout = (LinearLayout) ReceiverHelper2.findViewById(root, TrackerCryptoHelper.logoLayoutId());
        boolean isGDT = ReflectionBridge.textEquals(getAdType(this), WebGate.nameOf(Casts.getGdtType()));
        if (isGDT) {
            CallBridge.setTextVisibility(getBannerAdLogoTextView(this), View.GONE);
            CallBridge.setImageVisibility(getAdLogoImageView(this), View.GONE);
            WebGate.setLayoutVisibility(getLogoLayoutOf(this), View.GONE);
        }
    }

    /**
     * Keeps a presenter owned by the caller and attaches no listener from this view, unlike
     * initPresenter.
     */
    private void providePresenter(DownloadPresenter presenter) {
        this.downloadPresenter = presenter;
    }

    /**
     * Builds a presenter whose download callbacks go to a PortraitBannerDownloadListener bound to
     * this view; render uses it only when it receives no presenter.
     */
    private void initPresenter() {
        Context context = ReflectiveCasts.getContext(PortraitBannerView.this);
        DownloadPresenter presenter = new DownloadPresenter(context, new PortraitBannerDownloadListener(PortraitBannerView.this));
        downloadPresenter = presenter;
    }

    /**
     * Call this after construction and after any setType, because the GDT logo check at its end
     * reads adType. A null downloadPresenter means standalone use; otherwise the caller's
     * presenter is shared and the close button stays hidden.
     */
    public void render(Activity mActivity, AdInfo adInfo, DownloadPresenter downloadPresenter, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        if (downloadPresenter == null) {
            initPresenter();
            useAlone = true;
            CallBridge.setImageVisibility(getCloseBannerImageView(this), View.VISIBLE);
            // Render style 0 puts the logo at left/start and the close button at right/end; any
            // other value mirrors them, so style 1 puts the logo at right and close at left.
            int layoutStyle = ObjectAccessor.toIntValue(WebGate.getRenderStyles(adInfo));
            if (layoutStyle == 0) {
                RelativeLayout.LayoutParams adLogoLinearLayoutParams = (RelativeLayout.LayoutParams) CallBridge.getLayoutParams(getLogoLayoutOf(this));
                ObjectBridge.addRule(adLogoLinearLayoutParams, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                ObjectBridge.addRule(adLogoLinearLayoutParams, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

                RelativeLayout.LayoutParams closeImageViewParams = (RelativeLayout.LayoutParams) DownloadBridge.getLayoutParams(getCloseBannerImageView(this));
                ObjectBridge.addRule(closeImageViewParams, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                ObjectBridge.addRule(closeImageViewParams, RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            } else {
                RelativeLayout.LayoutParams adLogoLinearLayoutParams = (RelativeLayout.LayoutParams) CallBridge.getLayoutParams(getLogoLayoutOf(this));
                ObjectBridge.addRule(adLogoLinearLayoutParams, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                ObjectBridge.addRule(adLogoLinearLayoutParams, RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

                RelativeLayout.LayoutParams closeImageViewParams = (RelativeLayout.LayoutParams) DownloadBridge.getLayoutParams(getCloseBannerImageView(this));
                ObjectBridge.addRule(closeImageViewParams, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                ObjectBridge.addRule(closeImageViewParams, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            }
            // The rules were changed on the views' existing LayoutParams objects, so a layout
            // request is needed for the new positions to take effect.
            TrackerCryptoHelper.requestLayout(getLogoLayoutOf(this));
            WebGate.requestLayout(getCloseBannerImageView(this));
        } else {
            useAlone = false;
            providePresenter(downloadPresenter);
            CallBridge.setImageVisibility(getCloseBannerImageView(this), View.GONE);
        }

        // Stored after the presenter branch; the click listeners below also receive adInfo and the
        // listener directly.
        this.adInfo = adInfo;
        this.bannerInteractionListener = bannerInteractionListener;

        ErrorLogger.setText(
                (TextView) GuardedCallHelper.findViewById(this, EntityAccessors.titleId()),
                GuardedCallHelper.getAppTitle(CallBridge.getMaterialInfo(adInfo)));
        ErrorLogger.setText(
                (TextView) GuardedCallHelper.findViewById(this, CallDispatchHelper.descriptionId()),
                TapAdCallHelper.descriptionOf(CallBridge.getMaterialInfo(adInfo)));

        // The app icon's image URL is loaded with Glide into the icon view, using a RequestManager
        // built from the context obtained from the activity.
        ImageView iconImageView = (ImageView) GuardedCallHelper.findViewById(this, TrackerCallBridge.iconId());
        RequestManager requestManager = getRequestManager(GuardedAccessors.contextOf(mActivity));
        RequestBuilder<Drawable> rdIcon = loadImage(requestManager, ObjectAccessor.getImageUrl(ObjectAccessors.getAppIcon(BridgeHelper.getAppInfo(adInfo))));
        intoImageView(rdIcon, iconImageView);
        TapAdHelper.setupView(this);

        // The whole ad area and the interaction button get separate listeners, each built from
        // this view, the activity, the ad and the listener.
        DownloadHelper.setOnClickListener(getAdsLayout(this), new PortraitBannerClickListener(this, mActivity, adInfo, bannerInteractionListener));
        Casts.setOnClickListener(getInteractionTextView(this), new PortraitBannerInteractionClickListener(this, adInfo, mActivity, bannerInteractionListener));

        LinearLayout scoreLinearLayout = getScoreLinearLayout(this);
        float score = TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo));
        // The score row shows only for a positive score; a score of 0 or below hides it, and the
        // formatting step below is skipped.
        WebGate.setLayoutVisibility(
                scoreLinearLayout,
                score > 0.0F
                        ? View.VISIBLE
                        : View.GONE);
        if (TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo)) > 0.0F) {
            try {
                // The DecimalFormat pattern is read from the encoded table; any exception while
                // building or formatting leaves the score text view as it was inflated.
                DecimalFormat decimalFormat = new DecimalFormat(PopupViewHelper.decode(getCodeTable(), 27, 3, 983));
                String scoreText = ObjectCallBridge.format(decimalFormat, TrackerCryptoHelper.getScore(BridgeHelper.getAppInfo(adInfo)));
                ErrorLogger.setText(getRealScoreTextView(this), scoreText);
            } catch (Exception e) {
                // the score text is left unchanged if it cannot be formatted
            }
        }

        // The close button gets its listener even when it is hidden because a presenter was
        // supplied.
        ReceiverHelper2.setOnClickListener(getCloseBannerImageView(this), new PortraitBannerCloseClickListener(this, bannerInteractionListener));

        // The privacy and permission links are wired whether or not their text views show
        // anything.
        Casts.setOnClickListener(getPrivacyTextView(this), new OpenAppClickListener(this, mActivity, adInfo));
        Casts.setOnClickListener(getPermissionTextView(this), new PortraitDownloadClickListener(this, mActivity, adInfo));

        // A non-empty version name is inserted into the version format string; a null or empty one
        // falls back to the placeholder text, which the supplier line below also uses.
        String privacyName = TapAdHelper.getVersionName(BridgeHelper.getAppInfo(adInfo));
        String permissionText = DownloadCasts.getPlaceholderText();
        if (privacyName != null && ObjectAccessors.length(privacyName) > 0) {
            String privacyText = ErrorLogger.format(ObjectAccessors.getString(CallBridge.getContext(this), Logger.versionFormatId()),
                    new Object[]{TapAdHelper.getVersionName(BridgeHelper.getAppInfo(adInfo))});
            ErrorLogger.setText(getPrivacyVersionTextView(this), privacyText);
        } else {
            ErrorLogger.setText(getPrivacyVersionTextView(this), permissionText);
        }

        // A null or empty supplier shows the same placeholder text as a missing version.
        String supplier = ReflectionBridge.getSupplier(BridgeHelper.getAppInfo(adInfo));
        if (supplier != null && ObjectAccessors.length(supplier) > 0) {
            ErrorLogger.setText(getSupplierTextView(this), ReflectionBridge.getSupplier(BridgeHelper.getAppInfo(adInfo)));
        } else {
            ErrorLogger.setText(getSupplierTextView(this), permissionText);
        }

        // Repeated here because setType may have run after construction. For GDT all three logo
        // views are hidden; otherwise the logo image shows only when the logo status equals 1.
        boolean isGDT = ReflectionBridge.textEquals(getAdType(this), WebGate.nameOf(Casts.getGdtType()));
        if (isGDT) {
            CallBridge.setTextVisibility(getBannerAdLogoTextView(this), View.GONE);
            CallBridge.setImageVisibility(getAdLogoImageView(this), View.GONE);
            WebGate.setLayoutVisibility(getLogoLayoutOf(this), View.GONE);
        } else {
            ImageView adLogoImageView = getAdLogoImageView(this);
            int logoType = Logger.getLogoStatus(AdCallDispatcher.getLogoInfo(adInfo));
            CallBridge.setImageVisibility(adLogoImageView, logoType == 1 ? View.VISIBLE : View.GONE);
            String adLogoText = ObjectAccessors.getString(CallBridge.getContext(this), PopupViewHelper.defaultLogoTextId());
            // The default text comes from a string resource. The ad's own logo text replaces it
            // only when it has 1 to 4 characters: a 2-character text is used, while a 6-character
            // text keeps the default.
            String logoText = ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(adInfo));
            // a short logo text from the ad replaces the default one
            if (logoText != null && ObjectAccessors.length(logoText) > 0
                    && ObjectAccessors.length(ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(adInfo))) < 5) {
                adLogoText = ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(adInfo));
            }
            ErrorLogger.setText(getBannerAdLogoTextView(this), adLogoText);
        }
    }

    /**
     * Only stores the type; no views change until the next render.
     */
    public void setType(String adType) {
        this.adType = adType;
    }

    /**
     * Reads the adInfo and presenter stored by render, so render must run first. Interaction type
     * 1 drives an install flow based on whether the package is installed and on the presenter's
     * download state; any other type shows the ad's button text or falls back to the open text.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = getAdInfo(this);
        int interactionType = DownloadAdBridge.interactionTypeValue(Casts.getInteractionType(adInfo));
        if (interactionType == 1) {
            boolean isInstalled = EntityAccessors.isAppInstalled(ReflectiveCasts.getContext(this),
                    ObjectCallBridge.getPackageName(BridgeHelper.getAppInfo(getAdInfo(this))));
            // An installed app always gets the open label and styling, and the progress frame is
            // hidden whatever the download state.
            if (isInstalled) {
                WebGate.setTextRes(getInteractionTextView(this), ReceiverHelper.getOpenTextRes());
                TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), AdBridgeKt.getOpenBackgroundRes());
                BridgeHelper.setTextColor(getInteractionTextView(this),
                        ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.getOpenTextColorRes()));
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
            } else {
                // Before a state is picked, the button gets the download background and white
                // text.
                TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), CallDispatchHelper.getDownloadBackgroundRes());
                BridgeHelper.setTextColor(getInteractionTextView(this),
                        ApiCompat.getColor(CallBridge.getContext(this), android.R.color.white));
                DownloadPresenter.DownloadState downloadStatus = ObjectAccessor.getDownloadState(getDownloadPresenter(this));
                int progress = ReflectiveCasts.getPresenterStatus(getDownloadPresenter(this));
                DownloadPresenter.DownloadState pausedState = ReflectiveCasts.getPausedState();
                // The paused and error states both offer resume, with the progress frame hidden
                // and the button shown.
                if (downloadStatus == pausedState || downloadStatus == ObjectAccessors.getErrorState()) {
                    WebGate.setTextRes(getInteractionTextView(this), AdConstants.getResumeTextRes());
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                    CallBridge.setTextVisibility(getInteractionTextView(this), View.VISIBLE);
                } else if (downloadStatus == TrackerCryptoHelper.getDownloadingState()) {
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
                    // The int read from the presenter serves as the progress. It goes through
                    // GuardedCalls.max with MIN_PROGRESS (10), so under a maximum a reported 3
                    // would show as 10. The button is hidden while the frame shows.
                    ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.max(progress, MIN_PROGRESS));
                    CallBridge.setTextVisibility(getInteractionTextView(this), View.GONE);
                } else {
                    // Any other state shows the plain download label, with the frame hidden.
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                    CallBridge.setTextVisibility(getInteractionTextView(this), View.VISIBLE);
                    WebGate.setTextRes(getInteractionTextView(this), TapAdHelper.getDownloadTextRes());
                }
            }
        } else {
            // A non-empty button text from the ad is used as is; null or empty falls back to the
            // open label resource.
            String interactionText = AdBridgeKt.getButtonText(adInfo);
            if (interactionText != null && ObjectAccessors.length(interactionText) > 0) {
                ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.getButtonText(getAdInfo(this)));
            } else {
                WebGate.setTextRes(getInteractionTextView(this), ReceiverHelper.getOpenTextRes());
            }
        }
    }

    /**
     * Detaches this view from its parent if it has one. The parent is cast to ViewGroup, so any
     * other ViewParent type would throw ClassCastException.
     */
    private void tryToRemoveSelf() {
        ViewParent parent = TypedAccessors.getParent(this);
        if (parent != null) {
            ReceiverHelper.removeView((ViewGroup) TypedAccessors.getParent(this), this);
        }
    }

    /**
     * Only a standalone banner reports its view monitor URLs and fires the show callback; when a
     * presenter was supplied, this view does neither. This runs on every attach, so reattaching
     * the view reports again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isUseAlone(this)) {
            ApiCallHelper.report(ReflectiveBridge.getInstance(), ObjectCastHelper.viewMonitorUrlsOf(getAdInfo(this)));
            TapBannerAd.BannerInteractionListener bannerInteractionListener = getBannerInteractionListener(this);
            if (bannerInteractionListener != null) {
                PopupViewHelper.notifyBannerShow(bannerInteractionListener);
            }
        }
    }

    /**
     * Logs a message read from the encoded table, then passes the held presenter, which stays null
     * unless render or one of the presenter calls set it, to ErrorLogger.release along with a new
     * ExperimentTracker.
     */
    @Override
    protected void onDetachedFromWindow() {
        String message = ApiCompat.decode(getCodeTable(), 0, 27, 1606);
        Logger.log(message);
        super.onDetachedFromWindow();
        DownloadPresenter presenter = getDownloadPresenter(this);
        ExperimentTracker experimentTracker = new ExperimentTracker();
        ErrorLogger.release(presenter, experimentTracker);
    }

    /**
     * Returns the shared static array itself rather than a copy, so a change made through it
     * affects every instance.
     */
    public static short[] getCodeTable() {
        return codeTable;
    }

    /**
     * Casts its argument to Context, so any non-Context argument throws ClassCastException.
     */
    public static RequestManager getRequestManager(Object context) {
        return Glide.with((Context) context);
    }

    /**
     * Like every accessor below that takes an Object, this casts to PortraitBannerView and throws
     * ClassCastException for any other type; the fields read this way are null until initView or
     * render sets them.
     */
    public static TextView getPrivacyVersionTextView(Object view) {
        return ((PortraitBannerView) view).portraitPrivacyVersionTextView;
    }

    public static TextView getRealScoreTextView(Object view) {
        return ((PortraitBannerView) view).portraitRealScoreTextView;
    }

    /**
     * Returns a raw RequestBuilder; the url is cast to String, so a null url passes the cast and
     * reaches Glide as null.
     */
    public static RequestBuilder loadImage(Object requestManager, Object url) {
        return ((RequestManager) requestManager).load((String) url);
    }

    public static TextView getInteractionTextView(Object view) {
        return ((PortraitBannerView) view).portraitInteractionTextView;
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        return ((PortraitBannerView) view).portraitDownloadProgressBar;
    }

    /**
     * Null until render, callInitPresenter or callProvidePresenter sets it.
     */
    public static DownloadPresenter getDownloadPresenter(Object view) {
        return ((PortraitBannerView) view).downloadPresenter;
    }

    public static void callInitView(Object view) {
        ((PortraitBannerView) view).initView();
    }

    public static LinearLayout getLogoLayoutOf(Object view) {
        return ((PortraitBannerView) view).portraitBannerAdLogoLinearLayout;
    }

    public static TextView getPrivacyTextView(Object view) {
        return ((PortraitBannerView) view).portraitPrivacyTextView;
    }

    public static RelativeLayout getAdsLayout(Object view) {
        return ((PortraitBannerView) view).portraitAdsRelativeLayout;
    }

    public static boolean isUseAlone(Object view) {
        return ((PortraitBannerView) view).useAlone;
    }

    /**
     * Replaces any presenter already held and leaves useAlone unchanged.
     */
    public static void callInitPresenter(Object view) {
        ((PortraitBannerView) view).initPresenter();
    }

    /**
     * Casts the argument to DownloadPresenter; a null passes the cast and clears the field.
     */
    public static void callProvidePresenter(Object view, Object presenter) {
        ((PortraitBannerView) view).providePresenter((DownloadPresenter) presenter);
    }

    public static String getAdType(Object view) {
        return ((PortraitBannerView) view).adType;
    }

    public static TextView getSupplierTextView(Object view) {
        return ((PortraitBannerView) view).portraitSupplierTextView;
    }

    public static void callTryToRemoveSelf(Object view) {
        ((PortraitBannerView) view).tryToRemoveSelf();
    }

    public static ImageView getAdLogoImageView(Object view) {
        return ((PortraitBannerView) view).portraitBannerAdLogoImageView;
    }

    public static ImageView getCloseBannerImageView(Object view) {
        return ((PortraitBannerView) view).portraitCloseBannerImageView;
    }

    public static FrameLayout getDownloadFrameLayout(Object view) {
        return ((PortraitBannerView) view).portraitDownloadFrameLayout;
    }

    public static TextView getPermissionTextView(Object view) {
        return ((PortraitBannerView) view).portraitPermissionTextView;
    }

    public static TapBannerAd.BannerInteractionListener getBannerInteractionListener(Object view) {
        return ((PortraitBannerView) view).bannerInteractionListener;
    }

    public static AdInfo getAdInfo(Object view) {
        return ((PortraitBannerView) view).adInfo;
    }

    /**
     * Starts the Glide load into the view; render does not keep the returned target.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    public static LinearLayout getScoreLinearLayout(Object view) {
        return ((PortraitBannerView) view).portraitScoreLinearLayout;
    }

    public static TextView getBannerAdLogoTextView(Object view) {
        return ((PortraitBannerView) view).portraitBannerAdLogoTextView;
    }
}
