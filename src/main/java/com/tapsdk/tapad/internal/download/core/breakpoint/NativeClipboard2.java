package com.tapsdk.tapad.internal.download.core.breakpoint;

/**
 * Takes texts one after another.
 */
public interface NativeClipboard2 {
    void apply(String text);

    NativeClipboard2 next();
}
