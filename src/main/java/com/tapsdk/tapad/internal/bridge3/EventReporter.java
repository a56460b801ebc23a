package com.tapsdk.tapad.internal.bridge3;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventReporter {

    private static final short[] ENCODED_DATA = {3171, 3158, 3143, 3190, 3187, 3171, 3141, 3158, 3156, 3164, 3154, 3141, 3176, 3171, 3167, 3141, 3154, 3158, 3155};
    static TrackHandlerThread sink;

    static {
        // The sink is assigned inline so getSink later returns this same thread. The range 0 to 19
        // covers the whole 19-entry table.
        WebGate.start(sink = new TrackHandlerThread(ReceiverHelper2.transform(encodedData(), 0, 19, 3127)));
    }

    public static EventReporter getInstance() {
        return getHolderInstance();
    }

    private EventReporter() {
    }

    /** An event to report: its name is the address the sink calls. */
    public interface Event {
        String getName();
    }

    /** Told once an event is handed to the sink. */
    public interface Callback {
        void onReported(Event event);
    }

    public void report(Event event, Callback callback) {
        sink.track(event.getName());
        callback.onReported(event);
    }

    // Each static helper below only acts when its guard value passes the check.
    public static EventReporter getHolderInstance() {
        // A guard of zero or less yields null, so getInstance can return null.
        int guard = GuardedCalls.guardValue();
        if (guard > 0) {
            return InstanceHolder.instance;
        }
        return null;
    }

    public static void dispatchTrackWithParams(Object sink, Object name, Object params) {
        int guard = GuardedAccessors.guardValue();
        if (guard > 0) {
            ((TrackHandlerThread) sink).trackWithParams((String) name, (Map) params);
        }
    }

    public static short[] encodedData() {
        int guard = GuardedCasts.guardValue();
        // Returns the field itself, so any change a caller makes alters the shared table.
        if (guard >= 0) {
            return ENCODED_DATA;
        }
        return null;
    }

    public static void dispatchTrack(Object sink, Object name) {
        int guard = ReceiverHelper.guardValue();
        // This acts only on a negative guard, the reverse of dispatchTrackWithParams; a zero guard
        // dispatches nothing.
        if (guard < 0) {
            ((TrackHandlerThread) sink).track((String) name);
        }
    }

    public static TrackHandlerThread getSink() {
        int guard = Logger.guardValue();
        // Returns the sink only for a zero or negative guard. Otherwise it returns null, which the
        // dispatch helpers then cast.
        if (guard <= 0) {
            return sink;
        }
        return null;
    }

    /**
     * Report a single track event with no extra parameters.
     *
     * @param name event name; null names and names whose lookup yields 0 are ignored.
     */
    public void report(String name) {
        if (name == null) return;
        int code = ObjectAccessors.lookup(name);
        // A zero code means the name is not reported.
        if (code == 0) return;

        dispatchTrack(getSink(), name);
    }

    /**
     * Report a track event with extra parameters.
     *
     * @param name   event name
     * @param params extra key-value properties
     */
    public void reportWithParams(String name, Map<String, String> params) {
        if (name == null) return;
        int code = ObjectAccessors.lookup(name);
        if (code == 0) return;

        dispatchTrackWithParams(getSink(), name, params);
    }

    /**
     * Batch report multiple track events without extra parameters.
     * Null entries and entries whose lookup yields 0 are skipped.
     *
     * @param events list of event names
     */
    public void reportAll(List<String> events) {
        // An empty list returns before any iterator is created.
        if (ReceiverHelper2.sizeOf(events) < 1) return;
        Iterator iterator = ObjectCallBridge.iteratorOf(events);
        while (CallDispatchHelper.hasNext(iterator)) {
            String name = (String) DownloadCasts.next(iterator);
            if (name == null) continue;
            int code = ObjectAccessors.lookup(name);
            if (code == 0) continue;
            dispatchTrack(getSink(), name);
        }
    }

    /**
     * Batch report multiple track events which share the same extra parameters.
     * Stops at the first null entry or entry whose lookup yields 0.
     *
     * @param events list of event names
     * @param params shared parameters for all events
     */
    public void reportAllWithParams(List<String> events, Map<String, String> params) {
        if (ReceiverHelper2.sizeOf(events) < 1) return;
        Iterator iterator = ObjectCallBridge.iteratorOf(events);
        while (CallDispatchHelper.hasNext(iterator)) {
            String name = (String) DownloadCasts.next(iterator);
            if (name == null) return;
            int code = ObjectAccessors.lookup(name);
            if (code == 0) return;
            // Every event receives the same params map instance, not a per-event copy.
            dispatchTrackWithParams(getSink(), name, params);
        }
    }


    static class InstanceHolder {
        /**
         * The JVM creates this once, thread-safely, the first time InstanceHolder is used.
         */
        static EventReporter instance = new EventReporter();
    }
}
