package com.tapsdk.tapad.internal.receiver;

public class ReceiverAccess {

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }
}
