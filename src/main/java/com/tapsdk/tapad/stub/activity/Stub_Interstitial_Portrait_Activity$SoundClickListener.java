package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

/**
 * Click handler that flips the activity's sound state between 0 and 1 and notifies the activity of
 * the change.
 */
class Stub_Interstitial_Portrait_Activity$SoundClickListener implements View.OnClickListener {

    final Stub_Interstitial_Portrait_Activity activity;

    Stub_Interstitial_Portrait_Activity$SoundClickListener(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    // Forwards to the activity only while the guard value allows it.
    public static void mute(Object activity) {
        int guard = StringDecoder.guardValue();
        if (guard > 0) {
            Stub_Interstitial_Portrait_Activity.callMute((Stub_Interstitial_Portrait_Activity) activity);
        }
    }

    /**
     * Writes the sound state and returns the new value only for a guard value of zero or below;
     * otherwise the state stays unchanged and 0 is returned.
     */
    public static int setSoundState(Object activity, int state) {
        int guard = TapAdCallHelper.guardValue();
        if (guard <= 0) {
            return ((Stub_Interstitial_Portrait_Activity) activity).soundState = state;
        }
        return 0;
    }

    /**
     * Unlike the presenter callback's getActivity, a guard value of exactly zero also returns the
     * activity.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object listener) {
        int guard = ReflectiveCallHelper.guardValue();
        if (guard >= 0) {
            return ((Stub_Interstitial_Portrait_Activity$SoundClickListener) listener).activity;
        }
        return null;
    }

    public static void unmute(Object activity) {
        int guard = CallDispatchHelper.guardValue();
        if (guard < 0) {
            Stub_Interstitial_Portrait_Activity.callUnmute((Stub_Interstitial_Portrait_Activity) activity);
        }
    }

    public static void updateSoundButton(Object activity) {
        int guard = CallBridge.guardValue();
        if (guard > 0) {
            Stub_Interstitial_Portrait_Activity.callUpdateSoundButton((Stub_Interstitial_Portrait_Activity) activity);
        }
    }

    /**
     * A blocked guard returns 0, which onClick handles the same way as a real zero state.
     */
    public static int getSoundState(Object activity) {
        int guard = SafeCalls.guardValue();
        if (guard <= 0) {
            return Stub_Interstitial_Portrait_Activity.getSoundState((Stub_Interstitial_Portrait_Activity) activity);
        }
        return 0;
    }

    // Toggles the sound state between 0 and 1, then lets the activity react.
    @Override
    public void onClick(View view) {
        // Any nonzero state, not just 1, takes the branch that resets it to 0.
        if (getSoundState(getActivity(this)) == 0) {
            setSoundState(getActivity(this), 1);
            mute(getActivity(this));
        } else {
            setSoundState(getActivity(this), 0);
            unmute(getActivity(this));
        }
        // Runs after either branch, so it always follows the attempted write.
        updateSoundButton(getActivity(this));
    }
}
