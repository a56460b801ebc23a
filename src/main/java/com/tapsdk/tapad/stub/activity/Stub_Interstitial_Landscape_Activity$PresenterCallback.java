package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

/**
 * Forwards presenter callbacks to the activity it was built with. Every callback except onError
 * calls updateCountDownTime first.
 */
class Stub_Interstitial_Landscape_Activity$PresenterCallback implements InterstitialPresenter.c {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$PresenterCallback(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    private static Stub_Interstitial_Landscape_Activity getActivity(Object object) {
        return ((Stub_Interstitial_Landscape_Activity$PresenterCallback) object).activity;
    }

    @Override
    public void a() {
        // Same order as b() and b(long). ObjectAccessor.release runs last, after the countdown
        // update and the player release have used the activity.
        updateCountDownTime(getActivity(this));
        releaseMediaPlayer(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    static void releaseMediaPlayer(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callReleaseMediaPlayer(activity);
    }

    @Override
    public void a(long duration) {
        // Only the countdown update runs here. The duration is ignored and neither the player nor
        // the activity is released.
        updateCountDownTime(getActivity(this));
    }

    static void updateCountDownTime(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callUpdateCountDownTime(activity);
    }

    @Override
    public void b() {
        updateCountDownTime(getActivity(this));
        releaseMediaPlayer(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    @Override
    public void b(long duration) {
        updateCountDownTime(getActivity(this));
        releaseMediaPlayer(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    /**
     * Errors are ignored, so the activity is left unchanged.
     */
    @Override
    public void onError(int code, String errMsg) {
    }
}
