package com.tapsdk.tapad.internal.download;

import android.content.Context;

import com.tapsdk.tapad.AppContextHolder;
import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;

/**
 * The download engine of the process: its dispatcher, the sink that hands callbacks to the main
 * thread, the breakpoint store and the connection factory. Set up once with a context.
 */
public class DownloadContext implements DownloadSource, DownloadEntry {

    private static volatile DownloadContext singleton;

    private final Context context;
    private final DownloadDispatcher dispatcher;
    private final DownloadCollectionSink collectionSink;
    private final BreakpointStoreOnSQLite breakpointStore;
    private final DownloadConnection.Factory connectionFactory;

    DownloadContext(Context context) {
        this.context = context.getApplicationContext();
        dispatcher = new DownloadDispatcher();
        collectionSink = new DownloadCollectionSink();
        breakpointStore = DownloadUtil.resolve(this.context);
        connectionFactory = DownloadUtil.create();
    }

    /** The engine, set up with the context on the first call. */
    public static DownloadContext with(Context context) {
        if (singleton == null) {
            synchronized (DownloadContext.class) {
                if (singleton == null) {
                    singleton = new DownloadContext(context);
                }
            }
        }
        return singleton;
    }

    /** The engine, set up with the context the SDK was started with when no call set it up before. */
    public static DownloadContext with() {
        DownloadContext context = peek();
        if (context == null) {
            throw new IllegalStateException("DownloadContext.with(Context) has not run");
        }
        return context;
    }

    /** The engine, or null while neither a call nor the start of the SDK gave a context. */
    static DownloadContext peek() {
        if (singleton == null && AppContextHolder.appContext != null) {
            return with(AppContextHolder.appContext);
        }
        return singleton;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    public DownloadCollectionSink getCollectionSink() {
        return collectionSink;
    }

    /** The rules the engine's calls follow: the sink they report through. */
    @Override
    public DownloadProgress getProgress() {
        return collectionSink;
    }

    public BreakpointStoreOnSQLite getBreakpointStore() {
        return breakpointStore;
    }

    public DownloadConnection.Factory getConnectionFactory() {
        return connectionFactory;
    }
}
