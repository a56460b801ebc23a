/*
 * An IOException subclass that keeps an int code next to a message built from that code and a
 * content length. The constructor passes the message from buildMessage to the superclass, then
 * stores the code. buildMessage reads two slices of a static short table through getEncodedData.
 * getCode reads the code back through the static codeOf, whose result also depends on an external
 * guard value.
 */
package com.tapsdk.tapad.internal.download.error;

import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.IOException;

public class DownloadException extends IOException {

    /**
     * The code this exception was created with.
     */
    private final int code;

    /**
     * Any int code and length are accepted; the message must be computed inside the super call
     * because the superclass constructor runs before the field is assigned.
     */
    public DownloadException(int code, long contentLength) {
        super(buildMessage(code, contentLength));
        this.code = code;
        // State dispatch driven by the hash of the current state token
        String state = "\u06e6\u06e0\u06e0";
        // The loop ends only when stateHash yields 1753446; every other result, including the
        // default branch, assigns a new state token and loops again.
        while (true) {
            switch (TrackerCryptoHelper.stateHash(state)) {
                case 1747654:
                    state = "\u06e7\u06e8\u06e0";
                    continue;
                case 1751709:
                    state = "\u06e0\u06df\u06e5";
                    continue;
                case 1753446:
                    return;
                default:
                    state = "\u06e7\u06e8\u06e0";
                    continue;
            }
        }
    }

    /**
     * The message alternates decoded text and numbers: table slice 0–39, then the code, then slice
     * 40–60, then the content length.
     */
    private static String buildMessage(int code, long contentLength) {
        final StringBuilder builder = new StringBuilder();
        // Message parts are decoded from the encoded table
        ObjectBridge.appendString(builder, Logger.decodeString(getEncodedData(), 0, 40, 850));
        ActivityApiHelper.appendInt(builder, code);
        ObjectBridge.appendString(builder, AdBridgeKt.decodeString(getEncodedData(), 40, 21, 2059));
        DownloadAdBridge.appendLong(builder, contentLength);
        return TapAdCallHelper.builderToString(builder);
    }

    /**
     * @return the encoded message table, or null when the guard value is not negative.
     */
    public static short[] getEncodedData() {
        // Callers pass this result straight into the decoders in buildMessage, so the table is
        // only handed out when the guard is negative.
        return SafeCalls.guardValue() < 0 ? encodedData : null;
    }

    /**
     * The 61 entries split into 40 read at offset 0 and 21 read at offset 40, so they must stay
     * aligned with the offsets and lengths in buildMessage.
     */
    private static final short[] encodedData = new short[]{
            768,
            823,
            801,
            802,
            829,
            828,
            801,
            823,
            882,
            817,
            829,
            822,
            823,
            882,
            817,
            819,
            828,
            885,
            806,
            882,
            826,
            819,
            828,
            822,
            830,
            823,
            822,
            882,
            829,
            828,
            882,
            827,
            828,
            806,
            823,
            800,
            828,
            819,
            830,
            882,
            2091,
            2172,
            2146,
            2175,
            2147,
            2091,
            2152,
            2174,
            2169,
            2169,
            2158,
            2149,
            2175,
            2091,
            2148,
            2157,
            2157,
            2168,
            2158,
            2175,
            2091
    };

    /**
     * @param obj The exception.
     * @return The code of the given {@link DownloadException}, or 0 when the guard value is not positive.
     */
    public static int codeOf(Object obj) {
        // When the guard is positive, the cast throws ClassCastException for any object that is
        // not a DownloadException; otherwise obj is never touched and 0 is returned.
        return CallBridge.guardValue() > 0 ? ((DownloadException) obj).code : 0;
    }

    /**
     * @return The code this exception was created with.
     */
    public int getCode() {
        // Passing this means the cast always succeeds, but the result is still 0 whenever the
        // guard is not positive.
        return codeOf(this);
    }

}
