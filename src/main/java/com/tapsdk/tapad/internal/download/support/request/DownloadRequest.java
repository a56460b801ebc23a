package com.tapsdk.tapad.internal.download.support.request;

/**
 * A request whose url can be set.
 */
public interface DownloadRequest {
    void setUrl(String url);
}
