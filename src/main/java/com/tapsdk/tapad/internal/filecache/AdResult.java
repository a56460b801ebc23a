package com.tapsdk.tapad.internal.filecache;

/**
 * A small persistent store of text values by key.
 */
public interface AdResult {
    void remove(String key);

    void put(String key, String value);

    String get(String key);

    void clear();
}
