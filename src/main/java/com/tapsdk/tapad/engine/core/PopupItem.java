package com.tapsdk.tapad.engine.core;

/**
 * An item that carries an int value.
 */
public interface PopupItem {

    int getValue();
}
