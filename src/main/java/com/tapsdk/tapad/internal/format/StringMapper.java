package com.tapsdk.tapad.internal.format;

/**
 * Turns one string into another.
 */
public interface StringMapper {

    String map(String text);
}
