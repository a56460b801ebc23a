package com.tapsdk.tapad;

/**
 * Told by the SDK how the download of an advertised app goes.
 */
public interface TapAppDownloadListener {
    void onIdle();

    void onDownloadStart();

    void onUpdateDownloadProgress(int progress);

    void onDownloadComplete();

    void onDownloadError();

    void onInstalled();
}
