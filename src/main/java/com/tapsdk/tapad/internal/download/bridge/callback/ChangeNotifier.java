package com.tapsdk.tapad.internal.download.bridge.callback;

/**
 * Told that a value changed from one text to another.
 */
public interface ChangeNotifier {
    void notifyChange(String oldValue, String newValue);
}
