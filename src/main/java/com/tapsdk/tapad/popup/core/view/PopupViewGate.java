package com.tapsdk.tapad.popup.core.view;

/**
 * Gate value that callers test before their calls.
 */
public class PopupViewGate {

    public static int state() {
        return 1;
    }
}
