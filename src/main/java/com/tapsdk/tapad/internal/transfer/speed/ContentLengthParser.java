/*
 * Reads one HTTP header from OkHttp Headers and turns its value into a long. getContentLength
 * builds the header name from the encoded short array and fetches the value through
 * GuardedCallHelper. It then hands the value to parseLongOf, which parses it only when the
 * CallBridge flag is positive.
 */
package com.tapsdk.tapad.internal.transfer.speed;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import com.tapsdk.tapad.core.codec.StringDecoder;

import okhttp3.Headers;

public class ContentLengthParser {

    public static boolean verbose = false;

    private static final short[] encodedHeaderName = new short[]{
            0x1b0, 0x19c, 0x19d, 0x187,
            0x196, 0x19d, 0x187, 0x1de,
            0x1bf, 0x196, 0x19d, 0x194,
            0x187, 0x19b
    };

    /**
     * A null string and a string that makes PopupViewHelper.parseLong throw NumberFormatException
     * both give -1.
     */
    private static long parseLong(String longStr) {
        long parsedLong = -1;
        if (longStr != null) {
            try {
                parsedLong = PopupViewHelper.parseLong(longStr);
            } catch (NumberFormatException e) {
                // unparsable values fall back to -1
            }
        }
        return parsedLong;
    }

    public static long getContentLength(Headers headers) {
        long headerValue = 0;
        // All 14 entries of the encoded array are decoded with mask 0x1f3.
        String headerName = ObjectAccessors.readChars(getEncodedHeaderName(), 0, 14, 0x1f3);
        String valueStr = GuardedCallHelper.getHeader(headers, headerName);
        // The result is -1 for a missing or unparsable value, and 0 when the CallBridge flag
        // blocks parsing.
        headerValue = ContentLengthParser.parseLongOf(valueStr);
        return headerValue;
    }

    // Yields the encoded name only when the guard flag allows it.
    public static short[] getEncodedHeaderName() {
        if (StringSwitch.switchFlag() >= 0) {
            return encodedHeaderName;
        }
        return null;
    }

    public static long parseLongOf(Object value) {
        if (CallBridge.callBridgeFlag() > 0) {
            return parseLong((String) value);
        }
        return 0L;
    }

    public static String decodeString(short[] data, int offset, int size, int mask) {
        return StringDecoder.fromShorts(data, offset, size, mask);
    }
}
