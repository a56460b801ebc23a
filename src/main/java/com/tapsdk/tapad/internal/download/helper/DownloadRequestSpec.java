/*
 * Per-block write operations for a task's file; prepare, seekTo and write may throw IOException,
 * while the others declare none.
 */
package com.tapsdk.tapad.internal.download.helper;

import java.io.IOException;
import java.util.List;

/**
 * Writes the blocks of a task's file.
 */
public interface DownloadRequestSpec {
    void apply(int blockIndex);

    void complete();

    void execute();

    void prepare(int blockIndex) throws IOException;

    void seekTo(int blockIndex) throws IOException;

    void setHeaders(List blocks);

    void write(int blockIndex, byte[] bytes, int length) throws IOException;
}
