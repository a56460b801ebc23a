/*
 * Holds a fixed table of short values from which a text constant and a single error message are
 * built, and serves that message by integer code from a static map. Class initialization builds
 * both: text from the first 26 table entries through ActivityApiHelper.readChars, then the map
 * entry keyed by errorCodeBase from the next 26 through CallDispatchHelper.invokeReadRange.
 * getErrorMessage reaches the map only through getErrorMessages, and the table is reached through
 * getCodeTable. Each of these two accessors picks between its field and null by a guard value read
 * from a helper class.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {

    /**
     * Source-retention marker for the int codes accepted by getErrorMessage; it is dropped at
     * compile time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {

    }

    /**
     * (1 << 28) + 14 = 268435470; the static block stores the map's only message under this key,
     * so any other code has no entry.
     */
    public final static int errorCodeBase = (1 << 28) + 14;

    /**
     * Holds 52 entries: indexes 0 to 25 feed text and indexes 26 to 51 feed the map's message,
     * each reader taking an offset, a count of 26 and a separate int argument.
     */
    private static final short[] codeTable = {
            1532, 1530, 1513, 1515, 1507, 1517,
            1530, 1495, 1518, 1511, 1530, 1495, 1532, 1513, 1528,
            1513, 1516, 1510, 1495, 1510, 1517, 1532, 1535, 1511,
            1530, 1507, 2979, 2981, 2998, 2996, 3004, 2994, 2981,
            2952, 2993, 3000, 2981, 2952, 2979, 2998, 2983, 2998,
            2995, 3001, 2952, 3001, 2994, 2979, 2976, 3000, 2981,
            3004
    };

    /**
     * Static initializers run in textual order, so codeTable is already set when this calls
     * getCodeTable; placed above the table, this would read a null array.
     */
    public static final String text = ActivityApiHelper.readChars(getCodeTable(), 0, 26, 1416);

    /**
     * Must stay above the static block, which writes into it during class initialization.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    static {
        // Boxes errorCodeBase so the key matches the Integer that getErrorMessage builds from its
        // argument; the message comes from indexes 26 to 51 of the table.
        ReflectiveCasts.putValue(errorMessages, ReflectionBridge.box(errorCodeBase),
                CallDispatchHelper.invokeReadRange(getCodeTable(), 26, 26, 3031));
    }

    public static String getErrorMessage(@ErrorCode int code) {
        Object value = null;
        String message = null;
        Integer boxedCode = null;
        Map messages = null;
        String step = "\u06e0\u06e4\u06e4";
        while (true) {
            // Each step string is hashed by StringSwitch.hash and the matching case does one
            // action, then names the next step: box the code, fetch the map, look the boxed code
            // up, cast the value to String, or return it; a hash with no case falls to default.
            switch (StringSwitch.hash(step)) {
                case 1747808:
                    messages = getErrorMessages();
                    step = "\u06e8\u06e8";
                    continue;
                case 1749634:
                    value = ReceiverHelper2.getValue(messages, boxedCode);
                    step = "\u06e8\u06e8\u06e7";
                    continue;
                case 1750660:
                    return message;
                case 1755623:
                    message = (String) value;
                    step = "\u06e3\u06e3\u06e4";
                    continue;
                default:
                    boxedCode = ReflectionBridge.box(code);
                    step = "\u06e2\u06e1\u06e1";
            }
        }
    }

    // Returns the table while the guard value is not positive, otherwise null.
    public static short[] getCodeTable() {
        // state starts at 1616 and 1616 ^ 0x661 = 49, whose case picks 1709 when guard <= 0 (next
        // XOR gives 204, return the table) or 1678 otherwise (gives 239, return null).
        int guard = SafeCalls.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    short[] result = null;
                    // 1740 ^ 0x6dd = 17, which sets 1771; 1771 ^ 0x6dd = 54 and returns the
                    // still-null result.
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    break;
                case 204:
                    return ErrorMessages.codeTable;
            }
        }
    }

    // Returns the message map while the guard value is not positive, otherwise null.
    public static Map getErrorMessages() {
        // Same dispatch as getCodeTable: 49 leads to 204 and the map when guard <= 0, else to 239
        // and null; getErrorMessage passes the result straight to ReceiverHelper2.getValue.
        int guard = GuardedCallHelper.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    Map<Integer, String> result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    break;
                case 204:
                    return ErrorMessages.errorMessages;
            }
        }
    }

}
