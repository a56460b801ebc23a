/*
 * Supplies a fixed gate level: collectionLevel always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class CollectionGate {

    public static int collectionLevel() {
        return 0;
    }
}
