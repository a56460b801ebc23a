package com.tapsdk.tapad.internal.collection;

import java.util.List;

/**
 * One-line calls used by the SDK's classes.
 */
public class ListOps {

    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }
}
