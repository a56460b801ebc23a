/*
 * Three static calls that each cast an untyped argument to its real type and do one thing with it:
 * a builder's text, a stream flush, or a file's absolute path.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One-line calls used by the SDK's classes.
 */
public class CallHelper {

    public static String buildString(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static void flushStream(Object stream) throws IOException {
        ((OutputStream) stream).flush();
    }

    public static String getFilePath(Object file) {
        return ((File) file).getAbsolutePath();
    }
}
