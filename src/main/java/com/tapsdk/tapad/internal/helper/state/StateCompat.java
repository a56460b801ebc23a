/*
 * Fixed values only: -1 from stateCode and DownloadState.PAUSED from pausedState, whatever any
 * presenter's state is.
 */
package com.tapsdk.tapad.internal.helper.state;

import com.tapsdk.tapad.internal.DownloadPresenter;

public class StateCompat {

    public static int stateCode() { return -1; }

    public static DownloadPresenter.DownloadState pausedState() {
        return DownloadPresenter.DownloadState.PAUSED;
    }
}
