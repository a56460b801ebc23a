/*
 * Runnable holding one activity, whose run passes getActivity's result through
 * ApiCallHelper.resolve to AndroidApiBridge.invoke. getActivity is a small state machine whose
 * outcome depends only on ReceiverHelper2.value(). Zero or less returns the stored activity, and a
 * positive value returns null.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;

/**
 * Runnable that passes its activity through ApiCallHelper.resolve to AndroidApiBridge.invoke.
 */
class Stub_Interstitial_Landscape_Activity$DelayedPlayRunnable implements Runnable {
    /**
     * Set once in the constructor and read only through getActivity.
     */
    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$DelayedPlayRunnable(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AndroidApiBridge.invoke(ApiCallHelper.resolve(getActivity(this)));
    }
    /**
     * Returns the stored activity only when ReceiverHelper2.value() is zero or negative. A
     * positive value yields null, which run() passes on unchanged.
     */
    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        // Read once before the loop, so one call's outcome cannot change partway through.
        int count = ReceiverHelper2.value();
        int state = 1616;
        while (true) {
            // 1616 ^ 0x661 = 49 tests the count. 1709 ^ 0x661 = 204 reads the field. 1678 ^ 0x661
            // = 239 returns null after the inner steps 1740 → 17 → 1771 → 54.
            state ^= 0x661;
            flow: {
                Stub_Interstitial_Landscape_Activity activity;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (count <= 0) {
                            state = 1709;
                            continue;
                        }
                        // For a positive count, break flow skips the return below and lands on
                        // state = 1678.
                        break flow;
                    case 204:
                        activity = ((Stub_Interstitial_Landscape_Activity$DelayedPlayRunnable) obj).activity;
                        // This plain break leaves only the switch and reaches the return just
                        // after it. break flow would instead skip that return and take the null
                        // path.
                        break;
                    case 239:
                        {
                            activity = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return activity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return activity;
            }
            state = 1678;
        }
    }
}
