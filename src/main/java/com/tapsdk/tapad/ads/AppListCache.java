/*
 * Keeps a single shared list of installed app package names, filled lazily by scanning the package
 * manager and then served from memory. awaitList lists installed packages and keeps only the
 * non-system ones. If that yields nothing, it falls through to loadInstalledPackages, which takes
 * names from resolved activities instead. Both scans run under the class monitor and share the
 * packageNames and latch fields. Callers can wait up to TIMEOUT_MILLIS on a latch left by an
 * earlier scan before a new scan starts. loadAsync wraps the non-forced path in an RxJava
 * Observable through AppListLoader, and the static xxxOf helpers expose private state to that
 * class.
 */
package com.tapsdk.tapad.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public class AppListCache {
    /**
     * Replaced wholesale by each scan with a new copy-on-write list, so readers iterating an older
     * reference are not disturbed. addPackage and removePackage mutate it in place.
     */
    private volatile CopyOnWriteArrayList<String> packageNames;
    private volatile boolean complete;
    private volatile boolean loading;
    /**
     * Non-null while a scan's outcome can still be awaited; awaitList sets it to null before its
     * fallback scan.
     */
    private volatile CountDownLatch latch;
    /**
     * Returned by getPackageNames when packageNames is null; no shown code adds to it.
     */
    private static final List<String> sharedList;
    private static final long TIMEOUT_MILLIS;
    private static final String DECODED_VALUE;
    /**
     * Read in slices by offset and length: 0/18 in the static block, 18/18 in updateState, 36/28
     * and 64/24 for the two timeout messages.
     */
    private static final short[] ENCODED_KEYS = {2877, 2873, 2857, 2878, 2869, 2867, 2861, 2848, 2848, 2867, 2876, 2861, 2863,
            2855, 2861, 2859, 2857, 2879, 482, 486, 502, 481, 490, 492, 498, 511, 511, 492, 483, 498, 496, 504, 498,
            500, 502, 480, 2437, 2439, 2454, 2498, 2435, 2446, 2446, 2498, 2450, 2435, 2433, 2441, 2435, 2437, 2439,
            2498, 2446, 2443, 2449, 2454, 2498, 2454, 2443, 2447, 2439, 2445, 2455, 2454, 2804, 2806, 2791, 2739, 2810,
            2813, 2784, 2791, 2802, 2815, 2815, 2739, 2815, 2810, 2784, 2791, 2739, 2791, 2810, 2814, 2806, 2812, 2790,
            2791};

    static {
        sharedList = new ArrayList<>();
        TIMEOUT_MILLIS = 2000L;
        DECODED_VALUE = GuardedCallHelper.decode(encodedKeys(), 0, 18, 2924);
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private AppListCache() {
        this.packageNames = new CopyOnWriteArrayList<>();
        this.complete = false;
        this.loading = false;
    }

    public static AppListCache getInstance() {
        return holderInstance();
    }

    public List<String> getPackageNames() {
        // Returns the live list rather than a copy, so later addPackage or removePackage calls
        // show through to the caller.
        return packageNames == null ? sharedListOf() : packageNames;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasPackages() {
        return packageNames != null && ApiCompat.sizeOf(packageNames) > 0;
    }

    public boolean isEmpty() {
        return !hasPackages();
    }

    /**
     * The name is logged before validation, so null or empty names are logged too but never added.
     * Duplicates are not checked here, unlike the set-based scans.
     */
    public void addPackage(String packageName) {
        ErrorLogger.log(packageName);
        if (packageNames == null) {
            packageNames = new CopyOnWriteArrayList<>();
        }
        if (packageName != null && ObjectAccessors.lengthOf(packageName) > 0) {
            AdCallDispatcher.add(packageNames, packageName);
        }
    }

    public void removePackage(String packageName) {
        if (packageNames == null) {
            return;
        }
        if (packageName != null && ObjectAccessors.lengthOf(packageName) > 0) {
            ReceiverHelper2.remove(packageNames, packageName);
        }
    }

    /**
     * Reads the size once for the array, then copies; an empty or null list gives a zero-length
     * array.
     */
    public String[] toArray() {
        if (packageNames == null || ApiCompat.sizeOf(packageNames) == 0) {
            return new String[0];
        }
        String[] result = new String[ApiCompat.sizeOf(packageNames)];
        ReflectiveCasts.copyInto(packageNames, result);
        return result;
    }

    public List<String> awaitList() throws TimeoutException {
        synchronized (AppListCache.class) {
            // A non-empty cached list ends the call at once. An empty one is treated as not
            // loaded, so an empty result triggers a rescan on the next call.
            if (packageNames != null && ApiCompat.sizeOf(packageNames) > 0) {
                return packageNames;
            }
            CountDownLatch waitLatch = latch;
            if (waitLatch != null) {
                try {
                    // If the wait returns false after 2000 ms, control falls through and this call
                    // rescans, replacing the latch. Only an exception from the wait becomes a
                    // TimeoutException.
                    boolean completed = AdCallDispatcher.await(latch, TIMEOUT_MILLIS, GuardedAccessors.getTimeUnit());
                    if (completed) {
                        return packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException(ErrorLogger.decode(encodedKeys(), 64, 24, 2707));
                }
            }
            // The new latch is stored before scanning so that latchOf reflects a scan in progress.
            latch = new CountDownLatch(1);
            Context appContext = DownloadInvokeHelper.getAppContext();
            Set<String> resolvedPackageNames = new HashSet<>();
            List packages = GuardedCallHelper.getInstalledPackages(appContext);
            Iterator iterator = ObjectCallBridge.iteratorOf(packages);
            while (CallDispatchHelper.hasNext(iterator)) {
                PackageInfo info = (PackageInfo) DownloadCasts.next(iterator);
                // Apps whose ApplicationInfo flags include FLAG_SYSTEM are left out of the set.
                int flags = ReflectiveBridge.getFlags(TapAdHelper.getApplicationInfo(info));
                // system apps are skipped
                if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    BridgeHelper.addAll(resolvedPackageNames, EntityAccessors.packageNameOf(info));
                }
            }
            // The HashSet drops duplicate names, so the list order follows the set, not the
            // package manager.
            packageNames = new CopyOnWriteArrayList<>(resolvedPackageNames);
            if (ApiCompat.sizeOf(packageNames) != 0) {
                ErrorLogger.countDown(latch);
                return packageNames;
            }
            // nothing found: fall back to the ResolveInfo based lookup
            ErrorLogger.countDown(latch);
            // Clearing the latch matters: loadFrom re-enters this same monitor (Java monitors are
            // reentrant). Without the reset it would find the counted-down latch, return at once
            // with the empty list and never run the activity scan.
            latch = null;
            return loadFrom(AppListCache.this);
        }
    }

    /**
     * The loading flag is set before the try block, so it is updated even if the permission check
     * below throws. Exceptions are swallowed, and complete keeps its old value when the context is
     * null.
     */
    private void updateState(boolean loading) {
        this.loading = loading;
        try {
            Context context = DownloadInvokeHelper.getAppContext();
            if (context == null) return;
            Context appContext = DownloadInvokeHelper.getAppContext();
            String packageName = ObjectAccessor.getPackageName(appContext);
            int flag = ApiCompat.checkPermission(ApiCallHelper.getPackageManager(appContext), StringDecoder.decode(encodedKeys(), 18, 18, 435), packageName);
            // A non-zero result from checkPermission sets complete only when check() returns 29 or
            // less; a zero result always sets complete to true.
            if (flag != 0) {
                if (ReflectiveCallHelper.check() <= 29) {
                    complete = true;
                } else {
                    complete = false;
                }
            } else {
                complete = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Follows the same cache and latch steps as awaitList, but takes the names from
     * resolved activities. The latch is counted down after every completed scan, including one
     * that finds nothing.
     */
    private List<String> loadInstalledPackages() throws TimeoutException {
        synchronized (AppListCache.class) {
            if (packageNames != null && ApiCompat.sizeOf(packageNames) > 0) {
                return packageNames;
            }
            CountDownLatch waitLatch = latch;
            if (waitLatch != null) {
                try {
                    boolean completed = AdCallDispatcher.await(latch, TIMEOUT_MILLIS, GuardedAccessors.getTimeUnit());
                    if (completed) {
                        return packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException(ObjectCallBridge.decode(encodedKeys(), 36, 28, 2530));
                }
            }
            latch = new CountDownLatch(1);
            List activities = AdBridgeKt.queryIntentActivities(DownloadInvokeHelper.getAppContext());
            Set<String> resolvedPackageNames = new HashSet<>();
            Iterator iterator = ObjectCallBridge.iteratorOf(activities);
            while (CallDispatchHelper.hasNext(iterator)) {
                BridgeHelper.addAll(resolvedPackageNames,
                        ApiCompat.packageNameOf(TrackerCryptoHelper.activityInfoOf((ResolveInfo) DownloadCasts.next(iterator))));
            }
            packageNames = new CopyOnWriteArrayList<>(resolvedPackageNames);
            ErrorLogger.countDown(latch);
            return packageNames;
        }
    }

    /**
     * Nothing runs until subscription; each subscriber gets a fresh AppListLoader run.
     */
    public Observable<List<String>> loadAsync(boolean forceRefresh) {
        return AppListCache.observableOf(new AppListLoader(AppListCache.this, forceRefresh));
    }

    /**
     * Generic erasure lets a checked Throwable such as TimeoutException leave loadFrom without a
     * throws clause; the declared RuntimeException return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static short[] encodedKeys() {
        return ENCODED_KEYS;
    }

    public static AppListCache holderInstance() {
        return AppListCache.Holder.INSTANCE;
    }

    public static List sharedListOf() {
        return sharedList;
    }

    public static Observable observableOf(Object instance) {
        return Observable.<List<String>>create((ObservableOnSubscribe) instance);
    }

    /**
     * Lets code outside this class invoke the private activity-based scan.
     */
    public static List loadFrom(Object instance) {
        try {
            return ((AppListCache) instance).loadInstalledPackages();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These static accessors give AppListLoader and other callers access to private state through
     * an untyped argument; a non-AppListCache argument fails with ClassCastException.
     */
    public static boolean completeOf(Object instance) {
        return ((AppListCache) instance).complete;
    }

    public static void updateStateOf(Object instance, boolean loading) {
        ((AppListCache) instance).updateState(loading);
    }

    public static CountDownLatch latchOf(Object instance) {
        return ((AppListCache) instance).latch;
    }

    public static boolean loadingOf(Object instance) {
        return ((AppListCache) instance).loading;
    }

    public static CopyOnWriteArrayList packageNamesOf(Object instance) {
        return ((AppListCache) instance).packageNames;
    }

    /**
     * The JVM initialises Holder once, on the first holderInstance call, which makes creation lazy
     * and free of races without explicit locking.
     */
    static class Holder {
        public static AppListCache INSTANCE;

        static {
            INSTANCE = new AppListCache();
        }
    }
}
