package com.tapsdk.tapad.internal.kit.message;

import android.os.Message;

/**
 * One-line calls used by the SDK's classes.
 */
public class MessageAccessors {

    public static int getWhat(Object message) {
        return ((Message) message).what;
    }

    /**
     * A message is in use while it is handled, so what can be sent again is a copy of it with the
     * same what and obj.
     */
    public static Message getObj(Object message) {
        return Message.obtain((Message) message);
    }
}
