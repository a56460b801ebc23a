package com.tapsdk.tapad.internal.bridge2;

/**
 * Receives the byte counts of a CountingInputStream and is told to report once the stream ends.
 */
public interface FlushableCallback {

    void addProgress(int bytes);

    void report();
}
