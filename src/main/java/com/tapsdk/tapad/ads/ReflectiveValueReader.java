package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

import java.lang.reflect.Method;

class ReflectiveValueReader {

    /*
     * Looks up a class by its encoded name, calls a static no-argument method on it to obtain an
     * instance and returns the string produced by a second no-argument method of that instance.
     * Any failure is logged and an empty value is returned.
     */
    public static String readValue() {
        try {
            Class targetClass = GuardedCalls.forName(DownloadAdBridge.substring(lookupKeys(), 0, 22, 2507));
            Method method = SafeCalls.getMethod(targetClass, ObjectCallBridge.getKeyName(lookupKeys(), 22, 17, 807), new Class[0]);
            // Access checks are switched off so a non-public method can still be invoked.
            GuardedCalls.setAccessible(method, true);
            // A null receiver is passed because the first method is static. Its result is the
            // instance the getter is then called on.
            Object instance = ApiCallHelper.invoke(method, null, new Object[0]);
            Method getter = SafeCalls.getMethod(targetClass, ObjectCallBridge.getKeyName(lookupKeys(), 39, 12, 389), new Class[0]);
            GuardedCalls.setAccessible(getter, true);
            // A null from the getter is returned as null. Only a thrown failure, including a
            // failed String cast, leads to the empty value.
            String value = (String) ApiCallHelper.invoke(getter, instance, new Object[0]);
            return value;
        } catch (Throwable e) {
            TrackerCryptoHelper.logError(DownloadCasts.wrap(e));
        }
        return DownloadCasts.emptyString();
    }

    private static final short[] lookupKeys = {
            2472, 2468, 2470, 2533, 2495, 2474, 2491, 2495, 2474, 2491, 2533, 2488, 2479, 2464, 2533, 2459, 2489, 2468, 2477, 2466, 2471, 2478, 832, 834, 851, 868, 850, 853, 853, 834, 841, 851, 887, 853, 840, 833, 846, 843, 834, 497, 490, 463, 502, 490, 491, 470, 497, 503, 492, 491, 482
    };

    // The encoded keys are only handed out while the guard value is negative.
    public static short[] lookupKeys() {
        if (ObjectCallBridge.size() < 0) {
            return ReflectiveValueReader.lookupKeys;
        }
        return null;
    }
}
