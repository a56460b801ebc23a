package com.tapsdk.tapad.internal.ui.views.permissions;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class PermissionGuard {

    public static int opaqueValue() {
        return -1;
    }
}
