package com.tapsdk.tapad.internal.download.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class ConnectivityUtil {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean checkConnectivity(Object manager) {
        NetworkInfo info = ((ConnectivityManager) manager).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
