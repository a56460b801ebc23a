/*
 * Defines an exception that carries an integer code, a message and a detail string, all fixed at
 * construction. Its toString builds its text with a state-dispatch loop. The loop fetches the
 * static short table through loadEncodedChars and decodes three slices of it with helper readers.
 * Between those slices it appends the status number from AdConstants.statusCodeOf(this), two
 * message values read through helpers, quote characters and a closing brace. loadEncodedChars
 * gates access to the table on InvokeHelper's current count, and toString calls it before each
 * decode.
 */
package com.tapsdk.tapad.internal.accessor;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class ServiceException extends Exception {

    /**
     * Set only from the constructor's first argument. toString never reads it directly and prints
     * the value AdConstants.statusCodeOf(this) returns instead.
     */
    public final int code;

    /**
     * s goes both to the superclass message and to the message field, so the two start out equal.
     * detail is stored as given, and null is accepted for all three arguments.
     */
    public ServiceException(int n, String s, String detail) {
        super(s);
        this.code = n;
        this.message = s;
        this.detail = detail;
    }

    public static short[] loadEncodedChars() {
        // The count is read again on every call, so one call can return the table and the next can
        // return null.
        int v0 = InvokeHelper.currentCount();
        // The table is only handed out while the counter is positive.
        if (v0 > 0) {
            return encodedChars;
        }
        return null;
    }

    @Override
    public String toString() {
        short[] v0 = null;
        StringBuilder v1 = null;
        int v3 = 0;
        String str = null;

        // Dispatch loop: each case does one step of building the text and names the next state.
        int i;
        // States run in this order: create the builder, then slice 0, the status number, slice 1,
        // getMessageOf, a quote, slice 2, readMessage, a quote and a brace. The loop then converts
        // the builder and returns from case 1749698.
        for (i = 1755466; true; ) {
            switch (i) {
                case 56323: {
                    ObjectBridge.appendString(v1, str);
                    i = 1746751;
                    break;
                }

                case 56537: {
                    str = GuardedCalls.getMessageOf(this);
                    i = 1747933;
                    break;
                }

                case 1746690: {
                    BridgeHelper.appendChar(v1, '\'');
                    i = 1747803;
                    break;
                }

                case 1746693: {
                    // The three decoded slices are 0 to 27, 27 to 38 and 38 to 54 of the 54-entry
                    // table, so together they use each entry exactly once, in order.
                    str = AndroidApiBridge.readEncoded(v0, 0, 27, 2961);
                    i = 1752616;
                    break;
                }

                case 1746751: {
                    str = TypedAccessors.readMessage(this);
                    i = 1752732;
                    break;
                }

                case 1747803: {
                    v0 = loadEncodedChars();
                    i = 1748610;
                    break;
                }

                case 1747870: {
                    ObjectBridge.appendString(v1, str);
                    i = 56537;
                    break;
                }

                case 1747933: {
                    ObjectBridge.appendString(v1, str);
                    i = 1746690;
                    break;
                }

                case 1748610: {
                    str = ReflectiveBridge.readEncodedChunk(v0, 38, 16, 785);
                    i = 56323;
                    break;
                }

                case 1748706: {
                    // No case handles 1746907, so after the number is appended control falls to
                    // default. Default reloads the table and moves on to the second slice.
                    ActivityApiHelper.appendInt(v1, v3);
                    i = 1746907;
                    break;
                }

                case 1749698: {
                    // The only exit from the loop; str holds the finished text here.
                    return str;
                }

                case 1750563: {
                    str = ReflectiveBridge.readEncodedChunk(v0, 27, 11, 905);
                    i = 1747870;
                    break;
                }

                case 1750564: {
                    v0 = loadEncodedChars();
                    i = 1746693;
                    break;
                }

                case 1751492: {
                    str = TapAdCallHelper.toText(v1);
                    i = 1749698;
                    break;
                }

                case 1752457: {
                    v3 = AdConstants.statusCodeOf(this);
                    i = 1748706;
                    break;
                }

                case 1752555: {
                    BridgeHelper.appendChar(v1, '\'');
                    i = 1752647;
                    break;
                }

                case 1752616: {
                    ObjectBridge.appendString(v1, str);
                    i = 1752457;
                    break;
                }

                case 1752647: {
                    // The brace is the last character appended before the builder becomes the
                    // result.
                    BridgeHelper.appendChar(v1, '}');
                    i = 1751492;
                    break;
                }

                case 1752732: {
                    ObjectBridge.appendString(v1, str);
                    i = 1752555;
                    break;
                }

                case 1755466: {
                    v1 = new StringBuilder();
                    i = 1750564;
                    break;
                }

                default: {
                    v0 = loadEncodedChars();
                    i = 1750563;
                }
            }
        }
    }

    /**
     * Holds the same string passed to super in the constructor.
     */
    public final String message;
    public final String detail;

    /**
     * Is read only through loadEncodedChars and is sliced by index ranges in toString.
     */
    private static final short[] encodedChars = {3010, 3060, 3043, 3047, 3060, 3043, 3028, 3049, 3058, 3060, 3041,
            3045, 3064, 3070, 3071, 3050, 3042, 3045, 3056, 3045, 3044, 3042, 3026, 3070, 3061, 3060, 2988, 933, 937,
            996, 1004, 1018, 1018, 1000, 1006, 1004, 948, 942, 829, 817, 867, 884, 866, 865, 894, 895, 866, 884, 851,
            894, 885, 872, 812, 822};
}
