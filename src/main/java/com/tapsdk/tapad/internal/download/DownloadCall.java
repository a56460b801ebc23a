package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.chain.connect.ConnectInterceptor;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.error.DownloadException;
import com.tapsdk.tapad.internal.download.file.DownloadRunner;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * One run of a task, and the one block it fetches: it asks for the whole file, or for the rest of
 * it when the breakpoint and the part on disk agree and the server answers with a partial body,
 * connects through the chain's connect step, writes the body into a part file beside the file,
 * which takes the file's name once complete, and keeps the breakpoint up to date until the end.
 */
public class DownloadCall extends com.tapsdk.tapad.internal.download.file.DownloadTask
        implements Comparable<DownloadCall>, DownloadRunner, DownloadCloser, DownloadRequestSpec {

    public final DownloadTask task;
    public final boolean async;
    private final BreakpointStoreOnSQLite store;
    private volatile boolean canceled;
    private volatile boolean finished;
    private EndCause cause;
    private Exception realCause;
    private BreakpointInfo info;
    private long offset;
    private DownloadConnection connection;
    private DownloadConnection.ConnectionInfo response;
    private int responseCode;
    private RandomAccessFile output;
    private long unsaved;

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

    /** Runs the task on the calling thread: connects, writes the file and ends its breakpoint. */
    @Override
    public void execute() {
        DownloadCollectionSink sink = DownloadContext.with().getCollectionSink();
        DownloadListener transmit = sink.getListener();
        transmit.notifyTask(task);
        try {
            info = store.get(task.getId());
            offset = resumableOffset(info);
            getConnectionInfo();
            int code = code();
            transmit.onResponse(task, code, response.getHeaders());
            transmit.onConnectEnd(task, 0, code, response.getHeaders());
            if (!sink.update(code, offset > 0)) {
                throw new DownloadException(code, getLength());
            }

            ResumeFailedCause resumeFailedCause = (ResumeFailedCause) sink.computeProgress(response, 0, offset > 0 ? info : null);
            if (resumeFailedCause == null) {
                task.setInfo(info);
                // the listeners hear it on the main thread: they get the breakpoint as it stands now
                transmit.onConnected(task, info.getSnapshot());
            } else {
                if (offset > 0 && code == HttpURLConnection.HTTP_PARTIAL) {
                    // the partial body starts at the old offset: ask again for the whole file
                    offset = 0;
                    close();
                    connection = null;
                    response = null;
                    getConnectionInfo();
                    code = code();
                    if (!sink.update(code, false)) {
                        throw new DownloadException(code, getLength());
                    }
                }
                offset = 0;
                info = new BreakpointInfo(task.getId(), task.getUrl(), task.getParentFile(), task.getFilename());
                sink.report(DownloadUtil.filenameOf(response, task.getUrl()), task, info);
                info.setEtag(response.getHeader("ETag"));
                DownloadUtil.resolve(task, info, getLength(), code == HttpURLConnection.HTTP_PARTIAL
                        || "bytes".equals(response.getHeader("Accept-Ranges")));
                store.update(info);
                task.setInfo(info);
                transmit.onResumeFailed(task, info.getSnapshot(), resumeFailedCause);
            }

            BreakpointEntry block = info.getEntry(0);
            transmit.onEvent(task, 0, block.getLength());
            prepare(0);
            seekTo(0);
            fetch(response.getInputStream(), sink, transmit);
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
            complete();
            close();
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
     * Copies the body into the block; progress is reported no more often than the task allows.
     */
    private void fetch(InputStream input, DownloadCollectionSink sink, DownloadListener transmit) throws IOException {
        byte[] buffer = new byte[task.getReadBufferSize()];
        long unreported = 0;
        try {
            int read;
            while (!canceled && (read = input.read(buffer)) != -1) {
                write(0, buffer, read);
                unreported += read;
                if (sink.accept(task)) {
                    transmit.onProgress(task, 0, unreported);
                    unreported = 0;
                }
            }
        } finally {
            apply(0);
            if (unreported > 0) {
                transmit.onProgress(task, 0, unreported);
            }
            input.close();
        }
    }

    /** The block's connection, asking for the rest of the file when there is a breakpoint to go on from. */
    @Override
    public DownloadConnection openConnection() throws IOException {
        if (connection == null) {
            connection = DownloadContext.with().getConnectionFactory().create(task.getUrl());
            DownloadUtil.applyHeaders(task.getHeaders(), connection);
            DownloadUtil.checkConnection(connection);
            if (offset > 0) {
                connection.addHeader("Range", "bytes=" + offset + "-");
            }
            DownloadListener transmit = DownloadContext.with().getCollectionSink().getListener();
            transmit.onHeaders(task, connection.getHeaders());
            transmit.onEvent(task, 0, connection.getHeaders());
        }
        return connection;
    }

    /** The block's response, connected through the chain's connect step on the first call. */
    @Override
    public DownloadConnection.ConnectionInfo getConnectionInfo() throws IOException {
        if (response == null) {
            response = new ConnectInterceptor().interceptConnect(this);
            responseCode = response.getResponseCode();
        }
        return response;
    }

    /** The response code of the block's connection, 0 before it is answered. */
    @Override
    public int code() {
        return responseCode;
    }

    /** The length of the body that the response gives, -1 when it gives none. */
    @Override
    public long getLength() throws IOException {
        return DownloadUtil.parseLength(getConnectionInfo().getHeader("Content-Length"));
    }

    /** The bytes of the block that its breakpoint keeps. */
    @Override
    public long getSize() {
        return info == null || info.getBlockCount() == 0 ? 0 : info.getEntry(0).getOffset();
    }

    @Override
    public BreakpointInfo getInfo() {
        return info;
    }

    @Override
    public DownloadTask getTask() {
        return task;
    }

    /** The call writes its block itself. */
    @Override
    public DownloadRequestSpec getSpec() {
        return this;
    }

    /** The least time between two progress callbacks of the task. */
    @Override
    public void setMinInterval(long interval) {
        task.setMinIntervalMillisCallbackProcess((int) interval);
    }

    /** Releases the block's connection. */
    @Override
    public void close() {
        if (connection != null) {
            connection.release();
        }
    }

    /** Opens the part file, cut to the bytes that the block keeps. */
    @Override
    public void prepare(int blockIndex) throws IOException {
        File parent = task.getFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        output = new RandomAccessFile(partOf(), "rw");
        output.setLength(info.getEntry(blockIndex).getOffset());
    }

    /** Goes to where the block goes on. */
    @Override
    public void seekTo(int blockIndex) throws IOException {
        output.seek(info.getEntry(blockIndex).getOffset());
    }

    /** Writes bytes of the block; its breakpoint is saved each time flushBufferSize bytes have been written. */
    @Override
    public void write(int blockIndex, byte[] bytes, int length) throws IOException {
        output.write(bytes, 0, length);
        unsaved += length;
        if (unsaved >= task.getFlushBufferSize()) {
            apply(blockIndex);
        }
    }

    /** Saves the written bytes in the block's breakpoint, so that it never claims bytes that are not in the file. */
    @Override
    public void apply(int blockIndex) {
        if (unsaved > 0) {
            store.updateBlock(info, blockIndex, unsaved);
            unsaved = 0;
        }
    }

    /** Lays the file out in these blocks (BreakpointEntry), each written from where it stands. */
    @Override
    public void setHeaders(List blocks) {
        info.clear();
        for (Object block : blocks) {
            info.addEntry((BreakpointEntry) block);
        }
    }

    /** Closes the part file. */
    @Override
    public void complete() {
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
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
