/*
 * One fixed gate value: getFlag always returns 1.
 */
package com.tapsdk.tapad.core.codec;

public class CodecFlags {

    public static int getFlag() { return 1; }
}
