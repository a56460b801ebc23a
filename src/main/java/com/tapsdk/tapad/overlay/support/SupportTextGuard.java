package com.tapsdk.tapad.overlay.support;

/**
 * A gate value that callers test before their calls, and one text call.
 */
public class SupportTextGuard {

    public static int check() {
        return 1;
    }

    public static String textOf(int value) {
        return Integer.toHexString(value);
    }
}
