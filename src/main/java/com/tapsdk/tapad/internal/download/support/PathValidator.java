package com.tapsdk.tapad.internal.download.support;

import java.io.File;

/**
 * Checks of the paths that downloads are written to.
 */
public class PathValidator {

    /** Whether the path names a file inside some folder. */
    public static boolean isValid(String path) {
        return path != null && path.length() > 0 && new File(path).getParentFile() != null;
    }

    /** A file name from a server must stay inside its folder. */
    public static void validatePath(String parentPath, String filename) {
        File file = new File(parentPath, filename);
        if (!file.getName().equals(filename)) {
            throw new IllegalArgumentException(filename + " leaves " + parentPath);
        }
    }
}
