/*
 * Handles a tap on the action button of the floating bottom portrait banner. Every tap is first
 * tracked with the ad id. If the ad's interaction action is not 1, the interaction info goes to
 * ObjectBridge.open. For action 1, an app that can be opened is launched. Otherwise the download
 * state of the view's presenter decides whether a toggle, install or download event is attached.
 * Toggle events go to the view's presenter, while install and download events go to the presenter
 * given to the constructor.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OpenChecks;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class FloatBottomPortraitActionClickListener implements View.OnClickListener {

    // encoded text, decoded at runtime
    private static final short[] ENCODED = {1312, 1293, 1302, 1302, 1293, 1295, 1312, 1283, 1292, 1292, 1287, 1296, 1332,
            1291, 1287, 1301, 1346, 26417, 23138, 23136, 23386};

    final FloatBottomPortraitBannerView view;
    final AdInfo adInfo;
    final Activity activity;
    /**
     * Receives only the install and download events; toggle events are attached to the presenter
     * read from the view instead.
     */
    final DownloadPresenter presenter;

    FloatBottomPortraitActionClickListener(FloatBottomPortraitBannerView view, AdInfo adInfo, Activity activity,
                              DownloadPresenter presenter) {
        this.view = view;
        this.adInfo = adInfo;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Runs before any branch, so every tap is tracked whatever the action or download state
        // turns out to be.
        ApiCallHelper.track(ReflectiveBridge.getCurrentScope(),
                PopupViewHelper.getAdId(adInfo));
        InteractionInfo interactionInfo = Casts.toInteractionInfo(adInfo);
        // Action 1 is the download path; any other value skips straight to ObjectBridge.open at
        // the end.
        if (DownloadAdBridge.getAction(interactionInfo) == 1) {
            // The flag is read again from the view's ad, not from the adInfo field, for both the
            // check and the launch.
            if (OpenChecks.canOpen(activity, ObjectCallBridge.getFlag(BridgeHelper.unwrap(FloatBottomPortraitBannerView.getAdInfo(view))))) {
                // A failed launch is only logged with the whole 21-value array; no download event
                // follows because of the return below.
                if (!SafeCalls.launchInstalledApp(activity, ObjectCallBridge.getFlag(BridgeHelper.unwrap(FloatBottomPortraitBannerView.getAdInfo(view))))) {
                    Logger.log(ApiCallHelper.select(ENCODED, 0, 21, 1378));
                }
                // Returning here keeps an openable app from also reaching the download-state
                // branches.
                return;
            }
            DownloadPresenter.DownloadState state = ObjectAccessor.getDownloadState(FloatBottomPortraitBannerView.getDownloadPresenter(view));
            // In the downloading or default state, the view is refreshed before the toggle event
            // is attached, so the refresh happens first.
            if (state == ReflectiveCasts.getDownloadingState() || state == ObjectAccessors.getDefaultState()) {
                BridgeHelper.refreshDownloadState(view);
                ErrorLogger.attach(FloatBottomPortraitBannerView.getDownloadPresenter(view),
                        new DownloadPresenter.ToggleEvent(FloatBottomPortraitBannerView.getAdInfo(view)));
            } else if (ObjectCallBridge.matches(AdConstants.getKey(ReflectiveCasts.viewContext(view), adInfo))) {
                // Reached when the state is neither of the two above and the key built from the
                // view's context and ad matches.
                ErrorLogger.attach(presenter, new DownloadPresenter.InstallEvent(FloatBottomPortraitBannerView.getAdInfo(view)));
            } else {
                // Fallback when no state or key matches: a fresh download is requested through the
                // constructor's presenter.
                ErrorLogger.attach(presenter, new DownloadPresenter.DownloadEvent(FloatBottomPortraitBannerView.getAdInfo(view)));
            }
        } else {
            // Non-download actions are handed over with the raw interaction info; no download
            // presenter is involved.
            ObjectBridge.open(activity, interactionInfo);
        }
    }
}
