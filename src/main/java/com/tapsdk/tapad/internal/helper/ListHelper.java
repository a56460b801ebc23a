/*
 * Adds item to a raw List passed as Object, returning add's result.
 */
package com.tapsdk.tapad.internal.helper;

import java.util.List;

public class ListHelper {

    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }
}
