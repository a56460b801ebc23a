/*
 * seed returns the fixed value -1 and keeps no state.
 */
package com.tapsdk.tapad.internal.helper;

public class SeedHelper {

    public static int seed() { return -1; }
}
