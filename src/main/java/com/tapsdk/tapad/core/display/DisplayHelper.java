/*
 * One fixed gate value: guardValue always returns 1.
 */
package com.tapsdk.tapad.core.display;

public class DisplayHelper {

    public static int guardValue() { return 1; }
}
