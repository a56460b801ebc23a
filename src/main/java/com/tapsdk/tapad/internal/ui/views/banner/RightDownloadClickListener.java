/*
 * Handles clicks on the right-side banner's download button. Every click first reports the ad
 * through ApiCallHelper.track, then branches on the interaction type. For type 1 it opens an
 * installed app, toggles the presenter when the download is in one of two states, or sends an
 * install or download event chosen by AdConstants.resolve. Any other type hands the interaction to
 * ObjectBridge.open. All field reads go through static accessors, each yielding null unless its
 * own guard value has the required sign, so a guard with the wrong sign sends nulls into the calls
 * below.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.InstallChecker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class RightDownloadClickListener implements View.OnClickListener {
    /**
     * All 20 values are passed to AdCallDispatcher.buildMessage, from offset 0 with length 20, to
     * build the line logged when an installed app cannot be opened.
     */
    private static final short[] encodedShorts = {(short) 427, (short) 400, (short) 414, (short) 401, (short) 397, (short) 443, (short) 408, (short) 407, (short) 407, (short) 412, (short) 395, (short) 431, (short) 400, (short) 412, (short) 398, (short) 473, (short) 25514, (short) 24313, (short) 24315, (short) 24513};
    final Activity activity;
    final RightBannerView view;
    final AdInfo info;

    RightDownloadClickListener(RightBannerView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before any branch, so it happens once on every click, whatever the
        // interaction type.
        ApiCallHelper.track(ReflectiveBridge.fetchContext(), PopupViewHelper.wrapInfo(infoOf(this)));
        InteractionInfo mInteractionInfo = Casts.toInteraction(infoOf(this));

        // Type 1 takes the package and download path; any other value goes to the else branch at
        // the end.
        if (DownloadAdBridge.typeOf(mInteractionInfo) == 1) {
            // The package value is derived from the view's ad info through extract and normalize.
            // It is derived again for the open call, so both calls see the same chain.
            boolean canOpen = InstallChecker.isInstalled(activityOf(this),
                    ObjectCallBridge.normalize(BridgeHelper.extract(viewInfoOf(viewOf(this)))));
            if (canOpen) {
                boolean openable = SafeCalls.openPackage(activityOf(this),
                        ObjectCallBridge.normalize(BridgeHelper.extract(viewInfoOf(viewOf(this)))));
                // A failed open is only logged. The method returns either way, so no download
                // starts once the package is reported installed.
                if (!openable) {
                    Logger.log(AdCallDispatcher.buildMessage(getEncodedShorts(), 0, 20, 505));
                }
                return;
            }

            DownloadPresenter.DownloadState state = ObjectAccessor.getDownloadState(presenterOf(viewOf(this)));
            // In either of these two states a click is a toggle: the click is tracked on the view
            // and a ToggleEvent for the view's ad goes to its presenter.
            if (state == ReflectiveCasts.defaultState() || state == ObjectAccessors.targetState()) {
                AndroidApiBridge.trackClick(viewOf(this));
                RightBannerView view = viewOf(this);
                DownloadPresenter presenter = presenterOf(view);
                ErrorLogger.execute(presenter, new DownloadPresenter.ToggleEvent(viewInfoOf(view)));
                return;
            }

            // In every other state, matches on the resolved value selects InstallEvent, otherwise
            // DownloadEvent. Both are sent to the same presenter through ErrorLogger.execute.
            boolean matches = ObjectCallBridge.matches(AdConstants.resolve(ReflectiveCasts.contextFromView(viewOf(this)), infoOf(this)));
            RightBannerView view = viewOf(this);
            DownloadPresenter presenter = presenterOf(view);
            if (matches) {
                ErrorLogger.execute(presenter, new DownloadPresenter.InstallEvent(viewInfoOf(view)));
            } else {
                ErrorLogger.execute(presenter, new DownloadPresenter.DownloadEvent(viewInfoOf(view)));
            }
        } else {
            ObjectBridge.open(activityOf(this), mInteractionInfo);
        }
    }

    // The field is only handed out while the guard value is negative; otherwise null.
    public static RightBannerView viewOf(Object o) {
        int guard = SafeCalls.guardValue();
        if (guard < 0) {
            // The cast throws ClassCastException when o is not a RightDownloadClickListener.
            return ((RightDownloadClickListener) o).view;
        }
        return null;
    }

    // The info is only handed out while the guard value is negative; otherwise null.
    public static AdInfo viewInfoOf(Object view) {
        int guard = ReflectionBridge.guardValue();
        // onClick passes viewOf(this) here, so a null from viewOf passes through the cast as null
        // into RightBannerView.getAdInfo.
        if (guard < 0) {
            // Here view must be a RightBannerView, not this listener.
            return RightBannerView.getAdInfo((RightBannerView) view);
        }
        return null;
    }

    // The field is only handed out while the guard value is not positive; otherwise null.
    public static Activity activityOf(Object o) {
        int guard = ObjectBridge.guardValue();
        if (guard <= 0) {
            return ((RightDownloadClickListener) o).activity;
        }
        return null;
    }

    // The array is only handed out while the guard value is not positive; otherwise null.
    public static short[] getEncodedShorts() {
        int guard = ErrorLogger.guardValue();
        if (guard <= 0) {
            return encodedShorts;
        }
        return null;
    }

    // The field is only handed out while the guard value is positive; otherwise null.
    public static AdInfo infoOf(Object o) {
        // The sign required here is the opposite of viewOf's: infoOf needs a positive guard, while
        // viewOf needs a negative one.
        int guard = GuardedCalls.guardValue();
        if (guard > 0) {
            return ((RightDownloadClickListener) o).info;
        }
        return null;
    }

    // The presenter is only handed out while the guard value is not negative; otherwise null.
    public static DownloadPresenter presenterOf(Object view) {
        int guard = TrackerCryptoHelper.guardValue();
        if (guard >= 0) {
            // Reads the view's downloadPresenter field directly, so a null view at this point
            // throws NullPointerException instead of returning null.
            return ((RightBannerView) view).downloadPresenter;
        }
        return null;
    }
}
