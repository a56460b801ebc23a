package com.tapsdk.tapad.internal.accessor.calls;

import com.tapsdk.tapad.geometry.AdDialog;

public class ShowCalls {

    public static void showPopup(Object handler, Object popup) {
        ((AdDialog.DialogHandler) handler).onDialog((AdDialog) popup);
    }
}
