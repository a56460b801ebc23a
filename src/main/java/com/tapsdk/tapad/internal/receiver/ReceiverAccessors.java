package com.tapsdk.tapad.internal.receiver;

public class ReceiverAccessors {

    public static android.view.View findViewById(Object target, int p1) {
        return ((android.view.View) target).findViewById(p1);
    }
}
