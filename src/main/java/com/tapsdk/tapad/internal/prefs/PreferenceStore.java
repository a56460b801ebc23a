/*
 * Wraps Android SharedPreferences files so each file name maps to one cached store, using an
 * application context that init stores for the whole process. getInstance returns null until init
 * has stored that context. After that, it builds a store whose constructor opens the named file,
 * and caches it in a shared concurrent map. Each read or write first checks a runtime guard: when
 * the guard fails, reads return fixed fallbacks and writes do nothing. Each write gets an editor
 * from the store's preferences, changes it and passes it to an apply helper.
 */
package com.tapsdk.tapad.internal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PreferenceStore {

    /**
     * Set once by the constructor and read only through getPrefs, so every accessor works on the
     * file opened for this store's name.
     */
    private volatile SharedPreferences prefs;
    /**
     * Written under the class lock in init but read without a lock in getAppContext; volatile
     * makes a stored context visible to those readers.
     */
    private static volatile Context appContext;
    /**
     * Holds one store per preferences name, so repeated getInstance calls with the same name share
     * an instance.
     */
    private static Map<String, PreferenceStore> instances = new ConcurrentHashMap<>();

    private PreferenceStore(String str) {
        // State sequence: fetch the app context, resolve it, open the named preferences, store them.
        String str2 = "\u06e5\u06e4\u06e6";
        Context context = null;
        Context context2 = null;
        SharedPreferences sharedPreferences = null;
        // Each case does one step and sets the next state string; the loop ends only at the case
        // that returns, after the field is set.
        while (true) {
            switch (TrackerCryptoHelper.keyOf(str2)) {
                case 1747867:
                    return;
                case 1748742:
                    context = TapAdHelper.resolveContext(context2);
                    str2 = "\u06df\u06e3\u06df";
                    continue;
                case 1752615:
                    context2 = getAppContext();
                    str2 = "\u06e1\u06e3\u06e8";
                    continue;
                case 1754502:
                    this.prefs = sharedPreferences;
                    str2 = "\u06e0\u06e6\u06e1";
                    continue;
                default:
                    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
                    sharedPreferences = GuardedCalls.getSharedPreferences(context, str, 0);
                    str2 = "\u06e7\u06e3\u06e2";
                    continue;
            }
        }
    }

    /**
     * Locks the class so concurrent init calls store the context one at a time; when the guard is
     * off nothing is stored, and getInstance keeps returning null.
     */
    public static void init(Context context) {
        synchronized (PreferenceStore.class) {
            boolean guarded = ReflectiveBridge.isGuarded();
            if (!guarded) {
                // Reports a message decoded from the first 23 table entries and leaves appContext
                // unchanged.
                GuardedCallHelper.report(ReflectionBridge.decodeString(getLookupTable(), 0, 23, 1562));
                return;
            }
            appContext = TapAdHelper.resolveContext(context);
        }
    }

    public static PreferenceStore getInstance(String str) {
        Context context = getAppContext();
        // Callers get null rather than an exception until init has stored a context.
        if (context == null) {
            return null;
        }
        // An empty name is rejected with a message decoded from entries 23 through 35, the last 13
        // of the 36-entry table.
        if (CallDispatchHelper.isEmpty(str)) {
            throw new IllegalArgumentException(AndroidApiBridge.decodeString(getLookupTable(), 23, 13, 1009));
        }
        // A cached store is reused, so each name's file is opened only once through this path.
        if (ObjectCallBridge.containsInstance(getInstances(), str)) {
            return (PreferenceStore) ReceiverHelper2.get(getInstances(), str);
        }
        // The constructor opens the file; the new store is cached under its name before it is
        // returned.
        PreferenceStore preferenceStore = new PreferenceStore(str);
        ReflectiveCasts.putInstance(getInstances(), str, preferenceStore);
        return preferenceStore;
    }

    public static boolean isInitialized() {
        Context context = getAppContext();
        return context != null;
    }

    public static Map getInstances() {
        int count = GuardedCallHelper.guardCount();
        // The shared map is handed out only while the guard count is zero or less; otherwise
        // callers get null.
        if (count <= 0) {
            return instances;
        }
        return null;
    }

    public static Context getAppContext() {
        int state = AndroidApiBridge.guardState();
        // The context comes back only while the guard state is positive, so isInitialized also
        // reports false when that guard is off.
        if (state > 0) {
            return appContext;
        }
        return null;
    }

    public static SharedPreferences getPrefs(Object obj) {
        int count = ObjectAccessor.guardCount();
        if (count <= 0) {
            // The argument is cast, so anything other than a PreferenceStore throws
            // ClassCastException.
            return ((PreferenceStore) obj).prefs;
        }
        return null;
    }

    private static final short[] lookupTable = {1652, 1653, 1594, 1652, 1663, 1663, 1662, 1594, 1646, 1653, 1594, 1640, 1663, 1651, 1652, 1651, 1646, 1651, 1659, 1654, 1651, 1632, 1663, 898, 897, 977, 927, 912, 924, 916, 977, 916, 924, 897, 901, 904};

    public static short[] getLookupTable() {
        int state = TapAdHelper.guardState();
        if (state > 0) {
            return lookupTable;
        }
        return null;
    }

    public int getInt(String str, int i) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            // With the guard off the result is 0, whatever default was passed.
            return CallBridge.getInt(getPrefs(this), str, i);
        }
        return 0;
    }

    public String getString(String str, String str2) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            return ObjectAccessor.getString(getPrefs(this), str, str2);
        }
        // With the guard off the helper's empty string comes back instead of the caller's default.
        return DownloadCasts.emptyString();
    }

    public Set<String> getStringSet(String str, Set<String> set) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            return TypedAccessors.getStringSet(getPrefs(this), str, set);
        }
        // With the guard off a new empty HashSet is returned each time, ignoring the caller's
        // default.
        return new HashSet<>();
    }

    public void clear() {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            // Opens an editor, clears every key and applies the change in one chain.
            TypedAccessors.apply(CallBridge.clear(DownloadBridge.edit(getPrefs(this))));
        }
    }

    public boolean contains(String str) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (!guarded) {
            return false;
        }
        return ObjectCallBridge.containsKey(getPrefs(this), str);
    }

    public void putInt(String str, int i) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            // Each put opens its own editor, so separate calls are applied one at a time, not
            // batched.
            TypedAccessors.apply(GuardedCallHelper.putInt(DownloadBridge.edit(getPrefs(this)), str, i));
        }
    }

    public void putString(String str, String str2) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            TypedAccessors.apply(ObjectAccessors.putString(DownloadBridge.edit(getPrefs(this)), str, str2));
        }
    }

    public void putStringSet(String str, Set<String> set) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            TypedAccessors.apply(DownloadCasts.putStringSet(DownloadBridge.edit(getPrefs(this)), str, set));
        }
    }

    public void remove(String str) {
        boolean guarded = ReflectiveBridge.isGuarded();
        if (guarded) {
            // Uses the same edit, change and apply chain as the put methods.
            TypedAccessors.apply(ReceiverHelper2.remove(DownloadBridge.edit(getPrefs(this)), str));
        }
    }
}
