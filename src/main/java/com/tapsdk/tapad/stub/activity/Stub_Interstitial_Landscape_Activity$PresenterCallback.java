package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

/**
 * Forwards presenter callbacks to the activity it was built with. Every callback except onError
 * calls start first.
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
        // Same start, stop, release order as b() and b(long). Release runs last, after start and
        // stop have used the activity.
        start(getActivity(this));
        stop(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    static void stop(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callReleaseMediaPlayer(activity);
    }

    @Override
    public void a(long duration) {
        // Only start runs here. The duration is ignored and the activity is neither stopped nor
        // released.
        start(getActivity(this));
    }

    static void start(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callUpdateCountDownTime(activity);
    }

    @Override
    public void b() {
        start(getActivity(this));
        stop(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    @Override
    public void b(long duration) {
        start(getActivity(this));
        stop(getActivity(this));
        ObjectAccessor.release(getActivity(this));
    }

    /**
     * Errors are ignored, so the activity is left unchanged.
     */
    @Override
    public void onError(int code, String errMsg) {
    }
}
