package com.tapsdk.tapad.internal.apk.info;

/**
 * Asks a one-value source to hand its value on: n is the demand added by this call.
 */
public interface PageRequest {
    void request(long n);
}
