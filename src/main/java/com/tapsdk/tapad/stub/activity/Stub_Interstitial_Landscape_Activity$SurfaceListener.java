package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.accessor.Casts;

/**
 * Toggles playback when the surface is clicked. Unless the presenter's reward state equals the
 * reward-end value, onClick flips the activity's mediaOpened flag, then resumes the video if the
 * flag is now true and pauses it otherwise. Each static helper acts only while its guard state is
 * on one side of zero. Otherwise the getters yield false or null, setMediaOpened returns false
 * without writing, and the pause or resume call is skipped.
 */
class Stub_Interstitial_Landscape_Activity$SurfaceListener implements View.OnClickListener {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$SurfaceListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    public static boolean isMediaOpened(Object arg) {
        // This guard must be strictly below zero. At zero or above the flag reads as false.
        return ReflectiveCasts.getState() < 0 ? Stub_Interstitial_Landscape_Activity.isMediaOpened((Stub_Interstitial_Landscape_Activity) arg) : false;
    }

    public static void pauseVideo(Object arg) {
        if (BridgeHelper.getState() <= 0) {
            Stub_Interstitial_Landscape_Activity.callPauseMedia((Stub_Interstitial_Landscape_Activity) arg);
        }
    }

    public static InterstitialPresenter getPresenter(Object arg) {
        return CallBridge.getState() >= 0 ? Stub_Interstitial_Landscape_Activity.getInterstitialPresenter((Stub_Interstitial_Landscape_Activity) arg) : null;
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object arg) {
        return DownloadBridge.getState() > 0 ? ((Stub_Interstitial_Landscape_Activity$SurfaceListener) arg).activity : null;
    }

    public static boolean setMediaOpened(Object activity, boolean opened) {
        // Returns the value written, or false when the guard is above zero and nothing is written.
        return Logger.getState() <= 0 ? ((Stub_Interstitial_Landscape_Activity) activity).mediaOpened = opened : false;
    }

    public static void resumeVideo(Object arg) {
        if (ActivityApiHelper.getState() < 0) {
            Stub_Interstitial_Landscape_Activity.callResumeMedia((Stub_Interstitial_Landscape_Activity) arg);
        }
    }

    @Override
    public void onClick(View view) {
        // Once the reward state matches the reward-end value, clicks do nothing.
        if (CallDispatchHelper.isSame(ActivityApiHelper.rewardState(getPresenter(getActivity(this))), Casts.rewardEnd())) {
            return;
        }
        // Toggle the flag, then act on its new value.
        Stub_Interstitial_Landscape_Activity outer = getActivity(this);
        // Example: if mediaOpened reads false, it is set to true and the next check resumes the
        // video. If it reads true, it is set to false and the video is paused.
        setMediaOpened(outer, !isMediaOpened(outer));
        // The flag is read again through isMediaOpened rather than reusing the toggled value, so
        // this check also depends on that helper's guard.
        if (isMediaOpened(getActivity(this))) {
            resumeVideo(getActivity(this));
        } else {
            pauseVideo(getActivity(this));
        }
    }
}
