/*
 * Boxes an int into an Integer by calling Integer.valueOf.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class NumberHelper {
    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
