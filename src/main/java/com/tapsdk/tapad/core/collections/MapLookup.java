/*
 * Whether a map holds the key; the map argument is cast, so anything that is not a Map throws.
 */
package com.tapsdk.tapad.core.collections;

import java.util.Map;

public class MapLookup {

    public static boolean containsKey(Object map, Object key) {
        return ((Map) map).containsKey(key);
    }
}
