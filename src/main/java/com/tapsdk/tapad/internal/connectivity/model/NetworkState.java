package com.tapsdk.tapad.internal.connectivity.model;

/**
 * Whether the device could reach the network.
 */
public enum NetworkState {
    CONNECTED,
    DISCONNECTED
}
