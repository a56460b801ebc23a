/*
 * Returns a List's size; an argument that is not a List throws ClassCastException.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverCollections {

    public static int size(Object target) {
        return ((java.util.List) target).size();
    }
}
