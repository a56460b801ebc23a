package com.tapsdk.tapad.internal.result;

/**
 * The result that a file check reports when it fails with an exception: the file does not count as
 * valid.
 */
public class ResultValues {

    public static Boolean error() {
        return Boolean.FALSE;
    }
}
