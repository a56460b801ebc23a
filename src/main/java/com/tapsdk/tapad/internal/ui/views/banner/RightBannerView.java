/*
 * Builds an ad banner. It inflates a layout into itself, caches the child views in fields, and
 * then `render` fills them from one ad: title, icon, score, supplier, privacy text and logo, plus
 * the click listeners. `updateInteractionLayout` reads the ad info and download presenter that
 * `render` stores, so it should run after `render`; before that, `adInfo` is null. That method
 * switches the action area between a text button and a progress bar, depending on the presenter's
 * download state. Static accessors take an `Object`, cast it to this class and expose its private
 * fields, helpers and Glide calls to other classes.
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
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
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
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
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
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.text.DecimalFormat;

public class RightBannerView extends RelativeLayout {
    /**
     * Passed together with the presenter's progress value to `GuardedCalls.getPercent` when the
     * progress bar is filled for the idle state.
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Package-private and replaceable. `render`, `providePresenter` and `initDownloadPresenter`
     * all assign it, and `getDownloadPresenterOf` reads it for other classes.
     */
    DownloadPresenter downloadPresenter;
    /**
     * Assigned only in `render`; `getAdInfo` and `updateInteractionLayout` read it, so both see
     * null until `render` has run.
     */
    private AdInfo adInfo;

    /**
     * Every view field below is assigned once per `initView` call from the inflated layout, and
     * the static getters further down return them.
     */
    private LinearLayout rightBannerMasterLinearLayout;
    private ImageView rightSquareAdLogoImageView;
    private TextView rightSquareAdLogoTextView;
    private TextView rightSquareBannerPermissionTextView;
    private TextView rightSquareBannerPrivacyTextView;
    private TextView rightSquareBannerPrivacyVersionTextView;
    private TextView rightSquareBannerInteractionTextView;
    private FrameLayout rightSquareBannerDownloadFrameLayout;
    private FrameLayout rightSquareBannerInteractionFrameLayout;
    private TextView rightSquareBannerRealScoreTextView;
    private TextView rightSquareBannerSupplierTextView;
    private ProgressBar rightSquareBannerDownloadProgressBar;
    private RelativeLayout rightSquareBannerScoreRelativeLayout;
    private RelativeLayout rightSquareBannerAdsRelativeLayout;

    /**
     * Each of the four constructors ends in `initView`, so the layout is inflated and the fields
     * are bound whichever way the view is created, from code or from XML.
     */
    public RightBannerView(Context context) {
        super(context);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the banner layout with this view as the parent. It then looks up each child by id
     * on the returned root and casts it to its widget type, so an id pointing at a different
     * widget type fails with a `ClassCastException` here.
     */
    private void initView() {
        Context context = ReflectiveCasts.getContext(this);
        View view = AdBridgeKt.inflate(context, DownloadCasts.getRawBannerLayout(), this);

        rightBannerMasterLinearLayout = (LinearLayout) ReceiverHelper2.findView(view, GuardedCasts.getMasterLayoutId());

        rightSquareAdLogoImageView = (ImageView) ReceiverHelper2.findView(view, ActivityApiHelper.getAdLogoImageViewId());
        rightSquareAdLogoTextView = (TextView) ReceiverHelper2.findView(view, TapAdCallHelper.getAdLogoTextViewId());

        rightSquareBannerPermissionTextView = (TextView) ReceiverHelper2.findView(view, GuardedCasts.getPermissionTextViewId());
        rightSquareBannerPrivacyTextView = (TextView) ReceiverHelper2.findView(view, Casts.getPrivacyTextViewId());
        rightSquareBannerPrivacyVersionTextView = (TextView) ReceiverHelper2.findView(view, ObjectBridge.getRightSquareId());
        rightSquareBannerInteractionTextView = (TextView) ReceiverHelper2.findView(view, GuardedCasts.getInteractionTextViewId());

        rightSquareBannerDownloadFrameLayout = (FrameLayout) ReceiverHelper2.findView(view, TapAdHelper.getDownloadFrameLayoutId());
        rightSquareBannerInteractionFrameLayout = (FrameLayout) ReceiverHelper2.findView(view, GuardedCasts.getInteractionFrameLayoutId());

        rightSquareBannerRealScoreTextView = (TextView) ReceiverHelper2.findView(view, GuardedCalls.getRealScoreTextViewId());
        rightSquareBannerSupplierTextView = (TextView) ReceiverHelper2.findView(view, GuardedCallHelper.getSupplierTextViewId());

        rightSquareBannerDownloadProgressBar = (ProgressBar) ReceiverHelper2.findView(view, ObjectAccessor.getProgressBarId());
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) ReceiverHelper2.findView(view, ObjectCallBridge.getScoreLayoutId());
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) ReceiverHelper2.findView(view, AdConstants.getAdsLayoutId());

    }

    /**
     * Replaces the presenter directly without building a callback, unlike `initDownloadPresenter`;
     * other classes reach it through `providePresenterOf`.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Fills the banner for one ad. With a null presenter, a new one is built whose callback is
     * tied to this view and ad. Otherwise the caller's presenter is reused as given, so a
     * presenter shared with another view keeps its download state.
     */
    public void render(final Activity activity, final AdInfo adInfo, DownloadPresenter presenter) {

        if (presenter == null) {
            initDownloadPresenter(activity, adInfo);
        } else {
            downloadPresenter = presenter;
        }

        // Stored after the presenter is chosen; the listeners and `updateInteractionLayout` later
        // read it back through `getAdInfo`.
        this.adInfo = adInfo;


        // Both the title and the supplier line below are derived from the same
        // `CallBridge.getAdTitle` value, the second one through `ActivityApiHelper.getSubTitle`.
        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, TapAdCallHelper.getTitleId()),
                GuardedCallHelper.getString(CallBridge.getAdTitle(adInfo)));

        ErrorLogger.setText((TextView) GuardedCallHelper.findViewById(this, Logger.getSupplierId()),
                ActivityApiHelper.getSubTitle(CallBridge.getAdTitle(adInfo))
        );

        // The icon view is found on this view at render time rather than cached in a field like
        // the others.
        final ImageView iconImageView = (ImageView) GuardedCallHelper.findViewById(this, TapAdHelper.getIconId());

        // Chains `glideWith`, `loadUrl` and `intoImageView`, so the icon loads through Glide.
        // Because the request manager comes from the activity, Glide ties the request to that
        // activity's lifecycle.
        intoImageView(loadUrl(glideWith(activity), ObjectAccessor.getIconUrl(ObjectAccessors.getImageUrl(BridgeHelper.getAdData(adInfo)))), iconImageView);

        AndroidApiBridge.refresh(this);

        // The action text starts the download flow, while a tap on the ads layout opens the detail
        // view; both listeners hold this view, the ad and the activity.
        Casts.setOnClickListener(getInteractionTextView(this), new RightDownloadClickListener(this, adInfo, activity));
        DownloadHelper.setOnClickListener(getAdsRelativeLayout(this), new OpenDetailClickListener(this, activity, adInfo));

        // A score of 0 or below hides the score block entirely; for example, 0 gives `GONE` and
        // 4.5 gives `VISIBLE`.
        float score = TrackerCryptoHelper.parseFloat(BridgeHelper.getAdData(adInfo));
        ReceiverHelper2.setVisibility(getScoreRelativeLayout(this), score > 0 ? View.VISIBLE : View.GONE);

        // The score is parsed again and formatted only when positive. The format pattern is
        // decoded from the encoded table, and any exception during formatting leaves the score
        // text as it was.
        float realScore = TrackerCryptoHelper.parseFloat(BridgeHelper.getAdData(adInfo));
        if (realScore > 0) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat(AndroidApiBridge.decodeText(getEncodedStringTable(), 27, 3, 2159));
                String realScoreString = ObjectCallBridge.formatNumber(decimalFormat, TrackerCryptoHelper.parseFloat(BridgeHelper.getAdData(adInfo)));
                ErrorLogger.setText(getRealScoreTextView(this), realScoreString);

            } catch (Exception e) {
                // the score text is left unchanged
            }
        }

        // The privacy and permission texts each get their own listener with the same view,
        // activity and ad. The web listener goes on a view that `TapAdHelper.getWebView` finds
        // inside the master layout.
        Casts.setOnClickListener(getPrivacyTextView(this), new PrivacyClickListener(this, activity, adInfo));
        Casts.setOnClickListener(getPermissionTextView(this), new PermissionClickListener(this, activity, adInfo));
        AdBridgeKt.setWebClickListener(TapAdHelper.getWebView(getMasterLinearLayout(this)), new WebOpenListener(this));

        // A non-empty download text is inserted as the only argument into the string resource from
        // `Logger.getFormatId`. A null or empty one shows `defaultText` instead.
        String supplierText = TapAdHelper.getDownloadText(BridgeHelper.getAdData(adInfo));
        String defaultText = DownloadCasts.getPrivacyText();
        if ((supplierText != null) && (ObjectAccessors.length(supplierText) > 0)) {
            String privacyVersionText = ErrorLogger.format(ObjectAccessors.getString(CallBridge.getContext(this), Logger.getFormatId()),
                    new Object[]{TapAdHelper.getDownloadText(BridgeHelper.getAdData(adInfo))}
            );
            ErrorLogger.setText(getPrivacyVersionTextView(this), privacyVersionText);
        } else {
            ErrorLogger.setText(getPrivacyVersionTextView(this), defaultText);
        }

        // Same null-or-empty rule as above. The supplier field falls back to the same
        // `defaultText`, the privacy string, not to an empty value.
        String supplierName = ReflectionBridge.getTitle(BridgeHelper.getAdData(adInfo));
        if ((supplierName != null) && (ObjectAccessors.length(supplierName) > 0)) {
            ErrorLogger.setText(getSupplierTextView(this), ReflectionBridge.getTitle(BridgeHelper.getAdData(adInfo)));
        } else {
            ErrorLogger.setText(getSupplierTextView(this), defaultText);
        }

        ImageView adLogoImageViewOne = getAdLogoImageView(this);
        // The status comes from the ad's logo info, and only the value 1 makes the logo image
        // visible.
        int logoStatus = Logger.logoStatusFor(AdCallDispatcher.logoInfoOf(adInfo));

        // Only a logo status of 1 shows the logo; any other value hides it.
        CallBridge.setLogoVisibility(adLogoImageViewOne, logoStatus == 1 ? VISIBLE : GONE);

        // The app name string from resources is the fallback for the logo text in every case the
        // owner text is not used.
        String appName = ObjectAccessors.getString(CallBridge.getContext(this), PopupViewHelper.getAppNameId());

        // only short logo texts are shown, longer ones fall back to the default string
        String ownerText = ErrorLogger.getTextOrNull(AdCallDispatcher.logoInfoOf(adInfo));
        // As an example, an owner text of length 4 is shown as is, while one of length 5 or more,
        // or a null or empty one, shows `appName`. Every branch returns, so any new step in
        // `render` has to go before this block.
        if (ownerText != null && ObjectAccessors.length(ownerText) > 0) {
            if (ObjectAccessors.length(ErrorLogger.getTextOrNull(AdCallDispatcher.logoInfoOf(adInfo))) < 5) {
                ownerText = ErrorLogger.getTextOrNull(AdCallDispatcher.logoInfoOf(adInfo));
                ErrorLogger.setText(getAdLogoTextView(this), ownerText);
                return;
            } else {
                ErrorLogger.setText(getAdLogoTextView(this), appName);
                return;
            }
        } else {
            ErrorLogger.setText(getAdLogoTextView(this), appName);
            return;
        }
    }

    /**
     * Reads the stored ad and presenter. Interaction type 1 takes the download path, and any other
     * type shows a custom or default label.
     */
    public void updateInteractionLayout() {

        AdInfo info = getAdInfo(this);

        int status = DownloadAdBridge.readInteractionType(Casts.getAdStatus(info));

        if (status == 1) {
            // The state is read once and then compared by reference against the state objects
            // returned by the helper getters.
            DownloadPresenter.DownloadState downloadState = ObjectAccessor.getDownloadState(getDownloadPresenterOf(this));

            // When the state is not idle and the permission check passes, the view shows the label
            // text with a light-green background and a hidden progress frame, then returns. This
            // check runs first, so downloaded and paused states also end here when it passes.
            if (downloadState != TrackerCryptoHelper.idleState()
                    && com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.hasPermission(
                    ReflectiveCasts.getContext(this),
                    ObjectCallBridge.getPermission(BridgeHelper.getAdData(getAdInfo(this))))) {
                WebGate.setInteractionText(getInteractionTextView(this), ReceiverHelper.getLabelId());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.lightGreenButtonBackgroundId());
                BridgeHelper.setBackgroundColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), ErrorLogger.getWhiteColor()));
                return;
            }

            // The regular path: a green background with white from the platform palette, set
            // before the state branches so all three share it.
            TapAdCallHelper.setBackground(getInteractionTextView(this), SafeCalls.greenButtonBackgroundId());
            BridgeHelper.setBackgroundColor(getInteractionTextView(this), ApiCompat.getColor(CallBridge.getContext(this), android.R.color.white));

            // The progress value is read here but used only in the idle branch.
            int progress = ReflectiveCasts.getPresenterStatus(getDownloadPresenterOf(this));

            // Downloaded or paused hides the progress frame and shows the text with the downloaded
            // label.
            if (downloadState == ReflectiveCasts.getStateDownloaded() || downloadState == ObjectAccessors.getPausedState()) {
                WebGate.setInteractionText(getInteractionTextView(this), AdConstants.getDownloadedText());
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                CallBridge.setVisibility(getInteractionTextView(this), VISIBLE);
            } else if (downloadState == TrackerCryptoHelper.idleState()) {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), VISIBLE);
                ApiCallHelper.setProgress(getDownloadProgressBar(this), GuardedCalls.getPercent(progress, MIN_PROGRESS));
                CallBridge.setVisibility(getInteractionTextView(this), GONE);
            } else {
                ReflectiveCallHelper.setVisibility(getDownloadFrameLayout(this), GONE);
                CallBridge.setVisibility(getInteractionTextView(this), VISIBLE);
                WebGate.setInteractionText(getInteractionTextView(this), TapAdHelper.getDownloadLabelId());
            }
        } else {
            // A non-empty ad text becomes the button label; a null or empty one shows the default
            // label resource.
            String text = AdBridgeKt.getText(info);
            if (text != null && ObjectAccessors.length(text) > 0) {
                ErrorLogger.setText(getInteractionTextView(this), AdBridgeKt.getText(getAdInfo(this)));
            } else {
                WebGate.setInteractionText(getInteractionTextView(this), ReceiverHelper.getLabelId());
            }
        }
    }

    /**
     * Logs a string decoded from the table before passing the detach to the superclass.
     */
    @Override
    protected void onDetachedFromWindow() {
        Logger.log(Casts.decode(getEncodedStringTable(), 0, 27, 2229));
        super.onDetachedFromWindow();
    }

    /**
     * The callback gets this view and the ad, so download progress can be routed back to this
     * banner.
     */
    private void initDownloadPresenter(Activity activity, final AdInfo adInfo) {
        this.downloadPresenter = new DownloadPresenter(activity, new BannerDownloadCallback(this, adInfo));
    }

    public DownloadPresenter getDownloadPresenter() {
        return downloadPresenter;
    }

    /**
     * Every static getter below casts its argument to `RightBannerView`, so passing any other
     * object throws a `ClassCastException`.
     */
    public static FrameLayout getDownloadFrameLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerDownloadFrameLayout;
    }

    public static TextView getPermissionTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerPermissionTextView;
    }

    /**
     * Casts both arguments, so the presenter must be a `DownloadPresenter`.
     */
    public static void providePresenterOf(Object view, Object presenter) {
        ((RightBannerView) view).providePresenter((DownloadPresenter) presenter);
    }

    /**
     * Glide helpers used by `render`: `into` starts the load into the image view and returns its
     * target.
     */
    public static ViewTarget intoImageView(Object builder, Object imageView) {
        return ((RequestBuilder) builder).into((ImageView) imageView);
    }

    public static RelativeLayout getScoreRelativeLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerScoreRelativeLayout;
    }

    /**
     * Requires an `Activity`, since the cast does not accept other contexts.
     */
    public static RequestManager glideWith(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static TextView getSupplierTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerSupplierTextView;
    }

    public static LinearLayout getMasterLinearLayout(Object view) {
        return ((RightBannerView) view).rightBannerMasterLinearLayout;
    }

    public static TextView getAdLogoTextView(Object view) {
        return ((RightBannerView) view).rightSquareAdLogoTextView;
    }

    public static FrameLayout getInteractionFrameLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerInteractionFrameLayout;
    }

    public static DownloadPresenter getDownloadPresenterOf(Object view) {
        return ((RightBannerView) view).downloadPresenter;
    }

    public static TextView getPrivacyVersionTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerPrivacyVersionTextView;
    }

    public static AdInfo getAdInfo(Object view) {
        return ((RightBannerView) view).adInfo;
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        return ((RightBannerView) view).rightSquareBannerDownloadProgressBar;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static short[] getEncodedStringTable() {
        return encodedStringTable;
    }

    /**
     * The URL argument must be a `String` or null, because it is cast before `load`.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        return ((RequestManager) manager).load((String) url);
    }

    public static TextView getRealScoreTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerRealScoreTextView;
    }

    public static ImageView getAdLogoImageView(Object view) {
        return ((RightBannerView) view).rightSquareAdLogoImageView;
    }

    public static RelativeLayout getAdsRelativeLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerAdsRelativeLayout;
    }

    /**
     * Builds a fresh presenter for this view and ad, replacing any existing one.
     */
    public static void initDownloadPresenterOf(Object view, Object activity, Object adInfo) {
        ((RightBannerView) view).initDownloadPresenter((Activity) activity, (AdInfo) adInfo);
    }

    public static TextView getPrivacyTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerPrivacyTextView;
    }

    public static TextView getInteractionTextView(Object view) {
        return ((RightBannerView) view).rightSquareBannerInteractionTextView;
    }

    /**
     * Runs inflation and field binding again on the given view.
     */
    public static void initViewOf(Object view) {
        ((RightBannerView) view).initView();
    }

    /**
     * Used only through `getEncodedStringTable`, whose callers here are `onDetachedFromWindow` and
     * the score format in `render`.
     */
    private static final short[] encodedStringTable = {
            2263, 2260, 2267, 2267, 2256, 2247, 2197, 2266, 2267, 2289, 2256, 2241, 2260,
            2262, 2269, 2256, 2257, 2291, 2247, 2266, 2264, 2274, 2268, 2267, 2257, 2266,
            2242, 2124, 2113, 2143
    };
}
