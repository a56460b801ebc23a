package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;

/**
 * Holds the activity passed at construction; a click may set that activity's completed flag.
 */
class Stub_Interstitial_Portrait_Activity$ButtonClickListener implements View.OnClickListener {
    final Stub_Interstitial_Portrait_Activity activity;

    Stub_Interstitial_Portrait_Activity$ButtonClickListener(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Stub_Interstitial_Portrait_Activity activity = null;
        // Steps run in order, falling through from the first case.
        switch (StringSwitch.toKey("\u06e0\u06e5\u06e8")) {
            case 1747843:
                activity = getActivity(this);
            case 1753572:
                setCompleted(activity, true);
            case 1751651:
                activity = getActivity(this);
            default:
                ObjectAccessor.handleActivity(activity);
            case 1749697:
                return;
        }
    }

    /**
     * Returns null whenever readSeed() is positive. Otherwise the object must be a Stub_Interstitial_Portrait_Activity$ButtonClickListener,
     * or the cast throws.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object object) {
        if (ObjectAccessor.readSeed() > 0) {
            return null;
        }
        return ((Stub_Interstitial_Portrait_Activity$ButtonClickListener) object).activity;
    }

    /**
     * Writes the flag and returns value only when readOffset() is negative. Otherwise the flag is
     * unchanged and false is returned.
     */
    public static boolean setCompleted(Object object, boolean value) {
        if (CallDispatchHelper.readOffset() >= 0) {
            return false;
        }
        return ((Stub_Interstitial_Portrait_Activity) object).completed = value;
    }
}
