package com.tapsdk.tapad.internal.download;

import android.os.SystemClock;

import com.tapsdk.tapad.internal.download.engine.DownloadUtil;

/**
 * The speed of a task or of one of its blocks: the bytes counted since the start or the last
 * reset, over the time that has passed.
 */
public class DownloadInfo {

    private long beginTimestamp;
    private long endTimestamp;
    private long totalBytes;

    public DownloadInfo() {
        reset();
    }

    /** Counts bytes that were just downloaded. */
    public synchronized void setDuration(long increaseBytes) {
        if (beginTimestamp == 0) {
            beginTimestamp = SystemClock.uptimeMillis();
        }
        totalBytes += increaseBytes;
    }

    /** Starts counting again. */
    public synchronized void reset() {
        beginTimestamp = 0;
        endTimestamp = 0;
        totalBytes = 0;
    }

    /** Stops the clock; the speed stays as it is at this moment. */
    public synchronized void release() {
        endTimestamp = SystemClock.uptimeMillis();
    }

    public synchronized long getTotalBytes() {
        return totalBytes;
    }

    /** Bytes per second since the counting began. */
    public synchronized long getLength() {
        if (beginTimestamp == 0) {
            return 0;
        }
        long end = endTimestamp != 0 ? endTimestamp : SystemClock.uptimeMillis();
        long duration = Math.max(1, end - beginTimestamp);
        return totalBytes * 1000 / duration;
    }

    /** The speed for people, such as "1.5 MB/s". */
    public String getDetail() {
        return DownloadUtil.format(getLength(), false) + "/s";
    }

    /** The counted bytes for people, such as "12.0 MB". */
    public String getValue() {
        return DownloadUtil.format(getTotalBytes(), false);
    }
}
