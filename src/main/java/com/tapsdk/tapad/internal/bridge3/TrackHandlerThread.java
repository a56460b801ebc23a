package com.tapsdk.tapad.internal.bridge3;

import android.os.HandlerThread;
import android.os.Looper;

import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import java.util.Map;

public class TrackHandlerThread extends HandlerThread {

    private TrackHandler handler;

    public TrackHandlerThread(String name) {
        super(name, 5);
    }

    void track(String url) {
        // Null extras means no parameters are appended.
        invokeTrack(this, url, null);
    }

    void track(String url, Map<String, String> extras) {
        final TrackHandler handler = getHandler(this);

        // The handler is null before onLooperPrepared has run or when getSeed() is not positive.
        // The track is then dropped.
        if (handler != null) {
            DownloadInvokeHelper.dispatchTrack(handler, url, extras);
        }
    }

    void trackWithParams(String url, Map<String, String> extras) {
        track(url, extras);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();

        final Looper looper = ReflectionBridge.looperOf(this);
        final TrackHandler handler;

        // Created here so the handler is bound to this thread's own looper.
        handler = new TrackHandler(looper);

        this.handler = handler;
    }

    public static TrackHandler getHandler(Object trackHandlerThread) {
        return CallBridge.getSeed() > 0 ? ((TrackHandlerThread) trackHandlerThread).handler : null;
    }

    public static void invokeTrack(Object trackHandlerThread, Object url, Object extra) {
        // Forwards only when getCheck() is not positive. Otherwise the call does nothing.
        if (ObjectBridge.getCheck() <= 0) {
            ((TrackHandlerThread) trackHandlerThread).track((String) url, (Map) extra);
        }
    }
}
