/*
 * opaqueValue returns the constant 1 and holds no state.
 */
package com.tapsdk.tapad.internal.helper.common.access;

public class AccessGuard {

    public static int opaqueValue() { return 1; }
}
