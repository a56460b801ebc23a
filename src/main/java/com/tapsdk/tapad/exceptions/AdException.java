/*
 * Wraps an ad failure as a throwable that carries an integer code and a message, set either
 * directly or from another throwable. The Throwable constructor handles ServiceException apart
 * from every other throwable: the code and text come from a pair built by DownloadBridge, and all
 * other throwables get code 19999. The catch path and toString both build their text in a
 * StringBuilder from slices of one shared short array, decoded with fixed offsets, lengths and
 * keys.
 */
package com.tapsdk.tapad.exceptions;

import android.util.Pair;

import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.numbers.IntHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class AdException extends Throwable {

    // Encoded text used for the error message prefix and for toString.
    private static final short[] encodedData = {423, 438, 421, 420, 434, 503, 420, 434, 421, 417, 434, 421, 503, 421, 434, 420, 423, 440, 441, 420, 434, 503, 434, 421, 421, 440, 421, 493, 1282, 1319, 1286, 1339, 1312, 1318, 1331, 1335, 1322, 1324, 1325, 1336, 1312, 1324, 1319, 1318, 1406, 976, 988, 913, 921, 911, 911, 925, 923, 921, 961, 987};

    /**
     * Public and mutable, and each constructor path assigns both this field and message.
     */
    public int code;
    public String message;

    public AdException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdException(Throwable e) {
        if (!(e instanceof ServiceException)) {
            this.code = 19999;
            // When messageOf returns non-null, it is called a second time for the assignment, so
            // the null check covers only the first call's result.
            String messageOf = DownloadCasts.messageOf(e);
            if (messageOf != null) {
                this.message = DownloadCasts.messageOf(e);
                return;
            } else {
                this.message = DownloadInvokeHelper.describe(e);
                return;
            }
        }
        // Any Exception raised while building, reading or casting the pair lands in the catch,
        // which sets code to 19999 and builds the message from the first 28 decoded characters
        // plus the exception's text.
        try {
            Pair<Integer, String> pair = DownloadBridge.toPair((ServiceException) e);
            // A result code of -1 is reported as the generic error code.
            if (IntHelper.intValue((Integer) ObjectAccessor.first(pair)) == -1) {
                this.code = 19999;
            } else {
                // For example, a pair whose first element is 404 gives code 404, and a first
                // element of -1 gives 19999.
                this.code = IntHelper.intValue((Integer) ObjectAccessor.first(pair));
            }
            this.message = (String) DownloadCasts.second(pair);
        } catch (Exception ex) {
            this.code = 19999;
            StringBuilder sb = new StringBuilder();
            ObjectBridge.append(sb, ReflectionBridge.decodeChars(getEncodedData(), 0, 28, 471));
            ObjectBridge.append(sb, GuardedCasts.textOf(ex));
            this.message = TapAdCallHelper.build(sb);
        }
    }

    /**
     * Returns the shared array only when ReflectiveCasts.length() is zero or negative, and null
     * otherwise, and the callers in this class pass the result to their decoders unchecked.
     */
    public static short[] getEncodedData() {
        int length = ReflectiveCasts.length();
        if (length > 0) {
            return null;
        }
        return encodedData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The slices 28–45 here, 45–56 below and 0–28 in the constructor together span the whole
        // 56-element array.
        ObjectBridge.append(sb, ApiCallHelper.decode(getEncodedData(), 28, 17, 1347));
        ActivityApiHelper.appendInt(sb, ObjectCastHelper.codeOf(this));
        ObjectBridge.append(sb, StringDecoder.decode(getEncodedData(), 45, 11, 1020));
        ObjectBridge.append(sb, Logger.messageOf(this));
        // Closing quote and brace follow the message.
        ObjectAccessor.appendChar(sb, '\'');
        ObjectAccessor.appendChar(sb, '}');
        return TapAdCallHelper.build(sb);
    }
}
