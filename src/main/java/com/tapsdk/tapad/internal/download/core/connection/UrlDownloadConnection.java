/*
 * Runs one download request over a URLConnection. Headers and the method are set before execute
 * connects, and after that the same object serves as the response. getHeaders returns the request
 * properties until execute has run, and the response header fields after it. Connecting and
 * reading each time out after 30 seconds.
 */
package com.tapsdk.tapad.internal.download.core.connection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * DownloadConnection over java.net.HttpURLConnection; redirects are followed by the platform.
 */
public class UrlDownloadConnection implements DownloadConnection, DownloadConnection.ConnectionInfo, ConnectionResponse {

    private final URLConnection connection;
    private Map<String, List<String>> requestHeaders;

    public UrlDownloadConnection(String url) throws IOException {
        connection = new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
    }

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // A connection that is not HTTP has no method, so false tells the caller the method was
        // not set.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    @Override
    public ConnectionInfo execute() throws IOException {
        // The request properties cannot be read once the connection is open.
        requestHeaders = connection.getRequestProperties();
        connection.connect();
        return this;
    }

    @Override
    public int getResponseCode() throws IOException {
        // 0 stands for the response code of a connection that is not HTTP.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        // Only execute sets requestHeaders, so it tells whether the connection has been opened
        // yet.
        return requestHeaders != null ? connection.getHeaderFields() : connection.getRequestProperties();
    }

    @Override
    public String getHeader(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public String getFinalUrl() {
        return connection.getURL().toString();
    }

    @Override
    public void release() {
        // An HTTP connection is released by disconnect; any other connection is released by
        // closing its input stream, and a failure to open or close that stream is ignored.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
            return;
        }
        try {
            InputStream in = connection.getInputStream();
            if (in != null) {
                in.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static class Factory implements DownloadConnection.Factory {
        @Override
        public DownloadConnection create(String url) throws IOException {
            return new UrlDownloadConnection(url);
        }
    }
}
