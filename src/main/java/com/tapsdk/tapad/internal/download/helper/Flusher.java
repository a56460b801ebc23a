package com.tapsdk.tapad.internal.download.helper;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The output of a download's file.
 */
public interface Flusher {
    void flush() throws IOException;

    void preallocate(long totalSize) throws IOException;

    void write(byte[] bytes, int offset, int length) throws IOException;

    /** Opens the output of a file. */
    interface Factory {
        Flusher create(Context context, Uri uri, int bufferSize) throws FileNotFoundException;
    }

    /** Whether something is ready. */
    interface ReadyCheckable {
        boolean isReady();
    }
}
