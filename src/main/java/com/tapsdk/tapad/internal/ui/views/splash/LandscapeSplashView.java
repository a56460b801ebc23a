/*
 * A landscape splash ad that inflates its layout into itself, caches its child views, and is
 * filled by config with the ad and the host's listener. When it is attached, a task posted 200 ms
 * later creates the AdTimerController, sends it the ad, reports impression URLs, loads the cover
 * and background images, and wires the skip, button and body clicks. config must run before that
 * task fires, because every step of the task reads adInfo. Skipping removes the view from its
 * parent, and detaching sends the presenter an ExperimentTracker event. The static accessors at
 * the end expose private state to callers that hold the view as an Object.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.ExperimentTracker;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

public class LandscapeSplashView extends RelativeLayout implements ShakeView.OnShakeListener {

    /**
     * Set by config and read only when the skip frame is clicked; the skip path checks it for null
     * before notifying it.
     */
    private TapSplashAd.AdInteractionListener adInteractionListener;
    /**
     * Set by config and read later by the delayed task, the shake handler and the click handlers,
     * so all of them see whichever ad was configured last.
     */
    private AdInfo adInfo;
    private TextView landscapeSplashCountDownTextView;
    private FrameLayout landscapeSplashSkipFrameLayout;
    private ImageView landscapeSplashCoverImageView;
    private ImageView landscapeSplashBackgroundImageView;
    private TextView landscapeSplashInteractionTextView;
    private FrameLayout landscapeSplashInteractionFrameLayout;
    private TextView adLogoTextView;
    private ImageView adLogoImageView;
    private ShakeView shakeView;
    /**
     * Null until the delayed attach task calls initPresenter, and replaced each time that task
     * runs.
     */
    private AdTimerController splashPresenter;
    private RelativeLayout landscapeSplashAdsRelativeLayout;

    /**
     * Each constructor calls initView so that every child field is bound before config or
     * attachment can use it.
     */
    public LandscapeSplashView(Context context) {
        super(context);
        initView();
    }

    public LandscapeSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LandscapeSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated with this view as its root, so each lookup below searches the
     * inflated tree, and each result is cast to the widget type that the layout is expected to
     * hold.
     */
    private void initView() {
        Context context = ReflectiveCasts.getContext(this);
        View view = AdBridgeKt.inflate(context, ObjectCallBridge.landscapeSplashLayoutId(), this);
        landscapeSplashCountDownTextView = (TextView) ReceiverHelper2.findViewById(view, AdCallDispatcher.countDownTextViewId());
        landscapeSplashCoverImageView = (ImageView) ReceiverHelper2.findViewById(view, PopupViewHelper.coverImageViewId());
        landscapeSplashInteractionTextView = (TextView) ReceiverHelper2.findViewById(view, BridgeHelper.interactionTextViewId());
        landscapeSplashInteractionFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, AndroidApiBridge.interactionFrameLayoutId());
        landscapeSplashSkipFrameLayout = (FrameLayout) ReceiverHelper2.findViewById(view, ObjectAccessors.skipFrameLayoutId());
        adLogoTextView = (TextView) ReceiverHelper2.findViewById(view, GuardedCalls.adLogoTextViewId());
        landscapeSplashBackgroundImageView = (ImageView) ReceiverHelper2.findViewById(view, DownloadAdBridge.backgroundImageViewId());
        adLogoImageView = (ImageView) ReceiverHelper2.findViewById(view, GuardedCasts.adLogoImageViewId());
        landscapeSplashAdsRelativeLayout = (RelativeLayout) ReceiverHelper2.findViewById(view, DownloadHelper.adsRelativeLayoutId());
        // the shake view is looked up on this view itself, not on the inflated layout
        shakeView = (ShakeView) GuardedCallHelper.findViewById(this, GuardedAccessors.getShakeViewId());
    }

    /**
     * The listener wraps this view so the timer controller can call back into it; the AdInfoEvent
     * then gives the controller the ad captured at the moment this runs.
     */
    private void initPresenter() {
        LandscapeSplashViewListener splashViewEvents = new LandscapeSplashViewListener(this);
        splashPresenter = new AdTimerController(splashViewEvents);
        AdInfo adInfo = this.adInfo;
        AdTimerController.AdInfoEvent adInfoEvent = new AdTimerController.AdInfoEvent(adInfo);
        WebGate.send(splashPresenter, adInfoEvent);
    }

    /**
     * Uses the ad's button name when it is non-null and non-empty, and otherwise the default
     * button text from resources; a null ad or an empty name such as "" both fall back to the
     * default.
     */
    private String getBtnString(AdInfo adInfo) {
        String interactionText = adInfo != null ? AdBridgeKt.btnName(adInfo) : null;
        if (interactionText != null && ObjectAccessors.length(interactionText) != 0) {
            return AdBridgeKt.btnName(adInfo);
        }
        return ObjectAccessors.getString(CallBridge.resourcesOf(this), AndroidApiBridge.defaultButtonTextId());
    }

    @Override
    public void onShake(double force) {
        if (adInfo != null) {
            ApiCallHelper.report(ReflectiveBridge.getInstance(), PopupViewHelper.clickUrls(adInfo));
            Activity activity = AdBridgeKt.getActivity(ReflectiveCasts.getContext(this));
            InteractionInfo interactionInfo = Casts.interactionInfo(adInfo);
            if (interactionInfo != null) {
                ObjectBridge.handleInteraction(activity, interactionInfo);
            }
        }
    }

    /**
     * The trigger style is read three times, and the three branches stay consistent. Style 1 shows
     * the shake view, hides the interaction button, registers this view as the shake listener and
     * starts the shake view. Any other style hides the shake view, shows the button and stops the
     * shake view.
     */
    public void config(AdInfo adInfo, TapSplashAd.AdInteractionListener adInteractionListener) {
        this.adInfo = adInfo;
        this.adInteractionListener = adInteractionListener;
        ShakeView shakeView = this.shakeView;
        // interaction type 1 shows the shake view instead of the interaction button
        if (CallDispatchHelper.triggerStyleOf(Casts.interactionInfo(adInfo)) == 1) {
            WebGate.setVisibility(shakeView, VISIBLE);
        } else {
            WebGate.setVisibility(shakeView, GONE);
        }
        FrameLayout backBottomInteractionFrameLayout = landscapeSplashInteractionFrameLayout;
        if (CallDispatchHelper.triggerStyleOf(Casts.interactionInfo(adInfo)) == 1) {
            ReflectiveCallHelper.setVisibility(backBottomInteractionFrameLayout, GONE);
        } else {
            ReflectiveCallHelper.setVisibility(backBottomInteractionFrameLayout, VISIBLE);
        }
        if (CallDispatchHelper.triggerStyleOf(Casts.interactionInfo(adInfo)) == 1) {
            PopupViewHelper.setShakeListener(this.shakeView, this);
            ReceiverHelper2.start(this.shakeView);
        } else {
            ApiCompat.stop(this.shakeView);
        }
    }

    /**
     * Runs only while the view has a parent: the shake view is released before this view is
     * removed. The parent is cast to ViewGroup for the removal.
     */
    private void tryToRemoveSelf() {
        ViewParent parent = TypedAccessors.getParent(this);
        if (parent != null) {
            ObjectAccessor.release(shakeView);
            ReceiverHelper.removeView((ViewGroup) TypedAccessors.getParent(this), this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // bind the ad content after a short delay
        ObjectCallBridge.postDelayed(landscapeSplashCoverImageView, new Runnable() {
            @Override
            public void run() {
                initPresenter();
                // Impression URLs are reported each time this task runs, which is once per
                // attachment.
                ApiCallHelper.report(ReflectiveBridge.getInstance(), ObjectCastHelper.impressionUrls(adInfo));
                // The cover image is the first entry of the ad material's image list.
                Glide.with(ReflectiveCasts.getContext(LandscapeSplashView.this))
                        .load(ObjectAccessor.imageUrl((ImageInfo) ObjectBridge.get(GuardedCalls.imageInfoList(CallBridge.materialInfo(adInfo)), 0)))
                        .into(landscapeSplashCoverImageView);
                WebGate.setCountDownText(landscapeSplashCountDownTextView, GuardedCasts.countDownText());
                ObjectCallBridge.setOnClickListener(landscapeSplashSkipFrameLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is notified only if one was set; the view is removed either
                        // way.
                        TapSplashAd.AdInteractionListener listener = adInteractionListener;
                        if (listener != null) {
                            AdBridgeKt.notifySkip(adInteractionListener);
                        }
                        tryToRemoveSelf();
                    }
                });
                TextView interactionTextView = landscapeSplashInteractionTextView;
                ErrorLogger.setText(interactionTextView, getBtnString(adInfo));
                ObjectCallBridge.setOnClickListener(landscapeSplashInteractionFrameLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click URLs are reported before the interaction is dispatched, matching
                        // onShake.
                        ApiCallHelper.report(ReflectiveBridge.getInstance(), PopupViewHelper.clickUrls(adInfo));
                        Activity activity = AdBridgeKt.getActivity(ReflectiveCasts.getContext(LandscapeSplashView.this));
                        InteractionInfo interactionInfo = Casts.interactionInfo(adInfo);
                        if (interactionInfo != null) {
                            ObjectBridge.handleInteraction(activity, Casts.interactionInfo(adInfo));
                        }
                    }
                });
                DownloadHelper.setOnClickListener(landscapeSplashAdsRelativeLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the ad body uses the body interaction info and reports no click
                        // URLs, unlike the button and shake paths.
                        Activity activity = AdBridgeKt.getActivity(ReflectiveCasts.getContext(LandscapeSplashView.this));
                        InteractionInfo interactionInfo = Casts.bodyInteractionInfo(adInfo);
                        if (interactionInfo != null) {
                            ObjectBridge.handleInteraction(activity, Casts.bodyInteractionInfo(adInfo));
                        }
                    }
                });
                ImageView logoImageView = adLogoImageView;
                // The logo image is shown only when the logo status is 1.
                if (Logger.logoStatus(AdCallDispatcher.logoInfo(adInfo)) == 1) {
                    CallBridge.setVisibility(logoImageView, VISIBLE);
                } else {
                    CallBridge.setVisibility(logoImageView, GONE);
                }
                // The logo text starts as the default resource string. The ad's own title replaces
                // it only when it has 1 to 4 characters: a 2-character title is used, while a
                // 5-character or empty title keeps the default.
                String logoText = ObjectAccessors.getString(CallBridge.resourcesOf(LandscapeSplashView.this), PopupViewHelper.defaultLogoTextId());
                // the ad's own logo title is used only when it is short
                if (ErrorLogger.logoTitle(AdCallDispatcher.logoInfo(adInfo)) != null
                        && ObjectAccessors.length(ErrorLogger.logoTitle(AdCallDispatcher.logoInfo(adInfo))) > 0
                        && ObjectAccessors.length(ErrorLogger.logoTitle(AdCallDispatcher.logoInfo(adInfo))) < 5) {
                    logoText = ErrorLogger.logoTitle(AdCallDispatcher.logoInfo(adInfo));
                }
                ErrorLogger.setText(adLogoTextView, logoText);
                // The background URL comes from global config rather than from the ad. This is the
                // last step, so returning early on a null or empty URL skips only the background
                // load and leaves the image view as the layout set it.
                String url = GuardedCasts.backgroundImageUrl(CallDispatchHelper.getConfig());
                if (url == null || ObjectAccessors.length(url) <= 0) {
                    return;
                }
                Glide.with(ReflectiveCasts.getContext(LandscapeSplashView.this))
                        .load(url).into(landscapeSplashBackgroundImageView);
            }
        }, 200L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The string is built by decoding a slice of encodedData: start index 0, length 40 (the
        // full array), and the key 780.
        Logger.log(CallBridge.decode(encodedData, 0, 40, 780));
        super.onDetachedFromWindow();
        // A fresh ExperimentTracker event is sent to the presenter after the super call.
        ExperimentTracker tracker = new ExperimentTracker();
        WebGate.send(splashPresenter, tracker);
    }

    /**
     * Input for the decode call in onDetachedFromWindow; it holds exactly 40 entries, which
     * matches the length passed there.
     */
    private static final short[] encodedData = {832, 877, 866, 872, 895, 879, 877, 892, 873, 863, 892, 864, 877, 895, 868, 858, 869, 873, 891, 812, 867, 866, 840, 873, 888, 877, 879, 868, 873, 872, 842, 894, 867, 865, 859, 869, 866, 872, 867, 891};

    /**
     * Each static accessor casts its argument to LandscapeSplashView, so passing any other object
     * throws ClassCastException. They return fields as they currently stand, which may still be
     * null before config or before the delayed task runs.
     */
    public static TapSplashAd.AdInteractionListener getInteractionListener(Object view) {
        return ((LandscapeSplashView) view).adInteractionListener;
    }

    public static AdTimerController getPresenter(Object view) {
        return ((LandscapeSplashView) view).splashPresenter;
    }

    public static TextView getCountDownTextView(Object view) {
        return ((LandscapeSplashView) view).landscapeSplashCountDownTextView;
    }

    /**
     * Lets outside code trigger the same parent-checked removal that the skip button uses.
     */
    public static void invokeTryToRemoveSelf(Object view) {
        ((LandscapeSplashView) view).tryToRemoveSelf();
    }
}
