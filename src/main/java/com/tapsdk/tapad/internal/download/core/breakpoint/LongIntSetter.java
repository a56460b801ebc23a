package com.tapsdk.tapad.internal.download.core.breakpoint;

/**
 * Takes an int value.
 */
public interface LongIntSetter {
    void setValue(int value);
}
