/*
 * Sends ad tracking requests from a looper thread. track wraps a URL and its extra parameters in a
 * TrackADMessage and sends it to this handler. handleMessage passes on only messages of the
 * expected kind that carry such an object. deliver posts the URL, with any extras appended,
 * through an ApiClient and reports whether the post succeeded. When delivery fails, enqueue sends
 * the message back to the handler only while its retry count is below one.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.AdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import java.io.IOException;
import java.util.Map;

public class TrackHandler extends Handler {
    /**
     * Read only through getKeyChars: the first 19 entries give TAG, and the last 8 of the 27 name
     * the client that deliver looks up.
     */
    private static final short[] keyChars = new short[]{2286,2267,2250,2299,2302,2286,2248,2267,2265,2257,2271,2248,2290,2267,2260,2270,2262,2271,2248,1271,1234,1252,1235,1237,1241,1220,1234};

    private static final String TAG = CallDispatchHelper.decode(getKeyChars(), 0, 19, 2234);

    private static final int MESSAGE_TYPE = 1;
    /**
     * The what value that marks a track message, both when it is sent and when it is handled.
     */
    private static final int MESSAGE_KIND = 1;

    public TrackHandler(Looper looper) {
        super(looper);
    }

    // Sends the track request; false when the request fails.
    private boolean deliver(TrackADMessage message) {
        // The client is looked up again on each delivery, by the name held in key entries 19 to
        // 26.
        final ApiClient client = GuardedCalls.getClient(ObjectCastHelper.eventDispatcher(), BridgeHelper.decodeString(getKeyChars(), 19, 8, 1206));

        try {
            String url = ObjectAccessor.getTrackId(message);

            Map<String, String> extras = CallBridge.getExtras(message);
            // Extras are appended only when present; with null extras the URL is posted unchanged.
            if (extras != null) {
                url = AndroidApiBridge.appendParams(url, CallBridge.getExtras(message));
            }

            InvokeHelper.post(client, url);
            return true;
        } catch (IOException | ServiceException e) {
            return false;
        }
    }

    public static boolean invokeDeliver(Object trackHandler, Object message) {
        // When getFlag() is not negative, nothing is sent, and the false result makes enqueue
        // treat it as a failure.
        return ObjectAccessor.getFlag() < 0 ? ((TrackHandler) trackHandler).deliver((TrackADMessage) message) : false;
    }

    public void enqueue(TrackADMessage message) {
        final boolean success = invokeDeliver(this, message);
        if (!success) {
            final int count = DownloadAdBridge.retryCountOf(message);

            // A failed message is re-sent only when its count is 0; at a count of 1 or more it is
            // dropped.
            if (count < 1) {
                InvokeHelper.send(this, HandlerMessages.obtainMessage(this, MESSAGE_KIND, message));
            }
        }
    }

    public void track(String url, Map<String, String> extras) {
        final Message enqMsg = HandlerMessages.obtainMessage(this, MESSAGE_KIND,
                new TrackADMessage(url, extras));

        InvokeHelper.send(this, enqMsg);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Both checks run before the cast, so a message of another kind or with another object
            // is ignored.
            if (ObjectAccessors.getWhat(msg) == MESSAGE_KIND &&
                    DownloadInvokeHelper.getObj(msg) instanceof TrackADMessage) {

                AdCallHelper.deliver(this, (TrackADMessage) DownloadInvokeHelper.getObj(msg));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static short[] getKeyChars() {
        // Returns null when getLength() is negative.
        return TypedAccessors.getLength() >= 0 ? keyChars : null;
    }
}
