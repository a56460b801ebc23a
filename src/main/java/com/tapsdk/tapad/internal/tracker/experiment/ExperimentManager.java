/*
 * Keeps one Experiment per tracker config key in a shared concurrent cache and gives each new
 * Experiment the same event subject. register goes through invokeGetOrCreate to getOrCreate, which
 * returns null for an empty key, reuses a cached non-null Experiment, or builds and caches a new
 * one from the config, the Application and getEventSubject(). getExperiment later looks an entry
 * up by an int id converted to a key. Each static accessor for the cache and the subject, and
 * createSubject itself, chooses between its real value and null by the sign of a guard value from
 * a helper class.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.core.collections.MapLookup;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEvent;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExperimentManager {

    /**
     * Shared by all instances; ConcurrentHashMap rejects null keys and values, so any stored entry
     * is a non-null Experiment.
     */
    private static final Map<String, Experiment> experimentCache = new ConcurrentHashMap<>();
    /**
     * Set during class initialization by createSubject, after experimentCache; if that guard is
     * not negative the field stays null and each Experiment created later receives null.
     */
    private static final PublishSubject<TrackerEvent> eventSubject = createSubject();

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, not when ExperimentManager loads.
         */
        public static ExperimentManager instance = new ExperimentManager();
    }

    // Returns null for an empty key; otherwise the cached experiment, creating and caching one when missing.
    private Experiment getOrCreate(ExpTdsTrackerConfig config, Application application) {
        // The key is computed again for the put below instead of reused, so both calls must yield
        // the same key for the lookup and the store to agree.
        String key = ReceiverHelper2.invokeConfigKey(config);
        boolean keyEmpty = GuardedCallHelper.isEmpty(key);
        int state = 1616;
        while (true) {
            // 1616 ^ 0x661 = 49; an empty key sets 1709, which XORs to 204 and returns null,
            // otherwise 1678 XORs to 239 and the lookup runs.
            switch (state ^= 0x661) {
                case 49:
                    state = keyEmpty ? 1709 : 1678;
                    continue;
                case 204:
                    return null;
                case 239:
                    boolean cached = MapLookup.containsKey(getExperimentCache(), key);
                    int lookupState = 1740;
                    lookup:
                    while (true) {
                        // 1740 ^ 0x6dd = 17; a cached key sets 1833 (XOR gives 500, read the
                        // entry) and a missing key sets 1802 (XOR gives 471, leave the loop and
                        // create).
                        switch (lookupState ^= 0x6dd) {
                            case 17:
                                lookupState = cached ? 1833 : 1802;
                                continue;
                            case 54:
                                lookupState = 1802;
                                continue;
                            case 471:
                                break lookup;
                            case 500:
                                Experiment experiment = (Experiment) ReceiverHelper2.getValue(getExperimentCache(), key);
                                int foundState = 1864;
                                while (true) {
                                    // 1864 ^ 0x759 = 17; a non-null entry sets 48736, which XORs
                                    // to 47417 and returns it, while null sets 48705, XOR 47384,
                                    // and breaks out to creation.
                                    switch (foundState ^= 0x759) {
                                        case 17:
                                            foundState = experiment != null ? 48736 : 48705;
                                            continue;
                                        case 47384:
                                            break lookup;
                                        case 47417:
                                            return experiment;
                                    }
                                }
                        }
                    }
                    // Reached for a missing key or a null read; the new Experiment gets the shared
                    // subject, so events from every cached experiment pass through one
                    // PublishSubject.
                    Experiment created = new Experiment(
                            config,
                            application,
                            getEventSubject()
                    );
                    ReflectiveCasts.putValue(getExperimentCache(), ReceiverHelper2.invokeConfigKey(config), created);
                    // The same object now sits in the cache, so later lookups by this key return
                    // it.
                    return created;
            }
        }
    }

    public static ExperimentManager getInstance() {
        return ApiCompat.instance();
    }

    // Calls getOrCreate while the guard value is not positive, otherwise returns null.
    public static Experiment invokeGetOrCreate(Object o, Object config, Object application) {
        // guard <= 0 reaches case 204 and calls getOrCreate with o and the arguments cast to their
        // declared types, which throws ClassCastException on a wrong type; a positive guard
        // returns null and caches nothing.
        int guard = AdBridgeKt.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    Experiment result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((ExperimentManager) o).getOrCreate(
                            (ExpTdsTrackerConfig) config,
                            (Application) application
                    );
            }
        }
    }

    // Creates a subject while the guard value is negative, otherwise returns null.
    public static PublishSubject createSubject() {
        // Runs once, during class initialization, to set eventSubject, so the guard read at that
        // moment decides whether a subject exists for the life of the class.
        int guard = ObjectAccessors.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    PublishSubject result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard < 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return PublishSubject.create();
            }
        }
    }

    // Returns the cache while the guard value is non-negative, otherwise null.
    public static Map getExperimentCache() {
        // The test here is guard >= 0, unlike the <= 0 in getEventSubject; getOrCreate and
        // getExperiment fetch the cache through this on every read and write, so a negative guard
        // hands them null.
        int guard = GuardedCasts.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    Map<String, Experiment> map = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return map;
                        }
                    }
                case 49:
                    state = guard >= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return experimentCache;
            }
        }
    }

    // Returns the event subject while the guard value is not positive, otherwise null.
    public static PublishSubject getEventSubject() {
        // Returns the one static subject, so getSubject and every created Experiment share the
        // same instance.
        int guard = CallDispatchHelper.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    PublishSubject<TrackerEvent> result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return eventSubject;
            }
        }
    }

    public Experiment getExperiment(int id) {
        // Converts id with GuardedCasts.invokeToKey for both the check and the read; 49 sends a
        // missing key to 204 (null) and a present one to 239, which returns the stored Experiment.
        boolean cached = MapLookup.containsKey(getExperimentCache(), GuardedCasts.invokeToKey(id));
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 204:
                    return null;
                case 239:
                    return (Experiment) ReceiverHelper2.getValue(
                            getExperimentCache(),
                            GuardedCasts.invokeToKey(id)
                    );
                case 49:
                    state = !cached ? 1709 : 1678;
                    continue;
            }
        }
    }

    public PublishSubject<TrackerEvent> getSubject() {
        // Subscribers here observe the same subject that each Experiment received at creation.
        return getEventSubject();
    }

    public void register(ExpTdsTrackerConfig config, Application application) throws IllegalArgumentException {
        // The returned Experiment is dropped; this call only fills the cache, and a null from an
        // empty key or the guard passes without notice.
        invokeGetOrCreate(
                this,
                config,
                application
        );
    }

}
