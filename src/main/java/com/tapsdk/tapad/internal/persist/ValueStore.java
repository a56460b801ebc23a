package com.tapsdk.tapad.internal.persist;

/**
 * Keeps the values that are put into it.
 */
public interface ValueStore {

    void put(String value);
}
