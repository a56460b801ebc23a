package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.error.DownloadException;
import com.tapsdk.tapad.internal.download.file.DownloadRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

/**
 * One run of a task: it asks for the whole file, or for the rest of it when the breakpoint and
 * the part on disk agree and the server answers with a partial body, writes the body into a part
 * file beside the file, which takes the file's name once complete, and keeps the breakpoint up to
 * date until the end.
 */
public class DownloadCall extends com.tapsdk.tapad.internal.download.file.DownloadTask
        implements Comparable<DownloadCall>, DownloadRunner {

    public final DownloadTask task;
    public final boolean async;
    private final BreakpointStoreOnSQLite store;
    private volatile boolean canceled;
    private volatile boolean finished;
    private EndCause cause;
    private Exception realCause;

    DownloadCall(DownloadTask task, boolean async, BreakpointStoreOnSQLite store) {
        super("download call: " + task.getId());
        this.task = task;
        this.async = async;
        this.store = store;
    }

    /** A call of the task, on the dispatcher's threads when async, keeping its breakpoint in the store. */
    public static DownloadCall create(DownloadTask task, boolean async, BreakpointStoreOnSQLite store) {
        return new DownloadCall(task, async, store);
    }

    void cancel() {
        canceled = true;
    }

    public boolean isCancelled() {
        return canceled;
    }

    /** Whether the call has ended and left the dispatcher. */
    public boolean isFinished() {
        return finished;
    }

    public File getFile() {
        return task.getFile();
    }

    @Override
    protected void execute() throws InterruptedException {
        DownloadContext context = DownloadContext.with();
        DownloadCollectionSink sink = context.getCollectionSink();
        DownloadListener transmit = sink.getListener();
        transmit.notifyTask(task);

        DownloadConnection connection = null;
        RandomAccessFile output = null;
        try {
            BreakpointInfo info = store.get(task.getId());
            long offset = resumableOffset(info);
            connection = context.getConnectionFactory().create(task.getUrl());
            DownloadUtil.applyHeaders(task.getHeaders(), connection);
            DownloadUtil.checkConnection(connection);
            if (offset > 0) {
                connection.addHeader("Range", "bytes=" + offset + "-");
            }
            transmit.onHeaders(task, connection.getHeaders());
            transmit.onEvent(task, 0, connection.getHeaders());
            DownloadConnection.ConnectionInfo response = connection.getInfo();
            int code = response.getResponseCode();
            transmit.onResponse(task, code, response.getHeaders());
            transmit.onConnectEnd(task, 0, code, response.getHeaders());

            if (offset > 0 && code == HttpURLConnection.HTTP_PARTIAL) {
                task.setInfo(info);
                // the listeners hear it on the main thread: they get the breakpoint as it stands now
                transmit.onConnected(task, info.getSnapshot());
            } else if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL) {
                ResumeFailedCause resumeFailedCause = offset > 0 ? ResumeFailedCause.RESPONSE_PRECONDITION_FAILED
                        : ResumeFailedCause.INFO_DIRTY;
                offset = 0;
                if (task.getFilename() == null) {
                    task.setFilename(DownloadUtil.filenameOf(response, task.getUrl()));
                }
                long length = DownloadUtil.parseLength(response.getHeader("Content-Length"));
                info = new BreakpointInfo(task.getId(), task.getUrl(), task.getParentFile(), task.getFilename());
                info.setEtag(response.getHeader("ETag"));
                DownloadUtil.resolve(task, info, length, code == HttpURLConnection.HTTP_PARTIAL
                        || "bytes".equals(response.getHeader("Accept-Ranges")));
                store.update(info);
                task.setInfo(info);
                transmit.onResumeFailed(task, info.getSnapshot(), resumeFailedCause);
            } else {
                throw new DownloadException(code, DownloadUtil.parseLength(response.getHeader("Content-Length")));
            }

            BreakpointEntry block = info.getEntry(0);
            transmit.onEvent(task, 0, block.getLength());
            File file = task.getFile();
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            output = new RandomAccessFile(partOf(), "rw");
            output.setLength(offset);
            output.seek(offset);
            fetch(response.getInputStream(), output, info, store, sink, transmit);
            if (canceled) {
                cause = EndCause.CANCELED;
            } else if (block.getLength() >= 0 && block.getOffset() != block.getLength()) {
                throw new IOException("Fetched " + block.getOffset() + " of " + block.getLength() + " bytes");
            } else {
                cause = EndCause.COMPLETED;
            }
        } catch (IOException e) {
            cause = canceled ? EndCause.CANCELED : EndCause.ERROR;
            realCause = canceled ? null : e;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.release();
            }
        }
        if (cause == EndCause.COMPLETED && !partOf().renameTo(task.getFile())) {
            cause = EndCause.ERROR;
            realCause = new IOException("Cannot keep " + task.getFile());
        }
        store.onEnd(task.getId(), cause, realCause);
    }

    /** The file the body goes into until it is complete, so that a cut-off part is never taken for the file. */
    private File partOf() {
        File file = task.getFile();
        return file == null ? null : new File(file.getPath() + ".part");
    }

    /**
     * The offset to go on from: the bytes that the single block holds, when the part on disk has
     * at least that many (a run that was killed may have written past its last saved breakpoint;
     * those bytes are written again); 0 otherwise.
     */
    private long resumableOffset(BreakpointInfo info) {
        File file = partOf();
        if (info == null || info.getBlockCount() != 1 || file == null || !file.exists()) {
            return 0;
        }
        long offset = info.getEntry(0).getOffset();
        return file.length() >= offset ? offset : 0;
    }

    /**
     * Copies the body into the file. The breakpoint is saved each time flushBufferSize bytes have
     * been written and at the end, so it never claims bytes that are not in the file; progress is
     * reported no more often than the task allows.
     */
    private void fetch(InputStream input, RandomAccessFile output, BreakpointInfo info, BreakpointStoreOnSQLite store,
            DownloadCollectionSink sink, DownloadListener transmit) throws IOException {
        byte[] buffer = new byte[task.getReadBufferSize()];
        long unsaved = 0;
        long unreported = 0;
        try {
            int read;
            while (!canceled && (read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                unsaved += read;
                unreported += read;
                if (unsaved >= task.getFlushBufferSize()) {
                    store.updateBlock(info, 0, unsaved);
                    unsaved = 0;
                }
                if (sink.accept(task)) {
                    transmit.onProgress(task, 0, unreported);
                    unreported = 0;
                }
            }
        } finally {
            if (unsaved > 0) {
                store.updateBlock(info, 0, unsaved);
            }
            if (unreported > 0) {
                transmit.onProgress(task, 0, unreported);
            }
            input.close();
        }
    }

    @Override
    protected void onInterrupted(InterruptedException e) {
        canceled = true;
    }

    /** Frees the call's place in the dispatcher, then tells the listener how the task ended. */
    @Override
    protected void finish() {
        DownloadContext context = DownloadContext.with();
        context.getDispatcher().finish(this);
        finished = true;
        if (cause == null) {
            cause = EndCause.ERROR;
        }
        context.getCollectionSink().getListener().onTaskEnd(task, cause, realCause);
    }

    @Override
    public int compareTo(DownloadCall other) {
        return other.task.getPriority() - task.getPriority();
    }
}
