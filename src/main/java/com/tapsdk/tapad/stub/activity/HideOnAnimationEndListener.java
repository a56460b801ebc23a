package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

/**
 * Animator listener that hides the owning activity's image view once the animation ends.
 */
class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    final Stub_Interstitial_Portrait_Activity$PreparedListener owner;

    HideOnAnimationEndListener(Stub_Interstitial_Portrait_Activity$PreparedListener owner) {
        this.owner = owner;
    }

    // Returns null unless the guard value is not positive
    public static Stub_Interstitial_Portrait_Activity$PreparedListener getOwner(Object self) {
        // The cast requires self to be a HideOnAnimationEndListener; any other type throws
        // ClassCastException when the guard passes.
        if (ErrorLogger.getState() <= 0) {
            return ((HideOnAnimationEndListener) self).owner;
        }
        return null;
    }

    // Returns null unless the guard value is negative
    public static ImageView getCoverImage(Object self) {
        if (SafeCalls.getState() < 0) {
            return Stub_Interstitial_Portrait_Activity.getCoverImage((Stub_Interstitial_Portrait_Activity) self);
        }
        return null;
    }

    // Returns null unless the guard value is negative
    public static Stub_Interstitial_Portrait_Activity getActivity(Object self) {
        if (ReceiverHelper.getState() < 0) {
            return ((Stub_Interstitial_Portrait_Activity$PreparedListener) self).activity;
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Steps run through a state machine keyed by these strings
        String state = "\u06e0\u06e8\u06df";
        // The locals are filled in a fixed chain: owner, then its activity, then that
        // activity's image view, then the visibility change. Each step reads the previous step's
        // result.
        Stub_Interstitial_Portrait_Activity$PreparedListener owner = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        ImageView view = null;
        while (true) {
            switch (TrackerCryptoHelper.switchKey(state)) {
                case 1747927:
                    super.onAnimationEnd(animation);
                    state = "\u06e6\u06df\u06e3";
                    continue;
                case 1751678:
                    activity = getActivity(owner);
                    state = "\u06e5\u06e7\u06e0";
                    continue;
                case 1752617:
                    // This is the only exit from the loop.
                    return;
                case 1752702:
                    view = getCoverImage(activity);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 1754654:
                    CallBridge.setVisibility(view, View.GONE);
                    state = "\u06e5\u06e4\u06e8";
                    continue;
            }
            // Any key without a matching case lands here and fetches the owner.
            owner = getOwner(this);
            state = "\u06e4\u06e5\u06df";
        }
    }
}
