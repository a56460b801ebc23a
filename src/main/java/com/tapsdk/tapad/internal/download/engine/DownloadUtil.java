package com.tapsdk.tapad.internal.download.engine;

import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Request headers and response values of a download connection.
 */
public class DownloadUtil {

    private static final Pattern CONTENT_DISPOSITION = Pattern.compile("attachment;\\s*filename\\s*=\\s*\"?([^\";]*)\"?");

    /** Adds the task's own headers to the request, once they are checked. */
    public static void applyHeaders(Map<String, List<String>> headers, DownloadConnection connection)
            throws IOException {
        if (headers == null) {
            return;
        }
        com.tapsdk.tapad.internal.download.util.DownloadUtil.validate(headers);
        copyHeaders(headers, connection);
    }

    /** Adds every value of every header to the request. */
    public static void copyHeaders(Map<String, List<String>> headers, DownloadConnection connection) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                connection.addHeader(header.getKey(), value);
            }
        }
    }

    /** The length a Content-Length value gives, or -1 when it is missing or not a number. */
    public static long parseLength(String contentLength) {
        if (contentLength == null) {
            return -1;
        }
        try {
            return Long.parseLong(contentLength.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The file name the response gives in its Content-Disposition header, else the last segment of
     * the url's path.
     */
    public static String filenameOf(DownloadConnection.ConnectionInfo response, String url) {
        String disposition = response.getHeader("Content-Disposition");
        if (disposition != null) {
            Matcher matcher = CONTENT_DISPOSITION.matcher(disposition);
            if (matcher.find() && matcher.group(1).length() > 0) {
                return new java.io.File(matcher.group(1)).getName();
            }
        }
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.length() > 0 ? name : String.valueOf(url.hashCode());
    }
}
