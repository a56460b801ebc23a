package com.tapsdk.tapad.internal.download;

import java.io.File;

/**
 * Makes the same task for another file.
 */
public interface FileTaskFactory {
    FileTaskFactory withFile(File file);
}
