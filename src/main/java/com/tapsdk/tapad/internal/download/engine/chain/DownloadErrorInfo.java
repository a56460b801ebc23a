package com.tapsdk.tapad.internal.download.engine.chain;

/**
 * An error of a download step, as text.
 */
public interface DownloadErrorInfo {
    String getMessage();
}
