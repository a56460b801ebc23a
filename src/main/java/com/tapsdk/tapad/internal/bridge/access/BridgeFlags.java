/*
 * getFlag always returns the constant 1 and reads no state.
 */
package com.tapsdk.tapad.internal.bridge.access;

public class BridgeFlags {

    public static int getFlag() { return 1; }
}
