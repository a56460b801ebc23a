/*
 * Builds a landscape interstitial ad card. Each constructor inflates a layout into this view and
 * caches its banner child views. render then fills the title, cover image, app name and supplier
 * text from an AdInfo and attaches click listeners. A DownloadPresenter is either passed in by the
 * caller or created with a status listener bound to this view, and updateInteractionLayout reads
 * its state to switch the action button between the installed, install, downloading and download
 * looks. Field reads and several calls go through static helpers that check a key from another
 * class and return null or skip the work when the check fails. updateInteractionLayout reads the
 * ad stored by render, so render has to run first.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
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
import com.tapsdk.tapad.internal.receiver.ReceiverAccessors;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.PackageAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TextDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

public class InterstitialLandscapeView extends RelativeLayout {

    /**
     * Root returned by the inflate call in initView; the other child lookups in initView search
     * under it, so it must be set before they run.
     */
    private View rootView;
    private TextView bottomSquareBannerSupplierTextView;
    private RelativeLayout bottomSquareBannerRelativeLayout;
    private TextView bottomSquareBannerInteractionTextView;
    private TextView bottomSquareBannerPermissionTextView;
    private TextView bottomSquareBannerPrivacyTextView;
    private TextView bottomSquareBannerPrivacyVersionTextView;
    private ImageView adCoverImageView;
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    private ProgressBar bottomSquareBannerDownloadProgressBar;
    private TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener;

    /**
     * Either the caller's presenter or one built by initDownloadPresenter; its state and progress
     * decide the button look in updateInteractionLayout.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * Null until render stores the ad; updateInteractionLayout reads it back through getAdInfo.
     */
    private AdInfo adInfo;
    /**
     * Lowest value shown on the progress bar while downloading: a reported progress of 4 is drawn
     * as 10, while 42 stays 42.
     */
    public static final int MIN_PROGRESS = 10;


    /**
     * Every constructor calls super first and then invokeInitView, so the children are inflated
     * right after construction, whichever framework path creates the view.
     */
    public InterstitialLandscapeView(Context context) {
        super(context);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        invokeInitView(this);
    }

    /**
     * Inflates the layout with this view as parent and caches the children. The first lookup uses
     * rootView directly; the rest go through getRootView(this), which returns that same field only
     * when its key check passes and null otherwise.
     */
    private void initView() {
        Context context = ReflectiveCasts.contextOf(this);
        rootView = AdBridgeKt.inflateRoot(context, DownloadInvokeHelper.layoutId(), this);
        // 底部横幅广告
        bottomSquareBannerInteractionTextView = (TextView) ReceiverAccessors.findViewById(rootView, DownloadAdBridge.interactionId());
        // These lookups depend on the inflate line above having already assigned rootView.
        bottomSquareBannerDownloadProgressBar = (ProgressBar) ReceiverAccessors.findViewById(getRootView(this), Casts.progressBarId());
        bottomSquareBannerPrivacyTextView = (TextView) ReceiverAccessors.findViewById(getRootView(this), DownloadAdBridge.privacyId());
        bottomSquareBannerPermissionTextView = (TextView) ReceiverAccessors.findViewById(getRootView(this), InvokeHelper.permissionId());
        bottomSquareBannerDownloadFrameLayout = (FrameLayout) ReceiverAccessors.findViewById(getRootView(this), DownloadInvokeHelper.frameLayoutId());
        bottomSquareBannerPrivacyVersionTextView = (TextView) ReceiverAccessors.findViewById(getRootView(this), DownloadHelper.privacyVersionId());
        bottomSquareBannerSupplierTextView = (TextView) ReceiverAccessors.findViewById(getRootView(this), ReflectiveCasts.supplierId());
        bottomSquareBannerRelativeLayout = (RelativeLayout) ReceiverAccessors.findViewById(getRootView(this), ReceiverAccessors.relativeLayoutId());
        adCoverImageView = (ImageView) ReceiverAccessors.findViewById(getRootView(this), TapAdCallHelper.adCoverId());
    }

    /**
     * The DownloadStatusListener holds this view and the ad, so status changes come back for this
     * ad. Any presenter already held is replaced.
     */
    private void initDownloadPresenter(Activity activity, AdInfo adInfo) {
        DownloadStatusListener downloadStatusListener = new DownloadStatusListener(this, adInfo);
        downloadPresenter = new DownloadPresenter(activity, downloadStatusListener);
    }

    /**
     * 提供 DownloadPresenter
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        // Sets the presenter directly without attaching a status listener, unlike
        // initDownloadPresenter.
        this.downloadPresenter = downloadPresenter;
    }


    /**
     * 获取下载点击 DownloadPresenter
     *
     * @return downloadPresenter
     */
    public DownloadPresenter getDownloadPresenter() {
        // Reads the field through getPresenter, so the result is null before render assigns a
        // presenter or when that key check fails.
        return getPresenter(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a message decoded from the first 27 entries of encodedData before the view is
        // detached.
        Logger.log(TextDecoder.decode(getEncodedData(), 0, 27, 2404));
        super.onDetachedFromWindow();
    }


    /**
     * A non-null caller presenter is used as is. Otherwise a new one is built for this activity
     * and ad, and this happens before the ad and listener are stored.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter, TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener) {
        if (downloadPresenter != null) {
            this.downloadPresenter = downloadPresenter;
        } else {
            callInitDownloadPresenter(this, activity, adInfo);
        }
        this.interstitialAdInteractionListener = interstitialAdInteractionListener;
        this.adInfo = adInfo;

        // The title comes from the ad's image source, the same object that supplies the image list
        // below.
        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, ObjectAccessors.titleId()), TapAdCallHelper.getTitle(CallBridge.imageSource(adInfo)));
        List<ImageInfo> images = GuardedCalls.imagesOf(CallBridge.imageSource(adInfo));
        // 没有图片时不继续渲染
        if (ReceiverAccessors.countOf(images) == 0) {
            // With no images, two further table segments (entries 27 to 40 and 40 to 54) are
            // decoded and their results discarded. The method then returns before the cover,
            // listeners and texts are set, so no click listeners are attached.
            ApiCallHelper.decode(getEncodedData(), 27, 13, 1072);
            GuardedAccessors.decode(getEncodedData(), 40, 14, 2048);
            return;
        }
        // Glide chain: with(activity), then load the first image's URL, then override to that
        // image's own width and height, then into the cover view. Only the first image in the list
        // is used.
        intoImageView(overrideSize(loadImage(glideWith(activity), ObjectAccessor.urlOf((ImageInfo) ObjectBridge.listGet(images, 0))),
                BridgeHelper.widthOf((ImageInfo) ObjectBridge.listGet(images, 0)),
                GuardedCallHelper.heightOf((ImageInfo) ObjectBridge.listGet(images, 0))), getAdCoverImageView(this));
        // The button look is updated before the listeners are attached.
        BridgeHelper.updateInteractionLayout(this);
        // Four listeners, each given this view and the ad: the interaction button, the banner
        // layout (download click), the privacy text and the permission text.
        Casts.setClick(getInteractionTextView(this), new AdClickListener(this, adInfo, activity));
        DownloadHelper.setClick(getRelativeLayout(this), new DownloadClickListener(this, activity, adInfo));
        Casts.setClick(getPrivacyTextView(this), new PrivacyClickListener(this, activity, adInfo));
        Casts.setClick(getPermissionTextView(this), new DetailClickListener(this, activity, adInfo));

        String name = TapAdHelper.getName(BridgeHelper.adOf(adInfo));
        // Fallback text used wherever the name or supplier URL text is missing.
        String description = DownloadCasts.emptyText();

        // A non-empty name is formatted into the app-name format string resolved from this view's
        // context; the name is fetched again for the format argument. A null or empty name leaves
        // the privacy-version text set to the fallback.
        if (name != null && ObjectAccessors.lengthOf(name) > 0) {
            String locale = ErrorLogger.format(ObjectAccessors.resolve(CallBridge.contextOf(this), Logger.appNameFormatId()), new Object[]{TapAdHelper.getName(BridgeHelper.adOf(adInfo))});
            ErrorLogger.setText(getPrivacyVersionTextView(this), locale);
        } else {
            ErrorLogger.setText(getPrivacyVersionTextView(this), description);
        }
        // Supplier text: null or empty falls back to the fallback text, and a non-empty value is
        // shown as is. Each branch returns right after its setText, so only one text is ever
        // written.
        String textUrl = ReflectionBridge.urlText(BridgeHelper.adOf(adInfo));
        if (textUrl == null) {
            ErrorLogger.setText(InterstitialLandscapeView.getSupplierTextView(this), description);
            return;
        }

        int urlTextLength = ObjectAccessors.lengthOf(textUrl);

        if (urlTextLength > 0) {
            ErrorLogger.setText(InterstitialLandscapeView.getSupplierTextView(this), ReflectionBridge.urlText(BridgeHelper.adOf(adInfo)));
            return;
        }
        ErrorLogger.setText(InterstitialLandscapeView.getSupplierTextView(this), description);
    }

    /**
     * Chooses the button's text, background, colour and progress display from the stored ad and
     * the presenter state. It depends on render having stored both.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = InterstitialLandscapeView.getAdInfo(this);

        // Action type 1 takes the download path. Any other type shows the ad's own button text, or
        // the default action text when that text is missing.
        if (DownloadAdBridge.getActionType(Casts.typeOf(adInfo)) == 1) {
            DownloadPresenter.DownloadState downloadState = ObjectAccessor.stateOf(getPresenter(this));
            DownloadPresenter.DownloadState downloadingState = StringSwitch.downloadingState();
            // While not downloading, if the package check on the ad's target passes, the button
            // shows the action text with the installed background and colour and the progress
            // frame is hidden. The method then returns early.
            if (downloadState != downloadingState) {
                boolean isInstalled = PackageAccessors.isEnabled(ReflectiveCasts.contextOf(this), ObjectCallBridge.asTarget(BridgeHelper.adOf(InterstitialLandscapeView.getAdInfo(this))));
                if (isInstalled) {
                    WebGate.setText(getInteractionTextView(this), ReceiverHelper.actionTextId());
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                    TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.installedBackgroundId());
                    BridgeHelper.setColor(getInteractionTextView(this), ApiCompat.colorOf(CallBridge.contextOf(this), ErrorLogger.installedColorId()));
                    return;
                }
            }
            // Otherwise the normal background and white text apply, and the state picks one of the
            // three layouts below.
            TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.normalBackgroundId());
            BridgeHelper.setColor(getInteractionTextView(this), ApiCompat.colorOf(CallBridge.contextOf(this), android.R.color.white));
            int downloadProgress = ReflectiveCasts.presenterStatusOf(getPresenter(this));
            // Paused or ready: the install label is shown on the button and the progress frame is
            // hidden.
            if (downloadState == ReflectiveCasts.pausedState() || downloadState == ObjectAccessors.readyState()) {
                WebGate.setText(getInteractionTextView(this), AdConstants.installTextId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
            } else if (downloadState == StringSwitch.downloadingState()) {
                // 下载中
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
                // The bar is raised to at least MIN_PROGRESS, and the button is hidden while the
                // frame is shown.
                ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.max(downloadProgress, MIN_PROGRESS));
                CallBridge.setVisibility(getInteractionTextView(this), View.GONE);
            } else {
                // Any other state shows the download label with the frame hidden.
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
                WebGate.setText(getInteractionTextView(this), TapAdHelper.downloadTextId());
            }
        } else {
            // Non-null, non-empty text is used, read a second time through getAdInfo. Null or
            // empty text falls back to the same action text used for the installed case.
            String btnText = AdBridgeKt.textOf(adInfo);
            if (btnText != null) {
                int btnTextLength = ObjectAccessors.lengthOf(btnText);
                if (btnTextLength > 0) {
                    ErrorLogger.setText(InterstitialLandscapeView.getInteractionTextView(this), AdBridgeKt.textOf(InterstitialLandscapeView.getAdInfo(this)));
                    return;
                }
            }
            WebGate.setText(InterstitialLandscapeView.getInteractionTextView(this), ReceiverHelper.actionTextId());
        }
    }

    /**
     * Runs initView only when the key is at most 0. Otherwise no layout is inflated and every
     * cached view field stays null.
     */
    public static void invokeInitView(Object o) {
        int check = DownloadHelper.guardKey();
        if (check <= 0)
            ((InterstitialLandscapeView) o).initView();
    }

    /**
     * Casts to a Glide RequestBuilder and applies the size override when the key is at least 0;
     * otherwise it returns null, which render then passes to intoImageView.
     */
    public static BaseRequestOptions overrideSize(Object requestBuilder, int width, int height) {
        int check = GuardedCalls.guardKey();
        if (check >= 0)
            return ((RequestBuilder<Drawable>) requestBuilder).override(width, height);
        return null;
    }

    /**
     * Starts the Glide load into the given ImageView when the key is at most 0; otherwise it
     * returns null and nothing is loaded.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        int check = PackageAccessors.guardKey();
        if (check <= 0)
            return ((RequestBuilder<Drawable>) requestBuilder).into((ImageView) imageView);
        return null;
    }

    /**
     * Returns the cover view only for a negative key and null otherwise. The other accessors below
     * follow this pattern with their own key source and sign test.
     */
    public static ImageView getAdCoverImageView(Object o) {
        int check = AdConstants.guardKey();
        if (check < 0)
            return ((InterstitialLandscapeView) o).adCoverImageView;
        return null;
    }

    /**
     * Returns the stored ad only for a negative key. updateInteractionLayout uses it both for the
     * action type and for the button text.
     */
    public static AdInfo getAdInfo(Object o) {
        int check = SafeCalls.guardKey();
        if (check < 0)
            return ((InterstitialLandscapeView) o).adInfo;
        return null;
    }

    /**
     * Loads the URL as a String, so the first image's URL must be a String for the cast to hold.
     */
    public static RequestBuilder loadImage(Object requestManager, Object url) {
        int check = GuardedCallHelper.guardKey();
        if (check <= 0)
            return ((RequestManager) requestManager).load((String) url);
        return null;
    }

    /**
     * Binds the Glide request to the activity passed to render, when the key is at most 0.
     */
    public static RequestManager glideWith(Object activity) {
        int check = ErrorLogger.guardKey();
        if (check <= 0)
            return Glide.with((Activity) activity);
        return null;
    }

    /**
     * Used by initView for every lookup after the first; a positive key makes all of those lookups
     * search a null root.
     */
    public static View getRootView(Object o) {
        int check = ApiCompat.guardKey();
        if (check <= 0)
            return ((InterstitialLandscapeView) o).rootView;
        return null;
    }

    /**
     * Returns the banner layout that receives the download click listener; requires a key at most
     * 0.
     */
    public static RelativeLayout getRelativeLayout(Object o) {
        int check = DownloadInvokeHelper.guardKey();
        if (check <= 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerRelativeLayout;
        return null;
    }

    /**
     * Unlike most accessors here, this one requires a positive key to return the progress frame.
     */
    public static FrameLayout getDownloadFrameLayout(Object o) {
        int check = DownloadBridge.guardKey();
        if (check > 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerDownloadFrameLayout;
        return null;
    }

    /**
     * Progress bar read by the downloading branch; requires a key at most 0.
     */
    public static ProgressBar getDownloadProgressBar(Object o) {
        int check = DownloadInvokeHelper.guardKey();
        if (check <= 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerDownloadProgressBar;
        return null;
    }

    /**
     * Privacy text view for the privacy click listener; requires a negative key.
     */
    public static TextView getPrivacyTextView(Object o) {
        int check = ObjectBridge.guardKey();
        if (check < 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerPrivacyTextView;
        return null;
    }

    /**
     * Interaction button read in most of updateInteractionLayout's branches; requires a negative
     * key.
     */
    public static TextView getInteractionTextView(Object o) {
        int check = DownloadInvokeHelper.guardKey();
        if (check < 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerInteractionTextView;
        return null;
    }

    /**
     * Supplier text view; requires a positive key. All three supplier setText calls in render go
     * through it.
     */
    public static TextView getSupplierTextView(Object o) {
        int check = CallBridge.guardKey();
        if (check > 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerSupplierTextView;
        return null;
    }

    /**
     * Permission text view for the detail click listener; requires a key of at least 0.
     */
    public static TextView getPermissionTextView(Object o) {
        int check = ReflectiveCallHelper.guardKey();
        if (check >= 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerPermissionTextView;
        return null;
    }

    /**
     * Text view that shows the formatted app name; requires a key of at least 0.
     */
    public static TextView getPrivacyVersionTextView(Object o) {
        int check = GuardedCasts.guardKey();
        if (check >= 0)
            return ((InterstitialLandscapeView) o).bottomSquareBannerPrivacyVersionTextView;
        return null;
    }

    /**
     * Presenter read for its state and progress; requires a positive presenterKey.
     */
    public static DownloadPresenter getPresenter(Object o) {
        int check = DownloadAdBridge.presenterKey();
        if (check > 0)
            return ((InterstitialLandscapeView) o).downloadPresenter;
        return null;
    }

    /**
     * Returns the shared table for the decode calls under the same presenterKey test as
     * getPresenter, and null otherwise.
     */
    public static short[] getEncodedData() {
        int check = DownloadAdBridge.presenterKey();
        if (check > 0)
            return InterstitialLandscapeView.encodedData;
        return null;
    }

    /**
     * Builds a presenter only when the key is positive. Otherwise render leaves the field as it
     * was, possibly null.
     */
    public static void callInitDownloadPresenter(Object o, Object activity, Object adInfo) {
        int check = WebGate.guardKey();
        if (check > 0)
            ((InterstitialLandscapeView) o).initDownloadPresenter(((Activity) activity), ((AdInfo) adInfo));
    }

    /**
     * Table read by offset, length and key: entries 0 to 27 for the detach log, and 27 to 40 and
     * 40 to 54 for the no-image path, which together cover all 54 entries.
     */
    private static final short[] encodedData = new short[]{2310, 2309, 2314, 2314, 2305, 2326, 2372, 2315, 2314, 2336, 2305, 2320, 2309, 2311, 2316, 2305, 2304, 2338, 2326, 2315, 2313, 2355, 2317, 2314, 2304, 2315, 2323, 1139, 1119, 1118, 1092, 1109, 1118, 1092, 1126, 1105, 1116, 1093, 1109, 1091, 22143, 23626, -31763, 28057, 22274, 22072, -2292, 28458, 27706, 22054, 21505, -24734, 24318, 31303};
}
