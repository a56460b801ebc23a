/*
 * Handles a tap on the portrait banner's interaction button. For interaction type 1, it tracks the
 * click and reads the view presenter's download state. When that state is not idle and the
 * permission check on the app key passes, the app is launched. Otherwise a toggle, install or
 * download event is chosen and sent to the view's presenter through ErrorLogger.onClick. The
 * listener is then notified when one is set and isUseAlone holds. Any other type goes to
 * ObjectBridge.openAction, with no tracking and no listener call.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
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
import com.tapsdk.tapad.internal.tracker.experiment.entities.StateAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class PortraitBannerInteractionClickListener implements View.OnClickListener {

    /**
     * Passed whole to buildText, 23 values from offset 0, only when the app launch fails.
     */
    private static final short[] ENCODED_TEXT = {1664, 1727, 1698, 1700, 1698, 1713, 1721, 1700, 1682, 1713, 1726, 1726, 1717,
            1698, 1670, 1721, 1717, 1703, 1776, 25731, 22992, 22994, 22760};

    final PortraitBannerView view;
    final AdInfo info;
    final Activity activity;
    /**
     * May be null; it is notified only on the type-1 path and only when isUseAlone is true.
     */
    final TapBannerAd.BannerInteractionListener listener;

    PortraitBannerInteractionClickListener(PortraitBannerView view, AdInfo info, Activity activity,
                         TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        InteractionInfo interactionInfo = Casts.toInteractionInfo(info);
        // interaction type 1 is handled through the download presenter
        if (DownloadAdBridge.getActionType(interactionInfo) == 1) {
            // Tracking happens only on the type-1 path, so taps on other interaction types are not
            // tracked here.
            ApiCallHelper.trackClick(ReflectiveBridge.getContext(), PopupViewHelper.getAdId(info));
            DownloadPresenter.DownloadState state = ObjectAccessor.getDownloadState(view.downloadPresenter);
            // Both conditions must hold to launch: in the idle state the event branch runs even if
            // the permission check would pass.
            if (state != StateAccessors.getIdleState() && TrackerCryptoHelper.checkPermission(activity,
                    ObjectCallBridge.toKey(BridgeHelper.getAdAppInfo(PortraitBannerView.getAdInfo(view))))) {
                // A failed launch is only logged; the code still falls through to the listener
                // notification below.
                if (!SafeCalls.launchApp(activity,
                        ObjectCallBridge.toKey(BridgeHelper.getAdAppInfo(PortraitBannerView.getAdInfo(view))))) {
                    Logger.log(DownloadAdBridge.buildText(ENCODED_TEXT, 0, 23, 1744));
                }
            } else {
                // pick the event for the current download state and hand it to the presenter
                DownloadPresenter presenter;
                InternalEvent event;
                // Started or finished state causes prepareView to run before the toggle event is
                // built, so the view is prepared first.
                if (state == ReflectiveCasts.getStartedState() || state == ObjectAccessors.getFinishedState()) {
                    TapAdHelper.prepareView(view);
                    presenter = view.downloadPresenter;
                    event = new DownloadPresenter.ToggleEvent(PortraitBannerView.getAdInfo(view));
                } else if (ObjectCallBridge.matches(AdConstants.buildKey(ReflectiveCasts.contextOfView(view), info))) {
                    // Chosen when the key from the view's context and ad matches; every branch
                    // uses the view's presenter, not a constructor argument.
                    presenter = view.downloadPresenter;
                    event = new DownloadPresenter.InstallEvent(PortraitBannerView.getAdInfo(view));
                } else {
                    presenter = view.downloadPresenter;
                    event = new DownloadPresenter.DownloadEvent(PortraitBannerView.getAdInfo(view));
                }
                // One call for all three branches, so the event type is the only difference
                // between them.
                ErrorLogger.onClick(presenter, event);
            }

            // Runs after either the launch or the event branch, so a listener set with useAlone
            // hears of every type-1 tap.
            if (listener != null && PortraitBannerView.isUseAlone(view)) {
                AdCallDispatcher.notifyListener(listener);
            }
            // Keeps the type-1 path from also calling openAction.
            return;
        }
        // Non-download types are handed over with the interaction info only; the listener is not
        // notified for them.
        ObjectBridge.openAction(activity, interactionInfo);
    }
}
