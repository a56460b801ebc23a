package com.tapsdk.tapad.internal.presenter;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * One-line calls used by the SDK's classes.
 */
public class PresenterAccessors {

    public static DownloadPresenter.DownloadState getDownloadState(Object presenter) {
        return ((DownloadPresenter) presenter).getState();
    }
}
