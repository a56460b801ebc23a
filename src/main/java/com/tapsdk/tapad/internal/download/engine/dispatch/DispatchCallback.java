package com.tapsdk.tapad.internal.download.engine.dispatch;

/**
 * Work handed on to run once.
 */
public interface DispatchCallback {
    void dispatch();
}
