package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What is known about a task's file between runs: its url, etag, location and blocks.
 */
public class BreakpointInfo {
    final int id;
    final String url;
    String etag;
    final File parentFile;
    String filename;
    boolean resumable = true;
    private final List<BreakpointEntry> entries = new ArrayList<>();

    public BreakpointInfo(int id, String url, File parentFile, String filename) {
        this.id = id;
        this.url = url;
        this.parentFile = parentFile;
        this.filename = filename;
    }

    public int getId() {
        return id;
    }

    public void addEntry(BreakpointEntry entry) {
        entries.add(entry);
    }

    public BreakpointEntry getEntry(int index) {
        return entries.get(index);
    }

    public int getBlockCount() {
        return entries.size();
    }

    public void clear() {
        entries.clear();
    }

    public long getTotalLength() {
        long total = 0;
        for (BreakpointEntry entry : entries) {
            total += entry.getLength();
        }
        return total;
    }

    public String getFilename() {
        return filename;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    /** Takes the other info's blocks, etag and filename. */
    public void assignFrom(BreakpointInfo info) {
        entries.clear();
        for (BreakpointEntry entry : info.entries) {
            entries.add(entry.copy());
        }
        etag = info.etag;
        filename = info.filename;
        resumable = info.resumable;
    }

    /** Whether this info describes the task's url and file. */
    public boolean matches(DownloadTask task) {
        if (!url.equals(task.getUrl())) {
            return false;
        }
        if (!parentFile.equals(task.getParentFile())) {
            return false;
        }
        return filename == null || task.getFilename() == null || filename.equals(task.getFilename());
    }
}
