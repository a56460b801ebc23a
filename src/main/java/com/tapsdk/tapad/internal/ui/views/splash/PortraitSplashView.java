/*
 * Shows a portrait splash ad inside a RelativeLayout. Each constructor inflates the splash layout
 * and binds its child views. config stores the AdInfo and interaction listener and chooses between
 * the shake control and the tappable interaction frame. Attaching to the window hands a
 * ContentBinder to the cover-image loader, and its run method creates the AdTimerController, sends
 * the impression track, loads the cover, sets the countdown, logo and background, and wires the
 * skip, interaction and cover click listeners. Most field reads go through static accessors that
 * take the instance as Object and return the field only when a guard value passes a comparison,
 * and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.ExperimentTracker;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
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
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.PortraitSplashFixedAspectRatioFrameLayout;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * Implements ShakeView.OnShakeListener so that config can register this view on the shake control
 * when the ad's trigger style is 1; onShake then does the same tracking and interaction opening as
 * a tap on the interaction frame.
 */
public class PortraitSplashView extends RelativeLayout implements ShakeView.OnShakeListener {

    private ImageView portraitSplashCoverImageView;
    private TextView portraitSplashInteractionTextView;
    private ImageView portraitSplashBackgroundImageView;
    private TextView portraitSplashCountDownTextView;
    private ImageView adLogoImageView;
    private TextView adLogoTextView;
    private FrameLayout portraitSplashSkipFrameLayout;
    private FrameLayout portraitSplashInteractionFrameLayout;
    private PortraitSplashFixedAspectRatioFrameLayout portraitSplashFixedAspectRatioFrameLayout;

    /**
     * Package-visible and null until initPresenter runs from ContentBinder.run, so
     * getSplashPresenter can return null if the view is detached before that runnable has
     * executed.
     */
    AdTimerController splashPresenter;
    /**
     * Set only by config and read by ContentBinder.run, onShake and the click listeners; while
     * config has not been called it stays null.
     */
    private AdInfo adInfo;

    /**
     * Looked up from this view rather than from the inflated layout root, and removed from its own
     * parent in tryToRemoveSelf before this view is taken out of its container.
     */
    private ShakeView shakeView;

    /**
     * Stored by config and read only by SkipClickListener, which checks it for null before
     * notifying it.
     */
    private TapSplashAd.AdInteractionListener adInteractionListener;

    /**
     * All three constructors defer to initViewStatic, which calls initView only when
     * CallDispatchHelper.guardValue() is below zero; otherwise every child-view field stays null.
     */
    public PortraitSplashView(Context context) {
        super(context);
        initViewStatic(this);
    }

    public PortraitSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewStatic(this);
    }

    public PortraitSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewStatic(this);
    }

    // Inflates the splash layout and binds its child views.
    private void initView() {
        // Inflates the splash layout with this view as the root, so the returned view is the one
        // the child lookups below search.
        View view = AdBridgeKt.inflate(ReflectiveCasts.getContext(this), BridgeHelper.getSplashLayoutId(), this);
        portraitSplashCountDownTextView = (TextView) ReceiverHelper2.findViewById(view, Casts.getCountDownTextViewId());
        portraitSplashCoverImageView = (ImageView) ReceiverHelper2.findViewById(view, ObjectAccessors.getCoverImageViewId());
        portraitSplashInteractionFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, AndroidApiBridge.getInteractionFrameLayoutId());
        portraitSplashInteractionTextView = (TextView) ReceiverHelper2.findViewById(view, ApiCompat.getInteractionTextViewId());
        portraitSplashSkipFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, TrackerCryptoHelper.getSkipFrameLayoutId());
        adLogoTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCalls.getAdLogoTextViewId());
        portraitSplashBackgroundImageView = (ImageView) ReceiverHelper2.findViewById(view, ExperimentHelper.getBackgroundImageViewId());
        adLogoImageView = (ImageView) ReceiverHelper2.findViewById(view, GuardedCasts.getAdLogoImageViewId());
        portraitSplashFixedAspectRatioFrameLayout = (PortraitSplashFixedAspectRatioFrameLayout) ReceiverHelper2.findViewById(view, ReceiverHelper2.getFixedAspectRatioFrameLayoutId());
        // Found through GuardedCallHelper on this view itself, unlike the other children, which
        // are searched in the inflated view.
        shakeView = (ShakeView) GuardedCallHelper.findViewById(this, TapAdCallHelper.getShakeViewId());
    }

    /**
     * Returns the ad's button text when it is non-null and non-empty, otherwise a default string
     * resolved from the view's context; for example an empty button text gives the default, and a
     * null adInfo skips straight to the default.
     */
    private String getBtnString(AdInfo adInfo) {
        if (adInfo != null) {
            String btnText = AdBridgeKt.getBtnTextKey(adInfo);
            // The null test must come before the length call, because getLength is given the
            // string itself.
            if (btnText != null && ObjectAccessors.getLength(btnText) != 0) {
                return AdBridgeKt.getBtnTextKey(adInfo);
            }
        }
        // Reached for a null adInfo, a null button text or a zero-length button text.
        return ObjectAccessors.getDefaultText(CallBridge.getContext(this), AndroidApiBridge.getDefaultButtonText());
    }

    /**
     * Called only through initPresenterStatic from ContentBinder.run, so the presenter exists only
     * after the cover-image loader has run the binder.
     */
    private void initPresenter() {
        // The presenter reports back through a PortraitSplashViewListener that holds this view.
        splashPresenter = new AdTimerController(new PortraitSplashViewListener(this));
        final AdInfo adInfo = getAdInfo(this);
        // Sends the current AdInfo to the presenter as an AdInfoEvent right after it is built,
        // which may be null if config was never called.
        WebGate.dispatch(splashPresenter,
                new AdTimerController.AdInfoEvent(adInfo));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Defers all content binding to ContentBinder.run, handed to TapAdCallHelper.loadImage
        // together with the cover ImageView, so nothing beyond the inflated layout is filled
        // before that callback.
        TapAdCallHelper.loadImage(getCoverImageView(this), new ContentBinder(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs the text built from all 39 entries of encodedShorts, starting at offset 0, before
        // the superclass detach runs.
        Logger.log(CallDispatchHelper.decodeShorts(getEncodedShorts(), 0, 39, 3161));
        super.onDetachedFromWindow();
        // Dispatches an ExperimentTracker event to the presenter; if ContentBinder.run never ran,
        // the presenter passed here is null.
        WebGate.dispatch(getSplashPresenter(this), new ExperimentTracker());
    }

    /**
     * Stores the ad and listener and sets up the trigger UI right away, so it works on views that
     * are not yet attached; ContentBinder.run later reads the same fields.
     */
    public void config(AdInfo adInfo, TapSplashAd.AdInteractionListener adInteractionListener) {
        this.adInfo = adInfo;
        this.adInteractionListener = adInteractionListener;

        // The trigger style is read three times from the same InteractionInfo, and each check
        // compares it with 1: style 1 shows the shake view and hides the interaction frame, any
        // other value does the opposite.
        ShakeView shakeView = getShakeView(this);

        //shake
        WebGate.setVisibility(shakeView, CallDispatchHelper.getTriggerStyle(Casts.getInteractionInfo(adInfo)) == 1 ? VISIBLE : GONE);
        FrameLayout interactionLayout = getInteractionFrameLayout(this);
        ReflectiveCallHelper.setVisibility(interactionLayout, CallDispatchHelper.getTriggerStyle(Casts.getInteractionInfo(adInfo)) == 1 ? GONE : VISIBLE);
        // For style 1 this view is bound as the shake listener before shaking starts, so the first
        // detected shake already reaches onShake.
        if (CallDispatchHelper.getTriggerStyle(Casts.getInteractionInfo(adInfo)) == 1) {
            PopupViewHelper.bindShake(getShakeView(this), this);
            ReceiverHelper2.startShake(getShakeView(this));
        } else {
            // Any other style explicitly stops the shake view, which also covers a config call
            // that switches away from style 1.
            ApiCompat.stopShake(getShakeView(this));
        }
    }


    @Override
    public void onShake(double v) {
        // Does nothing when no AdInfo is stored, so a shake before config has no effect.
        if (getAdInfo(this) != null) {
            ApiCallHelper.track(ReflectiveBridge.getInstance(), PopupViewHelper.getClickTrackData(getAdInfo(this)));
            // The Activity is resolved from this view's context before the interaction is looked
            // up, and the click track has already been sent even if the interaction turns out to
            // be null.
            Activity activity = AdBridgeKt.getActivity(ReflectiveCasts.getContext(this));
            InteractionInfo interaction = Casts.getInteractionInfo(getAdInfo(this));
            // Only a non-null InteractionInfo is opened; the click track above is recorded either
            // way.
            if (interaction != null) {
                ObjectBridge.openInteraction(activity, interaction);
            }
        }
    }

    /**
     * Reached only from SkipClickListener through removeSelfStatic, and a no-op when the view has
     * no parent, so a second skip tap after removal changes nothing.
     */
    private void tryToRemoveSelf() {
        // The parent is checked first because it is cast to ViewGroup and used for removal below.
        if (TypedAccessors.getParent(this) != null) {
            ObjectAccessor.removeFromParent(getShakeView(this));
            // Removes this view from its parent after the shake view has been detached from its
            // own parent.
            ReceiverHelper.removeView((ViewGroup) TypedAccessors.getParent(this), this);
        }
    }

    /**
     * A value of -1 in either dimension means the size is unknown and leaves the layout's ratio as
     * it is; for example (1080, 1920) resets it, while (1080, -1) does nothing.
     */
    public void resetExpectedAspectRatio(final int siteWidth, final int siteHeight) {
        if (siteWidth != -1 && siteHeight != -1) {
            ObjectCastHelper.resetAspect(getFixedAspectRatioFrameLayout(this), siteWidth, siteHeight);
        }
    }

    /**
     * Static accessors like this one cast the Object argument to PortraitSplashView and return the
     * field only when a guard value passes its comparison, otherwise null, so callers must accept
     * a null result.
     */
    public static TextView getCountDownTextView(Object $this) {
        if (CallDispatchHelper.guardValue() <= 0) {
            return ((PortraitSplashView) $this).portraitSplashCountDownTextView;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object $this) {
        if (ReflectiveCasts.guardValue() < 0) {
            return ((PortraitSplashView) $this).adInfo;
        }
        return null;
    }

    public static AdTimerController getSplashPresenter(Object $this) {
        if (GuardedAccessors.guardValue() >= 0) {
            return ((PortraitSplashView) $this).splashPresenter;
        }
        return null;
    }

    public static FrameLayout getSkipFrameLayout(Object $this) {
        if (DownloadHelper.guardValue() <= 0) {
            return ((PortraitSplashView) $this).portraitSplashSkipFrameLayout;
        }
        return null;
    }

    public static TapSplashAd.AdInteractionListener getInteractionListener(Object $this) {
        if (DownloadAdBridge.guardValue() > 0) {
            return ((PortraitSplashView) $this).adInteractionListener;
        }
        return null;
    }

    public static ImageView getBackgroundImageView(Object $this) {
        if (TrackerCryptoHelper.guardValue() > 0) {
            return ((PortraitSplashView) $this).portraitSplashBackgroundImageView;
        }
        return null;
    }

    /**
     * Calls tryToRemoveSelf only when WebGate.guardValue() is above zero; otherwise the skip tap
     * leaves the view in place.
     */
    public static void removeSelfStatic(Object $this) {
        if (WebGate.guardValue() > 0) {
            ((PortraitSplashView) $this).tryToRemoveSelf();
        }
    }

    public static ImageView getCoverImageView(Object $this) {
        if (ApiCallHelper.guardValue() >= 0) {
            return ((PortraitSplashView) $this).portraitSplashCoverImageView;
        }
        return null;
    }

    public static PortraitSplashFixedAspectRatioFrameLayout getFixedAspectRatioFrameLayout(Object $this) {
        if (StringDecoder.guardValue() >= 0) {
            return ((PortraitSplashView) $this).portraitSplashFixedAspectRatioFrameLayout;
        }
        return null;
    }

    public static TextView getInteractionTextView(Object $this) {
        if (GuardedCallHelper.guardValue() <= 0) {
            return ((PortraitSplashView) $this).portraitSplashInteractionTextView;
        }
        return null;
    }

    public static TextView getAdLogoTextView(Object $this) {
        if (StringDecoder.guardValue() > 0) {
            return ((PortraitSplashView) $this).adLogoTextView;
        }
        return null;
    }

    /**
     * Runs initPresenter only when TapAdCallHelper.guardValue() is at most zero, which leaves
     * splashPresenter null otherwise.
     */
    public static void initPresenterStatic(Object $this) {
        if (TapAdCallHelper.guardValue() <= 0) {
            ((PortraitSplashView) $this).initPresenter();
        }
    }

    public static ImageView getAdLogoImageView(Object $this) {
        if (DownloadHelper.guardValue() <= 0) {
            return ((PortraitSplashView) $this).adLogoImageView;
        }
        return null;
    }

    /**
     * Used by every constructor; the layout is inflated and bound only when
     * CallDispatchHelper.guardValue() is below zero.
     */
    public static void initViewStatic(Object $this) {
        if (CallDispatchHelper.guardValue() < 0) {
            ((PortraitSplashView) $this).initView();
        }
    }

    public static ShakeView getShakeView(Object $this) {
        if (ReflectiveCallHelper.guardValue() > 0) {
            return ((PortraitSplashView) $this).shakeView;
        }
        return null;
    }

    public static FrameLayout getInteractionFrameLayout(Object $this) {
        if (TrackerCryptoHelper.guardValue() >= 0) {
            return ((PortraitSplashView) $this).portraitSplashInteractionFrameLayout;
        }
        return null;
    }

    /**
     * Returns the shared encodedShorts array itself rather than a copy, so callers must not modify
     * it.
     */
    public static short[] getEncodedShorts() {
        if (SafeCalls.guardValue() <= 0) {
            return PortraitSplashView.encodedShorts;
        }
        return null;
    }

    /**
     * Has 39 entries, the same as the count that onDetachedFromWindow passes to decodeShorts.
     */
    private static final short[] encodedShorts = {3081, 3126, 3115, 3117, 3115, 3128, 3120, 3117, 3082, 3113, 3125, 3128, 3114, 3121, 3087, 3120, 3132, 3118, 3193, 3126, 3127, 3101, 3132, 3117, 3128, 3130, 3121, 3132, 3133, 3103, 3115, 3126, 3124, 3086, 3120, 3127, 3133, 3126, 3118};

    /**
     * Static bridge to getBtnString, used by ContentBinder to fill the interaction text.
     */
    public static String getBtnText(Object $this, Object adInfo) {
        if (ExperimentHelper.guardValue() > 0) {
            return ((PortraitSplashView) $this).getBtnString((AdInfo) adInfo);
        }
        return null;
    }

    // Fills the splash views once the cover image view is laid out.
    private static final class ContentBinder implements Runnable {

        /**
         * The splash view this binder fills; the three click listeners reach the view through this
         * field of the binder they hold.
         */
        final PortraitSplashView owner;

        ContentBinder(PortraitSplashView owner) {
            this.owner = owner;
        }

        /**
         * The binder's static helpers cast their Object argument and forward to the matching
         * PortraitSplashView accessor or Glide call, each behind its own guard comparison, so any
         * of them can return null.
         */
        public static TextView getLogoTextView(Object view) {
            if (StringDecoder.guardValue() >= 0) {
                return PortraitSplashView.getAdLogoTextView((PortraitSplashView) view);
            }
            return null;
        }

        /**
         * Hands the Glide request to the given ImageView, which starts the load into that view.
         */
        public static ViewTarget intoImageView(Object requestBuilder, Object view) {
            if (AndroidApiBridge.guardValue() > 0) {
                return ((RequestBuilder) requestBuilder).into((ImageView) view);
            }
            return null;
        }

        /**
         * Builds a Glide request for a String URL from the given RequestManager.
         */
        public static RequestBuilder loadUrl(Object requestManager, Object url) {
            if (AndroidApiBridge.guardValue() >= 0) {
                return ((RequestManager) requestManager).load((String) url);
            }
            return null;
        }

        public static FrameLayout getInteractionLayout(Object view) {
            if (ReflectionBridge.guardValue() < 0) {
                return PortraitSplashView.getInteractionFrameLayout((PortraitSplashView) view);
            }
            return null;
        }

        public static PortraitSplashFixedAspectRatioFrameLayout getFixedLayout(Object view) {
            if (TapAdHelper.guardValue() > 0) {
                return PortraitSplashView.getFixedAspectRatioFrameLayout((PortraitSplashView) view);
            }
            return null;
        }

        public static ImageView getCoverView(Object view) {
            if (AndroidApiBridge.guardValue() >= 0) {
                return PortraitSplashView.getCoverImageView((PortraitSplashView) view);
            }
            return null;
        }

        public static void callInitPresenter(Object view) {
            if (DownloadCasts.guardValue() >= 0) {
                PortraitSplashView.initPresenterStatic((PortraitSplashView) view);
            }
        }

        public static ImageView getLogoImageView(Object view) {
            if (ReceiverHelper2.guardValue() < 0) {
                return PortraitSplashView.getAdLogoImageView((PortraitSplashView) view);
            }
            return null;
        }

        public static FrameLayout getSkipLayout(Object view) {
            if (ObjectCallBridge.guardValue() <= 0) {
                return PortraitSplashView.getSkipFrameLayout((PortraitSplashView) view);
            }
            return null;
        }

        public static TextView getCountDownView(Object view) {
            if (ErrorLogger.guardValue() <= 0) {
                return PortraitSplashView.getCountDownTextView((PortraitSplashView) view);
            }
            return null;
        }

        public static AdInfo getAdInfoOf(Object view) {
            if (WebGate.guardValue() >= 0) {
                return PortraitSplashView.getAdInfo((PortraitSplashView) view);
            }
            return null;
        }

        public static TextView getInteractionText(Object view) {
            if (AdConstants.guardValue() <= 0) {
                return PortraitSplashView.getInteractionTextView((PortraitSplashView) view);
            }
            return null;
        }

        /**
         * Returns a Glide RequestManager for the context only when
         * DownloadInvokeHelper.guardValue() is below zero.
         */
        public static RequestManager getGlideManager(Object context) {
            if (DownloadInvokeHelper.guardValue() < 0) {
                return Glide.with((Context) context);
            }
            return null;
        }

        /**
         * Reads the owner field directly from a ContentBinder passed as Object.
         */
        public static PortraitSplashView getOwner(Object $this) {
            if (AdConstants.guardValue() <= 0) {
                return ((ContentBinder) $this).owner;
            }
            return null;
        }

        public static ImageView getBackgroundViewOf(Object view) {
            if (ReflectiveCallHelper.guardValue() >= 0) {
                return PortraitSplashView.getBackgroundImageView((PortraitSplashView) view);
            }
            return null;
        }

        public static String getBtnTextOf(Object view, Object adInfo) {
            if (WebGate.guardValue() > 0) {
                return PortraitSplashView.getBtnText((PortraitSplashView) view, (AdInfo) adInfo);
            }
            return null;
        }

        @Override
        public void run() {
            // The presenter is created first, so the AdInfoEvent is dispatched before the
            // impression track and the views are filled.
            callInitPresenter(getOwner(this));
            // The impression track is sent as soon as the binder runs, before any image is loaded.
            ApiCallHelper.track(ReflectiveBridge.getInstance(), ObjectCastHelper.getImpressionTrackData(getAdInfoOf(getOwner(this))));
            // Loads the URL of the first ImageInfo of the ad's material image list into the cover
            // ImageView; index 0 is requested without a length check on the list.
            intoImageView(loadUrl(getGlideManager(ReflectiveCasts.getContext(getOwner(this))), ObjectAccessor.getImageUrl((ImageInfo) ObjectBridge.getItem(GuardedCalls.getImageInfoList(CallBridge.getMaterialInfo(getAdInfoOf(getOwner(this)))), 0))), getCoverView(getOwner(this)));
            // Sets the countdown text to its starting value taken from
            // GuardedCasts.getInitialCountDown().
            WebGate.setInitialCountDown(getCountDownView(getOwner(this)),
                    GuardedCasts.getInitialCountDown());
            // Each listener gets this binder and not the view, and reaches the view later through
            // the binder's owner field.
            ObjectCallBridge.setOnClick(getSkipLayout(getOwner(this)), new SkipClickListener(this));
            TextView interaction = getInteractionText(getOwner(this));
            PortraitSplashView owner = getOwner(this);
            // The button text comes from getBtnString, so an ad without button text shows the
            // default string.
            ErrorLogger.setText(interaction, getBtnTextOf(owner, getAdInfoOf(owner)));
            ObjectCallBridge.setOnClick(getInteractionLayout(getOwner(this)), new InteractionClickListener(this));
            // Taps on the fixed-aspect frame use the cover interaction, which is separate from the
            // interaction frame's target.
            ObjectCallBridge.setOnClick(getFixedLayout(getOwner(this)), new CoverClickListener(this));

            //设置logo图标
            ImageView adLogoImageView = getLogoImageView(getOwner(this));
            // The logo image is shown only when the show type is 1. Its visibility is set to
            // VISIBLE or GONE.
            final boolean showLogo = Logger.getLogoStatus(AdCallDispatcher.getLogoInfo(getAdInfoOf(getOwner(this)))) == 1;
            // Any logo status other than 1 hides the logo image.
            CallBridge.setVisibility(adLogoImageView, showLogo ? VISIBLE : GONE);
            // Starts from the default logo text resource and replaces it only if the ad's own logo
            // text passes the checks below.
            String logoText = ObjectAccessors.getDefaultText(CallBridge.getContext(getOwner(this)), PopupViewHelper.getDefaultLogoTextId());

            String adLogoDesc = ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(getAdInfoOf(getOwner(this))));
            // The ad's logo text is used only when it is non-null and 1 to 4 characters long; for
            // example a two-character text replaces the default, while an empty or nine-character
            // text keeps it.
            if (adLogoDesc != null) {
                final int length = ObjectAccessors.getLength(ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(getAdInfoOf(getOwner(this)))));
                if (length > 0) {
                    // Re-reads the logo text rather than reusing adLogoDesc, and requires a length
                    // below 5.
                    if (ObjectAccessors.getLength(ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(getAdInfoOf(getOwner(this))))) < 5) {
                        logoText = ErrorLogger.getLogoText(AdCallDispatcher.getLogoInfo(getAdInfoOf(getOwner(this))));
                    }
                }
            }
            ErrorLogger.setText(getLogoTextView(getOwner(this)), logoText);

            // The background URL comes from a shared background config and not from the AdInfo,
            // and is loaded only when it is non-null and non-empty.
            String backUrl = ReceiverHelper.getBackgroundUrl(CallDispatchHelper.getBackgroundConfig());
            if (backUrl != null) {
                final int length = ObjectAccessors.getLength(backUrl);
                // A zero-length URL leaves the background ImageView as the layout left it.
                if (length > 0) {
                    intoImageView(loadUrl(getGlideManager(ReflectiveCasts.getContext(getOwner(this))), backUrl), getBackgroundViewOf(getOwner(this)));
                }
            }
        }

        /**
         * Handles taps on the skip frame: the view is removed first and the interaction listener
         * is notified afterwards.
         */
        private static final class SkipClickListener implements View.OnClickListener {

            final ContentBinder binder;

            SkipClickListener(ContentBinder binder) {
                this.binder = binder;
            }

            public static PortraitSplashView getOuter(Object binder) {
                if (ReflectiveCallHelper.guardValue() >= 0) {
                    return ((ContentBinder) binder).owner;
                }
                return null;
            }

            public static void callRemoveSelf(Object view) {
                if (DownloadHelper.guardValue() < 0) {
                    PortraitSplashView.removeSelfStatic((PortraitSplashView) view);
                }
            }

            public static ContentBinder getCallback(Object $this) {
                if (InvokeHelper.guardValue() >= 0) {
                    return ((SkipClickListener) $this).binder;
                }
                return null;
            }

            public static TapSplashAd.AdInteractionListener getListener(Object view) {
                if (CallDispatchHelper.guardValue() < 0) {
                    return PortraitSplashView.getInteractionListener((PortraitSplashView) view);
                }
                return null;
            }

            @Override
            public void onClick(View v) {
                // Removal happens before the listener is looked up, so the listener runs after the
                // view has left its parent.
                callRemoveSelf(getOuter(getCallback(this)));
                TapSplashAd.AdInteractionListener adInteractionListener
                        = getListener(getOuter(getCallback(this)));
                // The listener is read from the view again inside the branch, and the call is
                // skipped when config stored no listener.
                if (adInteractionListener != null) {
                    AdBridgeKt.callListener(getListener(getOuter(getCallback(this))));
                }
            }
        }

        /**
         * Handles taps on the interaction frame, which is visible only when the trigger style is
         * not 1, and mirrors onShake without its null check on AdInfo.
         */
        private static final class InteractionClickListener implements View.OnClickListener {

            final ContentBinder binder;

            InteractionClickListener(ContentBinder binder) {
                this.binder = binder;
            }

            public static ContentBinder getCallbackB(Object $this) {
                if (DownloadCasts.guardValue() >= 0) {
                    return ((InteractionClickListener) $this).binder;
                }
                return null;
            }

            public static PortraitSplashView getOuterB(Object binder) {
                if (GuardedAccessors.guardValue() > 0) {
                    return ((ContentBinder) binder).owner;
                }
                return null;
            }

            public static AdInfo getAdInfoB(Object view) {
                if (PopupViewHelper.guardValue() >= 0) {
                    return PortraitSplashView.getAdInfo((PortraitSplashView) view);
                }
                return null;
            }

            @Override
            public void onClick(View view) {
                //点击埋点
                ApiCallHelper.track(ReflectiveBridge.getInstance(), PopupViewHelper.getClickTrackData(getAdInfoB(getOuterB(getCallbackB(this)))));
                // The click track has already been sent before the Activity is resolved, so a tap
                // counts as a click even if no interaction follows.
                Activity activity =
                        AdBridgeKt.getActivity(ReflectiveCasts.getContext(getOuterB(getCallbackB(this))));
                InteractionInfo interaction = Casts.getInteractionInfo(getAdInfoB(getOuterB(getCallbackB(this))));
                // Only a non-null InteractionInfo is opened; the second lookup below reads the
                // same AdInfo again.
                if (interaction != null) {
                    ObjectBridge.openInteraction(activity,
                            Casts.getInteractionInfo(getAdInfoB(getOuterB(getCallbackB(this)))));
                }
            }
        }

        /**
         * Handles taps on the fixed-aspect frame and opens the ad's cover interaction when one is
         * present, without sending a click track.
         */
        private static final class CoverClickListener implements View.OnClickListener {

            final ContentBinder binder;

            CoverClickListener(ContentBinder binder) {
                this.binder = binder;
            }

            public static ContentBinder getCallbackC(Object $this) {
                if (SafeCalls.guardValue() <= 0) {
                    return ((CoverClickListener) $this).binder;
                }
                return null;
            }

            public static AdInfo getAdInfoC(Object view) {
                if (ReflectiveCasts.guardValue() <= 0) {
                    return PortraitSplashView.getAdInfo((PortraitSplashView) view);
                }
                return null;
            }

            public static PortraitSplashView getOwnerC(Object binder) {
                if (TapAdHelper.guardValue() >= 0) {
                    return ((ContentBinder) binder).owner;
                }
                return null;
            }

            @Override
            public void onClick(View view) {
                Activity activity =
                        AdBridgeKt.getActivity(ReflectiveCasts.getContext(getOwnerC(getCallbackC(this))));
                // Uses getCoverInteractionInfo rather than getInteractionInfo, so the cover and
                // the interaction frame can lead to different targets.
                InteractionInfo interaction = Casts.getCoverInteractionInfo(getAdInfoC(getOwnerC(getCallbackC(this))));
                if (interaction != null) {
                    ObjectBridge.openInteraction(activity,
                            Casts.getCoverInteractionInfo(getAdInfoC(getOwnerC(getCallbackC(this)))));
                }
            }
        }
    }

    /**
     * Reads the countdown field directly with no guard comparison, unlike getCountDownTextView, so
     * it returns whatever initView stored, including null when the layout was never bound.
     */
    public static TextView getTextView(Object view) {
        return ((PortraitSplashView) view).portraitSplashCountDownTextView;
    }
}
