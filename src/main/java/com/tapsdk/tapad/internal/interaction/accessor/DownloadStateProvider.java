package com.tapsdk.tapad.internal.interaction.accessor;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * The download state from which a click starts the download again, as from the idle state.
 */
public class DownloadStateProvider {

    public static DownloadPresenter.DownloadState getDownloadState() {
        return DownloadPresenter.DownloadState.ERROR;
    }
}
