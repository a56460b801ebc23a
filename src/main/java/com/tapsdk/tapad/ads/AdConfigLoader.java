/*
 * Loads an ad configuration from a remote endpoint and caches it in a process-wide singleton.
 * loadConfiguration returns the cached value if there is one, coordinates concurrent callers
 * through a latch, then posts a JSON body holding the media id and keeps any non-null result.
 * loadConfigAsync exposes loading as an RxJava Observable through ConfigSubscriber. The getters
 * read the cached configuration and fall back to an empty value or -1 when nothing is loaded. Both
 * fields are volatile because the loading thread writes them outside the lock.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.model.entities.AdConfiguration;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigLoader {
    /**
     * This is the upper bound on how long a caller waits for a load already in progress before it
     * starts its own load; the unit comes from GuardedAccessors.getTimeUnit().
     */
    private static final long TIMEOUT_MS = 2000L;
    // Encoded strings, read by offset, length and key.
    private static final short[] encodedTable = {
        1468, 1417, 1432, 1449, 1420, 1467, 1452, 1443, 1594, 1586, 1587, 1598, 1590, 1544, 1598, 1587,
        2062, 2130, 2117, 2122, 2060, 2114, 2126, 2127, 2119, 2120, 2118, 2062, 2118, 2125, 2126, 2115,
        2112, 2125, 2174, 2114, 2126, 2127, 2119, 2120, 2118
    };

    /**
     * The field is null until a load stores a non-null result; after that, loadConfiguration
     * returns it without sending a request.
     */
    private volatile AdConfiguration configuration = null;
    /**
     * This is non-null while a load is running: waiters block on it, and the loader counts it down
     * in its finally block.
     */
    private volatile CountDownLatch loadLatch;

    public static CountDownLatch readLatch(Object obj) { return ((AdConfigLoader)obj).loadLatch; }

    /**
     * The JVM builds the instance when this holder class is first initialized, on the first
     * readInstance call, and class initialization runs once.
     */
    static class InstanceHolder {
        public static AdConfigLoader instance = new AdConfigLoader();
    }

    public static AdConfigLoader readInstance() { return InstanceHolder.instance; }

    public static AdConfigLoader getInstance() {
        return readInstance();
    }

    public static AdConfiguration readConfiguration(Object obj) { return ((AdConfigLoader)obj).configuration; }

    /**
     * A ClassCastException is thrown when the argument is not an ObservableOnSubscribe.
     */
    public static io.reactivex.Observable createObservable(Object o2) {
        return io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe)o2);
    }

    /**
     * Callers get the shared array itself, not a copy.
     */
    public static short[] readEncodedTable() { return encodedTable; }

    private AdConfigLoader() {
    }

    /**
     * Nothing is fetched until the Observable is subscribed, and each subscription runs
     * ConfigSubscriber.subscribe again.
     */
    public Observable<AdConfiguration> loadConfigAsync(TapAdConfig config) {
        return createObservable(new ConfigSubscriber(this, config));
    }

    /**
     * Returns DownloadCasts.empty() before a successful load; otherwise serializes the wrapped
     * configuration with ObjectAccessor.toJson.
     */
    public String getConfigJson() {
        if (readConfiguration(this) == null) return DownloadCasts.empty();
        return ObjectAccessor.toJson(ObjectAccessors.wrap(StringSwitch.select(readConfiguration(this))));
    }

    public AdConfiguration loadConfiguration(TapAdConfig config) throws IOException, JSONException, ServiceException {
        // The check and the latch creation share the class lock, so two callers cannot both find
        // no configuration and no latch and then start loading together.
        synchronized (AdConfigLoader.class) {
            if (readConfiguration(this) != null) return readConfiguration(this);

            // Another load is running: wait for it, and load again only if it times out.
            if (readLatch(this) != null) {
                try {
                    // The wait keeps the class lock, so other callers queue behind this one. A
                    // finished load can still leave the configuration null, and that null is
                    // returned.
                    boolean loadFinish = AdCallDispatcher.await(readLatch(this), TIMEOUT_MS, GuardedAccessors.getTimeUnit());
                    if (loadFinish) return readConfiguration(this);
                } catch (Exception ignored) {
                    // An interrupted or failed wait returns whatever is cached, possibly null,
                    // without loading.
                    return readConfiguration(this);
                }
            }

            // Reaching this line means nothing is cached and either no load was running or the
            // wait ran past TIMEOUT_MS.
            loadLatch = new CountDownLatch(1);
        }

        try {
            // The request runs after the lock is released, so later callers can enter and wait on
            // the latch.
            ApiClient app = GuardedCalls.newRequest(ObjectCastHelper.currentDispatcher(), ApiCallHelper.buildSource(readEncodedTable(), 0, 8, 1512));
            Map<String, String> headers = new HashMap<>();
            Map<String, String> querys = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            // The body carries one field, the media id taken from config; the header and query
            // maps stay empty.
            long deviceId = TapAdCallHelper.getMediaId(config);
            ReflectiveCallHelper.put(jsonObject, ReflectiveCallHelper.slice(readEncodedTable(), 8, 8, 1623), deviceId);
            // Any exception from the call reaches the caller after the finally block has released
            // the waiters.
            JsonResult<AdConfiguration> jsonResult = (JsonResult<AdConfiguration>) CallDispatchHelper.fetch(app, new TypeToken<JsonResult<AdConfiguration>>(){}, ErrorLogger.describe(readEncodedTable(), 16, 25, 2081), headers, querys, jsonObject);
            if (jsonResult != null) {
                Object value = ReflectiveBridge.unwrap(jsonResult);
                // Only a non-null payload is cached; otherwise the field stays null.
                if (value != null) this.configuration = (AdConfiguration)value;
            }
        } finally {
            // Counting down in finally releases the waiters on success and on failure alike.
            ErrorLogger.countDown(readLatch(this));
            // A load that kept nothing leaves no latch, so the next call loads again.
            loadLatch = null;
        }
        // This may be null when the response carried no payload.
        return readConfiguration(this);
    }

    /**
     * Uses the same empty fallback as getConfigJson, but serializes the output of
     * SafeCalls.toBytes instead of the wrapped view.
     */
    public String getConfigDigest() {
        if (readConfiguration(this) == null) return DownloadCasts.empty();
        return ObjectAccessor.toJson(SafeCalls.toBytes(StringSwitch.select(readConfiguration(this))));
    }

    public AdConfiguration getCurrentConfiguration() {
        return readConfiguration(this);
    }

    /**
     * -1 signals that no configuration is loaded.
     */
    public long getTtl() {
        if (readConfiguration(this) == null) return -1L;
        return ObjectCallBridge.getTtl(readConfiguration(this));
    }
}
