/*
 * Keeps key-value settings in a lazily created singleton that layers an in-memory map over a
 * persistent preference store opened in the constructor. Reads check the map first and fall back
 * to the persistent store, copying any Integer or String found there into the map. Writes update
 * the map and then persist Integer and String values. Clear empties both. If no context exists at
 * construction, prefs stays null and the object acts as an in-memory cache only; the static
 * accessors each check a guard value before returning the field they read.
 */
package com.tapsdk.tapad.internal.store;

import android.content.Context;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.hooks.ExperimentFlags;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {

    /**
     * Encoded string data, decoded at runtime.
     */
    private static final short[] encodedKeys = new short[]{719, 746, 715, 758, 766, 747, 764, 743, 739,
            747, 736, 762, 447, 410, 443, 390, 398, 411, 396, 407, 403, 411, 400, 394};
    /**
     * Decoded from the first twelve entries of encodedKeys; the constructor decodes the following
     * twelve as the preferences name.
     */
    private static final String DEFAULT_KEY = CallBridge.decode(readEncodedKeys(), 0, 12, 654);
    static final boolean assertionsDisabled = !ReflectiveCasts.desiredAssertionStatus(PreferenceStore.class);
    Map<String, Object> values = new HashMap();

    /**
     * Holder idiom: INSTANCE is built when Holder is first initialized, which happens on the first
     * readInstance call that reaches it.
     */
    static class Holder {
        static PreferenceStore INSTANCE = new PreferenceStore();
    }

    /**
     * When the context is null, prefs is left null and every get, put and clear path skips
     * persistence.
     */
    private PreferenceStore() {
        Context ctx = DownloadInvokeHelper.getContext();
        if (ctx != null) {
            if (!ReflectiveBridge.isAvailable()) {
                GuardedAccessors.bindContext(DownloadInvokeHelper.getContext());
            }
            this.prefs = GuardedCallHelper.openPrefs(ObjectAccessors.decodeName(readEncodedKeys(), 12, 12, 510));
        }
    }

    public static PreferenceStore getInstance() {
        return readInstance();
    }

    public static short[] readEncodedKeys() {
        if (ObjectAccessor.guardValue() > 0) {
            return null;
        }
        return encodedKeys;
    }

    public static Map valuesOf(Object o) {
        return DownloadBridge.guardValue() > 0 ? ((PreferenceStore) o).values : null;
    }

    public static com.tapsdk.tapad.internal.prefs.PreferenceStore prefsOf(Object o) {
        return ExperimentFlags.guardValue() < 0 ? null : ((PreferenceStore) o).prefs;
    }

    public static boolean isAssertionsDisabled() {
        return GuardedCalls.guardValue() < 0 ? false : assertionsDisabled;
    }

    private com.tapsdk.tapad.internal.prefs.PreferenceStore prefs;

    /**
     * Returns the singleton only when the guard value is positive, otherwise null, so getInstance
     * callers must handle null.
     */
    public static PreferenceStore readInstance() {
        if (ApiCallHelper.guardValue() > 0) {
            return Holder.INSTANCE;
        }
        return null;
    }

    /**
     * Example: get("k", Integer.class, 5) returns the cached value if "k" is in the map, 5 if
     * prefs is null, and otherwise the stored int (with 5 as the fallback), which is then cached.
     */
    public <T> T get(String str, Class<T> cls, T t) {
        if (ObjectCallBridge.containsKey(valuesOf(this), str)) {
            return (T) ReflectiveCasts.cast(cls, ReceiverHelper2.mapGet(valuesOf(this), str));
        }
        com.tapsdk.tapad.internal.prefs.PreferenceStore prefs = prefsOf(this);
        if (prefs == null) {
            return t;
        }
        // Any Throwable here, including the AssertionErrors below, is caught and turns into the
        // default t.
        try {
            if (Logger.contains(prefs, str)) {
                if (ActivityApiHelper.isAssignable(Integer.class, cls)) {
                    // With assertions enabled the default must be an Integer, because it is
                    // unboxed as the fallback passed to getInt.
                    if (!isAssertionsDisabled() && !(t instanceof Integer)) {
                        throw new AssertionError();
                    }
                    Integer i = ReflectionBridge.box(ReceiverHelper.getInt(prefsOf(this), str, SafeCalls.unbox((Integer) t)));
                    // Caching the read value lets later calls for this key return from the map
                    // without touching persistent storage.
                    ReflectiveCasts.mapPut(valuesOf(this), str, i);
                    return (T) ReflectiveCasts.cast(cls, i);
                } else if (ActivityApiHelper.isAssignable(String.class, cls)) {
                    if (!isAssertionsDisabled() && !(t instanceof String)) {
                        throw new AssertionError();
                    }
                    String str2 = ReflectiveCasts.getString(prefsOf(this), str, AndroidApiBridge.asString(t));
                    ReflectiveCasts.mapPut(valuesOf(this), str, str2);
                    return (T) ReflectiveCasts.cast(cls, str2);
                }
            }
        } catch (Throwable th) {
            return t;
        }
        // Keys absent from persistent storage, or types other than Integer and String, return the
        // default and are not cached.
        return t;
    }

    /**
     * Null or empty keys are ignored entirely.
     */
    public <T> void put(String str, T t) {
        if (str != null && ObjectAccessors.lengthOf(str) != 0) {
            // The map is updated before persistence, so get sees the value even if the write below
            // fails or is skipped; other types stay only in memory.
            ReflectiveCasts.mapPut(valuesOf(this), str, t);
            try {
                com.tapsdk.tapad.internal.prefs.PreferenceStore prefs = prefsOf(this);
                if (prefs != null) {
                    Class<?> classOf = WebGate.classOf(t);
                    if (ActivityApiHelper.isAssignable(classOf, Integer.class)) {
                        if (!isAssertionsDisabled() && !(t instanceof Integer)) {
                            throw new AssertionError();
                        }
                        ApiCompat.putInt(prefsOf(this), str, SafeCalls.unbox((Integer) t));
                    } else if (ActivityApiHelper.isAssignable(classOf, String.class)) {
                        if (isAssertionsDisabled() || (t instanceof String)) {
                            AdConstants.putString(prefsOf(this), str, AndroidApiBridge.asString(t));
                        } else {
                            // Unlike in get, this AssertionError escapes because only
                            // NullPointerException is caught, and the value stays in the map.
                            throw new AssertionError();
                        }
                    }
                }
            } catch (NullPointerException unused) {
                // The value stays cached in memory only.
            }
        }
    }

    /**
     * Clears the cache first, then the persistent store if one was opened.
     */
    public void clear() {
        ReceiverHelper2.clearMap(valuesOf(this));
        com.tapsdk.tapad.internal.prefs.PreferenceStore prefs = prefsOf(this);
        if (prefs != null) {
            Casts.clearPrefs(prefs);
        }
    }
}
