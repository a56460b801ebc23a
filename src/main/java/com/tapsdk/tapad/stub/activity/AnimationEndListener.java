/*
 * Hides the portrait activity's cover image once an animation ends. onAnimationEnd walks from this
 * listener to its owning player listener, then to that listener's activity, then to the cover
 * image view, and sets that view GONE through CallBridge. Each step is a static accessor that
 * returns its target only when its seed check passes, and null otherwise.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class AnimationEndListener extends AnimatorListenerAdapter {

    /**
     * Set once by the constructor and read only through getListener.
     */
    final Stub_Standard_Portrait_Activity$PortraitPlayerListener owner;

    AnimationEndListener(Stub_Standard_Portrait_Activity$PortraitPlayerListener portraitPlayerListener) {
        this.owner = portraitPlayerListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // GONE, so the image stops taking layout space once the animation ends.
        CallBridge.setVisibility(getImageView(getActivity(getListener(this))), View.GONE);
    }

    /**
     * Casts obj, so a non-AnimationEndListener argument throws ClassCastException when the seed is
     * negative.
     */
    public static Stub_Standard_Portrait_Activity$PortraitPlayerListener getListener(Object obj) {
        if (BridgeHelper.nextSeed() < 0) {
            return ((AnimationEndListener) obj).owner;
        }
        return null;
    }

    /**
     * Returns the cover view only for a positive seed.
     */
    public static ImageView getImageView(Object obj) {
        if (AndroidApiBridge.nextSeed() > 0) {
            return Stub_Standard_Portrait_Activity.getCoverImageView((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    /**
     * Returns the activity only for a seed of zero or below.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (Logger.nextSeed() <= 0) {
            return ((Stub_Standard_Portrait_Activity$PortraitPlayerListener) obj).activity;
        }
        return null;
    }
}
