/*
 * Handles a click on the banner body by reporting click tracking and then choosing an action from
 * the ad's interaction type. Any type other than 1 opens the interaction directly. Type 1 launches
 * the app if its package is installed. Otherwise it sends a toggle, install or download event to a
 * presenter, depending on the current download state and whether the download target already
 * exists. The view's AdInfo and DownloadPresenter are read through static accessors on
 * FloatBottomLandscapeBannerView, so they may differ from this listener's own fields.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.data.CallHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.loader.PresenterStates;
import com.tapsdk.tapad.internal.loader.common.LoaderCalls;
import com.tapsdk.tapad.internal.report.bridge.ReportCalls;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.PackageChecks;
import com.tapsdk.tapad.internal.tracking.TrackerCalls;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.PresenterCalls;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class BannerClickListener implements View.OnClickListener{

    /**
     * Decoded with Casts.decode, over all 20 entries, only when launching the installed app fails.
     */
    private static final short[] ENCODED_TEXT = {2768, 2795, 2789, 2794, 2806, 2752, 2787, 2796, 2796, 2791, 2800, 2772, 2795,
            2791, 2805, 2722, 26833, 21890, 21888, 21690};

    /**
     * Receives install and fresh-download events; toggle events go to the view's presenter
     * instead.
     */
    final DownloadPresenter presenter;
    final AdInfo info;
    final Activity activity;
    final FloatBottomLandscapeBannerView view;

    BannerClickListener(FloatBottomLandscapeBannerView view, AdInfo info, Activity activity, DownloadPresenter presenter) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Tracking is reported before any branching, so each click is counted whichever path
        // follows.
        ReportCalls.send(TrackerCalls.getTracker(), PopupViewHelper.getClickTracking(info));
        InteractionInfo interactionInfo = Casts.getInteractionInfo(info);

        // Only interaction type 1 goes through the install/download handling below.
        if (DownloadAdBridge.getActionType(interactionInfo) != 1) {
            ObjectBridge.open(activity, interactionInfo);
            return;
        }

        // The package name comes from the view's AdInfo, not the info field; an installed app is
        // launched rather than downloaded.
        if (PackageChecks.isInstalled(activity,
                CallHelper.getPackageName(AdCallDispatcher.getAppInfo(FloatBottomLandscapeBannerView.getAdInfo(view))))) {
            boolean launched = ObjectAccessor.openApp(activity,
                    CallHelper.getPackageName(AdCallDispatcher.getAppInfo(FloatBottomLandscapeBannerView.getAdInfo(view))));
            // A failed launch is only logged, and the method still returns without falling through
            // to the download logic.
            if (!launched) {
                Logger.log(Casts.decode(ENCODED_TEXT, 0, 20, 2690));
            }
            return;
        }

        // The state is compared by identity against the running and pending state objects returned
        // by the accessors.
        DownloadPresenter.DownloadState state = PresenterStates.getState(FloatBottomLandscapeBannerView.getDownloadPresenter(view));
        DownloadPresenter.DownloadState runningState = LoaderCalls.getRunningState();
        DownloadPresenter target;
        InternalEvent event;
        // While a download is running or pending, the view is notified and a ToggleEvent goes to
        // the view's own presenter.
        if (state == runningState || state == ObjectAccessors.getPendingState()) {
            ReflectiveCallHelper.notifyClick(view);
            target = FloatBottomLandscapeBannerView.getDownloadPresenter(view);
            event = new DownloadPresenter.ToggleEvent(FloatBottomLandscapeBannerView.getAdInfo(view));
        } else if (CallHelper.exists(AdConstants.getDownloadTarget(LoaderCalls.getViewContext(view), info))) {
            target = presenter;
            event = new DownloadPresenter.InstallEvent(FloatBottomLandscapeBannerView.getAdInfo(view));
        } else {
            target = presenter;
            event = new DownloadPresenter.DownloadEvent(FloatBottomLandscapeBannerView.getAdInfo(view));
        }
        // Exactly one event is dispatched to the chosen presenter on this path.
        PresenterCalls.dispatch(target, event);
    }
}
