/*
 * Receives interstitial presenter events for the portrait activity and turns them into calls on
 * it: binding texts, releasing the player and notifying it through ObjectAccessor. The close, skip
 * and progress handlers each run a loop that maps a state string to a key with
 * TrackerCryptoHelper.keyOf. For each key the loop fetches the activity, calls one of those
 * routines, or stops. Three static helpers each gate on a separate guard value, so a blocked guard
 * turns a step into a no-op or yields a null activity.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class Stub_Interstitial_Portrait_Activity$PresenterCallback implements InterstitialPresenter.PresenterCallback {

    /**
     * The activity these callbacks drive. It is read only through getActivity, which may return
     * null.
     */
    final Stub_Interstitial_Portrait_Activity activity;


    Stub_Interstitial_Portrait_Activity$PresenterCallback(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    // Forwards to the activity only while the guard value allows it.
    public static void bindTexts(Object activity) {
        // A guard of 0 or below forwards, and a positive AdCallDispatcher value skips the call. A
        // non-null argument that is not the portrait activity makes the cast throw.
        int guard = AdCallDispatcher.guardValue();
        if (guard <= 0) {
            Stub_Interstitial_Portrait_Activity.callBindTexts((Stub_Interstitial_Portrait_Activity) activity);
        }
    }

    public static void releasePlayer(Object activity) {
        // Same rule as bindTexts but gated by Logger.guardValue(): zero or below releases the
        // player, and a positive value does nothing.
        int guard = Logger.guardValue();
        if (guard <= 0) {
            Stub_Interstitial_Portrait_Activity.callReleasePlayer((Stub_Interstitial_Portrait_Activity) activity);
        }
    }

    /**
     * Opposite sense to the two helpers above: the stored activity comes back only for a positive
     * ReflectiveCallHelper guard, else null.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object callback) {
        int guard = ReflectiveCallHelper.guardValue();
        if (guard > 0) {
            return ((Stub_Interstitial_Portrait_Activity$PresenterCallback) callback).activity;
        }
        return null;
    }

    // Each step is picked by the key of the current state string.
    @Override
    public void onAdClosed() {
        // Starts null and is refreshed from getActivity in several states, so a blocked guard
        // passes null on to releasePlayer, notifyActivity and bindTexts.
        Stub_Interstitial_Portrait_Activity activity = null;
        String state = "\u06e8\u06df";
        while (true) {
            switch (TrackerCryptoHelper.keyOf(state)) {
                case 56567:
                    activity = getActivity(this);
                    state = "\u06e2\u06e8\u06df";
                    break;
                case 1747712:
                    activity = getActivity(this);
                    state = "\u06e3\u06e5\u06e6";
                    break;
                case 1748644:
                    activity = getActivity(this);
                    state = "\u06e8\u06e5\u06e4";
                    break;
                case 1750724:
                    releasePlayer(activity);
                    state = "\u06e1\u06e0\u06e3";
                    break;
                // The only key that ends onAdClosed; every other key, matched or not, sets a new
                // state and loops again.
                case 1751558:
                    return;
                case 1755527:
                    ObjectAccessor.notifyActivity(activity);
                    state = "\u06e4\u06e1\u06e3";
                    break;
                // An unmatched key is not treated as an end here: it runs bindTexts and moves to
                // a new state string.
                default:
                    bindTexts(activity);
                    state = "\u06e0\u06e1\u06e1";
                    break;
            }
        }
    }

    /**
     * Errors are dropped: code and msg are ignored and no call reaches the activity.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onAdTick(long tick) {
        // Every tick triggers bindTexts; the tick value is not used.
        bindTexts(getActivity(this));
    }

    @Override
    public void onAdSkipped() {
        // Unlike onAdClosed and onAdProgress, an unmatched key ends this method. The loop stops on
        // the first state string whose key matches none of the six cases.
        Stub_Interstitial_Portrait_Activity activity = null;
        String state = "\u06df\u06e3\u06e8";
        while (true) {
            switch (TrackerCryptoHelper.keyOf(state)) {
                case 1746820:
                    activity = getActivity(this);
                    state = "\u06e3\u06e5\u06df";
                    break;
                case 1750717:
                    bindTexts(activity);
                    state = "\u06e5\u06e8\u06df";
                    break;
                case 1752707:
                    ObjectAccessor.notifyActivity(activity);
                    state = "\u06e4\u06df\u06e6";
                    break;
                case 1752732:
                    activity = getActivity(this);
                    state = "\u06e7\u06e5\u06e3";
                    break;
                case 1754565:
                    releasePlayer(activity);
                    state = "\u06e8\u06e2\u06e2";
                    break;
                case 1755432:
                    activity = getActivity(this);
                    state = "\u06e5\u06e7\u06e5";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void onAdProgress(long progress) {
        Stub_Interstitial_Portrait_Activity activity = null;
        String state = "\u06e6\u06df\u06e6";
        // Same shape as onAdClosed: default keeps looping and only key 1748897 returns; the
        // progress value is unused.
        while (true) {
            // keyOf is applied to each new state string. The order of steps depends entirely on
            // which key each string yields.
            switch (TrackerCryptoHelper.keyOf(state)) {
                case 1746850:
                    activity = getActivity(this);
                    state = "\u06e8\u06e5\u06e6";
                    break;
                case 1748897:
                    return;
                case 1749733:
                    activity = getActivity(this);
                    state = "\u06e5\u06e8\u06e3";
                    break;
                case 1752736:
                    releasePlayer(activity);
                    state = "\u06df\u06e4\u06e7";
                    break;
                case 1753421:
                    activity = getActivity(this);
                    state = "\u06e6\u06e7";
                    break;
                case 1755529:
                    ObjectAccessor.notifyActivity(activity);
                    state = "\u06e1\u06e8\u06e8";
                    break;
                default:
                    bindTexts(activity);
                    state = "\u06e2\u06e4\u06e7";
                    break;
            }
        }
    }
}
