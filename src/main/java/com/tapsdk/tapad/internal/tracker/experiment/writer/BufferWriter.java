/*
 * Writes a whole byte array into a BufferedOutputStream passed as Object; the bytes may stay
 * buffered until flush or close.
 */
package com.tapsdk.tapad.internal.tracker.experiment.writer;

import java.io.BufferedOutputStream;
import java.io.IOException;

public class BufferWriter {

    public static void writeBytes(Object stream, byte[] bytes) throws IOException {
        ((BufferedOutputStream) stream).write(bytes);
    }
}
