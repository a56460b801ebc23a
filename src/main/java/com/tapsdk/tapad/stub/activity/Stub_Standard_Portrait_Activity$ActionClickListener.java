/*
 * Handles taps on the portrait reward activity by flipping its media-opened flag and then pausing
 * or resuming playback to match. Taps are ignored while the reward presenter is in either of two
 * states. The static helpers reach the presenter, the flag and the media calls through the
 * activity. Each helper first checks a guard value from a different helper class, and returns null
 * or false, or skips its call, when the check fails.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.file.compare.TypeBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.file.guard.DownloadGuard;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerCallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

class Stub_Standard_Portrait_Activity$ActionClickListener implements View.OnClickListener {
    /**
     * The activity whose presenter, flag and media the click acts on.
     */
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$ActionClickListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the presenter only when its guard is strictly positive. Otherwise it returns null,
     * which stateOf then receives.
     */
    public static RewardPresenter getPresenter(Object a) {
        int guard = DownloadCasts.guardValue();
        if (guard > 0) {
            return Stub_Standard_Portrait_Activity.getRewardPresenter((Stub_Standard_Portrait_Activity) a);
        }
        return null;
    }

    /**
     * When the guard is zero or positive, it returns the value just assigned to mediaOpened.
     * Otherwise nothing is written and false is returned.
     */
    public static boolean setMediaOpened(Object a, boolean value) {
        int guard = TrackerCallBridge.guardValue();
        if (guard >= 0) {
            return ((Stub_Standard_Portrait_Activity) a).mediaOpened = value;
        }
        return false;
    }

    /**
     * Gives the stored activity only when its guard is zero or negative, and null otherwise.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object a) {
        int guard = DownloadGuard.guardValue();
        if (guard <= 0) {
            return ((Stub_Standard_Portrait_Activity$ActionClickListener) a).activity;
        }
        return null;
    }

    /**
     * Pausing requires a guard of zero or less, while resuming requires one above zero.
     */
    public static void pauseMedia(Object a) {
        int guard = BridgeHelper.guardValue();
        if (guard <= 0) {
            Stub_Standard_Portrait_Activity.callPauseMedia((Stub_Standard_Portrait_Activity) a);
        }
    }

    public static void resumeMedia(Object a) {
        int guard = AndroidApiBridge.guardValue();
        if (guard > 0) {
            Stub_Standard_Portrait_Activity.callResumeMedia((Stub_Standard_Portrait_Activity) a);
        }
    }

    /**
     * Reads the flag through the activity's static getter when the guard is zero or positive, and
     * returns false otherwise.
     */
    public static boolean isMediaOpened(Object a) {
        int guard = DownloadAdBridge.guardValue();
        if (guard >= 0) {
            return Stub_Standard_Portrait_Activity.getMediaOpened((Stub_Standard_Portrait_Activity) a);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the presenter is in either of these states.
        if (TypeBridge.areEqual(WebGate.stateOf(getPresenter(getActivity(this))),
                GuardedCallHelper.presenterState())) {
            return;
        }
        if (TypeBridge.areEqual(WebGate.stateOf(getPresenter(getActivity(this))),
                ObjectCastHelper.ignoredState())) {
            return;
        }
        // The activity is fetched once so that the same instance is read and written when the flag
        // flips.
        Stub_Standard_Portrait_Activity stubActivity = getActivity(this);
        setMediaOpened(stubActivity, !isMediaOpened(stubActivity));
        // For example, a flag of true flips to false and the video pauses. A flag of false flips
        // to true and falls through to resume.
        if (!isMediaOpened(getActivity(this))) {
            pauseMedia(getActivity(this));
            return;
        }
        resumeMedia(getActivity(this));
    }
}
