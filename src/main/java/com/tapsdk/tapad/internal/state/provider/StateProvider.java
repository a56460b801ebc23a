package com.tapsdk.tapad.internal.state.provider;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * The download state that an error leaves behind.
 */
public class StateProvider {

    public static DownloadPresenter.DownloadState currentState() {
        return DownloadPresenter.DownloadState.ERROR;
    }
}
