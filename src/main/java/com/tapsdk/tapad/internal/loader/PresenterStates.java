package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * Reads the download state of a presenter.
 */
public class PresenterStates {
    public static DownloadPresenter.DownloadState getState(Object presenter) {
        return DownloadPresenter.getState((DownloadPresenter) presenter);
    }
}
