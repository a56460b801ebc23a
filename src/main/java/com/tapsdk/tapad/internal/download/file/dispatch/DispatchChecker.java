package com.tapsdk.tapad.internal.download.file.dispatch;

/**
 * A check before a task is dispatched.
 */
public interface DispatchChecker {
    boolean check();
}
