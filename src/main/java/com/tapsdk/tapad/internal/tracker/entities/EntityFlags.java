/*
 * entityState returns the constant 0 on every call and holds no state.
 */
package com.tapsdk.tapad.internal.tracker.entities;

public class EntityFlags {

    public static int entityState() {
        return 0;
    }
}
