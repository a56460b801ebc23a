package com.tapsdk.tapad.internal.download.core.breakpoint;

/**
 * Keeps a long value by index.
 */
public interface IndexedLongWriter {
    void putLong(int index, long value);
}
