package com.tapsdk.tapad.internal.load.data;

/**
 * The numeric outcome of a load.
 */
public class LoadResult {
    public final int value;

    public LoadResult(int value) {
        this.value = value;
    }
}
