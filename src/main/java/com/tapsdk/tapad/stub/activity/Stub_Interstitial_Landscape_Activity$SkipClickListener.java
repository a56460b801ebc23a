/*
 * Handles a click on the skip control. onClick fetches the activity this listener was built with,
 * sets that activity's gotoComplete flag to true, passes the activity to ObjectAccessor.invoke and
 * then leaves its loop. onClick chooses each step by hashing a state string. The two static
 * helpers instead step through integer states XORed with fixed masks. Each helper reads a counter
 * when it starts, and when the counter is on the wrong side of zero it returns false or null
 * instead of acting.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;

class Stub_Interstitial_Landscape_Activity$SkipClickListener implements View.OnClickListener {
    /**
     * This activity is set once in the constructor and read only through getActivity.
     */
    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$SkipClickListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity starts as null and is filled in by the getActivity steps before the other
        // steps pass it on.
        Stub_Interstitial_Landscape_Activity activity = null;
        // State machine: each step is selected by the hash of a marker string
        String state = "\u06df\u06e3\u06df";
        while (true) {
            switch (TrackerCryptoHelper.hash(state)) {
                case 1749576:
                    setGotoComplete(activity, true);
                    state = "\u06e2\u06e8\u06e6";
                    continue;
                case 1749856:
                    activity = getActivity(this);
                    state = "\u06e8\u06e3\u06e8";
                    continue;
                case 1753700:
                    return;
                case 1755469:
                    // The argument is whatever the last getActivity step returned. That is null
                    // when InvokeHelper's value is 0 or below.
                    ObjectAccessor.invoke(activity);
                    state = "\u06e6\u06e8\u06e6";
                    continue;
                default:
                    activity = getActivity(this);
                    state = "\u06e2\u06df\u06e5";
                    continue;
            }
        }
    }

    public static boolean setGotoComplete(Object obj, boolean value) {
        int count = ReceiverHelper2.value();
        // The state starts at 1616. 1616 XOR 0x661 gives 49, so the first branch taken is the
        // count test.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                boolean result;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        // With count at 0 or below, the state becomes 1709, and 1709 XOR 0x661
                        // gives 204, which writes the field. Otherwise the state becomes 1678, and
                        // 1678 XOR 0x661 gives 239, which returns false without writing the field.
                        if (count <= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // Returns the value just written, which is always the argument.
                        result = ((Stub_Interstitial_Landscape_Activity) obj).gotoComplete = value;
                        break;
                    case 239:
                        {
                            result = false;
                            // 1740 XOR 0x6dd gives 17, which sets the state to 1771. 1771 XOR
                            // 0x6dd gives 54, which returns the false result.
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        int count = InvokeHelper.value();
        // This uses the same masks and states as setGotoComplete, but the test is reversed. The
        // field is read only when count is above 0.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                Stub_Interstitial_Landscape_Activity activity;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        // A count above 0 leads through 1709 to 204 and returns the field. A count
                        // of 0 or below leads through 1678 to 239, and that path returns null.
                        if (count > 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        activity = ((Stub_Interstitial_Landscape_Activity$SkipClickListener) obj).activity;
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
