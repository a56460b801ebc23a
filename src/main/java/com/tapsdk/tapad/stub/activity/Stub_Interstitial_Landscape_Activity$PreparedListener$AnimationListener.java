/*
 * Hides the activity's cover image once its fade animation ends. onAnimationEnd walks from this
 * listener to the prepared listener that owns it, then to that listener's activity, then to the
 * cover ImageView, and sets the view to GONE. Each hop goes through a static accessor with its own
 * guard check.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.guard.ExperimentGuard;

class Stub_Interstitial_Landscape_Activity$PreparedListener$AnimationListener extends AnimatorListenerAdapter {

    /**
     * The prepared listener that started the fade. It is set once in the constructor and read only
     * through getOwner.
     */
    final Stub_Interstitial_Landscape_Activity$PreparedListener owner;

    Stub_Interstitial_Landscape_Activity$PreparedListener$AnimationListener(Stub_Interstitial_Landscape_Activity$PreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The chain runs from the inside out: getOwner, then getActivity, then getView. Each
        // result feeds the next call, so a null from one guard reaches the next accessor as its
        // argument.
        CallBridge.setVisibility(getView(getActivity(getOwner(this))), View.GONE);
    }

    // Each accessor reads its value only while the guard value is on the expected side; otherwise it yields null.
    public static Stub_Interstitial_Landscape_Activity$PreparedListener getOwner(Object handler) {
        // This guard passes at zero or below.
        if (ObjectAccessor.guardValue() <= 0) {
            return ((Stub_Interstitial_Landscape_Activity$PreparedListener$AnimationListener) handler).owner;
        }
        return null;
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object preparedHandler) {
        // This guard passes at zero or above, the opposite side from the other two accessors.
        if (ExperimentGuard.guardValue() >= 0) {
            return ((Stub_Interstitial_Landscape_Activity$PreparedListener) preparedHandler).activity;
        }
        return null;
    }

    public static ImageView getView(Object activity) {
        if (GuardedCallHelper.guardValue() <= 0) {
            // This is the same static cover-view getter that PreparedListener.getImageView uses to
            // start the fade.
            return Stub_Interstitial_Landscape_Activity.getCoverImageView((Stub_Interstitial_Landscape_Activity) activity);
        }
        return null;
    }

}
