/*
 * Casts the object to a Handler and obtains a Message that carries what and obj; the message is
 * not sent.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.os.Handler;
import android.os.Message;

public class HandlerMessages {

    public static Message obtainMessage(Object handler, int what, Object obj) {
        return ((Handler) handler).obtainMessage(what, obj);
    }
}
