package com.tapsdk.tapad.internal.download.core.breakpoint;

/**
 * Where a block comes from: the block and the id of its task.
 */
public interface BreakpointSource {
    BreakpointEntry getEntry();

    int getSourceId();
}
