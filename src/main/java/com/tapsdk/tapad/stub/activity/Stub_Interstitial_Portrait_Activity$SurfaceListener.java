/*
 * Toggles video playback of the portrait interstitial activity when its surface is clicked.
 * onClick first ignores the click while the presenter's state matches either of two fixed states.
 * Otherwise it inverts the activity's videoActive flag and resumes or pauses playback to match.
 * Every read and write goes through a static helper that touches the activity or this listener
 * only when its own guard value passes a check; otherwise the helper returns null or false, or
 * does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

/**
 * Click handler that flips the activity's video-active flag and then resumes or pauses playback to
 * match the new value.
 */
class Stub_Interstitial_Portrait_Activity$SurfaceListener implements View.OnClickListener {
    /**
     * Set once by the constructor and read back only through getActivity, so every step of onClick
     * works on this same activity.
     */
    final Stub_Interstitial_Portrait_Activity activity;

    Stub_Interstitial_Portrait_Activity$SurfaceListener(Stub_Interstitial_Portrait_Activity activity) { 
        this.activity = activity;
    }

    /**
     * Yields null when decodeGuard is negative, and that null is then handed to
     * PresenterAccess.stateOf in onClick.
     */
    public static InterstitialPresenter getPresenter(Object obj) {
        if (StringDecoder.decodeGuard() >= 0) {
            return Stub_Interstitial_Portrait_Activity.getInterstitialPresenter((Stub_Interstitial_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Resumes only when bridgeGuard is zero or more; otherwise the click leaves playback as it
     * was, though the flag has already been flipped.
     */
    public static void resumePlayback(Object obj) {
        if (DownloadBridge.bridgeGuard() >= 0) {
            Stub_Interstitial_Portrait_Activity.callResumePlayback((Stub_Interstitial_Portrait_Activity) obj);
        }
    }

    /**
     * Unlike the other helpers here, this reads the flag only when callGuard is negative.
     * Otherwise it reports false, which sends onClick down the pause branch.
     */
    public static boolean isVideoActive(Object obj) {
        if (GuardedCallHelper.callGuard() < 0) {
            return Stub_Interstitial_Portrait_Activity.isVideoActive((Stub_Interstitial_Portrait_Activity) obj);
        }
        return false;
    }

    public static void pausePlayback(Object obj) {
        if (AdCallDispatcher.dispatchGuard() <= 0) {
            Stub_Interstitial_Portrait_Activity.callPausePlayback((Stub_Interstitial_Portrait_Activity) obj);
        }
    }

    public static Stub_Interstitial_Portrait_Activity getActivity(Object obj) {
        if (ObjectAccessors.accessGuard() <= 0) {
            return ((Stub_Interstitial_Portrait_Activity$SurfaceListener) obj).activity;
        }
        return null;
    }

    /**
     * The assignment expression yields the stored value, so storing true returns true. When
     * safeGuard is positive the flag is left as it was and false is returned.
     */
    public static boolean setVideoActive(Object obj, boolean active) {
        if (SafeCalls.safeGuard() <= 0) {
            return ((Stub_Interstitial_Portrait_Activity) obj).videoActive = active;
        }
        return false;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Clicks are ignored while the presenter is in either of these two states.
        if (CallDispatchHelper.isSame(PresenterAccess.stateOf(getPresenter(getActivity(this))), ObjectAccessor.getSkippable())) {
            return;
        }
        if (CallDispatchHelper.isSame(PresenterAccess.stateOf(getPresenter(getActivity(this))), Casts.rewardEnd())) {
            return;
        }
        // The flag is inverted first and then read back, so the branch below always follows the
        // value just stored. For example, true is stored as false and leads to pausePlayback.
        Stub_Interstitial_Portrait_Activity activity = getActivity(this);
        setVideoActive(activity, !isVideoActive(activity));
        if (isVideoActive(getActivity(this))) {
            resumePlayback(getActivity(this));
        } else {
            pausePlayback(getActivity(this));
        }
    }
}
