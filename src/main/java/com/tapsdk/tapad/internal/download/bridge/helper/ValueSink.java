package com.tapsdk.tapad.internal.download.bridge.helper;

/**
 * Takes a text value.
 */
public interface ValueSink {
    void applyValue(String value);
}
