/*
 * A RelativeLayout that shows one ad as a bottom banner: the app title, description, icon, score,
 * brand and supplier lines, privacy and permission links, an ad label, and an action button whose
 * look follows the download state. A constructor binds every child view into fields through
 * invokeInitView. Then render must run before updateInteractionLayout, because render stores the
 * AdInfo and the DownloadPresenter that updateInteractionLayout reads. Fields are read through
 * static accessors that return the field only when a per-accessor guard check passes and return
 * null otherwise, so any caller can receive null.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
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
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerValues;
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

/**
 * Owns its child views and the presenter that reports download progress; click handlers and the
 * download listener all receive this instance, so they share its state.
 */
public class BottomBannerView extends RelativeLayout {

    /**
     * Lower bound passed with the presenter status to GuardedCalls.max while downloading; if that
     * call takes the larger value, a status of 3 is drawn as 10, so the bar never looks empty.
     */
    public final static int MIN_PROGRESS = 10;
    /**
     * Read through getEncodedShorts by two callers with different arguments: StringDecoder.decode
     * in onDetachedFromWindow and WebGate.getPattern in render.
     */
    private static final short[] encodedShorts = {269, 270, 257, 257, 266, 285, 335, 256, 257, 299, 266, 283, 270, 268, 263, 266, 267, 297, 285, 256, 258, 312, 262, 257, 267, 256, 280, 2682, 2679, 2665};

    private RelativeLayout bottomSquareBannerRelativeLayout;

    private RelativeLayout bottomSquareBannerScoreRelativeLayout;

    private ProgressBar bottomSquareBannerDownloadProgressBar;

    private FrameLayout bottomSquareBannerDownloadFrameLayout;

    private TextView bottomSquareBannerAdLogoTextView;

    private TextView bottomSquareBannerInteractionTextView;

    private TextView bottomSquareBannerRealScoreTextView;

    private TextView bottomSquareBannerPrivacyVersionTextView;

    private TextView bottomSquareBannerSupplierTextView;

    private ImageView bottomSquareBannerAdLogoImageView;

    private TextView bottomSquareBannerPrivacyTextView;

    private TextView bottomSquareBannerPermissionTextView;

    /**
     * Package-private and null until render runs; set either by initDownloadPresenter or
     * providePresenter, and read through the static getDownloadPresenter.
     */
    DownloadPresenter downloadPresenter;
    /**
     * Stored by render; before that, updateInteractionLayout would pass null into the AdInfo
     * accessors.
     */
    private AdInfo adInfo;

    /**
     * 初始化DownloadPresenter，带下载状态回调
     */
    private void initDownloadPresenter(Activity activity, AdInfo adInfo) {
        // The listener is given this view and the ad, so download state changes can be reported
        // back to this banner.
        DownloadStateListener downloadStateListener = new DownloadStateListener(this, adInfo);
        DownloadPresenter downloadPresenter = new DownloadPresenter(activity, downloadStateListener);
        // Replaces any presenter set earlier, so a second render without a presenter drops the old
        // one.
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Must run before any accessor is used, since every view field starts as null.
     */
    private void initView() {
        Context context = ReflectiveCasts.getContext(this);
        // this is passed as the third argument, so the inflated layout is tied to this view before
        // the lookups below run.
        View inflate = AdBridgeKt.inflate(context, BridgeHelper.bannerLayoutId(), this);
        // Each lookup result is cast to the field's type; an id that resolves to a view of another
        // type throws ClassCastException here, during construction.
        bottomSquareBannerInteractionTextView = (TextView) ReceiverHelper2.findView(inflate, DownloadAdBridge.interactionTextViewId());
        bottomSquareBannerDownloadProgressBar = (ProgressBar) ReceiverHelper2.findView(inflate, Casts.progressBarId());
        bottomSquareBannerScoreRelativeLayout = (RelativeLayout) ReceiverHelper2.findView(inflate, ReflectiveBridge.scoreLayoutId());
        bottomSquareBannerRealScoreTextView = (TextView) ReceiverHelper2.findView(inflate, DownloadAdBridge.realScoreTextViewId());
        bottomSquareBannerPrivacyTextView = (TextView) ReceiverHelper2.findView(inflate, DownloadAdBridge.privacyTextViewId());
        bottomSquareBannerPermissionTextView = (TextView) ReceiverHelper2.findView(inflate, InvokeHelper.permissionTextViewId());
        bottomSquareBannerDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findView(inflate, DownloadInvokeHelper.downloadFrameLayoutId());
        bottomSquareBannerPrivacyVersionTextView = (TextView) ReceiverHelper2.findView(inflate, DownloadHelper.privacyVersionTextViewId());
        bottomSquareBannerSupplierTextView = (TextView) ReceiverHelper2.findView(inflate, ReflectiveCasts.supplierTextViewId());
        bottomSquareBannerAdLogoTextView = (TextView) ReceiverHelper2.findView(inflate, TapAdCallHelper.adLogoTextViewId());
        bottomSquareBannerAdLogoImageView = (ImageView) ReceiverHelper2.findView(inflate, ErrorLogger.adLogoImageViewId());
        bottomSquareBannerRelativeLayout = (RelativeLayout) ReceiverHelper2.findView(inflate, AdBridgeKt.bannerRelativeLayoutId());
    }

    /**
     * Each constructor, including the ones the layout inflater uses for XML, binds the child views
     * through invokeInitView right after super returns.
     */
    public BottomBannerView(Context context) {
        super(context);
        invokeInitView(this);
    }

    public BottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    /**
     * The four-argument RelativeLayout constructor needs API level 21 or higher.
     */
    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        invokeInitView(this);
    }

    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    /**
     * Lets a caller share an existing presenter, so download state started elsewhere is shown by
     * this banner too.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    // 外部获取downPresenter
    public DownloadPresenter getDownloadPresenter() {
        // Goes through the guarded static accessor, so this public getter can return null even
        // after render.
        return getDownloadPresenter(this);
    }

    /**
     * Only action type 1 is styled from download state; every other type just sets its text. Call
     * it after render, as it reads the stored ad and presenter.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = getAdInfo(this);
        int interactionType = DownloadAdBridge.getActionType(Casts.getInteractionInfo(adInfo));
        // type 1 ads are driven by the download state, the others show their interaction text
        if (interactionType == 1) {
            // The state is read once and reused by every branch below.
            DownloadPresenter.DownloadState state = ObjectAccessor.getDownloadState(getDownloadPresenter(this));
            // An installed app is only checked when no download is running; during a download the
            // progress view wins.
            if (state != EntityAccessors.getDownloadingState()) {
                boolean isInstalled = TrackerCryptoHelper.isInstalled(ReflectiveCasts.getContext(this), ObjectCallBridge.getPackageName(BridgeHelper.getAdData(getAdInfo(this))));
                // An installed package gets the default action text, the installed background and
                // colour, and the progress frame is hidden; the early return skips the download
                // styling below.
                if (isInstalled) {
                    WebGate.setText(getInteractionTextView(this), ReceiverHelper.defaultActionTextId());
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                    TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), SafeCalls.installedBackgroundId());
                    BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.installedTextColorId()));
                    return;
                }
            }
            // Reset to the default background and white text, which clears the installed styling
            // left over from an earlier call.
            TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), SafeCalls.defaultBackgroundId());
            BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), android.R.color.white));
            // Read before the branch but used only while downloading.
            int progress = ReflectiveCasts.getPresenterStatus(getDownloadPresenter(this));
            // Two states both lead to the install text with the frame hidden.
            if (state == ReflectiveCasts.getStateValue() || state == ObjectAccessors.getDefaultState()) {
                WebGate.setText(getInteractionTextView(this), AdConstants.installTextId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                CallBridge.setTextViewVisibility(getInteractionTextView(this), VISIBLE);
            } else if (state == EntityAccessors.getDownloadingState()) {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), VISIBLE);
                ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.max(progress, MIN_PROGRESS));
                CallBridge.setTextViewVisibility(getInteractionTextView(this), GONE);
            } else {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                CallBridge.setTextViewVisibility(getInteractionTextView(this), VISIBLE);
                WebGate.setText(getInteractionTextView(this), TapAdHelper.downloadTextId());
            }
            return;
        }
        // Non-type-1 ads use their own interaction text when it is non-null and non-empty, and
        // otherwise fall back to the default action text.
        String interactionText = AdBridgeKt.getInteractionText(adInfo);
        if (interactionText != null && ObjectAccessors.getLength(interactionText) > 0) {
            ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.getInteractionText(getAdInfo(this)));
            return;
        }
        WebGate.setText(getInteractionTextView(this), ReceiverHelper.defaultActionTextId());
    }

    /**
     * Order matters: the presenter is set first, then adInfo, so the listeners and accessors used
     * later see both. A null presenter makes this view create its own; a non-null one is shared.
     */
    public void render(final Activity activity, final AdInfo adInfo, DownloadPresenter downloadPresenter) {

        if (downloadPresenter == null) {
            invokeInitDownloadPresenter(this, activity, adInfo);
        } else {
            invokeProvidePresenter(this, downloadPresenter);
        }
        this.adInfo = adInfo;
        // Title and description are both taken from the ad's app info and written into views
        // looked up on this banner.
        ErrorLogger.setText((TextView) GuardedCallHelper.findView(this, ReceiverHelper.titleTextViewId()), GuardedCallHelper.getTitle(CallBridge.getAppInfo(adInfo)));
        ErrorLogger.setText((TextView) GuardedCallHelper.findView(this, ObjectAccessors.descriptionTextViewId()), TapAdCallHelper.getDescription(CallBridge.getAppInfo(adInfo)));
        ImageView adIcon = (ImageView) GuardedCallHelper.findView(this, TrackerCryptoHelper.iconImageViewId());
        // The icon URL from the ad's image is loaded into the icon view with a Glide request bound
        // to the activity.
        intoImageView(loadRequest(getRequestManager(activity), ObjectAccessor.getUrl(ObjectAccessors.getImage(BridgeHelper.getAdData(adInfo)))), adIcon);
        ReflectionBridge.setVisible(this);
        // The action button and the bottom layout each get a handler holding this view, the ad and
        // the activity.
        Casts.setClick(getInteractionTextView(this), new BannerClickHandler(this, adInfo, activity));
        DownloadHelper.setClick(getBottomRelativeLayout(this), new BannerInfoClickHandler(this, activity, adInfo));

        RelativeLayout scoreRelativeLayout = getScoreRelativeLayout(this);
        float mediumScore = EntityAccessors.getScore(BridgeHelper.getAdData(adInfo));
        // The score row is hidden unless the score is positive; 0 hides it, 4.3 shows it.
        ReceiverHelper2.setVisibility(scoreRelativeLayout, mediumScore > 0 ? VISIBLE : GONE);
        float score = EntityAccessors.getScore(BridgeHelper.getAdData(adInfo));
        if (score > 0) {
            try {
                // The format pattern comes from WebGate.getPattern; a null or malformed pattern
                // makes the DecimalFormat constructor throw, which the catch below absorbs.
                DecimalFormat df = new DecimalFormat(WebGate.getPattern(getEncodedShorts(), 27, 3, 2649));
                float realScore = EntityAccessors.getScore(BridgeHelper.getAdData(adInfo));
                String realScoreString = ObjectCallBridge.format(df, realScore);
                ErrorLogger.setText(getRealScoreTextView(this), realScoreString);
            } catch (Exception e) {
                // the score text is left as it is when formatting fails
            }
        }
        // 查看隐私
        Casts.setClick(getPrivacyTextView(this), new ActionClickListener(this, activity, adInfo));
        // 查看权限
        Casts.setClick(getPermissionTextView(this), new DownloadClickListener(this, activity, adInfo));

        // With a non-null, non-empty app name the brand line is a string resource formatted with
        // that name; null or empty falls back to DownloadCasts.defaultText.
        String brand = TapAdHelper.getAppName(BridgeHelper.getAdData(adInfo));
        String brandString = DownloadCasts.defaultText();
        if (brand != null) {
            if (ObjectAccessors.getLength(brand) > 0) {
                String brands = ObjectAccessors.getString(CallBridge.getContext(this), Logger.brandFormatId());
                String brandText = ErrorLogger.format(brands, new Object[]{TapAdHelper.getAppName(BridgeHelper.getAdData(adInfo))});
                ErrorLogger.setText(getPrivacyVersionTextView(this), brandText);
            } else {
                ErrorLogger.setText(getPrivacyVersionTextView(this), brandString);
            }
        } else {
            ErrorLogger.setText(getPrivacyVersionTextView(this), brandString);
        }

        // The supplier line uses the same fallback: the title text when non-null and non-empty,
        // else the default text.
        String title = ReflectionBridge.getTitleText(BridgeHelper.getAdData(adInfo));
        if (title != null) {
            if (ObjectAccessors.getLength(title) > 0) {
                TextView supplierTextView = getSupplierTextView(this);
                String supplierTitle = ReflectionBridge.getTitleText(BridgeHelper.getAdData(adInfo));
                ErrorLogger.setText(supplierTextView, supplierTitle);
            } else {
                ErrorLogger.setText(getSupplierTextView(this), brandString);
            }
        } else {
            ErrorLogger.setText(getSupplierTextView(this), brandString);
        }
        ImageView adLogoImageView = getAdLogoImageView(this);
        // The logo image is shown only when the read flag equals 1; any other value hides it.
        int logoFlag = Logger.readLogoStatus(AdCallDispatcher.getInfo(adInfo));
        CallBridge.setImageViewVisibility(adLogoImageView, logoFlag == 1 ? VISIBLE : GONE);
        // The default label comes from a string resource and is kept unless the custom text below
        // qualifies.
        String adLogoString = ObjectAccessors.getString(CallBridge.getContext(this), PopupViewHelper.adLogoTextId());
        String customLogoText = ErrorLogger.getTextValue(AdCallDispatcher.getInfo(adInfo));
        if (customLogoText != null) {
            if (ObjectAccessors.getLength(customLogoText) > 0) {
                // a short custom label replaces the default ad logo text
                if (ObjectAccessors.getLength(ErrorLogger.getTextValue(AdCallDispatcher.getInfo(adInfo))) < 5) {
                    adLogoString = ErrorLogger.getTextValue(AdCallDispatcher.getInfo(adInfo));
                }
            }
        }
        ErrorLogger.setText(getAdLogoTextView(this), adLogoString);
    }

    /**
     * Logs a decoded message before the superclass detaches the view.
     */
    @Override
    protected void onDetachedFromWindow() {
        String reportName = StringDecoder.decode(getEncodedShorts(), 0, 27, 367);
        Logger.logError(reportName);
        super.onDetachedFromWindow();
    }

    // each accessor below only acts when its guard value passes the check
    public static RequestManager getRequestManager(Object activity) {
        // Glide.with ties the request manager to the activity's lifecycle; when this guard fails
        // the caller gets null instead.
        return TrackerValues.guardValue() > 0 ? Glide.with((Activity) activity) : null;
    }

    public static void invokeInitDownloadPresenter(Object bannerView, Object activity, Object adInfo) {
        // When this guard fails no presenter is created, and the field keeps whatever it held
        // before.
        if (ApiCompat.guardValue() <= 0) {
            ((BottomBannerView) bannerView).initDownloadPresenter((Activity) activity, (AdInfo) adInfo);
        }
    }

    public static DownloadPresenter getDownloadPresenter(Object bannerView) {
        // Uses a strict check, unlike the non-strict one in invokeInitDownloadPresenter.
        return ApiCompat.guardValue() < 0 ? ((BottomBannerView) bannerView).downloadPresenter : null;
    }

    public static void invokeProvidePresenter(Object bannerView, Object presenter) {
        // When this guard fails the supplied presenter is not stored.
        if (ReflectionBridge.guardValue() < 0) {
            ((BottomBannerView) bannerView).providePresenter((DownloadPresenter) presenter);
        }
    }

    public static void invokeInitView(Object bannerView) {
        // When this guard fails initView is skipped, and every view field stays null.
        if (ActivityApiHelper.guardValue() <= 0) {
            ((BottomBannerView) bannerView).initView();
        }
    }

    /**
     * Returns the ad stored by render, or null if render has not run.
     */
    public static AdInfo getAdInfo(Object bannerView) {
        return ReceiverHelper2.guardValue() <= 0 ? ((BottomBannerView) bannerView).adInfo : null;
    }

    public static FrameLayout getDownloadFrameLayout(Object bannerView) {
        return DownloadInvokeHelper.guardValue() < 0 ? ((BottomBannerView) bannerView).bottomSquareBannerDownloadFrameLayout : null;
    }

    public static TextView getInteractionTextView(Object bannerView) {
        return AdBridgeKt.guardValue() < 0 ? ((BottomBannerView) bannerView).bottomSquareBannerInteractionTextView : null;
    }

    public static RelativeLayout getBottomRelativeLayout(Object bannerView) {
        return ApiCompat.guardValue() < 0 ? ((BottomBannerView) bannerView).bottomSquareBannerRelativeLayout : null;
    }

    public static ProgressBar getDownloadProgressBar(Object bannerView) {
        // Unlike most accessors here, this one passes on a non-negative guard value.
        return AndroidApiBridge.guardValue() >= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerDownloadProgressBar : null;
    }

    public static TextView getAdLogoTextView(Object bannerView) {
        return CallDispatchHelper.guardValue() <= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerAdLogoTextView : null;
    }

    public static TextView getRealScoreTextView(Object bannerView) {
        return DownloadHelper.guardValue() <= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerRealScoreTextView : null;
    }

    public static RequestBuilder loadRequest(Object requestManager, Object url) {
        // RequestManager.load builds a request for the URL string without starting it.
        return TapAdCallHelper.guardValue() <= 0 ? ((RequestManager) requestManager).load((String) url) : null;
    }

    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        // into starts the load and returns the target that displays the result in the ImageView.
        return BridgeHelper.guardValue() < 0 ? ((RequestBuilder) requestBuilder).into((ImageView) imageView) : null;
    }

    public static RelativeLayout getScoreRelativeLayout(Object bannerView) {
        return BridgeHelper.guardValue() <= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerScoreRelativeLayout : null;
    }

    public static TextView getPrivacyTextView(Object bannerView) {
        return Logger.guardValue() <= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerPrivacyTextView : null;
    }

    public static TextView getPermissionTextView(Object bannerView) {
        return ReceiverHelper.guardValue() < 0 ? ((BottomBannerView) bannerView).bottomSquareBannerPermissionTextView : null;
    }

    public static TextView getPrivacyVersionTextView(Object bannerView) {
        return ObjectAccessors.guardValue() <= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerPrivacyVersionTextView : null;
    }

    public static TextView getSupplierTextView(Object bannerView) {
        return AdBridgeKt.guardValue() < 0 ? ((BottomBannerView) bannerView).bottomSquareBannerSupplierTextView : null;
    }

    public static ImageView getAdLogoImageView(Object bannerView) {
        // Passes on a non-negative guard value, like getDownloadProgressBar.
        return TrackerValues.guardValue() >= 0 ? ((BottomBannerView) bannerView).bottomSquareBannerAdLogoImageView : null;
    }

    public static short[] getEncodedShorts() {
        // Returns the shared static array itself, so a caller changing it would change what later
        // decode and pattern calls read.
        return Logger.guardValue() < 0 ? encodedShorts : null;
    }
}
