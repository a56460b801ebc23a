package com.tapsdk.tapad.internal.download.core.connection;

import java.util.List;
import java.util.Map;

/**
 * A response whose headers can be read and whose connection is released once the body is done.
 */
public interface ConnectionResponse {

    Map<String, List<String>> getHeaders();

    void release();
}
