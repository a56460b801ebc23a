/*
 * Handles clicks on the portrait interstitial view. For action type 1 it reports the ad, then
 * opens the app when the access check passes for the package taken from the view's ad info,
 * logging when the launch fails. When the check fails, it reads the presenter's download state and
 * sends a toggle, install or download event. Any other type opens the interaction's page through
 * ObjectBridge.openPage. Fields are read directly, and tracking happens only on the type 1 path.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.interaction.accessor.DownloadStateProvider;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.constants.AdConstants;

class InteractionClickListener implements View.OnClickListener {

    final InterstitialProtraitView view;

    final AdInfo adInfo;

    final Activity activity;

    InteractionClickListener(InterstitialProtraitView view, AdInfo adInfo, Activity activity) {
        this.view = view;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The listener's own adInfo decides the action type and the tracking key. The package
        // value and the presenter events instead use InterstitialProtraitView.getAdInfo(view), so
        // two ad sources feed one click.
        InteractionInfo interactionInfo = Casts.toInteractionInfo(adInfo);
        int actionType = DownloadAdBridge.getActionType(interactionInfo);
        switch (actionType) {
            case 1:
                ApiCallHelper.track(ReflectiveBridge.getContext(), PopupViewHelper.getAdKey(adInfo));
                // The package value is built twice through appInfoFrom and toObject: once for the
                // access check and again for the launch.
                if (ObjectAccessors.checkAccess(activity, ObjectCallBridge.toObject(BridgeHelper.appInfoFrom(InterstitialProtraitView.getAdInfo(view))))) {
                    if (!SafeCalls.launchAppPackage(activity, ObjectCallBridge.toObject(BridgeHelper.appInfoFrom(InterstitialProtraitView.getAdInfo(view))))) {
                        // decodeString receives the whole 21-entry array, from offset 0 with
                        // length 21, together with 2339. The result is logged only when the launch
                        // returns false.
                        Logger.log(GuardedCalls.decodeString(encodedData, 0, 21, 2339));
                    }
                } else {
                    DownloadPresenter.DownloadState downloadState = ObjectAccessor.getDownloadState(InterstitialProtraitView.downloadPresenterOf(view));
                    // In the idle state or the provider's state, GuardedCasts.initialize(view)
                    // runs first, and only then is the toggle event bound.
                    if (downloadState == ReflectiveCasts.getIdleState()
                            || downloadState == DownloadStateProvider.getDownloadState()) {
                        GuardedCasts.initialize(view);
                        ErrorLogger.bind(
                                InterstitialProtraitView.downloadPresenterOf(view),
                                new DownloadPresenter.ToggleEvent(InterstitialProtraitView.getAdInfo(view))
                        );
                    } else if (ObjectCallBridge.fileExists(
                            AdConstants.matches(
                                    ReflectiveCasts.getContextOf(view), adInfo))) {
                        ErrorLogger.bind(
                                InterstitialProtraitView.downloadPresenterOf(view),
                                new DownloadPresenter.InstallEvent(InterstitialProtraitView.getAdInfo(view))
                        );
                    } else {
                        ErrorLogger.bind(
                                InterstitialProtraitView.downloadPresenterOf(view),
                                new DownloadPresenter.DownloadEvent(InterstitialProtraitView.getAdInfo(view))
                        );
                    }
                }
                break;
            default:
                ObjectBridge.openPage(activity, interactionInfo);
                break;
        }
    }

    /**
     * The array is a static final field, so it is set when the class is initialised. It is
     * therefore ready before any onClick reads it, even though it is declared last.
     */
    private static final short[] encodedData = {2401, 2380, 2391, 2391, 2380, 2382,
            2401, 2370, 2381, 2381, 2374, 2385, 2421, 2378, 2374, 2388, 2307, 27504, 22051,
            22049, 22299};
}
