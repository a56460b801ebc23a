package com.tapsdk.tapad.internal.download.file;

import java.io.File;

/**
 * Folders of the download engine.
 */
public class DownloadPaths {

    /** The folder a task without a folder of its own stands for: the empty file. */
    public static final File directory = DownloadFile.BASE_DIR;
}
