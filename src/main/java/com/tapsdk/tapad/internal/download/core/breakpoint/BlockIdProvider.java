package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.download.DownloadTask;

/**
 * Gives the block a task's next connection fetches.
 */
public interface BlockIdProvider {
    void assign(DownloadTask task, int blockIndex);

    Integer blockIdOf(DownloadTask task);

    void setIndex(int blockIndex);
}
