/*
 * A fixed gate value of 1, and a read of a CustomUser's newUserStatus through an argument typed as
 * Object.
 */
package com.tapsdk.tapad.core.codec;

import com.tapsdk.tapad.CustomUser;

public class CodecAccessors {

    public static int guardValue() { return 1; }

    public static int readIntField(Object customUser) {
        return ((CustomUser) customUser).newUserStatus;
    }
}
