/*
 * Keeps ad listeners in a process-wide map keyed by integer id; every accessor goes through
 * getCallbacks, so while that returns null, lookups yield null and set or remove silently do
 * nothing.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.cache.SafeCalls;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告回调注册中心
 */
public class AdCallbackRegistry {
    private static final ConcurrentHashMap<Integer, AdListener> callbacks = new ConcurrentHashMap<>();

    public interface AdListener {
        void onAdShow();

        void onRewardVerify(boolean result, int code, String msg, int rewardAmount, String rewardName);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

        void onAdClose();
    }

    public static AdListener getCallback(Integer id) {
        ConcurrentHashMap registry = getCallbacks();
        // A null id makes ConcurrentHashMap.get throw NullPointerException rather than return
        // null.
        return (AdListener) (registry == null ? null : registry.get(id));
    }

    public static void setCallback(Integer id, AdListener callback) {
        ConcurrentHashMap registry = getCallbacks();
        if (registry != null) {
            // Replaces any listener already stored under the same id; a null id or callback throws
            // NullPointerException.
            registry.put(id, callback);
        }
    }

    public static void removeCallback(Integer id) {
        ConcurrentHashMap registry = getCallbacks();
        if (registry != null) {
            registry.remove(id);
        }
    }

    public static ConcurrentHashMap getCallbacks() {
        // The registry is withheld while the counter is positive
        if (SafeCalls.getCount() > 0) {
            return null;
        }
        return callbacks;
    }
}
