package com.tapsdk.tapad.internal.download.file.listener.assist.multiblock;

import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;

/**
 * Told of a task's breakpoint.
 */
public interface ToggleListener {
    void onBreakpoint(BreakpointInfo info);
}
