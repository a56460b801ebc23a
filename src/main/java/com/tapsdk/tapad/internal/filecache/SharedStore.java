/*
 * Keeps string key-value pairs in a preference store opened at construction, with an in-memory
 * concurrent map in front that get fills lazily on a miss. put writes to both layers, while remove
 * and clear empty the map first and then the store. The application context is held statically, so
 * the most recently constructed instance sets it for all callers. An instance built without a
 * context has no store, so get returns the default value and put does nothing.
 */
package com.tapsdk.tapad.internal.filecache;

import android.content.Context;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedStore implements AdResult {
    /**
     * Static and volatile, so every instance shares it, and each constructor call with a non-null
     * context replaces it.
     */
    private static volatile Context appContext;
    // Encoded string data, decoded at runtime
    private static final short[] encodedData = {2479, 2453, 2449, 2444, 2448, 2457, 2495, 2461, 2463, 2452, 2457, 2403, 2393, 2397, 2368, 2396, 2389, 2419, 2385, 2387, 2392, 2389};
    public static final String STORE_NAME = GuardedCallHelper.decodeString(getEncodedData(), 0, 11, 2556);
    /**
     * Read-through cache of values; an entry loaded from the store stays here until remove or
     * clear drops it.
     */
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private com.tapsdk.tapad.internal.prefs.PreferenceStore prefStore;

    public SharedStore(Context context) {
        if (context == null) {
            // Returning here leaves prefStore null, which the store methods treat as having no
            // backing store.
            return;
        }
        appContext = TapAdHelper.toAppContext(context);
        if (!ReflectiveBridge.isEnabled()) {
            GuardedAccessors.initContext(getAppContext());
        }
        // The store name is decoded from the same table as STORE_NAME, but with a different slice
        // and key.
        this.prefStore = GuardedCallHelper.getPrefStore(GuardedCallHelper.decodeString(getEncodedData(), 11, 11, 2352));
    }

    /**
     * Returns the instance's cache only while the level check passes, otherwise null.
     */
    public static Map cacheOf(Object obj) {
        if (AndroidApiBridge.getLevel() > 0) {
            return ((SharedStore) obj).cache;
        }
        return null;
    }

    public static Context getAppContext() {
        if (GuardedCasts.getValue() >= 0) {
            return appContext;
        }
        return null;
    }

    public static short[] getEncodedData() {
        if (AndroidApiBridge.getLevel() >= 0) {
            return encodedData;
        }
        return null;
    }

    public static com.tapsdk.tapad.internal.prefs.PreferenceStore prefStoreOf(Object obj) {
        if (ApiCallHelper.getCode() > 0) {
            return ((SharedStore) obj).prefStore;
        }
        return null;
    }

    @Override
    public void remove(String key) {
        ReceiverHelper2.removeCacheEntry(cacheOf(this), key);
        com.tapsdk.tapad.internal.prefs.PreferenceStore prefStore = prefStoreOf(this);
        if (prefStore != null) {
            ObjectAccessors.removePref(prefStore, key);
        }
    }

    @Override
    public void put(String key, String value) {
        // Writes only when a store exists, so the map never holds a value that the store lacks.
        if (prefStoreOf(this) != null) {
            ReflectiveCasts.putCache(cacheOf(this), key, value);
            AdConstants.storePref(prefStoreOf(this), key, value);
        }
    }

    @Override
    public String get(String key) {
        String str;
        com.tapsdk.tapad.internal.prefs.PreferenceStore prefStore = prefStoreOf(this);
        String str2 = DownloadCasts.defaultValue();
        if (prefStore == null) {
            return str2;
        }
        // A miss falls through to the store, and the result is cached even when it is the default
        // for an absent key, so later reads of that key skip the store.
        if (!ObjectCallBridge.containsKey(cacheOf(this), key)) {
            str = ReflectiveCasts.loadValue(prefStoreOf(this), key, str2);
            ReflectiveCasts.putCache(cacheOf(this), key, str);
        } else {
            str = (String) ReceiverHelper2.getCacheEntry(cacheOf(this), key);
        }
        return str;
    }

    @Override
    public void clear() {
        // The map is cleared even when there is no store.
        ReceiverHelper2.clearCache(cacheOf(this));
        com.tapsdk.tapad.internal.prefs.PreferenceStore prefStore = prefStoreOf(this);
        if (prefStore != null) {
            Casts.clearPrefs(prefStore);
        }
    }
}
