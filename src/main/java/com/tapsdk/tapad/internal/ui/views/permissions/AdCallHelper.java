/*
 * Casts its two untyped arguments to a track handler and a track message, then queues that message
 * on that handler.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.bridge3.TrackHandler;

/**
 * One-line calls used by the SDK's classes.
 */
public class AdCallHelper {

    public static void deliver(Object handler, Object message) {
        ((TrackHandler) handler).enqueue((TrackADMessage) message);
    }
}
