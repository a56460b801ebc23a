package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.request.ApiClient;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The API clients that init builds, each registered under its own name and looked up by it.
 */
public class AdEventDispatcher {
    private static final AdEventDispatcher dispatcher = new AdEventDispatcher();

    private final ConcurrentHashMap<String, ApiClient> clients = new ConcurrentHashMap<>();

    public static AdEventDispatcher getDispatcher() {
        return dispatcher;
    }

    public void dispatch(String name, ApiClient client) {
        clients.put(name, client);
    }

    /**
     * Null until init has registered a client under that name.
     */
    public ApiClient dispatch(String name) {
        return clients.get(name);
    }
}
