/*
 * Each download callback runs a loop of keyed steps: it fetches the activity, then a view or value
 * reached from it, then acts on that result. Data passes between steps only through the method's
 * local variables. Every field read goes through a static accessor that takes Object and casts it,
 * so callers pass either this callback or the activity that getActivity returned. The two final
 * fields set at construction are the only state shared between callbacks. A null from any accessor
 * flows unchanged into the later steps, since no step checks for it.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Bridges download events into the interstitial landscape activity: every event refreshes both
 * banner views, progress and failure also log a message built from ENCODED_DATA, and completion
 * also builds an InstallEvent from the ad info and hands it to ErrorLogger.submitTask with the
 * activity's presenter.
 */
class Stub_Interstitial_Landscape_Activity$DownloadCallback implements DownloadPresenter.DownloadActionHandler {
    /**
     * The activity whose banners and presenter the callbacks reach. In this class it is read only
     * through getActivity, so a callback gets it only when that accessor's flag is negative.
     */
    final Stub_Interstitial_Landscape_Activity activity;
    /**
     * The ad the download belongs to; in this class only onDownloadCompleted reads it, through
     * getInfo, to build its install event.
     */
    final AdInfo info;

    /**
     * Stores both references as given, without checks; a null here becomes a null result of
     * getActivity or getInfo even when their flags pass.
     */
    Stub_Interstitial_Landscape_Activity$DownloadCallback(Stub_Interstitial_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    // The accessors below only return their value when the guard flag has the expected sign.
    public static DownloadPresenter getPresenter(Object obj) {
        // obj must be the activity, and a null passes the cast. In onDownloadCompleted obj is what
        // getActivity returned, so a presenter comes back only when getActivity's flag is negative
        // and this flag is positive.
        DownloadPresenter downloadPresenter = null;
        if (ObjectCastHelper.getFlag() > 0) {
            downloadPresenter = Stub_Interstitial_Landscape_Activity.getDownloadPresenter((Stub_Interstitial_Landscape_Activity) obj);
        }
        return downloadPresenter;
    }

    public static AdInfo getInfo(Object obj) {
        AdInfo adInfo = null;
        // When the flag is positive, obj must be a non-null callback of this type, or the cast or
        // the field read throws.
        if (GuardedAccessors.getFlag() > 0) {
            adInfo = ((Stub_Interstitial_Landscape_Activity$DownloadCallback) obj).info;
        }
        return adInfo;
    }

    public static short[] getEncodedData() {
        short[] encodedData = null;
        // The only accessor here that also passes on a zero flag. It hands out the shared array
        // itself, so a change made through the result would reach every later call.
        if (DownloadAdBridge.getFlag() >= 0) {
            encodedData = ENCODED_DATA;
        }
        return encodedData;
    }

    /**
     * Holds 36 entries. The first two numeric arguments of the decode calls (0 and 23 in
     * onDownloadProgress, 23 and 13 in onDownloadFailed) meet at index 23 and end at 36, the
     * array's length.
     */
    private static final short[] ENCODED_DATA = {2661, 2656, 2676, 2673, 2660, 2677, 2644, 2687, 2663, 2686, 2684, 2687, 2673, 2676, 2624, 2658, 2687, 2679, 2658, 2677, 2659, 2659, 2602, 1976, 1971, 1963, 1970, 1968, 1971, 1981, 1976, 1945, 1966, 1966, 1971, 1966};

    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        Stub_Interstitial_Landscape_Activity activity = null;
        // This accessor needs a negative flag. With a zero or positive flag, every later banner
        // and presenter lookup receives null as its obj argument.
        if (GuardedCallHelper.getFlag() < 0) {
            activity = ((Stub_Interstitial_Landscape_Activity$DownloadCallback) obj).activity;
        }
        return activity;
    }

    public static LandscapeBannerView getLandscapeBanner(Object obj) {
        LandscapeBannerView landscapeBannerView = null;
        // obj is the activity from getActivity; the cast lets null through, so the result then
        // depends on getLandscapeBannerView.
        if (CallBridge.getFlag() > 0) {
            landscapeBannerView = Stub_Interstitial_Landscape_Activity.getLandscapeBannerView((Stub_Interstitial_Landscape_Activity) obj);
        }
        return landscapeBannerView;
    }

    public static RightBannerView getRightBanner(Object obj) {
        RightBannerView rightBannerView = null;
        // Needs the opposite flag sign from getLandscapeBanner, but reads a different flag source,
        // so the two banners are gated independently.
        if (ReceiverHelper.getFlag() < 0) {
            rightBannerView = Stub_Interstitial_Landscape_Activity.getRightBannerView((Stub_Interstitial_Landscape_Activity) obj);
        }
        return rightBannerView;
    }

    // Each step is picked by the value derived from the current state key.
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onDownloadStarted() {
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        String key = "\u06e5\u06e6\u06e1";
        // Here the default step returns, so a key whose derived value matches no case also ends
        // the callback. In onDownloadProgress, by contrast, the default step fetches the activity.
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 1746881:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e3\u06e3\u06df";
                    break;
                case 1747686:
                    rightBanner = getRightBanner(activity);
                    key = "\u06df\u06e5\u06e7";
                    break;
                case 1749789:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e7\u06e4";
                    break;
                case 1752515:
                    // Two steps fetch the activity, each setting a different next key; a later
                    // fetch overwrites an earlier one with the same field value.
                    activity = getActivity(this);
                    key = "\u06e0\u06e0\u06e6";
                    break;
                case 1752672:
                    activity = getActivity(this);
                    key = "\u06e2\u06e6\u06e1";
                    break;
                case 56541:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e5\u06e1\u06df";
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Two routes write the same message variable. decode fills it from ENCODED_DATA, while the
     * builder steps hand message and progress to the builder and builderToString turns it back
     * into message. What Logger.log prints therefore depends on which of those steps ran last
     * before it.
     */
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onDownloadProgress(int progress) {
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        StringBuilder builder = null;
        short[] encodedData = null;
        String message = null;
        String key = "\u06e8\u06e0\u06e2";
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 1747933:
                    encodedData = getEncodedData();
                    key = "\u06e6\u06e0\u06e3";
                    break;
                case 1749602:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e0\u06e3\u06e3";
                    break;
                case 1753575:
                    activity = getActivity(this);
                    key = "\u06e6\u06e3\u06e0";
                    break;
                case 1753539:
                    rightBanner = getRightBanner(activity);
                    key = "\u06e7\u06e8\u06e1";
                    break;
                case 1752586:
                    // Both builder and message come from other steps and are null until those steps
                    // have run.
                    ObjectBridge.appendString(builder, message);
                    key = "\u06e7\u06e8\u06e2";
                    break;
                case 1747776:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e6\u06e4\u06e5";
                    break;
                case 1752609:
                    Logger.log(message);
                    key = "\u06e1\u06e6\u06e0";
                    break;
                case 1750567:
                    message = TapAdCallHelper.builderToString(builder);
                    key = "\u06e5\u06e4\u06e0";
                    break;
                case 1749819:
                    return;
                case 1755370:
                    // Each progress event starts its own local builder, so nothing built here
                    // carries over to the next event.
                    builder = new StringBuilder();
                    key = "\u06e0\u06e8\u06e5";
                    break;
                case 1753449:
                    // Overwrites message, so a result of builderToString is lost here unless it
                    // was already passed to Logger.log.
                    message = AdBridgeKt.decode(encodedData, 0, 23, 2576);
                    key = "\u06e5\u06e3\u06e8";
                    break;
                case 1754657:
                    // progress goes in as the raw int the presenter reported; nothing in this
                    // class checks its range.
                    ActivityApiHelper.appendInt(builder, progress);
                    key = "\u06e3\u06e0\u06e4";
                    break;
                case 1754656:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e2\u06e7\u06e0";
                    break;
                // A key whose value matches no case fetches the activity again and the loop goes
                // on, so the loop leaves normally only through its return step.
                default:
                    activity = getActivity(this);
                    key = "\u06e2\u06e0\u06e0";
                    break;
            }
        }
    }

    /**
     * Pausing only refreshes the two banners. Here the default step refreshes the right banner, so
     * an unmatched key triggers that refresh and the loop continues.
     */
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onDownloadPaused() {
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        String key = "\u06e3\u06e3\u06e3";
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 1750659:
                    activity = getActivity(this);
                    key = "\u06e6\u06e7\u06df";
                    break;
                case 1751590:
                    return;
                case 1753662:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e3\u06e4\u06df";
                    break;
                case 1748735:
                    activity = getActivity(this);
                    key = "\u06e1\u06e3\u06e7";
                    break;
                case 1750686:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e1\u06e3\u06e1";
                    break;
                case 1748741:
                    rightBanner = getRightBanner(activity);
                    key = "\u06e0\u06df\u06e8";
                    break;
                default:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e4\u06e2\u06e4";
                    break;
            }
        }
    }

    /**
     * The default step refreshes the landscape banner; as in onDownloadPaused, the loop ends
     * normally only at its return step.
     */
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onInstalled() {
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        String key = "\u06e6\u06e8\u06e3";
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 1755492:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e3\u06e7\u06e2";
                    break;
                case 1753697:
                    activity = getActivity(this);
                    key = "\u06e8\u06e4\u06e0";
                    break;
                case 1747805:
                    return;
                case 1754630:
                    activity = getActivity(this);
                    key = "\u06e1\u06e7\u06e2";
                    break;
                case 1748860:
                    rightBanner = getRightBanner(activity);
                    key = "\u06e1\u06e0";
                    break;
                case 56351:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e0\u06e4\u06e1";
                    break;
                default:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e7\u06e7\u06e6";
                    break;
            }
        }
    }

    /**
     * Two chains meet at submitTask. The activity leads to the presenter, and this callback's info
     * leads to the install event. Three steps fetch the activity, and the default step returns, as
     * in onDownloadStarted.
     */
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onDownloadCompleted() {
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        AdInfo adInfo = null;
        DownloadPresenter presenter = null;
        DownloadPresenter.InstallEvent installEvent = null;
        String key = "\u06e8\u06e6";
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 56574:
                    activity = getActivity(this);
                    key = "\u06e8\u06e5\u06df";
                    break;
                case 1746849:
                    adInfo = getInfo(this);
                    key = "\u06e0\u06df\u06e2";
                    break;
                case 1746878:
                    rightBanner = getRightBanner(activity);
                    key = "\u06e6\u06e5\u06e7";
                    break;
                case 1747651:
                    // adInfo is null if getInfo's flag check failed or its step has not yet run,
                    // and the install event is built from it regardless.
                    installEvent = new DownloadPresenter.InstallEvent(adInfo);
                    key = "\u06e2\u06e4\u06df";
                    break;
                case 1747809:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e4\u06e1\u06e2";
                    break;
                case 1749796:
                    activity = getActivity(this);
                    key = "\u06e8\u06e7\u06e8";
                    break;
                case 1755522:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e0\u06e4\u06e5";
                    break;
                case 1751557:
                    activity = getActivity(this);
                    key = "\u06df\u06e5\u06e4";
                    break;
                case 1753608:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e2\u06e6\u06e8";
                    break;
                case 1749725:
                    // Either argument is null when its step has not run or its accessor's flag
                    // blocked it; the outcome then depends on ErrorLogger.
                    ErrorLogger.submitTask(presenter, installEvent);
                    key = "\u06e7\u06e2\u06e6";
                    break;
                case 1755593:
                    // The presenter comes from the activity, not from this callback, so it is
                    // non-null only if an activity step ran before this one.
                    presenter = getPresenter(activity);
                    key = "\u06df\u06e4\u06e6";
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * The default step logs message, which only the decode step sets, so a log before that step
     * passes null. Unmatched keys log and the loop continues.
     */
    @Override // com.tapsdk.tapad.internal.DownloadPresenter.DownloadActionHandler
    public void onDownloadFailed() {
        String message = null;
        Stub_Interstitial_Landscape_Activity activity = null;
        LandscapeBannerView landscapeBanner = null;
        RightBannerView rightBanner = null;
        short[] encodedData = null;
        String key = "\u06e6\u06e5";
        while (true) {
            switch (TrackerCryptoHelper.stateOf(key)) {
                case 1752642:
                    activity = getActivity(this);
                    key = "\u06e8\u06df\u06e1";
                    break;
                case 1751594:
                    return;
                case 1753608:
                    activity = getActivity(this);
                    key = "\u06df\u06e4\u06e1";
                    break;
                case 56511:
                    // Because getEncodedData passes on a zero or positive flag, decode receives
                    // null only when that flag is negative or this step has not run.
                    encodedData = getEncodedData();
                    key = "\u06e5\u06e6";
                    break;
                case 56481:
                    message = AdBridgeKt.decode(encodedData, 23, 13, 2012);
                    key = "\u06e3\u06e0\u06e7";
                    break;
                case 1755338:
                    landscapeBanner = getLandscapeBanner(activity);
                    key = "\u06e7\u06df\u06e5";
                    break;
                case 56572:
                    AndroidApiBridge.refreshView(rightBanner);
                    key = "\u06e4\u06e2\u06e8";
                    break;
                case 1746844:
                    rightBanner = getRightBanner(activity);
                    key = "\u06e8\u06e4";
                    break;
                case 1754381:
                    ObjectAccessors.refreshView(landscapeBanner);
                    key = "\u06e6\u06e5\u06e7";
                    break;
                default:
                    Logger.log(message);
                    key = "\u06e5\u06e5\u06e2";
                    break;
            }
        }
    }
}
