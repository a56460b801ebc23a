package com.tapsdk.tapad.internal.download.error;

/**
 * Where data comes from.
 */
public enum DataSource {
    DEFAULT
}
