/*
 * guardLevel returns the fixed value -1 and reads no state.
 */
package com.tapsdk.tapad.internal.helper.request;

public class RequestGuards {

    public static int guardLevel() { return -1; }
}
