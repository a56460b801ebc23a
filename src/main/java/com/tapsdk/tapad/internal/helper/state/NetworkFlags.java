package com.tapsdk.tapad.internal.helper.state;

/**
 * Process-wide network settings; RetryInterceptor's last built instance sets failFast.
 */
public class NetworkFlags {

    public static boolean failFast;
}
