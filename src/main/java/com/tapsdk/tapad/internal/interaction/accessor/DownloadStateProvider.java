package com.tapsdk.tapad.internal.interaction.accessor;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * The state of a running download: a click on it pauses the download.
 */
public class DownloadStateProvider {

    public static DownloadPresenter.DownloadState getDownloadState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }
}
