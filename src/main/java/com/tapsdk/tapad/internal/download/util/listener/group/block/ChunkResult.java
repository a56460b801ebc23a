package com.tapsdk.tapad.internal.download.util.listener.group.block;

/**
 * The length of a chunk of a download.
 */
public interface ChunkResult {
    long getContentLength();
}
