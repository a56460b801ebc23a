package com.tapsdk.tapad.internal.download.util.helper;

/**
 * What a built download request gives.
 */
public interface DownloadResult {
}
