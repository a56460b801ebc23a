package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

/**
 * Relays presenter callbacks to the portrait activity through static helpers, each of which checks
 * a guard value first and does nothing when it fails.
 */
class Stub_Interstitial_Portrait_Activity$PresenterCallback implements InterstitialPresenter.PresenterCallback {

    final Stub_Interstitial_Portrait_Activity activity;


    Stub_Interstitial_Portrait_Activity$PresenterCallback(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    // Forwards to the activity only while the guard value allows it.
    public static void bindTexts(Object _this) {
        int i = AdCallDispatcher.guardValue();
        // Forwards only for a guard value of zero or below; any positive value drops the call
        // silently.
        if (i <= 0) {
            Stub_Interstitial_Portrait_Activity.callBindTexts((Stub_Interstitial_Portrait_Activity) _this);
        }
    }

    public static void releasePlayer(Object _this) {
        int i = Logger.guardValue();
        if (i <= 0) {
            Stub_Interstitial_Portrait_Activity.callReleasePlayer((Stub_Interstitial_Portrait_Activity) _this);
        }
    }

    /**
     * Yields the stored activity only for a positive guard value; otherwise null, which the
     * following helper calls then receive as their argument.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object _this) {
        int i = ReflectiveCallHelper.guardValue();
        if (i > 0) {
            return ((Stub_Interstitial_Portrait_Activity$PresenterCallback) _this).activity;
        }
        return null;
    }

    // Each step is picked by the key of the current state string.
    @Override
    public void onAdClosed() {
        // Starts null and is refreshed from getActivity in several states, so a blocked guard
        // passes null on to releasePlayer, notifyActivity and bindTexts.
        Stub_Interstitial_Portrait_Activity activity = null;
        String s = "\u06e8\u06df";
        // Loops until the key of the current state string reaches the returning case; whether it
        // ends depends entirely on the keys keyOf yields for these strings.
        while (true) {
            switch (TrackerCryptoHelper.keyOf(s)) {
                case 56567:
                    activity = getActivity(this);
                    s = "\u06e2\u06e8\u06df";
                    break;
                case 1747712:
                    activity = getActivity(this);
                    s = "\u06e3\u06e5\u06e6";
                    break;
                case 1748644:
                    activity = getActivity(this);
                    s = "\u06e8\u06e5\u06e4";
                    break;
                case 1750724:
                    releasePlayer(activity);
                    s = "\u06e1\u06e0\u06e3";
                    break;
                case 1751558:
                    return;
                case 1755527:
                    ObjectAccessor.notifyActivity(activity);
                    s = "\u06e4\u06e1\u06e3";
                    break;
                // An unmatched key is not treated as an end here: it runs bindTexts and moves to
                // a new state string.
                default:
                    bindTexts(activity);
                    s = "\u06e0\u06e1\u06e1";
                    break;
            }
        }
    }

    /**
     * Errors are not forwarded; the code and message are ignored.
     */
    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onAdTick(long k) {
        // Every tick triggers bindTexts; the tick value k is not used.
        bindTexts(getActivity(this));
    }

    @Override
    public void onAdSkipped() {
        Stub_Interstitial_Portrait_Activity activity = null;
        String s = "\u06df\u06e3\u06e8";
        // Unlike onAdClosed, the default case ends the method, so any key not listed returns at
        // once.
        while (true) {
            switch (TrackerCryptoHelper.keyOf(s)) {
                case 1746820:
                    activity = getActivity(this);
                    s = "\u06e3\u06e5\u06df";
                    break;
                case 1750717:
                    bindTexts(activity);
                    s = "\u06e5\u06e8\u06df";
                    break;
                case 1752707:
                    ObjectAccessor.notifyActivity(activity);
                    s = "\u06e4\u06df\u06e6";
                    break;
                case 1752732:
                    activity = getActivity(this);
                    s = "\u06e7\u06e5\u06e3";
                    break;
                case 1754565:
                    releasePlayer(activity);
                    s = "\u06e8\u06e2\u06e2";
                    break;
                case 1755432:
                    activity = getActivity(this);
                    s = "\u06e5\u06e7\u06e5";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void onAdProgress(long k) {
        Stub_Interstitial_Portrait_Activity activity = null;
        String s = "\u06e6\u06df\u06e6";
        // Same shape as onAdClosed: default keeps looping and only key 1748897 returns; the
        // progress value k is unused.
        while (true) {
            switch (TrackerCryptoHelper.keyOf(s)) {
                case 1746850:
                    activity = getActivity(this);
                    s = "\u06e8\u06e5\u06e6";
                    break;
                case 1748897:
                    return;
                case 1749733:
                    activity = getActivity(this);
                    s = "\u06e5\u06e8\u06e3";
                    break;
                case 1752736:
                    releasePlayer(activity);
                    s = "\u06df\u06e4\u06e7";
                    break;
                case 1753421:
                    activity = getActivity(this);
                    s = "\u06e6\u06e7";
                    break;
                case 1755529:
                    ObjectAccessor.notifyActivity(activity);
                    s = "\u06e1\u06e8\u06e8";
                    break;
                default:
                    bindTexts(activity);
                    s = "\u06e2\u06e4\u06e7";
                    break;
            }
        }
    }
}
