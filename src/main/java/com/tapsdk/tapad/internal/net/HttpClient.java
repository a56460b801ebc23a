package com.tapsdk.tapad.internal.net;

import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.net.model.RequestMethod;

import java.io.IOException;
import java.util.Map;

/**
 * A client that sends a call to its server and gives back the answer's text.
 */
public interface HttpClient {
    Object request(RequestMethod method, String path, Map params, Map headers) throws ServiceException, IOException;
}
