/*
 * Shows a bottom banner for one ad. initViews inflates the banner layout into this RelativeLayout
 * and caches its child views. bind fills those views from an AdInfo, stores the DownloadPresenter
 * and wires the click listeners. updateDownloadState sets the action button, progress area and
 * colours from the presenter's state, and it reads the ad and presenter that bind stores. The
 * public static accessors take an Object, cast it to this class and return a private field, so a
 * non-instance argument throws ClassCastException.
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
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.text.DecimalFormat;

public class FloatBottomPortraitBannerView extends RelativeLayout {

    /**
     * Shared by bind, which passes it to ObjectAccessor.decode to get the DecimalFormat pattern
     * for the score, and by onDetachedFromWindow, which passes it to StringDecoder.decode to get
     * the text it logs.
     */
    private static final short[] scrambledTable = {
            1989, 1992, 2006, 2652, 2655, 2640, 2640, 2651,
            2636, 2590, 2641, 2640, 2682, 2651, 2634, 2655,
            2653, 2646, 2651, 2650, 2680, 2636, 2641, 2643,
            2665, 2647, 2640, 2650, 2641, 2633
    };

    public static final int MAX_COUNT = 10;
    private TextView labelView;
    private ImageView iconView; // 横幅里的 icon
    private TextView titleView;
    private TextView descView; // 横幅描述
    private TextView detailView;
    private TextView infoView;
    private TextView statusView;
    private TextView descriptionView;
    private TextView actionView; // 按钮
    private RelativeLayout scoreLayout;
    private ProgressBar progressBar;
    // 广告信息
    private AdInfo mAdInfo;
    // 广告下载presenter
    private DownloadPresenter downloadPresenter;

    /**
     * Holds the download progress display and is shown in place of actionView. In
     * updateDownloadState it is visible only in the branch that sets the progress bar, and that
     * branch hides actionView.
     */
    private FrameLayout containerLayout;

    private RelativeLayout contentLayout;

    /**
     * Every constructor ends in initViews, so each way of building the view leaves the cached
     * child fields filled before bind is called.
     */
    public FloatBottomPortraitBannerView(Context context) {
        super(context);
        initViews();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Looks each child view up by an id that a helper supplies, and casts it to the type its field
     * expects. A layout whose id points at a different widget type fails here with
     * ClassCastException.
     */
    private void initViews() {
        Context context = ReflectiveCasts.getContext(this);
        // The layout is inflated with this view as the parent, so its children become part of the
        // banner.
        View view = AdBridgeKt.inflate(context, ReflectiveCallHelper.getBannerLayoutId(), this);
        actionView = (TextView) ReceiverHelper2.findViewById(view, BridgeHelper.getActionViewId());
        progressBar = (ProgressBar) ReceiverHelper2.findViewById(view, ActivityApiHelper.getProgressBarId());
        scoreLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, ObjectCallBridge.getScoreLayoutId());
        titleView = (TextView) ReceiverHelper2.findViewById(view, ReceiverHelper2.realScoreTextViewId());
        detailView = (TextView) ReceiverHelper2.findViewById(view, ExperimentAccessors.getDetailViewId());
        infoView = (TextView) ReceiverHelper2.findViewById(view, DownloadInvokeHelper.getInfoViewId());

        containerLayout = (FrameLayout) ReceiverHelper2.findViewById(view, DownloadHelper.getContainerLayoutId());
        statusView = (TextView) ReceiverHelper2.findViewById(view, BridgeHelper.floatPrivacyVersionTextViewId());
        descriptionView = (TextView) ReceiverHelper2.findViewById(view, DownloadHelper.getDescriptionViewId());
        contentLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, DownloadInvokeHelper.getContentLayoutId());
        labelView = (TextView) ReceiverHelper2.findViewById(view, CallDispatchHelper.getLabelViewId());
        // descView and iconView are looked up from this view, while the other children are looked
        // up from the view that inflate returned.
        descView = (TextView) GuardedCallHelper.findViewById(this, AdConstants.getDescViewId());
        iconView = (ImageView) GuardedCallHelper.findViewById(this, BridgeHelper.getIconViewId());
    }

    /**
     * Expects an Activity that is still usable by Glide, since the icon request is tied to it
     * through getGlideManager.
     */
    public void bind(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter) {
        // 绑定信息
        setDownloadPresenter(downloadPresenter);
        mAdInfo = adInfo;

        // The app name and the app description come from the same app info object that
        // CallBridge.getAppInfo returns for the ad.
        ErrorLogger.setText(getLabelView(this), GuardedCallHelper.getAppName(CallBridge.getAppInfo(adInfo)));
        ErrorLogger.setText(getDescView(this), TapAdCallHelper.getDescription(CallBridge.getAppInfo(adInfo)));
        // 加载 icon
        loadIcon(loadUrl(getGlideManager(activity),
                ObjectAccessor.getUrl(ObjectAccessors.getIcon(BridgeHelper.appInfoOfAd(adInfo)))), getIconView(this));
        // Runs after the icon request is started and before the listeners are set, and it uses the
        // presenter and ad stored above.
        BridgeHelper.updateDownloadState(this);
        // The action button gets the presenter so its listener can act on the download. The
        // content area gets a separate listener that does not take the presenter.
        Casts.setOnClickListener(getActionView(this),
                new FloatBottomPortraitActionClickListener(this, adInfo, activity, downloadPresenter));
        DownloadHelper.setOnClickListener(getContentLayout(this), new BannerReportClickListener(this, activity, adInfo));

        // A score of 0 or less hides the whole score area. For example, a score of 0.0 gives GONE
        // and leaves titleView's text unchanged, because the formatting block below is skipped for
        // the same condition.
        RelativeLayout layout = getScoreLayout(this);
        ReceiverHelper2.setVisibility(layout,
                StringSwitch.getScore(BridgeHelper.appInfoOfAd(adInfo)) > 0.0F ? View.VISIBLE : View.GONE);

        // 分数信息
        if (StringSwitch.getScore(BridgeHelper.appInfoOfAd(adInfo)) > 0.0F) {
            // Any exception while decoding the pattern or formatting the score is swallowed, so
            // titleView keeps whatever text it had before and bind carries on.
            try {
                String scoreText = ObjectCallBridge.format(
                        new DecimalFormat(ObjectAccessor.decode(getScrambledTable(), 0, 3, 2022)),
                        StringSwitch.getScore(BridgeHelper.appInfoOfAd(adInfo)));
                ErrorLogger.setText(getTitleView(this), scoreText);
            } catch (Exception ex) {
                // 格式化失败时不显示分数
            }

        }
        Casts.setOnClickListener(getDetailView(this), new BannerDetailClickListener(this, activity, adInfo));
        Casts.setOnClickListener(getInfoView(this), new BannerDownloadClickListener(this, activity, adInfo));

        // A status that is null or empty falls back to defaultText. Otherwise it fills the version
        // format resource, so a status of "2.1" becomes that resource with "2.1" substituted.
        String appVersion = TapAdHelper.getStatus(BridgeHelper.appInfoOfAd(adInfo));
        String defaultText = DownloadCasts.getDefaultText();

        if (appVersion != null && ObjectAccessors.lengthOf(appVersion) > 0) {
            String versionText = ErrorLogger.format(
                    ObjectAccessors.getString(CallBridge.getContext(this), Logger.versionFormatRes()),
                    new Object[]{TapAdHelper.getStatus(BridgeHelper.appInfoOfAd(adInfo))});
            ErrorLogger.setText(getStatusView(this), versionText);
        } else {
            ErrorLogger.setText(getStatusView(this), defaultText);
        }
        // Uses the same empty-or-null rule and fallback as the status line above, so both lines
        // show defaultText when the ad carries no value.
        String description = ReflectionBridge.getDescription(BridgeHelper.appInfoOfAd(adInfo));
        if (description != null && ObjectAccessors.lengthOf(description) > 0) {
            ErrorLogger.setText(getDescriptionView(this), ReflectionBridge.getDescription(BridgeHelper.appInfoOfAd(adInfo)));
        } else {
            ErrorLogger.setText(getDescriptionView(this), defaultText);
        }
    }

    /**
     * 更新下载状态
     */
    public void updateDownloadState() {
        // The result depends only on the stored ad and presenter, and on whether the app is
        // installed. It rewrites the text, visibility and colours of the action area on every
        // call.
        AdInfo adInfo = getAdInfo(this);
        int interactionType = DownloadAdBridge.getActionType(Casts.getInteractionInfo(adInfo));

        // An action type of 1 takes the download-driven path below. Every other type just shows
        // the ad's own action text.
        if (interactionType == 1) {
            DownloadPresenter.DownloadState presenterState =
                    ObjectAccessor.getDownloadState(getDownloadPresenter(this));
            // The installed check is made only when the presenter is not in the state that
            // StringSwitch.getIdle returns. That same state is the one that shows the progress bar
            // further down, so an installed app is not detected while the presenter is in it.
            if (presenterState != StringSwitch.getIdle()
                    && ExperimentAccessors.isAppInstalled(ReflectiveCasts.getContext(this),
                    ObjectCallBridge.getPackageName(BridgeHelper.appInfoOfAd(getAdInfo(this))))) {
                WebGate.setActionText(getActionView(this), ReceiverHelper.getDefaultActionTextId());
                ReflectiveCallHelper.setVisibility(getContainerLayout(this), View.GONE);
                TapAdCallHelper.setBackground(getActionView(this), SafeCalls.getInstalledBackgroundId());
                BridgeHelper.setActionTextColor(getActionView(this),
                        ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.getInstalledTextColorId()));
                // Returns early so the default background and white text set just below do not
                // overwrite the installed styling.
                return;
            }
            // Resets the background and text colour for every case that is not installed. Without
            // this, an action button that was styled as installed earlier would keep those
            // colours.
            TapAdCallHelper.setBackground(getActionView(this), SafeCalls.getDefaultBackgroundId());
            BridgeHelper.setActionTextColor(getActionView(this),
                    ApiCompat.getColor(CallBridge.getContext(this),
                    android.R.color.white));

            // The progress is read before the state is compared, though only the progress-bar
            // branch uses it.
            int progress = ReflectiveCasts.getStatusOf(getDownloadPresenter(this));
            DownloadPresenter.DownloadState state = ReflectiveCasts.getStateValue();
            // Two presenter states share the ready text: the one from
            // ReflectiveCasts.getStateValue and the one from ObjectAccessors.getState3.
            if (presenterState == state || presenterState == ObjectAccessors.getState3()) {
                WebGate.setActionText(getActionView(this), AdConstants.getReadyTextId());
                ReflectiveCallHelper.setVisibility(getContainerLayout(this), View.GONE);
                CallBridge.setVisibility(getActionView(this), View.VISIBLE);
            } else if (presenterState == StringSwitch.getIdle()) {
                ReflectiveCallHelper.setVisibility(getContainerLayout(this), View.VISIBLE);
                // The raw progress from the presenter goes through GuardedCalls.scale with factor
                // 10 before it reaches the ProgressBar, and actionView is hidden while the bar is
                // shown.
                ApiCallHelper.setProgress(getProgressBar(this), GuardedCalls.scale(progress, 10));
                CallBridge.setVisibility(getActionView(this), View.GONE);
            } else {
                // Any other state shows the action button with the download text and hides the
                // progress container.
                ReflectiveCallHelper.setVisibility(getContainerLayout(this), View.GONE);
                CallBridge.setVisibility(getActionView(this), View.VISIBLE);
                WebGate.setActionText(getActionView(this), TapAdHelper.getDownloadTextId());
            }
        } else {
            // Text from the ad that is null or empty falls back to the default action text
            // resource, which is the same one shown for an installed app.
            String actionText = AdBridgeKt.getActionText(adInfo);
            if (actionText != null && ObjectAccessors.lengthOf(actionText) > 0) {
                ErrorLogger.setText(getActionView(this), AdBridgeKt.getActionText(getAdInfo(this)));
            } else {
                WebGate.setActionText(getActionView(this), ReceiverHelper.getDefaultActionTextId());
            }
        }
    }

    /**
     * Runs initViews on the given object, which must be a FloatBottomPortraitBannerView.
     */
    public static void initViewsOf(Object obj) {
        ((FloatBottomPortraitBannerView) obj).initViews();
    }

    public static short[] getScrambledTable() {
        return FloatBottomPortraitBannerView.scrambledTable;
    }

    /**
     * The accessors below return the cached fields as they are, so each returns null if initViews
     * did not find the matching child.
     */
    public static TextView getTitleView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).titleView;
    }

    public static TextView getDescView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).descView;
    }

    public static TextView getDetailView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).detailView;
    }

    public static TextView getInfoView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).infoView;
    }

    public static TextView getStatusView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).statusView;
    }

    public static TextView getDescriptionView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).descriptionView;
    }

    public static ProgressBar getProgressBar(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).progressBar;
    }

    public static RelativeLayout getScoreLayout(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).scoreLayout;
    }

    public static FrameLayout getContainerLayout(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).containerLayout;
    }

    public static RelativeLayout getContentLayout(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).contentLayout;
    }

    public static TextView getLabelView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).labelView;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The logged text is decoded from the shared table before the superclass detach runs.
        String decoded = StringDecoder.decode(getScrambledTable(), 3, 27, 2622);
        Logger.log(decoded);
        super.onDetachedFromWindow();
    }

    private void setDownloadPresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    public static DownloadPresenter getDownloadPresenter(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).downloadPresenter;
    }

    public static AdInfo getAdInfo(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).mAdInfo;
    }

    public static ImageView getIconView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).iconView;
    }

    public static TextView getActionView(Object obj) {
        return ((FloatBottomPortraitBannerView) obj).actionView;
    }

    /**
     * Casts both arguments, so the object must be this view and the presenter must be a
     * DownloadPresenter or null.
     */
    public static void setPresenter(Object obj, Object presenter) {
        ((FloatBottomPortraitBannerView) obj).setDownloadPresenter((DownloadPresenter) presenter);
    }

    /**
     * Casts the url to String before handing it to Glide's RequestManager.load, so a non-String
     * url throws ClassCastException.
     */
    public static RequestBuilder loadUrl(Object requestManager, Object url) {
        return ((RequestManager) requestManager).load((String) url);

    }

    /**
     * Starts the Glide request into the ImageView and returns the target that Glide gives back.
     */
    public static ViewTarget loadIcon(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    /**
     * Glide.with(Activity) binds the image request to that Activity's lifecycle.
     */
    public static RequestManager getGlideManager(Object activity) {
        return Glide.with((Activity) activity);
    }
}
