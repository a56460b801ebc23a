package com.tapsdk.tapad.popup.core.view;

/**
 * One-line calls used by the SDK's classes.
 */
public class ViewBridge {

    public static String bufferToString(Object buffer) {
        return PopupViewHelper.bufferToString(buffer);
    }
}
