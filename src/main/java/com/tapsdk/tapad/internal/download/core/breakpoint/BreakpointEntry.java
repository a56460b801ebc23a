package com.tapsdk.tapad.internal.download.core.breakpoint;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One block of a download: where it starts in the file, how long it is and how much of it is on
 * disk.
 */
public class BreakpointEntry {
    final long startOffset;
    final long contentLength;
    private final AtomicLong currentOffset;

    public BreakpointEntry(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }

    public long getLength() {
        return contentLength;
    }

    public long getOffset() {
        return currentOffset.get();
    }

    /** Adds bytes that reached the file to this block. */
    public void setSize(long increaseLength) {
        currentOffset.addAndGet(increaseLength);
    }

    /** Drops what the block holds: it is written again from its start. */
    public void close() {
        currentOffset.set(0);
    }

    public BreakpointEntry copy() {
        return new BreakpointEntry(startOffset, contentLength, currentOffset.get());
    }
}
