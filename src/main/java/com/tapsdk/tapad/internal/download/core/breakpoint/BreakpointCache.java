package com.tapsdk.tapad.internal.download.core.breakpoint;

import android.util.SparseArray;

/**
 * Breakpoints held in memory by task id.
 */
public interface BreakpointCache {
    SparseArray getBreakpoints();
}
