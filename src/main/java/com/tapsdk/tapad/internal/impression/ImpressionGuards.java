/*
 * guardValue returns the fixed value -1 and keeps no state.
 */
package com.tapsdk.tapad.internal.impression;

public class ImpressionGuards {

    public static int guardValue() {
        return -1;
    }
}
