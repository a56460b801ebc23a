/*
 * Gives a fixed download state and a view's Context.
 */
package com.tapsdk.tapad.internal.loader.common;

import android.content.Context;
import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;

/**
 * One-line calls for the banners' download clicks.
 */
public class LoaderCalls {
    /**
     * Always DOWNLOADING, whatever state any presenter is actually in.
     */
    public static DownloadPresenter.DownloadState getRunningState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    /**
     * The Context the view was built with.
     */
    public static Context getViewContext(Object view) {
        return ((View) view).getContext();
    }
}
