/*
 * Portrait interstitial ad view. Each constructor inflates a layout into this RelativeLayout and
 * caches its child views. render(...) then fills the title, description, icon, cover, score,
 * version and supplier from an AdInfo and attaches click listeners. updateInteractionLayout()
 * switches the action button between install, download-progress, installed and custom-text states,
 * using the ad and download presenter that render stored, so render has to run first. The static
 * methods that take an Object cast it to this view or to a Glide type, then return a private field
 * or forward a single call, which lets other classes reach this view's state.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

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
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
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
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.text.DecimalFormat;
import java.util.List;

public class InterstitialProtraitView extends RelativeLayout {

    /**
     * Floor passed with the presenter's status to GuardedCalls.max in the downloading branch of
     * updateInteractionLayout before the result reaches the progress bar.
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Child views cached by initView from the inflated layout. Every constructor calls initView,
     * so these are set before render can read them.
     */
    private ImageView adCoverImageView;
    private TextView bottomSquareBannerRealScoreTextView;
    private TextView bottomSquareBannerInteractionTextView;
    private TextView bottomSquareBannerSupplierTextView;
    private TextView bottomSquareBannerPermissionTextView;
    private TextView bottomSquareBannerPrivacyTextView;
    private TextView bottomSquareBannerPrivacyVersionTextView;
    private RelativeLayout bottomSquareBannerRelativeLayout;
    private RelativeLayout bottomSquareBannerScoreRelativeLayout;
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    private ProgressBar bottomSquareBannerDownloadProgressBar;


    /**
     * Replaced on every render call with whatever the caller passes, null included.
     */
    private TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener;

    /**
     * Ad given to the latest render call. getAdInfo and updateInteractionLayout read it, so it
     * stays null until render runs.
     */
    private AdInfo adInfo;

    /**
     * Either the presenter handed to render or one built by initDownloadPresenter.
     * updateInteractionLayout reads its download state and status from here.
     */
    private DownloadPresenter downloadPresenter;

    /**
     * All four constructors chain to the matching RelativeLayout constructor and then run
     * initView, so the child fields are bound however the view is created.
     */
    public InterstitialProtraitView(Context context) {
        super(context);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout with this view as the parent, then looks up each child by id and casts
     * it to the widget type its field expects. A layout whose id points at a different widget type
     * throws ClassCastException here.
     */
    private void initView() {
        Context context = ReflectiveCasts.contextOf(this);
        View inflate = AdBridgeKt.inflate(context, GuardedCasts.layoutId(), this);
        bottomSquareBannerInteractionTextView = (TextView) ReceiverHelper2.findViewById(inflate, DownloadAdBridge.interactionTextViewId());
        bottomSquareBannerDownloadProgressBar = (ProgressBar) ReceiverHelper2.findViewById(inflate, Casts.progressBarId());
        bottomSquareBannerScoreRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(inflate, ReflectiveBridge.scoreLayoutId());
        bottomSquareBannerRealScoreTextView = (TextView) ReceiverHelper2.findViewById(inflate, DownloadAdBridge.realScoreTextViewId());
        bottomSquareBannerPrivacyTextView = (TextView) ReceiverHelper2.findViewById(inflate, DownloadAdBridge.privacyTextViewId());
        bottomSquareBannerPermissionTextView = (TextView) ReceiverHelper2.findViewById(inflate, InvokeHelper.permissionTextViewId());
        bottomSquareBannerDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(inflate, DownloadInvokeHelper.downloadFrameLayoutId());
        bottomSquareBannerPrivacyVersionTextView = (TextView) ReceiverHelper2.findViewById(inflate, DownloadHelper.privacyVersionTextViewId());
        bottomSquareBannerSupplierTextView = (TextView) ReceiverHelper2.findViewById(inflate, ReflectiveCasts.supplierTextViewId());
        bottomSquareBannerRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(inflate, ExperimentCallBridge.relativeLayoutId());
        adCoverImageView = (ImageView) ReceiverHelper2.findViewById(inflate, TapAdCallHelper.adCoverImageViewId());
    }

    /**
     * Builds a presenter whose callback holds this view and the ad, so download events can reach
     * the view. It overwrites any presenter already stored.
     */
    private void initDownloadPresenter(Activity activity, AdInfo adInfo) {
        downloadPresenter = new DownloadPresenter(activity, new PresenterCallback(this, adInfo));
    }

    /**
     * Stores a presenter as given, with no callback wiring of its own.
     */
    private void providePresenter(DownloadPresenter presenter) {
        this.downloadPresenter = presenter;
    }

    /**
     * Goes through the static accessor. Returns null until render or initDownloadPresenter has set
     * the field.
     */
    public DownloadPresenter getDownloadPresenter() {
        return downloadPresenterOf(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a message decoded from the first 27 entries of the table, then lets the superclass
        // detach the view.
        Logger.log(GuardedCalls.decode(getEncodedChars(), 0, 27, 2482));
        super.onDetachedFromWindow();
    }

    public static short[] getEncodedChars() {
        return encodedData;
    }

    /**
     * Table read by this class's decode calls through getEncodedChars. Each call passes a start, a
     * count and a third number. The ranges used are 0/27 for the detach log, 27/13 and 40/14 in
     * the no-image branch, and 54/3 for the score pattern. Together they cover the 57 entries
     * exactly. getEncodedChars returns this array itself rather than a copy.
     */
    private static final short[] encodedData = {(short) 2512, (short) 2515, (short) 2524, (short) 2524, (short) 2519, (short) 2496, (short) 2450, (short) 2525, (short) 2524, (short) 2550, (short) 2519, (short) 2502, (short) 2515, (short) 2513, (short) 2522, (short) 2519, (short) 2518, (short) 2548, (short) 2496, (short) 2525, (short) 2527, (short) 2533, (short) 2523, (short) 2524, (short) 2518, (short) 2525, (short) 2501, (short) 1109, (short) 1145, (short) 1144, (short) 1122, (short) 1139, (short) 1144, (short) 1122, (short) 1088, (short) 1143, (short) 1146, (short) 1123, (short) 1139, (short) 1125, (short) 23608, (short) 22029, (short) -30294, (short) 26590, (short) 23877, (short) 23679, (short) -693, (short) 25965, (short) 26237, (short) 23649, (short) 24134, (short) -27355, (short) 21689, (short) 28672, (short) 369, (short) 380, (short) 354};

    /**
     * The field getters below cast the Object to this view with no check. A wrong type throws
     * ClassCastException, and a null throws NullPointerException on the field read.
     */
    public static TextView getSupplierTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerSupplierTextView;
    }

    public static TextView getPrivacyVersionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPrivacyVersionTextView;
    }

    /**
     * Starts the Glide load into the given ImageView and returns the target Glide creates for it.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    public static TextView getInteractionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerInteractionTextView;
    }

    public static RelativeLayout getRelativeLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerRelativeLayout;
    }

    public static RelativeLayout getScoreRelativeLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerScoreRelativeLayout;
    }

    public static ImageView getAdCoverImageView(Object view) {
        return ((InterstitialProtraitView) view).adCoverImageView;
    }

    public static TextView getPermissionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPermissionTextView;
    }

    /**
     * Glide.with(Activity) ties the requests to that activity's lifecycle, so loads made through
     * this manager stop when the activity is destroyed.
     */
    public static RequestManager getRequestManager(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static AdInfo getAdInfo(Object view) {
        return ((InterstitialProtraitView) view).adInfo;
    }

    /**
     * Runs initView again on an existing view, looking up and rebinding every cached child.
     */
    public static void callInitView(Object view) {
        ((InterstitialProtraitView) view).initView();
    }

    public static TextView getPrivacyTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPrivacyTextView;
    }

    public static TextView getRealScoreTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerRealScoreTextView;
    }

    public static FrameLayout getDownloadFrameLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerDownloadFrameLayout;
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerDownloadProgressBar;
    }

    public static RequestBuilder loadUrl(Object requestManager, Object url) {
        return ((RequestManager) requestManager).load((String) url);
    }

    public static DownloadPresenter downloadPresenterOf(Object view) {
        return ((InterstitialProtraitView) view).downloadPresenter;
    }

    /**
     * Used by render when the caller supplies no presenter. The casts throw ClassCastException for
     * arguments of the wrong type.
     */
    public static void callInitDownloadPresenter(Object view, Object activity, Object adInfo) {
        ((InterstitialProtraitView) view).initDownloadPresenter((Activity) activity, (AdInfo) adInfo);
    }

    /**
     * Makes Glide decode at the given pixel size instead of the target view's measured size.
     */
    public static BaseRequestOptions overrideSize(Object requestBuilder, int width, int height) {
        return ((RequestBuilder) requestBuilder).override(width, height);
    }

    /**
     * Binds an ad to the view. The presenter is set first, then the listener and ad, then the
     * views. For an ad with no images the method returns after loading the icon. In that case the
     * click listeners, score, version and supplier stay as they were from any earlier render.
     */
    public void render(
            final Activity activity,
            final AdInfo adInfo,
            final DownloadPresenter downLoadPresenter,
            TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener
    ) {
        // A supplied presenter is reused as is, so its download state is shared with whoever
        // created it. Otherwise a new one is built from this activity and ad.
        if (downLoadPresenter != null) {
            this.downloadPresenter = downLoadPresenter;
        } else {
            callInitDownloadPresenter(this, activity, adInfo);
        }
        this.interstitialAdInteractionListener = interstitialAdInteractionListener;

        this.adInfo = adInfo;

        // Title and description both come from the ad's content object and are looked up by id on
        // this view rather than taken from the cached fields.
        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, ReceiverHelper.titleTextViewId()), GuardedCallHelper.titleOf(CallBridge.contentOf(adInfo)));
        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, ObjectAccessors.descriptionTextViewId()), TapAdCallHelper.descriptionOf(CallBridge.contentOf(adInfo)));

        ImageView imageView = (ImageView) GuardedCallHelper.findViewById(this, ExperimentAccessors.iconImageViewId());
        RequestManager requestManager = getRequestManager(activity);
        // The icon URL comes from the app info's icon entry and is loaded through a manager tied
        // to the activity.
        RequestBuilder requestBuilder = loadUrl(requestManager, ObjectAccessor.urlOf(ObjectAccessors.iconOf(BridgeHelper.appInfoOf(adInfo))));
        intoImageView(requestBuilder, imageView);

        List imageList = GuardedCalls.imageListOf(CallBridge.contentOf(adInfo));
        int length = ReceiverHelper2.sizeOf(imageList);
        // An empty image list ends render here, before any listener is attached.
        if (length == 0) {
            // Without a cover image only two entries of the encoded table are decoded; the results are not used.
            ObjectAccessors.decode(getEncodedChars(), 27, 13, 1046);
            InvokeHelper.decode(getEncodedChars(), 40, 14, 583);
            return;
        }
        // Only the first image becomes the cover. Any further images in the list are ignored.
        requestBuilder = loadUrl(getRequestManager(activity), ObjectAccessor.urlOf((ImageInfo) ObjectBridge.get(imageList, 0)));
        // Both override arguments come from the same widthOf call on the cover view, so the
        // request is square. A width of 600, for example, gives a 600 x 600 decode.
        requestBuilder = (RequestBuilder) overrideSize(requestBuilder, ReflectiveCasts.widthOf(getAdCoverImageView(this)), ReflectiveCasts.widthOf(getAdCoverImageView(this)));
        intoImageView(requestBuilder, getAdCoverImageView(this));

        GuardedCasts.refreshView(this);
        // The action button and the whole bottom banner get separate listeners, each built with
        // this view, the ad and the activity.
        Casts.setOnClickListener(getInteractionTextView(this), new InteractionClickListener(this, adInfo, activity));
        DownloadHelper.setOnClickListener(getRelativeLayout(this), new LayoutClickListener(this, adInfo, activity));

        RelativeLayout scoreRelativeLayout = getScoreRelativeLayout(this);
        // The score row is visible only for a score above 0. A score of 0 or less sets GONE, so
        // the row takes no space and the formatting below is skipped.
        ReceiverHelper2.setVisibility(scoreRelativeLayout, TrackerCryptoHelper.scoreOf(BridgeHelper.appInfoOf(adInfo)) > 0 ? View.VISIBLE : View.GONE);
        if (TrackerCryptoHelper.scoreOf(BridgeHelper.appInfoOf(adInfo)) > 0) {
            try {
                // The number pattern is decoded from table entries 54 to 56. Any exception while
                // building or applying it is swallowed, which leaves the score text view with its
                // earlier text.
                DecimalFormat decimalFormat = new DecimalFormat(ReflectiveBridge.decode(getEncodedChars(), 54, 3, 338));
                String score = ObjectCallBridge.format(decimalFormat, TrackerCryptoHelper.scoreOf(BridgeHelper.appInfoOf(adInfo)));
                ErrorLogger.setText(getRealScoreTextView(this), score);
            } catch (Exception ignored) {
            }
        }

        // The privacy and permission text views each get their own listener, built with this view,
        // the activity and the ad.
        Casts.setOnClickListener(getPrivacyTextView(this), new InstallClickListener(this, activity, adInfo));
        Casts.setOnClickListener(getPermissionTextView(this), new PortraitDetailClickListener(this, activity, adInfo));
        // A null or empty version shows the shared default text. Otherwise the version fills the
        // single argument of a string-resource format read from this view's context.
        String version = TapAdHelper.versionOf(BridgeHelper.appInfoOf(adInfo));
        String defaultText = DownloadCasts.defaultText();
        if (version == null) {
            ErrorLogger.setText(getPrivacyVersionTextView(this), defaultText);
        } else {
            int versionLength = ObjectAccessors.lengthOf(version);
            if (versionLength <= 0) {
                ErrorLogger.setText(getPrivacyVersionTextView(this), defaultText);
            } else {
                ErrorLogger.setText(getPrivacyVersionTextView(this), ErrorLogger.format(ObjectAccessors.getString(CallBridge.contextOf(this), Logger.versionFormatId()), new Object[]{TapAdHelper.versionOf(BridgeHelper.appInfoOf(adInfo))}));
            }
        }
        // Same null-or-empty rule as the version. The non-empty case reads the supplier from the
        // app info again instead of reusing the local.
        String supplier = ReflectionBridge.supplierOf(BridgeHelper.appInfoOf(adInfo));
        if (supplier == null) {
            ErrorLogger.setText(getSupplierTextView(this), defaultText);
        } else {
            int supplierLength = ObjectAccessors.lengthOf(supplier);
            if (supplierLength <= 0) {
                ErrorLogger.setText(getSupplierTextView(this), defaultText);
            } else {
                ErrorLogger.setText(getSupplierTextView(this), ReflectionBridge.supplierOf(BridgeHelper.appInfoOf(adInfo)));
            }
        }

    }

    /**
     * Reads the ad and presenter that render stored, so calling this before render hands nulls to
     * the helpers. Interaction type 1 takes the download flow. Any other type shows the ad's own
     * button text.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = getAdInfo(this);
        int interactionType = DownloadAdBridge.interactionTypeOf(Casts.interactionInfoOf(adInfo));
        if (interactionType == 1) {
            // The installed check runs only when the state is not downloading. A running download
            // therefore keeps its progress display even if the package is already present.
            DownloadPresenter.DownloadState downloadState = ObjectAccessor.downloadStateOf(downloadPresenterOf(this));
            if (downloadState != TrackerCryptoHelper.downloadingState()) {
                boolean installed = ExperimentAccessors.isAppInstalled(ReflectiveCasts.contextOf(this), ObjectCallBridge.packageNameOf(BridgeHelper.appInfoOf(getAdInfo(this))));
                // For an installed app the button shows the same text resource used below for a
                // missing custom label, with the installed background and color. The progress
                // frame is hidden, and the method returns before the download styling is applied.
                if (installed) {
                    WebGate.setText(getInteractionTextView(this), ReceiverHelper.buttonTextId());
                    ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                    TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), SafeCalls.installedBackgroundId());
                    BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.contextOf(this), ErrorLogger.installedTextColorId()));
                    return;
                }
            }
            // Reached while downloading or when the app is not installed. The button gets the
            // download background and white text, and the state then picks the layout.
            TapAdCallHelper.setBackgroundResource(getInteractionTextView(this), SafeCalls.downloadBackgroundId());
            BridgeHelper.setTextColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.contextOf(this), android.R.color.white));
            int progress = ReflectiveCasts.presenterStatusOf(downloadPresenterOf(this));
            DownloadPresenter.DownloadState idleState = ReflectiveCasts.idleState();
            // Both idle states show the install text, hide the progress frame and show the button.
            if (downloadState == idleState || downloadState == ObjectAccessors.alternateIdleState()) {
                WebGate.setText(getInteractionTextView(this), AdConstants.installTextId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
            } else if (downloadState == TrackerCryptoHelper.downloadingState()) {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
                ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.max(progress, MIN_PROGRESS));
                CallBridge.setVisibility(getInteractionTextView(this), View.GONE);
            } else {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), View.GONE);
                CallBridge.setVisibility(getInteractionTextView(this), View.VISIBLE);
                TextView textInteraction = getInteractionTextView(this);
                int fallbackTextId = TapAdHelper.fallbackTextId();
                WebGate.setText(textInteraction, fallbackTextId);
            }
        } else {
            // A null or empty custom label falls back to the button-text resource. A non-empty
            // label is read again from the stored ad and shown as is.
            String buttonText = AdBridgeKt.buttonTextOf(adInfo);
            if (buttonText == null) {
                WebGate.setText(getInteractionTextView(this), ReceiverHelper.buttonTextId());
            } else {
                int buttonTextLength = ObjectAccessors.lengthOf(buttonText);
                if (buttonTextLength <= 0) {
                    WebGate.setText(getInteractionTextView(this), ReceiverHelper.buttonTextId());
                } else {
                    ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.buttonTextOf(getAdInfo(this)));
                }
            }
        }
    }

}
