/*
 * One fixed gate value: checkState always returns 1.
 */
package com.tapsdk.tapad.core.codec;

public class CallGuard {

    public static int checkState() { return 1; }
}
