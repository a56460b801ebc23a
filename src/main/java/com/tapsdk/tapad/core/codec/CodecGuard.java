/*
 * One fixed gate value: guardValue always returns 1.
 */
package com.tapsdk.tapad.core.codec;

public class CodecGuard {

    public static int guardValue() { return 1; }
}
