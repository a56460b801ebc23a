package com.tapsdk.tapad.internal.download.file.dispatch;

/**
 * The key a task is dispatched under.
 */
public interface DispatchKey {
    String getValue();
}
