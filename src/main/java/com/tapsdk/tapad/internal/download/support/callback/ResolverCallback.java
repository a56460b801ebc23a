package com.tapsdk.tapad.internal.download.support.callback;

/**
 * Told what a url was resolved to.
 */
public interface ResolverCallback {
    void resolve(String url, String value);
}
