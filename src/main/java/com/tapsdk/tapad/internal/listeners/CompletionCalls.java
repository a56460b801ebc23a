package com.tapsdk.tapad.internal.listeners;

import com.tapsdk.tapad.internal.AdCallbackRegistry;

/**
 * One-line calls used by the SDK's classes.
 */
public class CompletionCalls {

    public static void notifyVideoComplete(Object listener) {
        ((AdCallbackRegistry.AdListener) listener).onVideoComplete();
    }
}
