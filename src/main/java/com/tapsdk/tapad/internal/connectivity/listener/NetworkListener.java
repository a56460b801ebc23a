package com.tapsdk.tapad.internal.connectivity.listener;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.connectivity.model.NetworkState;

/**
 * Told what a network check found, with the error when it failed.
 */
public interface NetworkListener {
    void onResult(NetworkInfo networkInfo, NetworkState state, Exception error);
}
