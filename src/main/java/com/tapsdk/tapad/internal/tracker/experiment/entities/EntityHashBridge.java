/*
 * opaqueValue always returns 0, and stringHash returns the key's String.hashCode.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityHashBridge {

    public static int opaqueValue() {
        return 0;
    }

    public static int stringHash(String key) {
        // A null key throws NullPointerException. For example, "a" gives 97.
        return key.hashCode();
    }
}
