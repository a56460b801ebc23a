/*
 * Hands callers the DEFAULT download state of DownloadPresenter through one static accessor.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.DownloadPresenter;

public class StateAccessors {

    public static DownloadPresenter.DownloadState getIdleState() {
        return DownloadPresenter.DownloadState.DEFAULT;
    }
}
