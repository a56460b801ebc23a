/*
 * Two casts, one for a reflective constructor lookup and one that starts a PopupController with an
 * event.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverCallHelper {

    /**
     * Finds public constructors only; any other case throws NoSuchMethodException.
     */
    public static java.lang.reflect.Constructor getConstructor(Object target, Class[] p1) throws NoSuchMethodException {
        return ((java.lang.Class) target).getConstructor(p1);
    }

    public static void start(Object controller, Object popup) {
        ((com.tapsdk.tapad.popup.core.PopupController) controller).start((com.tapsdk.tapad.popup.core.PopupEvent) popup);
    }
}
