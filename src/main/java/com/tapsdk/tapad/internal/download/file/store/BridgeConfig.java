package com.tapsdk.tapad.internal.download.file.store;

/**
 * A configuration built by its builder.
 */
public interface BridgeConfig {

    interface Builder {
        BridgeConfig build();
    }
}
