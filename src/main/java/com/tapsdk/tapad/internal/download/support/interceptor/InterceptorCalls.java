package com.tapsdk.tapad.internal.download.support.interceptor;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class InterceptorCalls {

    public static int interceptorLevel() {
        return 1;
    }
}
