package com.tapsdk.tapad.internal.tracker.experiment.model;

import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;

import java.util.Map;

/**
 * One API request as TapAdImpl's TrackerCallback reports it to the experiment tracker: where it
 * went, how long it took and how it ended. The failure message goes into the report's own error
 * field. Fields left unset stay out of the report.
 */
public class ApiData extends ExperimentReport {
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

    @Override
    public Map<String, String> toParams() throws Exception {
        Map<String, String> params = super.toParams();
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
        return params;
    }

    private static void putText(Map<String, String> params, String name, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(name, value);
        }
    }
}
