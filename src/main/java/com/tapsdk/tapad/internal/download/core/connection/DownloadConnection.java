package com.tapsdk.tapad.internal.download.core.connection;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request of a download: headers and method are set first, then execute runs the request
 * and hands back the response side.
 */
public interface DownloadConnection {

    void addHeader(String name, String value);

    boolean setRequestMethod(String method) throws ProtocolException;

    /** Runs the request and returns its response. */
    ConnectionInfo execute() throws IOException;

    int getResponseCode() throws IOException;

    /** The request headers set so far. */
    Map<String, List<String>> getHeaders();

    void release();

    /** The response of a connection that has run. */
    interface ConnectionInfo {

        int getResponseCode() throws IOException;

        InputStream getInputStream() throws IOException;

        /** The response headers. */
        Map<String, List<String>> getHeaders();

        String getHeader(String name);

        /** The URL the request ended at, after any redirects. */
        String getFinalUrl();
    }

    interface Factory {
        DownloadConnection create(String url) throws IOException;
    }
}
