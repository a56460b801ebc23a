package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What is known about a task's file between runs: its url, etag, location and blocks.
 */
public class BreakpointInfo implements DownloadProgress.Snapshot {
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

    @Override
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /** What holds the file name: the info itself. */
    public DownloadProgress.Snapshot getProgress() {
        return this;
    }

    /** The path of the file, or null while its name is unknown. */
    public String getFilePath() {
        return filename == null ? null : new File(parentFile, filename).getPath();
    }

    /** A copy of the info with copies of its blocks. */
    public BreakpointInfo getSnapshot() {
        BreakpointInfo copy = new BreakpointInfo(id, url, parentFile, filename);
        copy.assignFrom(this);
        return copy;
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
