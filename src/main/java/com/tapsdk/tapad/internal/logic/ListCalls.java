package com.tapsdk.tapad.internal.logic;

import java.util.List;

/**
 * One-line calls used by the SDK's classes.
 */
public class ListCalls {

    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }
}
