/*
 * Two static one-liners that return the STARTED constant of DownloadPresenter.DownloadState and
 * the Context a View runs in.
 */
package com.tapsdk.tapad.internal.presenter.state;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * One-line calls used by the SDK's classes.
 */
public class PresenterStates {

    public static DownloadPresenter.DownloadState startedState() {
        return DownloadPresenter.DownloadState.STARTED;
    }

    /**
     * An argument that is not a View throws ClassCastException.
     */
    public static Context getViewContext(Object view) {
        return ((View) view).getContext();
    }
}
