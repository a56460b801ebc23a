package com.tapsdk.tapad.internal.download.support.file;

/**
 * Whether a file may be used.
 */
public interface FileState {
    boolean isValid();
}
