/*
 * Provides a lazily created singleton that reads a raw configuration string through
 * ReflectiveValueReader and pulls one keyed text entry out of it as JSON. getInstance returns the
 * instance only while the ObjectBridge size is not positive, and lookupKeys hands out its table
 * only while the DownloadInvokeHelper size is not positive; otherwise each returns null.
 * getConfigText decodes its key from the short table, parses what readConfig returns, and falls
 * back to an empty value when the key is absent or the text is not valid JSON.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * The JVM initialises INSTANCE only when InstanceHolder is first touched, so the single
     * instance is created lazily and without explicit locking.
     */
    static class InstanceHolder {
        public static ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return holderInstance();
    }

    public static ConfigManager holderInstance() {
        if (ObjectBridge.size() <= 0) {
            return InstanceHolder.INSTANCE;
        }
        return null;
    }

    private ConfigManager() {
    }

    public String getConfigText() {
        // The key is decoded from all six entries of the table, so this count must stay in step
        // with the table's length.
        String key = ObjectAccessor.decodeKey(lookupKeys(), 0, 6, 2089);
        try {
            JSONObject json = new JSONObject(ConfigManager.readConfig());
            if (AdCallDispatcher.hasKey(json, key)) {
                return ObjectCastHelper.getString(json, key);
            }
        } catch (JSONException e) {
            // unparsable config falls back to the empty value below
        }
        return DownloadCasts.emptyString();
    }

    public static String readConfig() {
        // The reflective read happens only when the state value is zero or more; otherwise null is
        // returned to the parser.
        if (ApiCallHelper.state() >= 0) {
            return ReflectiveValueReader.readValue();
        }
        return null;
    }

    private static final short[] lookupKeys = {2118, 2137, 2124, 2119, 2112, 2125};

    // The encoded keys are only handed out while the guard value is not positive.
    public static short[] lookupKeys() {
        if (DownloadInvokeHelper.size() <= 0) {
            return ConfigManager.lookupKeys;
        }
        return null;
    }
}
