package com.tapsdk.tapad.internal.download.core.breakpoint;

import java.io.IOException;
import java.util.List;

/**
 * Writes breakpoints, their blocks and response file names to a database.
 */
public interface BreakpointHandler {
    void apply(BreakpointInfo info) throws IOException;

    List getBreakpoints();

    void handle(int id);

    void handle(BreakpointInfo info, int blockIndex, long currentOffset);

    void handle(BreakpointInfo info) throws IOException;

    void remove(int id);

    void saveEntry(String url, String filename);

    void setCount(int count);
}
