package com.tapsdk.tapad.internal.model.accessor;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * One-line calls used by the SDK's classes.
 */
public class DownloadStates {

    public static DownloadPresenter.DownloadState downloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }
}
