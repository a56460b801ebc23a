/*
 * One fixed gate value: getFlag always returns -1.
 */
package com.tapsdk.tapad.core.data;

public class DataFlags {

    public static int getFlag() { return -1; }
}
