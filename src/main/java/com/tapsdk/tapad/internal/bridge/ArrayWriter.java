/*
 * Writes value at index into a float or double array through java.lang.reflect.Array.
 */
package com.tapsdk.tapad.internal.bridge;

import java.lang.reflect.Array;

public class ArrayWriter {

    public static void setFloat(Object array, int index, float value) {
        Array.setFloat(array, index, value);
    }
}
