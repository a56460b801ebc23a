/*
 * Relays download lifecycle events from a DownloadPresenter to one portrait interstitial activity
 * and its ad info. Each callback is a switch over a key computed from a constant string, and its
 * cases have no break, so control enters at the matching case and runs every later step down to
 * the return. Objects come from guarded static accessors that may yield null, and later steps
 * receive that null. Progress and failure first log a message decoded from the shared table, and
 * completion then sends an InstallEvent for the ad info to the activity's presenter.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * Relays download events to the activity's two banners. Each event attaches the portrait banner,
 * then recycles the bottom banner.
 */
class Stub_Interstitial_Portrait_Activity$DownloadCallback implements DownloadPresenter.DownloadActionHandler {
    /**
     * One shared table. Entries 0 to 22 feed onDownloadProgress, and entries 23 to 35 feed
     * onDownloadFailed; each range is decoded with its own key.
     */
    private static final short[] encodedTable = new short[]{1236, 1233, 1221, 1216, 1237, 1220, 1253, 1230, 1238, 1231,
            1229, 1230, 1216, 1221, 1265, 1235, 1230, 1222,
            1235, 1220, 1234, 1234, 1179, 3035, 3024, 3016, 3025,
            3027, 3024, 3038, 3035, 3066, 3021, 3021, 3024,
            3021};

    /**
     * Owning activity, used to reach both banners and the download presenter. Callbacks read it
     * only through getActivity, which can return null.
     */
    final Stub_Interstitial_Portrait_Activity activity;
    /**
     * Ad info for this download. onDownloadCompleted reads it through getInfo and wraps it in the
     * InstallEvent.
     */
    final AdInfo info;

    Stub_Interstitial_Portrait_Activity$DownloadCallback(Stub_Interstitial_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onDownloadStarted() {
        // Locals start as null, so entering the switch past the case that assigns one leaves null
        // for the steps that use it.
        PortraitBannerView portraitBanner = null;
        BottomBannerView bottomBanner = null;

        Stub_Interstitial_Portrait_Activity activity = null;

        // Steps run in order, falling through from the first case.
        switch (StringSwitch.toKey("\u06e2\u06e2\u06e4")) {
            case 1749668:
                activity = getActivity(this);
            case 1750626:
                portraitBanner = getPortraitBanner(activity);
            case 1753600:
                TapAdHelper.attach(portraitBanner);
            // The activity is fetched again here, so entering at this case still gives the bottom
            // banner lookup an activity.
            case 56507:
                activity = getActivity(this);
            case 1746754:
                bottomBanner = getBottomBanner(activity);
            // An unmatched key lands here. It runs only recycle, with bottomBanner still null, and
            // then falls through to the return.
            default:
                ReflectionBridge.recycle(bottomBanner);
            // Matching this key skips every step.
            case 1746750:
                return;
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = null;
        short[] table = null;
        String message = null;

        PortraitBannerView portraitBanner = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        BottomBannerView bottomBanner = null;

        switch (StringSwitch.toKey("\u06e5\u06e8\u06e7")) {
            case 1752740:
                // The message is the decoded prefix followed by the progress number. For example,
                // progress 42 appends "42" after the prefix before the text is logged.
                builder = new StringBuilder();
            case 1754629:
                table = getEncodedTable();
            case 1747836:
                // Decodes 23 shorts from index 0 with key 1185. The table is null when readMode()
                // is negative.
                message = DownloadHelper.decode(table, 0, 23, 1185);
            case 1752515:
                ObjectBridge.appendText(builder, message);
            case 56571:
                ActivityApiHelper.appendInt(builder, progress);
            case 1753640:
                message = TapAdCallHelper.toText(builder);
            case 1752672:
                Logger.log(message);
            case 1749697:
                activity = getActivity(this);
            case 1748680:
                portraitBanner = getPortraitBanner(activity);
            case 1754379:
                TapAdHelper.attach(portraitBanner);
            case 1750535:
                activity = getActivity(this);
            case 1749791:
                bottomBanner = getBottomBanner(activity);
            case 1753480:
                ReflectionBridge.recycle(bottomBanner);
            // Here the default is the last label, so an unmatched key neither logs nor touches the
            // banners.
            default:
                return;
        }
    }

    @Override
    public void onDownloadPaused() {
        PortraitBannerView portraitBanner = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        BottomBannerView bottomBanner = null;

        switch (StringSwitch.toKey("\u06e2\u06e2\u06e2")) {
            case 1749666:
                activity = getActivity(this);
            case 1746719:
                portraitBanner = getPortraitBanner(activity);
            case 1748707:
                TapAdHelper.attach(portraitBanner);
            // The default sits mid-switch. An unmatched key skips the portrait banner and starts
            // at fetching the activity for the bottom banner.
            default:
                activity = getActivity(this);
            case 1753417:
                bottomBanner = getBottomBanner(activity);
            case 1752641:
                ReflectionBridge.recycle(bottomBanner);
            case 1748804:
                return;
        }
    }

    @Override
    public void onInstalled() {
        PortraitBannerView portraitBanner = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        BottomBannerView bottomBanner = null;

        switch (StringSwitch.toKey("\u06e3\u06e6\u06e2")) {
            case 1750751:
                activity = getActivity(this);
            case 1750757:
                portraitBanner = getPortraitBanner(activity);
            case 1747904:
                TapAdHelper.attach(portraitBanner);
            // The default is placed as in onDownloadPaused, so an unknown key runs only the bottom
            // banner lookup and recycle.
            default:
                activity = getActivity(this);
            case 1754531:
                bottomBanner = getBottomBanner(activity);
            case 56479:
                ReflectionBridge.recycle(bottomBanner);
            case 1750624:
                return;
        }
    }

    @Override
    public void onDownloadCompleted() {
        AdInfo info = null;
        DownloadPresenter presenter = null;
        PortraitBannerView portraitBanner = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        BottomBannerView bottomBanner = null;
        DownloadPresenter.InstallEvent installEvent = null;

        switch (StringSwitch.toKey("\u06e6\u06e1\u06e8")) {
            case 1753485:
                activity = getActivity(this);
            case 1747653:
                portraitBanner = getPortraitBanner(activity);
            // An unmatched key enters at attach with portraitBanner still null, then runs every
            // later step, including the install dispatch.
            default:
                TapAdHelper.attach(portraitBanner);
            case 1748799:
                activity = getActivity(this);
            case 1749730:
                bottomBanner = getBottomBanner(activity);
            case 1750662:
                ReflectionBridge.recycle(bottomBanner);
            case 1752524:
                // The activity is fetched a third time, after recycling, so entering at this case
                // can still reach the presenter.
                activity = getActivity(this);
            case 1753669:
                // This guard is independent of getActivity's, so presenter can be null even when
                // the activity was found.
                presenter = getDownloadPresenter(activity);
            case 1746786:
                info = getInfo(this);
            case 1755617:
                // The event is built even when getInfo returned null, and it carries that null.
                installEvent = new DownloadPresenter.InstallEvent(info);
            case 1747874:
                // This is the only callback that reports to the presenter; the others touch only
                // the banners and the log.
                ErrorLogger.dispatchEvent(presenter, installEvent);
            case 1750788:
                return;
        }
    }

    @Override
    public void onDownloadFailed() {
        PortraitBannerView portraitBanner = null;
        String message = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        BottomBannerView bottomBanner = null;
        short[] table = null;

        switch (StringSwitch.toKey("\u06df\u06e7\u06e4")) {
            case 1746940:
                // The table is fetched separately from the activity, so a blocked readMode()
                // yields a null table here while later steps still run.
                table = getEncodedTable();
            case 1749757:
                // Decodes 13 shorts starting at index 23, with key 3007. 23 + 13 = 36 is the
                // table's full length.
                message = ReflectiveCallHelper.decode(table, 23, 13, 3007);
            case 1752515:
                Logger.log(message);
            case 1751621:
                activity = getActivity(this);
            case 1749827:
                portraitBanner = getPortraitBanner(activity);
            case 1746910:
                TapAdHelper.attach(portraitBanner);
            case 1750601:
                activity = getActivity(this);
            case 1746944:
                bottomBanner = getBottomBanner(activity);
            case 56510:
                ReflectionBridge.recycle(bottomBanner);
            // An unmatched key returns without logging or touching the banners.
            default:
                return;
        }
    }

    /**
     * Returns null when readKey() is positive. Otherwise it delegates to the activity's static
     * getBottomBanner.
     */
    public static BottomBannerView getBottomBanner(Object object) {
        if (ObjectBridge.readKey() > 0) {
            return null;
        }
        // The cast throws ClassCastException for any non-null object that is not the activity;
        // callers pass the result of getActivity, which is either the activity or null.
        return Stub_Interstitial_Portrait_Activity.getBottomBanner(((Stub_Interstitial_Portrait_Activity) object));
    }

    /**
     * Returns null when readTag() is positive. Otherwise it delegates to the activity's static
     * getPortraitBanner.
     */
    public static PortraitBannerView getPortraitBanner(Object object) {
        if (TapAdCallHelper.readTag() > 0) {
            return null;
        }
        return Stub_Interstitial_Portrait_Activity.getPortraitBanner(((Stub_Interstitial_Portrait_Activity) object));
    }

    /**
     * Returns the shared array itself, so callers must not write to it. Returns null only when
     * readMode() is negative.
     */
    public static short[] getEncodedTable() {
        if (PopupViewHelper.readMode() < 0) {
            return null;
        }
        return Stub_Interstitial_Portrait_Activity$DownloadCallback.encodedTable;
    }

    /**
     * Returns null unless readSize() is positive.
     */
    public static DownloadPresenter getDownloadPresenter(Object object) {
        // Unlike the other guards, zero also blocks here, because the check is <= 0.
        if (StringDecoder.readSize() <= 0) {
            return null;
        }
        return Stub_Interstitial_Portrait_Activity.getDownloadPresenter(((Stub_Interstitial_Portrait_Activity) object));
    }

    /**
     * Returns null when readIndex() is negative.
     */
    public static AdInfo getInfo(Object object) {
        if (GuardedCalls.readIndex() < 0) {
            return null;
        }
        // Callers pass this callback itself, so the cast holds.
        return ((Stub_Interstitial_Portrait_Activity$DownloadCallback) object).info;
    }

    /**
     * Stricter than getEncodedTable on the same value. With readMode() at 0, the table is returned
     * while this returns null.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object object) {
        // A readMode() of 0 passes getEncodedTable's check but fails this one, so a decode can run
        // while every banner step receives a null activity.
        if (PopupViewHelper.readMode() <= 0) {
            return null;
        }
        return ((Stub_Interstitial_Portrait_Activity$DownloadCallback) object).activity;
    }
}
