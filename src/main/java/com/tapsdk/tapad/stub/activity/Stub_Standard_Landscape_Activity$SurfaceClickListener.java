/*
 * Handles taps on the landscape activity's video surface by flipping its media-opened flag and
 * then resuming or pausing playback to match. Every static helper checks a seed() value from a
 * different helper class before acting. When a check fails, a helper returns null or false, or
 * skips its media call. onClick does nothing when CallDispatchHelper.canProceed reports true for
 * the presenter's reward state compared with GuardedCallHelper.presenterState().
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

/**
 * Toggles the activity's media-opened flag, then pauses or resumes the video to match the new
 * flag.
 */
class Stub_Standard_Landscape_Activity$SurfaceClickListener implements View.OnClickListener {
    /**
     * The activity whose flag and media are changed. It is reached only through activityOf.
     */
    final /* synthetic */ Stub_Standard_Landscape_Activity activity;

    Stub_Standard_Landscape_Activity$SurfaceClickListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    public static Stub_Standard_Landscape_Activity activityOf(Object obj) {
        // Yields null unless the guard value is negative.
        if (CallDispatchHelper.seed() < 0) {
            return ((Stub_Standard_Landscape_Activity$SurfaceClickListener) obj).activity;
        }
        return null;
    }

    /**
     * Returns the value just assigned when the seed is zero or negative. Otherwise the flag is
     * left alone and false is returned.
     */
    public static boolean setMediaOpened(Object obj, boolean opened) {
        if (ActivityApiHelper.seed() <= 0) {
            return ((Stub_Standard_Landscape_Activity) obj).mediaOpened = opened;
        }
        return false;
    }

    /**
     * Reads the flag only when the seed is zero or positive, and returns false otherwise.
     */
    public static boolean mediaOpened(Object obj) {
        if (GuardedCalls.seed() >= 0) {
            return Stub_Standard_Landscape_Activity.isMediaOpened((Stub_Standard_Landscape_Activity) obj);
        }
        return false;
    }

    /**
     * Gives null when the seed is positive, and onClick then passes that null on to
     * WebGate.getRewardState.
     */
    public static RewardPresenter presenterOf(Object obj) {
        if (CallDispatchHelper.seed() <= 0) {
            return Stub_Standard_Landscape_Activity.getRewardPresenterSafe((Stub_Standard_Landscape_Activity) obj);
        }
        return null;
    }

    /**
     * Resumes only when its seed is strictly positive.
     */
    public static void resumeMedia(Object obj) {
        if (GuardedAccessors.seed() > 0) {
            Stub_Standard_Landscape_Activity.invokeResumeMedia((Stub_Standard_Landscape_Activity) obj);
        }
    }

    /**
     * Pauses only when its seed is zero or negative.
     */
    public static void pauseMedia(Object obj) {
        if (ReflectiveCasts.seed() <= 0) {
            Stub_Standard_Landscape_Activity.invokePauseMedia((Stub_Standard_Landscape_Activity) obj);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A true result ends the click before the flag changes, so the tap toggles nothing.
        if (CallDispatchHelper.canProceed(WebGate.getRewardState(presenterOf(activityOf(this))), GuardedCallHelper.presenterState())) {
            return;
        }
        // The owner is read once, so the same activity is both read and written in the toggle.
        Stub_Standard_Landscape_Activity owner = activityOf(this);
        // For example, a flag of false becomes true and the next line takes the resume branch. A
        // flag of true becomes false and the video is paused.
        setMediaOpened(owner, !mediaOpened(owner));
        if (mediaOpened(activityOf(this))) {
            resumeMedia(activityOf(this));
        } else {
            pauseMedia(activityOf(this));
        }
    }
}
