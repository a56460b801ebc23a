/*
 * Handles taps on a landscape banner view. The listener reads the ad's interaction info and, when
 * its interaction type is 1, runs a popup call. It then either opens an app or sends a toggle,
 * install or download event to the view's download presenter. Other interaction types go to
 * ObjectBridge.dispatch with the activity. The static accessors take an Object and cast it to
 * ClickListener or LandscapeBannerView, so passing any other type throws ClassCastException.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * Banner 广告点击监听器
 */

class ClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final LandscapeBannerView view;

    /**
     * Stores the three references as given, with no null checks. The view supplies the listener,
     * presenter and ad info that onClick reads later.
     */
    ClickListener(LandscapeBannerView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InteractionInfo interactionInfo = Casts.toInteractionInfo(info);
        int downloadType = DownloadAdBridge.interactionTypeOfInfo(interactionInfo);
        // Only the value 1 takes the popup, open-app and download path. Every other value goes
        // straight to the else branch.
        if (downloadType == 1) {
            ApiCallHelper.call(ReflectiveBridge.getInstance(), PopupViewHelper.createPopup(info));

            // This check reads the ad info from the view, not from the info field held here. When
            // it is true the app is opened; otherwise the presenter's download state decides which
            // event is sent.
            boolean adIsVisible = EntityHelper.isValid(activity, ObjectCallBridge.unwrap(BridgeHelper.getInteractionInfo(getAdInfo(view))));
            if (adIsVisible) {
                boolean isSameApp = SafeCalls.openApp(getActivity(this),
                        ObjectCallBridge.unwrap(BridgeHelper.getInteractionInfo(getAdInfo(view))));

                if (!isSameApp) {
                    // Runs only when openApp returns false. The logged text is built from the 24
                    // shorts of the table, starting at index 0.
                    Logger.log(GuardedCallHelper.getText(getShorts(), 0, 24, 2426));
                }
            } else {
                DownloadPresenter.DownloadState downloadState = ObjectAccessor.getDownloadState(getDownloadPresenter(view));
                // Either of the two states leads to a toggle event. Any other state checks for a
                // file first, then falls back to a download event.
                if ((downloadState == ReflectiveCasts.getDefaultState())
                        || (downloadState == ObjectAccessors.getTargetState())) {
                    // Runs on the view before the toggle event is sent to the presenter.
                    EntityHelper.dispatch(view);
                    DownloadPresenter downloadPresenter = getDownloadPresenter(view);
                    AdInfo adInfo = getAdInfo(view);
                    ErrorLogger.execute(downloadPresenter, new DownloadPresenter.ToggleEvent(adInfo));
                } else if (ObjectCallBridge.fileExists(AdConstants.evaluate(ReflectiveCasts.fromView(view), info))) {
                    DownloadPresenter downloadPresenter2 = getDownloadPresenter(view);
                    AdInfo adInfo2 = getAdInfo(view);
                    ErrorLogger.execute(downloadPresenter2, new DownloadPresenter.InstallEvent(adInfo2));
                } else {
                    // Reached when the state is neither of the two above and the file does not
                    // exist.
                    DownloadPresenter downloadPresenter = getDownloadPresenter(view);
                    AdInfo adInfo = getAdInfo(view);
                    DownloadPresenter.DownloadEvent downloadEvent = new DownloadPresenter.DownloadEvent(adInfo);
                    ErrorLogger.execute(downloadPresenter, downloadEvent);
                }
            }
            // The download action above has already run; the listener is told only when it is set
            // and the view is used alone.
            TapBannerAd.BannerInteractionListener listener = getBannerInteractionListener(view);
            if (listener == null) {
                return;
            }
            boolean useAlone = isUseAlone(view);
            if (!useAlone) {
                return;
            }
            // Reads the listener from the view again instead of using the local variable checked
            // above.
            AdCallDispatcher.dispatchDownloadClick(getBannerInteractionListener(view));

        } else {
            ObjectBridge.dispatch(activity, interactionInfo);
        }
    }

    /**
     * Returns the same array object each time, so a caller that writes into it changes what later
     * calls read.
     */
    public static short[] getShorts() {
        return encodedShorts;
    }

    private static final short[] encodedShorts = {2358, 2331, 2324, 2334, 2313, 2329, 2331, 2314, 2335, 2360, 2331, 2324, 2324,
            2335, 2312, 2348, 2323, 2335, 2317, 2394, 27433, 22138, 22136, 22338};

    public static AdInfo getInfo(Object arg) {
        return ((ClickListener) arg).info;
    }

    public static LandscapeBannerView getView(Object arg) {
        return ((ClickListener) arg).view;
    }

    /**
     * Delegates to the static method on LandscapeBannerView after the cast.
     */
    public static boolean isUseAlone(Object view) {
        return LandscapeBannerView.isUseAlone((LandscapeBannerView) view);
    }

    public static TapBannerAd.BannerInteractionListener getBannerInteractionListener(Object view) {
        return ((LandscapeBannerView) view).bannerInteractionListener;
    }

    public static AdInfo getAdInfo(Object view) {
        return LandscapeBannerView.getAdInfo((LandscapeBannerView) view);
    }

    public static Activity getActivity(Object arg) {
        return ((ClickListener) arg).activity;
    }

    public static DownloadPresenter getDownloadPresenter(Object view) {
        return ((LandscapeBannerView) view).downloadPresenter;
    }

}
