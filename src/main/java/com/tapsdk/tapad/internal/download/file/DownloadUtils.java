package com.tapsdk.tapad.internal.download.file;

import java.io.File;

/**
 * File sizes.
 */
public class DownloadUtils {

    /** The length of the file at this path, 0 when there is none. */
    public static long getLength(String path) {
        return new File(path).length();
    }
}
