package com.tapsdk.tapad.internal.download.engine;

import android.content.Context;
import android.net.Uri;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.core.connection.UrlDownloadConnection;
import com.tapsdk.tapad.internal.transfer.speed.ContentLengthParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Request headers and response values of a download connection, and the parts the engine is made
 * of: its store, its connections, its threads.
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
        return ContentLengthParser.parseLongOf(contentLength);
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

    /** The breakpoint store of the engine, kept in the app's database. */
    public static BreakpointStoreOnSQLite resolve(Context context) {
        return new BreakpointStoreOnSQLite(context);
    }

    /** The store that the engine writes through; every change already reaches the database. */
    public static BreakpointStoreOnSQLite resolve(BreakpointStoreOnSQLite store) {
        return store;
    }

    /** The connections of the engine: HttpURLConnection. */
    public static DownloadConnection.Factory create() {
        return new UrlDownloadConnection.Factory();
    }

    /** Threads with this name, daemon or not. */
    public static java.util.concurrent.ThreadFactory newThreadFactory(final String name, final boolean daemon) {
        return new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }

    /** Sends a User-Agent when the task's headers bring none. */
    public static void checkConnection(DownloadConnection connection) {
        Map<String, List<String>> headers = connection.getHeaders();
        if (headers == null || !headers.containsKey("User-Agent")) {
            connection.addHeader("User-Agent", "Ad-Download");
        }
    }

    /**
     * Lays the file out as one block of the given length from its start; whether the server takes
     * ranges decides whether a later run may resume.
     */
    public static void resolve(DownloadTask task, BreakpointInfo info, long instanceLength, boolean acceptRange) {
        info.clear();
        info.addEntry(new BreakpointEntry(0, instanceLength, 0));
        info.setResumable(acceptRange);
    }

    /** A block that claims more bytes than it has starts again from its beginning. */
    public static void release(BreakpointEntry entry) {
        if (entry.getLength() >= 0 && entry.getOffset() > entry.getLength()) {
            entry.close();
        }
    }

    /** The folder of the file; the root for a file without one. */
    public static File resolve(File file) {
        File parent = file.getParentFile();
        return parent == null ? new File("/") : parent;
    }

    public static void rename(String from, String to) {
        if (!new File(from).renameTo(new File(to))) {
            throw new IllegalStateException("Could not rename " + from + " to " + to);
        }
    }

    /** A byte count for people, such as "1.5 MB"; si counts in 1000s instead of 1024s. */
    public static String format(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        char prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1);
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /** Whether the text is null or empty. */
    public static boolean matchesText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the uri is a content uri. */
    public static boolean matchesUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }

    /** Whether the uri is a file uri. */
    public static boolean isValidUri(Uri uri) {
        return "file".equals(uri.getScheme());
    }

    public static String toPath(Uri uri) {
        return uri.getPath();
    }

    /** Told the url of a download and the mime type its response gives. */
    public interface ResolverCallback {
        void onResolve(String url, String mime);
    }

    /** Told of an error, with a tag and a message. */
    public interface ErrorListener {
        void onError(String tag, String message, Exception e);
    }
}
