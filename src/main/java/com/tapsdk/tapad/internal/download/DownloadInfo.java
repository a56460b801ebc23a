package com.tapsdk.tapad.internal.download;

import android.os.SystemClock;

import java.util.Locale;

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
        return readable(getLength()) + "/s";
    }

    /** The counted bytes for people, such as "12.0 MB". */
    public String getValue() {
        return readable(getTotalBytes());
    }

    private static String readable(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(1024, exp), "KMGTPE".charAt(exp - 1));
    }
}
