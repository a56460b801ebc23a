/*
 * Handles a click on the bottom banner's main area by making a tracking call and then acting on
 * the ad's interaction info. For interaction type 1, the outcome depends on two checks. If the
 * first check fails, it depends on the state of the banner's download presenter, and a toggle,
 * install or download event is bound to that presenter. Any other interaction type goes to
 * ObjectBridge.open with the stored activity. Every field is read through a static accessor that
 * returns the field or null, depending on the sign of a seed from another class.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentChecks;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class BannerClickHandler implements View.OnClickListener {

    final BottomBannerView view;
    final AdInfo info;

    final Activity activity;

    BannerClickHandler(BottomBannerView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before any branch, so every click is recorded whichever way the
        // interaction turns out.
        ApiCallHelper.track(ReflectiveBridge.getTrackKey(), PopupViewHelper.getPopupKey(getAdInfo(this)));
        InteractionInfo action = Casts.getInteraction(getAdInfo(this));

        // Type 1 is handled here through the checks and the banner's presenter; any other value
        // goes straight to ObjectBridge.open below.
        if (DownloadAdBridge.interactionType(action) == 1) {
            // The checks use the banner's own ad info from getViewAdInfo, not the handler's info
            // field. When this first check passes, no event is bound on this click.
            if (ExperimentChecks.check(getActivity(this),
                    ObjectCallBridge.getValue(BridgeHelper.getValue(getViewAdInfo(getView(this)))))) {
                // Only a failed second check leads to a log message; a passing one ends the click
                // with nothing more done.
                if (!SafeCalls.check(getActivity(this),
                        ObjectCallBridge.getValue(BridgeHelper.getValue(getViewAdInfo(getView(this)))))) {
                    Logger.log(AdCallDispatcher.getMessage(getEncodedShorts(), 0, 21, 1257));
                }
            } else {
                // The state is read once and compared by reference against the two states from the
                // accessors. A state equal to neither falls through to the install-or-download
                // choice.
                DownloadPresenter.DownloadState state = ObjectAccessor.getDownloadState(getDownloadPresenter(getView(this)));
                if (state == ReflectiveCasts.getTargetState()
                        || state == ObjectAccessors.getOtherState()) {
                    // Each branch reads the view and presenter again before building its event
                    // from the view's ad info.
                    ErrorLogger.logOpen(getView(this));
                    BottomBannerView bannerView = getView(this);
                    DownloadPresenter presenter = getDownloadPresenter(bannerView);
                    InternalEvent event = new DownloadPresenter.ToggleEvent(getViewAdInfo(bannerView));
                    ReflectionBridge.bind(presenter, event);
                } else {
                    // The key is built from the view's context and the handler's ad info. If it is
                    // enabled, an InstallEvent is bound; otherwise a DownloadEvent is bound.
                    if (ObjectCallBridge.isEnabled(AdConstants.getKey(ReflectiveCasts.getViewContext(getView(this)), getAdInfo(this)))) {
                        BottomBannerView bannerView = getView(this);
                        DownloadPresenter presenter = getDownloadPresenter(bannerView);
                        InternalEvent event = new DownloadPresenter.InstallEvent(getViewAdInfo(bannerView));
                        ReflectionBridge.bind(presenter, event);
                    } else {
                        BottomBannerView bannerView = getView(this);
                        DownloadPresenter presenter = getDownloadPresenter(bannerView);
                        InternalEvent event = new DownloadPresenter.DownloadEvent(getViewAdInfo(bannerView));
                        ReflectionBridge.bind(presenter, event);
                    }
                }
            }
        } else {
            ObjectBridge.open(getActivity(this), action);
        }
    }

    /**
     * Returns the table only when AdCallDispatcher's seed is negative, else null, and the logging
     * call receives whichever it gets.
     */
    public static short[] getEncodedShorts() {
        int num = AdCallDispatcher.getSeed();
        if (num < 0) {
            return BannerClickHandler.encodedData;
        }
        return null;
    }

    /**
     * Casts the argument to BottomBannerView, so any other object throws ClassCastException when
     * the seed is zero or positive. A negative seed yields null.
     */
    public static DownloadPresenter getDownloadPresenter(Object view) {
        int num = DownloadAdBridge.getSeed();
        if (num >= 0) {
            return ((BottomBannerView) view).downloadPresenter;
        }
        return null;
    }

    public static Activity getActivity(Object obj) {
        int num = TapAdHelper.getSeed();
        if (num >= 0) {
            return ((BannerClickHandler) obj).activity;
        }
        return null;
    }

    public static BottomBannerView getView(Object object) {
        int num = DownloadAdBridge.getSeed();
        if (num >= 0) {
            return ((BannerClickHandler) object).view;
        }
        return null;
    }

    /**
     * Unlike getActivity and getView, a seed of exactly 0 yields null here, because the test is
     * strictly greater than zero.
     */
    public static AdInfo getAdInfo(Object obj) {
        int num = TapAdHelper.getSeed();
        if (num > 0) {
            return ((BannerClickHandler) obj).info;
        }
        return null;
    }

    /**
     * Returns the banner's ad info only for a negative ApiCompat seed. For zero or positive it
     * returns null, and the events above would then be built with null.
     */
    public static AdInfo getViewAdInfo(Object view) {
        int num = ApiCompat.getSeed();
        if (num < 0) {
            return BottomBannerView.getAdInfo((BottomBannerView) view);
        }
        return null;
    }

    /**
     * Holds 21 values; the logging call passes 0 and 21 alongside this array.
     */
    private static final short[] encodedData = {
            1195, 1158, 1181, 1181, 1158, 1156, 1195, 1160, 1159, 1159, 1164, 1179, 1215,
            1152, 1164, 1182, 1225, 26298, 23529, 23531, 23249
    };
}
