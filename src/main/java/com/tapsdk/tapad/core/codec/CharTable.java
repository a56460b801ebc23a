/*
 * Casts its argument to String and returns the first index of the char, or -1 when the char is not
 * there.
 */
package com.tapsdk.tapad.core.codec;

public class CharTable {

    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }
}
