/*
 * Fixed gate values: checkFlag is always -1 and state is always 1.
 */
package com.tapsdk.tapad.bridge;

public class BridgeGuard {

    public static int checkFlag() { return -1; }

    public static int state() { return 1; }
}
