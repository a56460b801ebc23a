/*
 * presenterLevel always returns 0; dispatch casts its two Objects to DownloadPresenter and
 * InternalEvent and calls handleEvent.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class PresenterCalls {

    public static int presenterLevel() {
        return 0;
    }

    public static void dispatch(Object presenter, Object event) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).handleEvent((com.tapsdk.tapad.internal.InternalEvent) event);
    }
}
