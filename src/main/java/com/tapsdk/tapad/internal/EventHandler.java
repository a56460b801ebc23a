/*
 * Runs on the given Looper and turns each Message into a call on the owning AdDownloader's
 * DownloadCallback, chosen by the message's what value. A value of -1 reports an error with an int
 * code and an exception, 0 reports an int status, and 1 reports a finished file built from a path
 * string. If the callback lookup gives null, it builds a log line from two decoded segments of the
 * short array around the what value, and the message is dropped. Its static accessors gate field
 * reads behind guard values from other classes, so a failed guard also lands in the null-callback
 * branch.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.kit.message.MessageAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;

class EventHandler extends Handler {
    /**
     * Holds two segments of 21 and 28 entries that handleMessage decodes with keys 2489 and 923.
     */
    private static final short[] ENCODED_STRINGS = {2552, 2537, 2546, 2557, 2518, 2510, 2519, 2517, 2518, 2520,
            2525, 2457, 2525, 2518, 2510, 2519, 2517, 2518, 2520, 2525, 2457, 955, 1018, 1003, 1008, 991, 1012, 1004,
            1013, 1015, 1012, 1018, 1023, 983, 1010, 1000, 1007, 1022, 1013, 1022, 1001, 955, 1010, 1000, 955, 1013,
            1006, 1015, 1015};
    /**
     * Supplies the callback for every dispatched event.
     */
    final AdDownloader owner;

    EventHandler(AdDownloader addownloader, Looper looper) {
        super(looper);
        owner = addownloader;
    }

    /**
     * A null result here, from the guard or from the downloader, makes handleMessage log the
     * message and drop it.
     */
    public static AdDownloader.DownloadCallback getCallback(Object downloader) {
        int guard = WebGate.guardValue();
        // the guard value decides between the callback and null
        if (guard > 0) {
            return AdDownloader._getCallback((AdDownloader) downloader);
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        int guard = CallBridge.guardValue();
        // the guard value decides between the array and null
        if (guard >= 0) {
            return ENCODED_STRINGS;
        }
        return null;
    }

    public static AdDownloader getOwner(Object handler) {
        int guard = ReflectionBridge.guardValue();
        // the guard value decides between the field and null
        if (guard <= 0) {
            return ((EventHandler) handler).owner;
        }
        return null;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        int what = MessageAccessors.getWhat(message);
        // Looked up once for the null check, then fetched again in each branch.
        AdDownloader.DownloadCallback callback = getCallback(getOwner(this));
        if (callback == null) {
            StringBuilder builder = new StringBuilder();
            // The what value is appended between the two decoded segments.
            ObjectBridge.appendString(builder, AdCallDispatcher.decodeChars(getEncodedStrings(), 0, 21, 2489));
            ActivityApiHelper.appendInt(builder, what);
            ObjectBridge.appendString(builder, DownloadHelper.decodeChars(getEncodedStrings(), 21, 28, 923));
            Logger.log(TapAdCallHelper.buildString(builder));
            return;
        }
        // -1 carries an exception, 0 an int argument, 1 a file path
        if (what == -1) {
            int code = DownloadHelper.getMessageArg(message);
            Exception e = (Exception) DownloadInvokeHelper.getMessageObject(message);
            GuardedCallHelper.notifyError(getCallback(getOwner(this)), code, e);
            return;
        }
        // The int argument is passed on as a status.
        if (what == 0) {
            int status = DownloadHelper.getMessageArg(message);
            PopupViewHelper.notifyStatus(getCallback(getOwner(this)), status);
            return;
        }
        // Any what value other than -1, 0 or 1 is ignored.
        if (what == 1) {
            String path = (String) DownloadInvokeHelper.getMessageObject(message);
            // A null path object would make the File constructor throw NullPointerException.
            ObjectAccessor.notifyFileReady(getCallback(getOwner(this)), new File(path));
        }
    }
}
