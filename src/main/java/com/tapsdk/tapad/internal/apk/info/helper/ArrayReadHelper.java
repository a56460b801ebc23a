/*
 * Returns the SparseArray entry at key, or null when that key has no entry.
 */
package com.tapsdk.tapad.internal.apk.info.helper;

import android.util.SparseArray;

public class ArrayReadHelper {
    public static Object readListener(SparseArray array, int key) {
        return array.get(key);
    }
}
