package com.tapsdk.tapad.internal.codec;

/**
 * Thrown when Base64Codec gets an alphabet it cannot decode with.
 */
public class DecodeException extends IllegalArgumentException {
    public DecodeException(String message) {
        super(message);
    }
}
