/*
 * check returns the constant -1 on every call.
 */
package com.tapsdk.tapad.internal.impression;

public class ImpressionGuard {

    public static int check() {
        return -1;
    }
}
