/*
 * Wraps three calls for Object-typed callers: clearing a Handler's queued work for a token,
 * supplying Boolean.TRUE, and setting the device spec on an ad request builder.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Handler;
import com.tapsdk.tapad.model.entities.TapAdReq;

public class EntityBridge {

    /**
     * A null token makes removeCallbacksAndMessages drop every pending callback and message on
     * that handler.
     */
    public static void removeCallbacks(Object handler, Object token) {
        ((Handler) handler).removeCallbacksAndMessages(token);
    }

    public static Boolean trueValue() {
        return Boolean.TRUE;
    }

    /**
     * Puts the device spec into the ad request being built.
     */
    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder attachSpec(Object builder, Object spec) {
        // Returns setDevice's builder result, so calls to the builder can chain.
        return ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builder).setDevice((TapAdReq.AdSpec) spec);
    }
}
