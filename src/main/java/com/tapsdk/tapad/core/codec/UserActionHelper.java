/*
 * A fixed gate value of 1, and keyPart, which gives an int in lowercase hex, e.g. 255 becomes ff.
 */
package com.tapsdk.tapad.core.codec;

public class UserActionHelper {

    public static int guard() { return 1; }

    public static String keyPart(int value) {
        return Integer.toHexString(value);
    }
}
