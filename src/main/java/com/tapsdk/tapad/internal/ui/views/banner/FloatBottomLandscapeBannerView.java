/*
 * Custom RelativeLayout that inflates a landscape bottom banner layout into itself, keeps
 * references to its child views, and fills them from an AdInfo. Every constructor runs initView
 * first, so the cached view fields exist before render or updateInteractionLayout read them.
 * render stores the ad and DownloadPresenter, writes title, icon, score, version and supplier
 * texts, and attaches click and layout listeners that are handed this view.
 * updateInteractionLayout later reads the stored ad and the presenter's state to choose between a
 * button text and a progress bar. The static accessors take Object and cast, so listener and
 * bridge classes can reach fields and helpers.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.PackageStates;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.text.DecimalFormat;

public class FloatBottomLandscapeBannerView extends RelativeLayout {

    /**
     * Shared table read only through getEncodedData; onDetachedFromWindow passes it to
     * ReflectionBridge.decode and render passes it to GuardedCallHelper.getPattern, each with
     * different arguments.
     */
    private static final short[] encodedData = {(short) 3050, (short) 3049, (short) 3046, (short) 3046, (short) 3053, (short) 3066, (short) 2984, (short) 3047, (short) 3046, (short) 3020, (short) 3053, (short) 3068, (short) 3049, (short) 3051, (short) 3040, (short) 3053, (short) 3052, (short) 3022, (short) 3066, (short) 3047, (short) 3045, (short) 3039, (short) 3041, (short) 3046, (short) 3052, (short) 3047, (short) 3071, (short) 1016, (short) 1013, (short) 1003};
    // lowest progress shown on the download progress bar
    public static final int MIN_PROGRESS = 10;
    private LinearLayout rightBannerMasterLinearLayout;
    private RelativeLayout rightSquareBannerAdsRelativeLayout;
    private RelativeLayout rightSquareBannerScoreRelativeLayout;
    private FrameLayout rightSquareBannerDownloadFrameLayout;
    private FrameLayout rightSquareBannerInteractionFrameLayout;
    private TextView rightSquareBannerInteractionTextView;
    private TextView rightSquareBannerRealScoreTextView;
    private TextView rightSquareBannerPrivacyTextView;
    private TextView rightSquareBannerPermissionTextView;
    private TextView rightSquareBannerPrivacyVersionTextView;
    private TextView rightSquareBannerSupplierTextView;
    private ProgressBar rightSquareBannerDownloadProgressBar;
    /**
     * Null until render or setPresenter assigns it; updateInteractionLayout reads its download
     * state and status from here.
     */
    private DownloadPresenter downloadPresenter;

    /**
     * Assigned by render; updateInteractionLayout reads it back through getAdInfo, so calling that
     * method before render hands null to the ad helpers.
     */
    private AdInfo adInfo;

    public FloatBottomLandscapeBannerView(Context context) {
        super(context);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout with this view as parent, then looks up each child in the inflated tree
     * and casts it; a layout id resolving to a view of another type fails here with
     * ClassCastException.
     */
    private void initView() {
        View view = AdBridgeKt.inflate(ReflectiveCasts.contextOf(this), ObjectBridge.getLandscapeLayoutId(), this);

        rightSquareBannerInteractionTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCasts.getInteractionTextId());
        rightSquareBannerDownloadProgressBar = (ProgressBar) ReceiverHelper2.findViewById(view, ObjectAccessor.getProgressBarId());
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, ObjectCallBridge.getScoreLayoutId());
        rightSquareBannerRealScoreTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCalls.getRealScoreId());
        rightSquareBannerPrivacyTextView = (TextView) ReceiverHelper2.findViewById(view, Casts.getPrivacyId());
        rightSquareBannerPermissionTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCasts.getPermissionId());
        rightSquareBannerDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, TapAdHelper.getDownloadFrameId());
        rightBannerMasterLinearLayout = (LinearLayout) ReceiverHelper2.findViewById(view, GuardedCasts.getMasterLayoutId());
        rightSquareBannerInteractionFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, GuardedCasts.getInteractionFrameId());
        rightSquareBannerPrivacyVersionTextView = (TextView) ReceiverHelper2.findViewById(view, ObjectBridge.getRightSquareId());
        rightSquareBannerSupplierTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCallHelper.getSupplierId());
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, AdConstants.getAdsLayoutId());
    }

    /**
     * The presenter and ad are stored before anything else because the listeners built below and
     * the later updateInteractionLayout calls read them back through getDownloadPresenter and
     * getAdInfo.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter) {

        providePresenter(downloadPresenter);
        this.adInfo = adInfo;


        // Title and subtitle are both taken from CallBridge.getTitle(adInfo), each passed through
        // a different helper before being set.
        ErrorLogger.setText(((TextView) GuardedCallHelper.findView(this, TapAdCallHelper.getTitleId())), GuardedCallHelper.getString(CallBridge.getTitle(adInfo)));
        ErrorLogger.setText(((TextView) GuardedCallHelper.findView(this, Logger.getSubTitleId())), ActivityApiHelper.getSubTitle(CallBridge.getTitle(adInfo)));

        ImageView imageView = (ImageView) GuardedCallHelper.findView(this, TapAdHelper.getImageId());
        // The icon request is built with a Glide RequestManager bound to the activity, so the load
        // follows that activity's lifecycle.
        RequestManager manager = glideWith(activity);
        RequestBuilder requestBuilder = loadImage(manager, ObjectAccessor.getIcon(ObjectAccessors.getUrl(BridgeHelper.getAppInfo(adInfo))));
        intoImageView(requestBuilder, imageView);

        ReflectiveCallHelper.bindView(this);

        // This listener captures the presenter passed to render; a later setPresenter call does
        // not reach it.
        Casts.setClickListener(getInteractionTextView(this), new BannerClickListener(this, adInfo, activity, downloadPresenter));

        DownloadHelper.setClickListener(getAdsRelativeLayout(this), new BannerActionClickListener(this, activity, adInfo));

        // The score block is GONE, taking no space, unless the parsed value is above zero; for
        // example 0 hides it and 4.5 shows it.
        int visibility = StringSwitch.parseFloat(BridgeHelper.getAppInfo(adInfo)) > 0 ? View.VISIBLE : View.GONE;
        ReceiverHelper2.setVisibility(getScoreRelativeLayout(this), visibility);

        if (StringSwitch.parseFloat(BridgeHelper.getAppInfo(adInfo)) > 0) {
            try {
                // The number pattern is built from a slice of the shared encoded table; a failure
                // in building or formatting is swallowed by the catch below.
                DecimalFormat decimalFormat = new DecimalFormat(GuardedCallHelper.getPattern(getEncodedData(), 27, 3, 987));
                String score = ObjectCallBridge.format(decimalFormat, StringSwitch.parseFloat(BridgeHelper.getAppInfo(adInfo)));
                ErrorLogger.setText(getRealScoreTextView(this), score);
            } catch (Exception ignored) {
                // the score text stays unset when it can't be formatted
            }
        }

        Casts.setClickListener(getPrivacyTextView(this), new FloatBottomLandscapePrivacyClickListener(this, activity, adInfo));
        Casts.setClickListener(getPermissionTextView(this), new FloatBottomLandscapePermissionClickListener(this, activity, adInfo));
        // The layout listener is attached to whatever TapAdHelper.getLayout returns for the master
        // layout and is given this view.
        AdBridgeKt.setLayoutListener(TapAdHelper.getLayout(getMasterLinearLayout(this)), new BannerLayoutListener(this));

        String clickUrl = TapAdHelper.getClickUrl(BridgeHelper.getAppInfo(adInfo));
        String empty = DownloadCasts.getEmpty();
        // Requires a non-null, non-empty value: null or "" leaves isShow false and the version
        // text becomes the empty string from DownloadCasts.
        boolean isShow = clickUrl == null ? false : ObjectAccessors.length(clickUrl) > 0;
        // Otherwise a string resource is formatted with the click URL value as its single
        // argument.
        String version = !isShow ? empty : ErrorLogger.format(ObjectAccessors.getString(CallBridge.getContext(this), Logger.getFormatRes()), new Object[]{TapAdHelper.getClickUrl(BridgeHelper.getAppInfo(adInfo))});
        ErrorLogger.setText(getPrivacyVersionTextView(this), version);

        String supplier = ReflectionBridge.getDefault(BridgeHelper.getAppInfo(adInfo));
        // Same null-or-empty test as for the version text; when it fails the supplier text is
        // cleared so a reused view shows no stale value.
        boolean isShowSupplier = supplier == null ? false : ObjectAccessors.length(supplier) > 0;
        if (!isShowSupplier) {
            ErrorLogger.setText(getSupplierTextView(this), empty);
            return;
        }
        ErrorLogger.setText(getSupplierTextView(this), ReflectionBridge.getDefault(BridgeHelper.getAppInfo(adInfo)));

    }

    /**
     * Call after render, whenever download state may have changed; only the action type 1 path
     * consults the presenter, every other type ends with a text-only button.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = getAdInfo(this);
        // For any action type other than 1 the button shows the value from AdBridgeKt.getClickUrl,
        // falling back to a fixed text resource when that value is null or empty.
        if (DownloadAdBridge.getActionType(Casts.getStatus(adInfo)) != 1) {
            String clickUrl = AdBridgeKt.getClickUrl(adInfo);
            if (clickUrl == null || ObjectAccessors.length(clickUrl) <= 0) {
                TextView interactionTextView = getInteractionTextView(this);
                int downloadTextId = ReceiverHelper.gotoTapTapDownloadTextId();
                WebGate.setText(interactionTextView, downloadTextId);
                return;
            }
            ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.getClickUrl(getAdInfo(this)));
            return;
        }
        // A null presenter here is passed straight to the helper, so the presenter must be set
        // before this path runs.
        DownloadPresenter.DownloadState downloadPresenter = ObjectAccessor.getDownloadState(getDownloadPresenter(this));

        // The installed check is skipped for the default state, so that state always falls through
        // to the progress branch below.
        if (downloadPresenter != StringSwitch.getDefaultState()) {
            boolean isInstalled = PackageStates.isEnabled(ReflectiveCasts.contextOf(this), ObjectCallBridge.getFlag(BridgeHelper.getAppInfo(getAdInfo(this))));

            // An enabled package gets the goto text, a hidden progress frame, the light green
            // background and the color from ErrorLogger.getWhite, then returns before the green
            // styling below.
            if (isInstalled) {
                WebGate.setText(getInteractionTextView(this), ReceiverHelper.gotoTapTapDownloadTextId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.lightGreenBackgroundId());
                BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.getWhite()));
                return;
            }
        }

        // Every remaining path shares this green background and white text before the state
        // decides what is shown.
        TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.greenBackgroundId());
        BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), android.R.color.white));

        // Read before branching but only used by the default-state branch to size the progress
        // bar.
        int downloadCount = ReflectiveCasts.statusOf(getDownloadPresenter(this));
        DownloadPresenter.DownloadState downloadError = ReflectiveCasts.getDownloadState();

        // Either of these two states shows the download text with the progress frame hidden.
        if (downloadPresenter == downloadError || downloadPresenter == ObjectAccessors.getDownloading()) {
            WebGate.setText(getInteractionTextView(this), AdConstants.getDownloadText());
            ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
            CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
            return;
        }

        DownloadPresenter.DownloadState downloadPresenter1 = StringSwitch.getDefaultState();
        // The default state swaps the button for the progress frame, with the value computed from
        // the presenter status and MIN_PROGRESS.
        if (downloadPresenter == downloadPresenter1) {
            ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
            int progress = GuardedCalls.getProgress(downloadCount, MIN_PROGRESS);
            ApiCallHelper.setProgress(getDownloadProgressBar(this), progress);
            CallBridge.setVisibility(getInteractionTextView(this), View.GONE);
            return;
        }

        // Any state not matched above shows the downloaded text with the progress frame hidden.
        ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
        CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
        int downloadedId = TapAdHelper.getDownloadedId();
        WebGate.setText(getInteractionTextView(this), downloadedId);

    }

    /**
     * Plain assignment with no refresh; the new presenter is only seen by later
     * updateInteractionLayout calls, not by listeners already created in render.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Logs a tag decoded from the shared table, then lets RelativeLayout run its own detach
     * handling.
     */
    @Override
    protected void onDetachedFromWindow() {
        String tag = ReflectionBridge.decode(getEncodedData(), 0, 27, 2952);
        Logger.log(tag);
        super.onDetachedFromWindow();
    }

    /**
     * Re-runs initView on an instance passed as Object; any other type throws ClassCastException.
     */
    public static void initViewOf(Object obj) {
        ((FloatBottomLandscapeBannerView) obj).initView();
    }

    /**
     * Returns the array itself, not a copy, so a caller that writes into it changes what every
     * later decode and pattern read.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Like the accessors below, casts its argument and returns the field set by initView, which is
     * null if the lookup found no view.
     */
    public static TextView getInteractionTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerInteractionTextView;
    }

    public static FrameLayout getInteractionFrameLayout(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerInteractionFrameLayout;
    }

    public static TextView getRealScoreTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerRealScoreTextView;
    }

    public static RelativeLayout getScoreRelativeLayout(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerScoreRelativeLayout;
    }

    public static TextView getPrivacyTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerPrivacyTextView;
    }

    public static TextView getPermissionTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerPermissionTextView;
    }

    public static TextView getPrivacyVersionTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerPrivacyVersionTextView;
    }

    public static TextView getSupplierTextView(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerSupplierTextView;
    }

    public static RelativeLayout getAdsRelativeLayout(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerAdsRelativeLayout;
    }

    public static FrameLayout getDownloadFrameLayout(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerDownloadFrameLayout;
    }

    public static ProgressBar getDownloadProgressBar(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightSquareBannerDownloadProgressBar;
    }

    public static LinearLayout getMasterLinearLayout(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).rightBannerMasterLinearLayout;
    }

    /**
     * Same effect as providePresenter for callers holding only Object references; the cast throws
     * if either argument has the wrong type.
     */
    public static void setPresenter(Object obj, Object presenter) {
        ((FloatBottomLandscapeBannerView) obj).providePresenter((DownloadPresenter) presenter);
    }

    /**
     * Null until render has run on this instance.
     */
    public static AdInfo getAdInfo(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).adInfo;
    }

    public static DownloadPresenter getDownloadPresenter(Object obj) {
        return ((FloatBottomLandscapeBannerView) obj).downloadPresenter;
    }

    /**
     * Casts to Activity, so Glide binds the request manager to that activity's lifecycle rather
     * than to the application.
     */
    public static RequestManager glideWith(Object activity) {
        return Glide.with((Activity) activity);
    }

    /**
     * The URL argument must be a String or null; any other type throws ClassCastException.
     */
    public static RequestBuilder loadImage(Object manager, Object url) {
        return ((RequestManager) manager).load(((String) url));
    }

    /**
     * Glide cancels any earlier request targeting the same ImageView before starting this one.
     */
    public static ViewTarget intoImageView(Object builder, Object view) {
        return ((RequestBuilder) builder).into(((ImageView) view));
    }
}
