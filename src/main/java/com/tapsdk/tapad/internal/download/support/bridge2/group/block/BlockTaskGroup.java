package com.tapsdk.tapad.internal.download.support.bridge2.group.block;

import com.tapsdk.tapad.internal.download.DownloadInfo;

/**
 * Keeps a speed per block of a task.
 */
public interface BlockTaskGroup {
    DownloadInfo getBlockTaskAt(int blockIndex);
}
