package com.tapsdk.tapad.internal.tracker.experiment.model;

import com.tapsdk.tapad.internal.tracker.experiment.helper.ReportProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * One API request as TapAdImpl's TrackerCallback reports it to the experiment tracker: where it
 * went, how long it took and how it ended. Fields left unset stay out of the report.
 */
public class ApiData implements ReportProvider {
    public String host;
    public String entry;
    public long span;
    public long size;
    public int flag;
    public long duration;
    public String info;
    public String key;
    public String message;
    public String device;
    public String path;
    public String channel;
    public String region;
    public String error;

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        putText(params, "host", host);
        putText(params, "entry", entry);
        params.put("span", String.valueOf(span));
        params.put("size", String.valueOf(size));
        params.put("flag", String.valueOf(flag));
        params.put("duration", String.valueOf(duration));
        putText(params, "info", info);
        putText(params, "key", key);
        putText(params, "message", message);
        putText(params, "device", device);
        putText(params, "path", path);
        putText(params, "channel", channel);
        putText(params, "region", region);
        putText(params, "error", error);
        return params;
    }

    private static void putText(Map<String, String> params, String name, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(name, value);
        }
    }
}
