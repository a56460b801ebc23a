package com.tapsdk.tapad.internal.net.model;

/**
 * How HttpClient.request sends a call.
 */
public enum RequestMethod {
    GET,
    POST
}
