/*
 * One fixed gate value: flowState always returns 1.
 */
package com.tapsdk.tapad.core.data;

public class DataState {

    public static int flowState() { return 1; }
}
