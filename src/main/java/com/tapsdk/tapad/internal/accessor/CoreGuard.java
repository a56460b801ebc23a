/*
 * opaqueValue always returns the constant 1 and reads no state.
 */
package com.tapsdk.tapad.internal.accessor;

public class CoreGuard {

    public static int opaqueValue() { return 1; }
}
