package com.tapsdk.tapad.internal.download;

import android.content.Context;

/**
 * Where the download engine gets its application context from.
 */
public interface DownloadSource {
    Context getContext();
}
