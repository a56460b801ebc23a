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
        // The thread starts with the first track, which may come before onLooperPrepared: the
        // handler is then made here. It is null only when getSeed() is not positive, and the
        // track is then dropped.
        final TrackHandler handler = prepareHandler(getLooper());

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

        // Created on this thread's own looper, unless a first track already made it.
        prepareHandler(looper);
    }

    private synchronized TrackHandler prepareHandler(Looper looper) {
        if (handler == null) {
            handler = new TrackHandler(looper);
        }
        return getHandler(this);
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
