package com.tapsdk.tapad.internal.helper.entry.model;

/**
 * Something that gives an int value.
 */
public interface EntrySource {

    int getValue();
}
