/*
 * Handles clicks on a feed ad view by picking one action from the ad's interaction data and the
 * state of its download presenter, then reporting the click to the ad's interaction listener.
 * onClick finds the host activity from the view's context and reads the ad info through the static
 * accessors. It then opens a page, launches an installed app, asks the ad's callback to show a
 * floating layer, or sends an install, download or toggle event to the presenter. Each static
 * accessor returns its value only when a separate state code passes its comparison, and returns
 * null otherwise, so callers must allow for null.
 */
package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.helper.state.StateCompat;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.AppInstallChecker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class TaskListener implements View.OnClickListener {

    /**
     * The ad whose info, presenter, download listener and callback the click reads; every lookup
     * in onClick starts from it.
     */
    final FeedAdImpl feedAd;

    final TapFeedAd.AdInteractionListener interactionListener;

    final View adView;

    /**
     * Table read by encodedDataOf and passed to ObjectAccessors.tagOf with offset 0 and length 11
     * to build the log text written when launching an installed app fails.
     */
    private static final short[] encodedData = {759, 724, 724, 725, 23758, 22267, 657, 24802, 23985, 23987, 23689};

    /**
     * obj must be a TaskListener or the cast throws; the listener is returned only when the
     * TrackerCryptoHelper state code is zero or more.
     */
    public static TapFeedAd.AdInteractionListener listenerOf(Object obj) {
        if (TrackerCryptoHelper.stateCode() >= 0) {
            return ((TaskListener) obj).interactionListener;
        }
        return null;
    }

    /**
     * Takes a FeedAdImpl, not a TaskListener, and returns its ad info only when the ApiCompat
     * state code is zero or below.
     */
    public static AdInfo adInfoOf(Object obj) {
        if (ApiCompat.stateCode() <= 0) {
            return FeedAdImpl.getAdInfo((FeedAdImpl) obj);
        }
        return null;
    }

    public static FeedAdImpl feedAdOf(Object obj) {
        if (StateCompat.stateCode() <= 0) {
            return ((TaskListener) obj).feedAd;
        }
        return null;
    }

    public static short[] encodedDataOf() {
        if (ActivityApiHelper.stateCode() <= 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * Passes only when the StateCompat code is below zero, so at zero it returns null even though
     * feedAdOf, gated on the same code, still returns the ad.
     */
    public static TapAppDownloadListener downloadListenerOf(Object obj) {
        if (StateCompat.stateCode() < 0) {
            return FeedAdImpl.getDownloadListener((FeedAdImpl) obj);
        }
        return null;
    }

    public static View viewOf(Object obj) {
        if (Casts.stateCode() >= 0) {
            return ((TaskListener) obj).adView;
        }
        return null;
    }

    /**
     * Returns the ad's download presenter only when the StringDecoder code value is strictly
     * positive.
     */
    public static DownloadPresenter presenterOf(Object obj) {
        if (StringDecoder.codeValue() > 0) {
            return FeedAdImpl.getPresenter((FeedAdImpl) obj);
        }
        return null;
    }

    public static FeedAdImpl.FeedAdCallback callbackOf(Object obj) {
        if (DownloadAdBridge.stateCode() > 0) {
            return FeedAdImpl.getCallback((FeedAdImpl) obj);
        }
        return null;
    }

    /**
     * The three fields are set here once and never reassigned; listenerOf and viewOf read back the
     * listener and view as given.
     */
    TaskListener(FeedAdImpl feedAd, TapFeedAd.AdInteractionListener adInteractionListener, View view) {
        this.feedAd = feedAd;
        this.interactionListener = adInteractionListener;
        this.adView = view;
    }

    @Override
    public void onClick(View view) {
        // If no activity is found, every action is skipped and only the listener notification at
        // the end runs.
        Activity activity = AdBridgeKt.activityOf(GuardedAccessors.contextOf(view));
        // Whatever the click does, the interaction listener is notified afterwards.
        handle:
        {
            if (activity == null) {
                break handle;
            }
            AdInfo adInfo = adInfoOf(feedAdOf(this));
            if (adInfo == null) {
                break handle;
            }
            InteractionInfo interactionInfo = Casts.interactionOf(adInfoOf(feedAdOf(this)));
            if (interactionInfo == null) {
                break handle;
            }
            // Only action type 1 goes on to the download path; any other value opens a page with
            // the interaction info and ends the action.
            if (DownloadAdBridge.actionType(Casts.interactionOf(adInfoOf(feedAdOf(this)))) != 1) {
                ObjectBridge.openPage(activity, Casts.interactionOf(adInfoOf(feedAdOf(this))));
                break handle;
            }
            // Sent before the presenter state is read, so it happens on every type-1 click,
            // including ones that end in launching the app or showing the floating layer.
            ApiCallHelper.call(ReflectiveBridge.clientOf(), PopupViewHelper.tagOf(adInfoOf(feedAdOf(this))));
            DownloadPresenter.DownloadState state = ObjectAccessor.stateOf(presenterOf(feedAdOf(this)));
            DownloadPresenter.DownloadState idleState = TrackerCryptoHelper.idleState();
            // Only when a download has started, material exists and the app is installed: try to
            // open it, tell the download listener it is installed and stop. The idle state skips this check.
            if (state != idleState) {
                MaterialInfo materialInfo = CallBridge.materialOf(adInfoOf(feedAdOf(this)));
                if (materialInfo != null) {
                    boolean installed = AppInstallChecker.isInstalled(activity, ObjectCallBridge.packageOf(BridgeHelper.appOf(adInfoOf(feedAdOf(this)))));
                    if (installed) {
                        boolean opened = SafeCalls.launchPackage(activity, ObjectCallBridge.packageOf(BridgeHelper.appOf(adInfoOf(feedAdOf(this)))));
                        // The download listener may be null here, so it is told only when
                        // present.
                        if (downloadListenerOf(feedAdOf(this)) != null) {
                            DownloadHelper.notifyInstalled(downloadListenerOf(feedAdOf(this)));
                        }
                        if (!opened) {
                            // Logged only when the package is installed but launching it returned
                            // false; the download listener has already been told it is installed.
                            Logger.log(ObjectAccessors.tagOf(encodedDataOf(), 0, 11, 689));
                        }
                        break handle;
                    }
                }
            }
            // A floating layer style of 1 hands the click to the ad's callback, which receives the
            // ad itself, instead of changing the download; with no callback nothing else happens.
            int flagOf = ObjectCastHelper.floatingLayerStyleOf(Casts.interactionOf(adInfoOf(feedAdOf(this))));
            if (flagOf == 1) {
                FeedAdImpl.FeedAdCallback callback = callbackOf(feedAdOf(this));
                if (callback != null) {
                    AdBridgeKt.notifyCreated(callbackOf(feedAdOf(this)), feedAdOf(this));
                }
                break handle;
            }
            // Paused and downloading states both fall through to the toggle event at the end,
            // while the idle state stops below with no event at all.
            DownloadPresenter.DownloadState pausedState = StateCompat.pausedState();
            if (state != pausedState) {
                DownloadPresenter.DownloadState downloadingState = ObjectAccessors.downloadingState();
                if (state != downloadingState) {
                    DownloadPresenter.DownloadState currentIdleState = TrackerCryptoHelper.idleState();
                    if (state == currentIdleState) {
                        break handle;
                    }
                    // For any state other than idle, paused or downloading, an installed app
                    // yields an install event, and the download listener, if present, is told the
                    // download completed; otherwise a download event is sent.
                    if (ObjectCallBridge.isInstalled(AdConstants.appOf(activity, adInfoOf(feedAdOf(this))))) {
                        if (downloadListenerOf(feedAdOf(this)) != null) {
                            ObjectCastHelper.notifyDownloadComplete(downloadListenerOf(feedAdOf(this)));
                        }
                        ErrorLogger.bind(presenterOf(feedAdOf(this)), new DownloadPresenter.InstallEvent(adInfoOf(feedAdOf(this))));
                    } else {
                        ErrorLogger.bind(presenterOf(feedAdOf(this)), new DownloadPresenter.DownloadEvent(adInfoOf(feedAdOf(this))));
                    }
                    break handle;
                }
            }
            // The toggle event needs material; without it a paused or downloading click changes
            // nothing.
            MaterialInfo materialInfo2 = CallBridge.materialOf(adInfoOf(feedAdOf(this)));
            if (materialInfo2 != null) {
                ErrorLogger.bind(presenterOf(feedAdOf(this)), new DownloadPresenter.ToggleEvent(adInfoOf(feedAdOf(this))));
            }
        }
        // Runs after every path, including when no activity or ad info was found; if listenerOf's
        // gate fails it returns null and the click callback is skipped.
        TapFeedAd.AdInteractionListener listener = listenerOf(this);
        if (listener != null) {
            ReflectionBridge.onAdCreativeClick(listener, viewOf(this), feedAdOf(this));
        }
    }
}
