package com.tapsdk.tapad.internal.download.support.bridge;

import com.tapsdk.tapad.TapAdCustomController;

/**
 * Reads one answer of the host's custom controller.
 */
public class ControllerFlags {

    /**
     * True when the host lets the SDK ask for the location itself; otherwise the controller's own
     * location is used.
     */
    public static boolean isEnabled(Object controller) {
        return ((TapAdCustomController) controller).isCanUseLocation();
    }
}
