/*
 * Reacts to download events for an ad shown in the standard landscape activity. Every callback
 * fetches the activity through the guarded getActivity, reads its right-hand and landscape banner
 * views, and passes each one to its recycle helper. Progress and failure also decode a slice of
 * the shared short table and log it. Completion builds an install event from the stored AdInfo and
 * binds it to the activity's download presenter. Each callback is a loop whose next step is picked
 * by the state key of a string, and it ends only in the case that returns.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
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
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class Stub_Standard_Landscape_Activity$DownloadListener implements DownloadPresenter.DownloadActionHandler {

    /**
     * Shared table read in two disjoint slices: offset 0 with length 23 in onDownloadProgress, and
     * offset 23 with length 13 in onDownloadFailed. Since 23 + 13 = 36, the two slices cover the
     * table exactly.
     */
    private static final short[] scrambledShorts = new short[]{1765, 1760, 1780, 1777, 1764, 1781, 1748, 1791, 1767, 1790, 1788, 1791, 1777, 1780, 1728, 1762, 1791, 1783, 1762, 1781, 1763, 1763, 1706, 700, 695, 687, 694, 692, 695, 697, 700, 669, 682, 682, 695, 682};

    /**
     * Activity whose banner views and download presenter the callbacks use; it is read only
     * through getActivity.
     */
    final Stub_Standard_Landscape_Activity activity;
    /**
     * Ad data for the download, used only by onDownloadCompleted to build the install event.
     */
    final AdInfo info;

    Stub_Standard_Landscape_Activity$DownloadListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    // Each callback runs as a state machine: the next step is chosen by the state key of the current state string.
    @Override
    public void onDownloadStarted() {
        // Locals start as null, so a step that runs before its matching fetch, or after a getter
        // whose check failed, passes null on.
        RightBannerView tapAdRightBannerView = null;
        String state = "\u06e8\u06e1\u06e1";
        LandscapeBannerView tapAdLandscapeBannerView = null;
        Stub_Standard_Landscape_Activity activity = null;
        while (true) {
            // The steps here only fetch the activity, read both banner views from it, and hand
            // each view to its recycle helper.
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 1746846:
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 1746878:
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    state = "\u06e5\u06e7\u06e2";
                    continue;
                case 1749667:
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    state = "\u06e7\u06e3\u06e6";
                    continue;
                case 1752704:
                    return;
                case 1753605:
                    tapAdRightBannerView = getRightBannerView(activity);
                    state = "\u06df\u06e5\u06e4";
                    continue;
                case 1755400:
                    activity = getActivity(this);
                    state = "\u06df\u06e4\u06e3";
                    continue;
                default:
                    activity = getActivity(this);
                    state = "\u06e6\u06e5\u06e4";
                    continue;
            }
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Builds a log line in a StringBuilder that receives the decoded table text and the
        // progress value. This is alongside the same banner recycling as the other callbacks.
        String state = "\u06e4\u06e2\u06df";
        RightBannerView tapAdRightBannerView = null;
        LandscapeBannerView tapAdLandscapeBannerView = null;
        Stub_Standard_Landscape_Activity activity = null;
        StringBuilder stringBuilder = null;
        String text = null;
        short[] encoded = null;
        while (true) {
            // Any key not listed falls to default, which here appends text to the builder. The
            // switch uses break, so every step still loops back to the next key.
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 1746727:
                    state = "\u06e8\u06e1\u06e3";
                    tapAdRightBannerView = getRightBannerView(activity);
                    break;
                case 1747684:
                    state = "\u06df\u06e0\u06e8";
                    activity = getActivity(this);
                    break;
                case 1747779:
                    state = "\u06df\u06e3\u06df";
                    // Decodes table entries 0 to 22 with the key argument shown. If
                    // getScrambledShorts failed its check, encoded is null here.
                    text = ObjectCastHelper.buildString(encoded, 0, 23, 1680);
                    break;
                case 1749823:
                    state = "\u06e6\u06e5\u06e1";
                    // Appends the raw progress int this callback received, so the logged line
                    // carries that exact value.
                    ActivityApiHelper.appendInt(stringBuilder, progress);
                    break;
                case 1750691:
                    state = "\u06e0\u06e3\u06e6";
                    encoded = getScrambledShorts();
                    break;
                case 1751585:
                    state = "\u06e3\u06e4\u06e4";
                    stringBuilder = new StringBuilder();
                    break;
                case 1751588:
                    state = "\u06e0\u06e0\u06e4";
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    break;
                case 1751618:
                    state = "\u06e5\u06e0\u06e8";
                    Logger.log(text);
                    break;
                case 1752493:
                    state = "\u06e7\u06e7\u06e6";
                    activity = getActivity(this);
                    break;
                case 1753602:
                    state = "\u06e4\u06e3\u06e1";
                    // Turns the builder into the string that the logging step passes to
                    // Logger.log.
                    text = TapAdCallHelper.toText(stringBuilder);
                    break;
                case 1754500:
                    return;
                case 1754630:
                    state = "\u06e4\u06e2\u06e2";
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    break;
                case 1755402:
                    state = "\u06e7\u06e3\u06e0";
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    break;
                default:
                    state = "\u06e2\u06e7\u06e4";
                    ObjectBridge.appendText(stringBuilder, text);
                    break;
            }
        }
    }

    @Override
    public void onDownloadPaused() {
        // Does the same work as onDownloadStarted: it fetches the activity, reads both banner
        // views, and passes each one to its recycle helper.
        String state = "\u06e6\u06e1\u06e5";
        LandscapeBannerView tapAdLandscapeBannerView = null;
        Stub_Standard_Landscape_Activity activity = null;
        RightBannerView tapAdRightBannerView = null;
        while (true) {
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 56322:
                    tapAdRightBannerView = getRightBannerView(activity);
                    state = "\u06df\u06e2\u06e2";
                    break;
                case 56381:
                    return;
                case 1746783:
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    state = "\u06e2\u06df";
                    break;
                case 1747747:
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    state = "\u06e3\u06e6\u06e8";
                    break;
                case 1749664:
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    state = "\u06e0\u06e2\u06e5";
                    break;
                case 1750757:
                    activity = getActivity(this);
                    state = "\u06e0\u06e2";
                    break;
                default:
                    activity = getActivity(this);
                    state = "\u06e2\u06e2\u06e0";
                    break;
            }
        }
    }

    @Override
    public void onInstalled() {
        // Performs the same activity fetch and banner recycling as onDownloadStarted and
        // onDownloadPaused, and nothing more.
        LandscapeBannerView tapAdLandscapeBannerView = null;
        String state = "\u06e2\u06e7\u06e3";
        RightBannerView tapAdRightBannerView = null;
        Stub_Standard_Landscape_Activity activity = null;
        while (true) {
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 1746936:
                    tapAdRightBannerView = getRightBannerView(activity);
                    state = "\u06e4\u06e1\u06e1";
                    break;
                case 1749607:
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    state = "\u06e6\u06e7\u06e3";
                    break;
                case 1749639:
                    return;
                case 1749822:
                    activity = getActivity(this);
                    state = "\u06e2\u06e0\u06e5";
                    break;
                case 1751556:
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    state = "\u06e2\u06e1\u06e6";
                    break;
                case 1753666:
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    state = "\u06e1\u06df\u06e6";
                    break;
                default:
                    activity = getActivity(this);
                    state = "\u06df\u06e7\u06e0";
                    break;
            }
        }
    }

    @Override
    public void onDownloadCompleted() {
        // Here default returns, so any state key not listed ends the callback.
        DownloadPresenter downloadPresenter = null;
        String state = "\u06e6\u06e7\u06e3";
        Stub_Standard_Landscape_Activity activity = null;
        AdInfo adInfo = null;
        // Built from the ad info and then bound to the activity's presenter.
        DownloadPresenter.InstallEvent installEvent = null;
        RightBannerView tapAdRightBannerView = null;
        LandscapeBannerView tapAdLandscapeBannerView = null;
        while (true) {
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 1746694:
                    state = "\u06e7\u06e4\u06e7";
                    // Binds the event built from this listener's AdInfo to the activity's download
                    // presenter. Either may be null if its getter's check failed or its step has
                    // not yet run.
                    ErrorLogger.bindHolder(downloadPresenter, installEvent);
                    break;
                case 1746724:
                    state = "\u06df\u06df\u06e6";
                    // A null adInfo, left by a failed getAdInfo check, is passed to the
                    // constructor as it is.
                    installEvent = new DownloadPresenter.InstallEvent(adInfo);
                    break;
                case 1746751:
                    tapAdRightBannerView = getRightBannerView(activity);
                    state = "\u06e3\u06e6\u06e4";
                    break;
                case 1749824:
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    state = "\u06e5\u06e8\u06e0";
                    break;
                case 1750662:
                    activity = getActivity(this);
                    state = "\u06e5\u06e7\u06e3";
                    break;
                case 1750719:
                    state = "\u06df\u06e0\u06e5";
                    adInfo = getAdInfo(this);
                    break;
                case 1750753:
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    state = "\u06e3\u06e3\u06e6";
                    break;
                case 1751655:
                    state = "\u06e2\u06e7\u06e5";
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    break;
                case 1752705:
                    downloadPresenter = getDownloadPresenter(activity);
                    state = "\u06e3\u06e5\u06e1";
                    break;
                case 1752733:
                    state = "\u06df\u06e1\u06e1";
                    activity = getActivity(this);
                    break;
                case 1753666:
                    activity = getActivity(this);
                    state = "\u06e4\u06e4\u06e7";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void onDownloadFailed() {
        // Decodes the last 13 table entries and logs them, alongside the same banner recycling as
        // the other callbacks.
        Stub_Standard_Landscape_Activity activity = null;
        RightBannerView tapAdRightBannerView = null;
        LandscapeBannerView tapAdLandscapeBannerView = null;
        String text = null;
        short[] encoded = null;
        String state = "\u06df\u06e6\u06e8";
        while (true) {
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 56415:
                    state = "\u06e6\u06e3";
                    Logger.log(text);
                    break;
                case 56509:
                    activity = getActivity(this);
                    state = "\u06e8\u06e8\u06e2";
                    break;
                case 1746688:
                    activity = getActivity(this);
                    state = "\u06e7\u06df\u06e4";
                    break;
                case 1746913:
                    encoded = getScrambledShorts();
                    state = "\u06e3\u06e5\u06e0";
                    break;
                case 1752671:
                    ObjectAccessors.recycleLandscape(tapAdLandscapeBannerView);
                    state = "\u06df\u06df\u06e0";
                    break;
                case 1754380:
                    tapAdRightBannerView = getRightBannerView(activity);
                    state = "\u06e8\u06e3\u06e0";
                    break;
                case 1755431:
                    return;
                case 1755461:
                    AndroidApiBridge.recycleRight(tapAdRightBannerView);
                    state = "\u06e8\u06e2\u06e1";
                    break;
                case 1755618:
                    state = "\u06e5\u06e6\u06e0";
                    tapAdLandscapeBannerView = getLandscapeBannerView(activity);
                    break;
                default:
                    state = "\u06e3\u06e2";
                    // Offset 23 and length 13 take entries 23 to 35, the part of the table that
                    // onDownloadProgress leaves unread.
                    text = DownloadInvokeHelper.sliceString(encoded, 23, 13, 728);
                    break;
            }
        }
    }

    // The accessors below return their value only when the flag check passes, otherwise null.
    public static AdInfo getAdInfo(Object obj) {
        // Passes only when Logger's flag is zero or less; a positive flag yields null.
        if (Logger.getFlag() <= 0) {
            return ((Stub_Standard_Landscape_Activity$DownloadListener) obj).info;
        }
        return null;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object obj) {
        if (ApiCallHelper.getFlag() >= 0) {
            return ((Stub_Standard_Landscape_Activity$DownloadListener) obj).activity;
        }
        return null;
    }

    /**
     * Needs a strictly positive flag. A zero flag yields null, which onDownloadCompleted then
     * hands to bindHolder.
     */
    public static DownloadPresenter getDownloadPresenter(Object obj) {
        if (TypedAccessors.getFlag() > 0) {
            return Stub_Standard_Landscape_Activity.getDownloadPresenter((Stub_Standard_Landscape_Activity) obj);
        }
        return null;
    }

    /**
     * Needs a strictly positive flag; otherwise the null result goes straight to recycleLandscape.
     */
    public static LandscapeBannerView getLandscapeBannerView(Object obj) {
        if (AndroidApiBridge.getFlag() > 0) {
            return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) obj);
        }
        return null;
    }

    /**
     * Needs a strictly positive flag; otherwise the null result goes straight to recycleRight.
     */
    public static RightBannerView getRightBannerView(Object obj) {
        if (PopupViewHelper.getFlag() > 0) {
            return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) obj);
        }
        return null;
    }

    /**
     * Returns the static array itself rather than a copy, so both decode calls read the same
     * entries. It passes when the flag is zero or more.
     */
    public static short[] getScrambledShorts() {
        if (CallBridge.getFlag() >= 0) {
            return scrambledShorts;
        }
        return null;
    }
}
