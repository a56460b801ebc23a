package com.tapsdk.tapad.internal.logic;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class LogicGuard {

    public static int guardValue() {
        return -1;
    }
}
