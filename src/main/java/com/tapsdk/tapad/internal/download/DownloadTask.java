package com.tapsdk.tapad.internal.download;

import android.net.Uri;

import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.file.DownloadFile;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One file to download from one url into one folder. Built through DownloadRegistry; started with
 * enqueue (on the dispatcher's threads) or execute (on the calling thread); the listener hears
 * every step.
 */
public class DownloadTask extends DownloadFile implements DownloadListenerHolder {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id;
    private final String url;
    private final Uri uri;
    private final Map<String, List<String>> headerMapFields;
    private final File parentFile;
    private volatile String filename;
    private final boolean filenameFromResponse;
    private final int priority;
    private final int readBufferSize;
    private final int flushBufferSize;
    private volatile int minIntervalMillisCallbackProcess;
    private final boolean passIfAlreadyCompleted;

    private volatile DownloadListener listener;
    private volatile Object tag;
    private volatile BreakpointInfo info;
    private volatile long lastCallbackProcessTs;

    DownloadTask(DownloadRegistry builder) {
        url = builder.url;
        uri = builder.uri;
        headerMapFields = builder.headerMapFields;
        parentFile = builder.parentFile;
        filename = builder.filename;
        filenameFromResponse = builder.filenameFromResponse != null ? builder.filenameFromResponse
                : builder.filename == null;
        priority = builder.priority;
        readBufferSize = builder.readBufferSize;
        flushBufferSize = builder.flushBufferSize;
        minIntervalMillisCallbackProcess = builder.minIntervalMillisCallbackProcess;
        passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
        // A task for the same url and file gets the id its breakpoint is kept under.
        DownloadContext context = DownloadContext.peek();
        id = context != null ? context.getBreakpointStore().getId(this) : NEXT_ID.incrementAndGet();
    }

    public int getId() {
        return id;
    }

    public int getTaskId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Uri uri() {
        return uri;
    }

    public File getParentFile() {
        return parentFile;
    }

    /** The file name, or null while it is still to come from the response. */
    public String getFilename() {
        return filename;
    }

    void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isFilenameFromResponse() {
        return filenameFromResponse;
    }

    /** The target file, or null while its name is unknown. */
    public File getFile() {
        return filename == null ? null : new File(parentFile, filename);
    }

    public String getPath() {
        File file = getFile();
        return file == null ? null : file.getAbsolutePath();
    }

    public Map<String, List<String>> getHeaders() {
        return headerMapFields;
    }

    public int getPriority() {
        return priority;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }

    public int getFlushBufferSize() {
        return flushBufferSize;
    }

    public boolean isPassIfAlreadyCompleted() {
        return passIfAlreadyCompleted;
    }

    public int getMinIntervalMillisCallbackProcess() {
        return minIntervalMillisCallbackProcess;
    }

    void setMinIntervalMillisCallbackProcess(int minInterval) {
        minIntervalMillisCallbackProcess = minInterval;
    }

    public long getLastCallbackProcessTs() {
        return lastCallbackProcessTs;
    }

    public void setLastCallbackProcessTs(long timestamp) {
        lastCallbackProcessTs = timestamp;
    }

    public DownloadListener getListener() {
        return listener;
    }

    /** The listener that hears this task from its next start on. */
    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** Runs the task on the calling thread with this listener, as a queue of tasks does. */
    public void addListener(DownloadListener listener) {
        execute(listener);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The breakpoint of the last run, or null before the first one. */
    public BreakpointInfo getInfo() {
        return info;
    }

    void setInfo(BreakpointInfo info) {
        this.info = info;
    }

    /** Whether the task waits or runs in the dispatcher. */
    public boolean isRunning() {
        return StatusUtil.hasTaskState(this);
    }

    /** Whether the dispatcher runs the task now. */
    public boolean isActive() {
        DownloadDispatcher dispatcher = DownloadContext.with().getDispatcher();
        return dispatcher.isRunning(this);
    }

    /** Whether the task's file is complete on disk. */
    public boolean isEnabled() {
        return StatusUtil.isTaskAvailable(this);
    }

    /** Whether the file name is taken from the response. */
    public boolean isFlagged() {
        return filenameFromResponse;
    }

    /** Names the file inside the folder, before the task runs. */
    public void setKey(String filename) {
        setFilename(filename);
    }

    /** Stops the task: a waiting one ends as canceled, a running one stops at its next read. */
    public void finish() {
        cancel();
    }

    /** Starts the task on the dispatcher's threads; the listener hears it on the main thread. */
    public void enqueue(DownloadListener listener) {
        this.listener = listener;
        DownloadContext.with().getDispatcher().enqueue(this);
    }

    /** Runs the task on the calling thread. */
    public void execute(DownloadListener listener) {
        this.listener = listener;
        DownloadContext.with().getDispatcher().execute(this);
    }

    public void cancel() {
        DownloadContext.with().getDispatcher().cancel(this);
    }

    /** A builder for the same folder, file name and settings, with another url and uri. */
    public DownloadRegistry register(String anotherUrl, Uri anotherUri) {
        DownloadRegistry builder = new DownloadRegistry(anotherUrl, anotherUri);
        builder.parentFile = parentFile;
        builder.filename = filename;
        builder.headerMapFields = headerMapFields;
        builder.priority = priority;
        builder.readBufferSize = readBufferSize;
        builder.flushBufferSize = flushBufferSize;
        builder.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
        builder.passIfAlreadyCompleted = passIfAlreadyCompleted;
        return builder;
    }

    @Override
    protected File getTargetFile() {
        return getFile();
    }

    @Override
    public File getTempFile() {
        return parentFile;
    }

    @Override
    public String getFileName() {
        return filename;
    }

    @Override
    public String getKey() {
        return url;
    }

    @Override
    public int getLength() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadTask && ((DownloadTask) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Builds a DownloadTask. The url and the folder are required; a file name that is not set
     * comes from the response.
     */
    public static class DownloadRegistry {
        final String url;
        final Uri uri;
        File parentFile;
        String filename;
        Boolean filenameFromResponse;
        Map<String, List<String>> headerMapFields;
        int priority;
        int readBufferSize = 4096;
        int flushBufferSize = 16384;
        int minIntervalMillisCallbackProcess = 3000;
        boolean passIfAlreadyCompleted = true;

        public DownloadRegistry(String url, File parentFile) {
            this.url = url;
            this.uri = Uri.fromFile(parentFile);
            this.parentFile = parentFile;
        }

        /** The uri names the folder (file scheme). */
        public DownloadRegistry(String url, Uri uri) {
            this.url = url;
            this.uri = uri;
            this.parentFile = new File(uri.getPath());
        }

        /** The file name inside the folder. */
        public DownloadRegistry setValue(String filename) {
            this.filename = filename;
            return this;
        }

        /** Whether the file name comes from the response; null decides by whether one is set. */
        public DownloadRegistry setOptionalFlag(Boolean filenameFromResponse) {
            this.filenameFromResponse = filenameFromResponse;
            return this;
        }

        /** Whether a task whose file is already complete ends at once as completed. */
        public DownloadRegistry setFlag(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        /** Higher runs first among waiting tasks. */
        public DownloadRegistry find(int priority) {
            this.priority = priority;
            return this;
        }

        /** The least time between two progress callbacks, in milliseconds. */
        public DownloadRegistry getAt(int minIntervalMillisCallbackProcess) {
            this.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
            return this;
        }

        /** The size of one read from the response body. */
        public DownloadRegistry findTask(int readBufferSize) {
            this.readBufferSize = readBufferSize;
            return this;
        }

        /** How many bytes are written before the breakpoint is saved. */
        public DownloadRegistry getChild(int flushBufferSize) {
            this.flushBufferSize = flushBufferSize;
            return this;
        }

        /** The request headers to send, by name. */
        public DownloadRegistry register(Map<String, List<String>> headerMapFields) {
            this.headerMapFields = headerMapFields;
            return this;
        }

        public DownloadTask getTask() {
            return new DownloadTask(this);
        }
    }

    /** Reaches the task's callback timestamp. */
    public static class Accessor {
        public static void setValue(DownloadTask task, long lastCallbackProcessTs) {
            task.setLastCallbackProcessTs(lastCallbackProcessTs);
        }
    }

    /** Hands a task its breakpoint. */
    public static class Starter {
        public static void start(DownloadTask task, BreakpointInfo info) {
            task.setInfo(info);
        }
    }

    /** Reads a task's sizes. */
    public static class Helper {
        /** The total length of the task's file as its breakpoint knows it, 0 before a run. */
        public static long contentLength(DownloadTask task) {
            BreakpointInfo info = task.getInfo();
            return info == null ? 0 : info.getTotalLength();
        }
    }
}
