package com.tapsdk.tapad.internal.apk.info;

/**
 * Takes the clicks of a page with the arguments they carry; a copy of it can be made.
 */
public interface ClickDelegate<T> extends Cloneable {
    void handleClick(ClickArgs args);

    ClickDelegate<T> clone();
}
