package com.tapsdk.tapad.internal.download.core.breakpoint;

/**
 * Keeps the breakpoints of download tasks by task id.
 */
public interface BreakpointStore {

    /** Whether the task's file may hold bytes that its breakpoint does not know of. */
    boolean isFileDirty(int id);

    /** Marks the task's file as possibly ahead of its breakpoint. */
    void markFileDirty(int id);

    /** The filename the server gave for this url, if any was kept. */
    String getResponseFilename(String url);

    void remove(int id);

    boolean update(BreakpointInfo info);
}
