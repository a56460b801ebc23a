package com.tapsdk.tapad.engine.core;

/**
 * A flag that is either set or not.
 */
public interface PopupFlag {

    boolean isSet();
}
