package com.tapsdk.tapad.internal.ui.views.permissions;

/**
 * Gate value that callers test before their calls.
 */
public class PermissionsGate {

    public static int state() {
        return -1;
    }
}
