/*
 * Handles taps on a landscape interstitial ad. When the ad's interaction type is 1, it reports a
 * click event and then opens the advertised app if that app is installed. If the app is not
 * installed, it sends a toggle, install or download event to the view's download presenter, chosen
 * by the current download state and whether the APK file already exists. Any other interaction
 * type goes straight to ObjectBridge.handleInteraction. The view, ad info and activity are fixed
 * at construction and read back through the static accessors.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.common.util.AppUtils;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.ad.AdAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.launch.AppLauncher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.model.accessor.DownloadStates;
import com.tapsdk.tapad.internal.presenter.PresenterAccessors;
import com.tapsdk.tapad.internal.presenter.state.PresenterStates;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class AdClickListener implements View.OnClickListener {
    /**
     * Read only through getEncodedData and passed with 0, 21 and 372 to StringDecoder.decode to
     * build the message logged when launching the installed app fails.
     */
    private static final short[] encodedData = {310, 283, 256, 256, 283, 281, 310, 277, 282, 282, 273, 262, 290, 285, 273, 259, 340, 25383, 24180, 24182, 24396};
    final Activity activity;
    final AdInfo info;
    final InterstitialLandscapeView view;

    AdClickListener(InterstitialLandscapeView view, AdInfo info2, Activity activity2) {
        this.view = view;
        this.info = info2;
        this.activity = activity2;
    }

    /**
     * Takes Object and casts it, so passing anything other than an InterstitialLandscapeView
     * throws ClassCastException. This is the view's own ad info, which onClick uses for the
     * package name and events, separate from the listener's info field.
     */
    public static AdInfo getViewAdInfo(Object view) {
        return InterstitialLandscapeView.getAdInfo((InterstitialLandscapeView) view);
    }

    public static DownloadPresenter getDownloadPresenter(Object view) {
        return InterstitialLandscapeView.getPresenter((InterstitialLandscapeView) view);
    }

    public static Activity getActivity(Object object) {
        return ((AdClickListener) object).activity;
    }

    public static AdInfo getInfo(Object object) {
        return ((AdClickListener) object).info;
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    public static InterstitialLandscapeView getView(Object object) {
        return ((AdClickListener) object).view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        InteractionInfo interactionInfo = Casts.getInteractionInfo(getInfo(this));
        // Interaction type 1 opens the installed app or drives the download; anything else is handled generically
        if (DownloadAdBridge.getActionType(interactionInfo) != 1) {
            ObjectBridge.handleInteraction(getActivity(this), interactionInfo);
            return;
        }
        // The click is reported before the install check, so the launch path and every download
        // path are all counted once per tap.
        ApiCallHelper.report(ReflectiveBridge.getInstance(), PopupViewHelper.buildClickEvent(getInfo(this)));
        boolean installed = ObjectAccessors.isAppInstalled(getActivity(this),
                AppUtils.getPackageName(AdAccessors.getAppInfo(getViewAdInfo(getView(this)))));
        // An installed app takes priority: it is launched and the method returns without reading
        // or changing the download state.
        if (installed) {
            boolean launched = AppLauncher.launchApp(getActivity(this),
                    AppUtils.getPackageName(AdAccessors.getAppInfo(getViewAdInfo(getView(this)))));
            if (!launched) {
                Logger.log(StringDecoder.decode(getEncodedData(), 0, 21, 372));
            }
            return;
        }
        // The state is read once and compared by reference against the shared started and
        // downloading instances.
        DownloadPresenter.DownloadState state = PresenterAccessors.getDownloadState(getDownloadPresenter(getView(this)));
        DownloadPresenter presenter;
        InternalEvent event;
        // A download already in progress is not restarted. The view is refreshed and a toggle
        // event is sent instead.
        if (state == PresenterStates.startedState() || state == DownloadStates.downloadingState()) {
            AdAccessors.refreshDownloadView(getView(this));
            presenter = getDownloadPresenter(getView(this));
            event = new DownloadPresenter.ToggleEvent(getViewAdInfo(getView(this)));
        } else if (AppUtils.fileExists(AdConstants.getApkPath(PresenterStates.getViewContext(getView(this)), getInfo(this)))) {
            presenter = getDownloadPresenter(getView(this));
            event = new DownloadPresenter.InstallEvent(getViewAdInfo(getView(this)));
        } else {
            presenter = getDownloadPresenter(getView(this));
            event = new DownloadPresenter.DownloadEvent(getViewAdInfo(getView(this)));
        }
        // Single dispatch point, so exactly one event reaches the presenter for each tap that gets
        // this far.
        ErrorLogger.dispatchEvent(presenter, event);
    }
}
