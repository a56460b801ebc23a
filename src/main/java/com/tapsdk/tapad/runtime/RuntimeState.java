package com.tapsdk.tapad.runtime;

/**
 * The state of the SDK in this process: one instance.
 */
public class RuntimeState {

    private static final RuntimeState INSTANCE = new RuntimeState();

    public static RuntimeState getInstance() {
        return INSTANCE;
    }
}
