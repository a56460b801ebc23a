package com.tapsdk.tapad.internal.download.util;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Checks of the request headers that a task brings along.
 */
public class DownloadUtil {

    /**
     * The engine sets the range of each request itself, so headers that change the range or its
     * condition are refused.
     */
    public static void validate(Map<String, List<String>> headers) throws IOException {
        if (headers.containsKey("Range") || headers.containsKey("If-Match")) {
            throw new IOException("The Range and If-Match headers are set by the download engine");
        }
    }
}
