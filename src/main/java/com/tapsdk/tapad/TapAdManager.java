/*
 * Central setup point for the ad SDK. `init` runs once per process under a class-wide lock: it
 * stores the config, starts asynchronous loads of the ad configuration and the package list,
 * applies the custom controller's location and device-code choices, then registers an install
 * receiver before marking itself initialized. Ad native objects it creates are tracked in a set
 * until released. Asynchronous work goes through thin static wrappers around RxJava, subscribed on
 * the IO scheduler and observed on the Android main thread. Every string it needs is produced at
 * call time from runs of one short array.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.IntentFilter;

import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.ads.UserActionReporter;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.support.bridge.ControllerFlags;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.kit.data.StoreProvider;
import com.tapsdk.tapad.internal.logic.ListCalls;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.receiver.TapAdnPackageInstallReceiver;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.AppListAccess;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.UserActionResult;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TapAdManager {
    /**
     * Each `decodeString` call in this class reads a run of this array. The offset and length
     * arguments used are consecutive (0+35, 35+37, 72+7, up to 175+25), so no two runs overlap,
     * and each run has its own final key argument.
     */
    private static final short[] encodedShorts = {684, 675, 681, 703, 674, 676, 681, 739, 676, 675, 697, 680, 675, 697, 739,
            684, 686, 697, 676, 674, 675, 739, 669, 652, 654, 646, 652, 650, 648, 658, 652, 649, 649, 648, 649, 2094,
            2081, 2091, 2109, 2080, 2086, 2091, 2145, 2086, 2081, 2107, 2090, 2081, 2107, 2145, 2094, 2092, 2107, 2086,
            2080, 2081, 2145, 2079, 2062, 2060, 2052, 2062, 2056, 2058, 2064, 2077, 2058, 2050, 2048, 2073, 2058, 2059,
            1693, 1676, 1678, 1670, 1676, 1674, 1672, 3086, 3096, 3081, 3081, 3092, 3091, 3098, 3086, 3106, 3083, 3090,
            3089, 3080, 3088, 3096, 3106, 3086, 3081, 3100, 3081, 3096, 1607, 1883, 1876, 1886, 1864, 1877, 1875, 1886,
            1812, 1866, 1887, 1864, 1879, 1875, 1865, 1865, 1875, 1877, 1876, 1812, 1896, 1919, 1915, 1918, 1893, 1898,
            1906, 1909, 1908, 1919, 1893, 1897, 1902, 1915, 1902, 1919, 2544, 2559, 2549, 2531, 2558, 2552, 2549, 2495,
            2529, 2548, 2531, 2556, 2552, 2530, 2530, 2552, 2558, 2559, 2495, 2512, 2514, 2514, 2516, 2498, 2498, 2510,
            2519, 2520, 2527, 2516, 2510, 2525, 2526, 2514, 2512, 2501, 2520, 2526, 2527, 2020, 2035, 2023, 2019, 2035,
            2021, 2018, 1974, 2022, 2035, 2020, 2043, 2047, 2021, 2021, 2047, 2041, 2040, 1974, 2035, 2020, 2020, 2041,
            2020, 1964};
    private final UserActionReporter userActionModel;
    /**
     * Public and volatile, so a config written inside the lock of `init` is visible to threads
     * reading it later.
     */
    public volatile TapAdConfig tapAdConfig;
    /**
     * Static, so one flag guards `init` across every `TapAdManager` instance. In this class it is
     * written only inside the class lock, but `isInitialized` reads it without the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * A plain `HashSet`, so adding a native already present keeps a single entry. Each created
     * native stays here until `releaseAdNative` passes it on.
     */
    private final Set<TapAdNative> tapAdNativeSet;

    public TapAdManager() {
        this.userActionModel = new UserActionReporter();
        this.tapAdNativeSet = new HashSet<>();
    }

    /**
     * Any `Throwable` from building the filter or registering is caught and dropped, so `init`
     * still marks itself initialized when no receiver was registered.
     */
    private void registerPackageInstallReceiver(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();

            ApiCompat.addAction(intentFilter, DownloadInvokeHelper.decodeString(encodedShorts, 0, 35, 717));
            ApiCompat.addAction(intentFilter, ReceiverHelper.decodeString(encodedShorts, 35, 37, 2127));
            ObjectAccessors.addCategory(intentFilter, GuardedCasts.decodeString(encodedShorts, 72, 7, 1773));

            // Registration uses the context returned by `TapAdHelper.getApplicationContext`, not
            // the caller's context directly.
            Logger.register(TapAdHelper.getApplicationContext(context), new TapAdnPackageInstallReceiver(), intentFilter);
        } catch (Throwable ignore) {}
    }

    /**
     * Reads the flag without taking the class lock, so it can report false while another thread is
     * still inside `init`.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Uses raw `Observable` and `Consumer` types, so callers can pass any element type. Cancelling
     * the subscription goes through the returned `Disposable`.
     */
    public static Disposable subscribe(Observable observable, Consumer onNext, Consumer onError) {
        return observable.subscribe(onNext, onError);
    }

    public static Observable<AdConfiguration> loadConfig(AdConfigLoader adConfigLoader, TapAdConfig tapAdConfig) {
        return adConfigLoader.loadConfigAsync(tapAdConfig);
    }

    public static Observable observeOn(Observable observable, Scheduler scheduler) {
        return observable.observeOn(scheduler);
    }

    /**
     * Returns the live set itself, not a copy, so additions and removals made by callers change
     * what this manager tracks.
     */
    public static Set<TapAdNative> getTapAdNatives(TapAdManager tapAdManager) {
        return tapAdManager.tapAdNativeSet;
    }

    public static Observable<UserActionResult> reportUserActions(UserActionReporter userActionReporter, UserAction[] actions, TapAdConfig config) {
        return userActionReporter.reportUserActions(actions, config);
    }

    public static UserActionReporter getUserActionModel(TapAdManager manager) {
        return manager.userActionModel;
    }

    public static Observable subscribeOn(Observable observable, Scheduler scheduler) {
        return observable.subscribeOn(scheduler);
    }

    public static Observable<List<String>> loadPackageList(AppListCache appListCache, boolean hasPermission) {
        return appListCache.loadAsync(hasPermission);
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    /**
     * The instance is created when this holder class is first initialized, not when `TapAdManager`
     * itself loads.
     */
    public static class InstanceHolder {
        public static TapAdManager instance = new TapAdManager();
    }

    public static TapAdManager get() {
        return DownloadHelper.getManager();
    }

    public TapAdNative createAdNative(Context context) {
        // Each new native gets its config from `BridgeHelper.getConfig(this)` and is added to the
        // tracked set before it is returned.
        TapAdNative adNative = new TapAdNativeImpl(context, BridgeHelper.getConfig(this));
        getTapAdNatives(this).add(adNative);
        return adNative;
    }

    public void init(Context context, TapAdConfig tapAdConfig) {
        synchronized (TapAdManager.class) {
            // Second and later calls return at once, which keeps the steps below to one run per
            // process.
            if (isInitialized()) {
                return;
            }

            // A null config returns without setting the flag, so a later call with a real config
            // can still run every step.
            if (tapAdConfig == null) {
                return;
            }

            // The config is stored before the start-up call, so anything that call reaches can
            // already read it.
            this.tapAdConfig = tapAdConfig;
            // Starts the ad module (TapAdSdk -> ITapAd.init): the API clients must exist before
            // the config load below.
            Casts.initTapAd(context, tapAdConfig);
            // ITapAd.init hands on to this init, which has then run every step below.
            if (isInitialized()) {
                // If the flag became true during the start-up call, the rest is skipped instead of
                // run twice. A nested `init` on the same thread can get here because the class
                // lock is reentrant.
                return;
            }

            // Preparation runs only when `validateConfig` approves the config. A config it rejects
            // still continues through the remaining steps.
            if (ErrorLogger.validateConfig(tapAdConfig)) {
                ReflectiveBridge.prepare();
            }
            TapAdCallHelper.initGuidHelper(SafeCalls.current(), context);

            // Both string arguments for the `SharedStore` write are decoded from runs of
            // `encodedShorts`.
            GuardedCalls.invokeStore(new SharedStore(context), CallDispatchHelper.decodeString(encodedShorts, 79, 21, 3197), DownloadInvokeHelper.decodeString(encodedShorts, 100, 1, 1655));

            // Loads the ad configuration on the IO scheduler with delivery on the main thread.
            // Both consumers are empty, so the loaded configuration is not used here. A failure
            // goes to the empty error consumer instead of RxJava's global error handler. The
            // returned `Disposable` is not kept.
            subscribe(observeOn(subscribeOn(loadConfig(CallDispatchHelper.getAdConfigLoader(), tapAdConfig), ioScheduler()), mainScheduler()), new Consumer<AdConfiguration>() {
                @Override
                public void accept(AdConfiguration adConfiguration) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e1) throws Exception {

                }
            });

            // Package listing stays off unless a custom controller exists and `isAlistEnabled`
            // approves it. For example, a null controller leads to `loadAsync(false)`.
            boolean getInstalledPackages = false;
            TapAdCustomController tapAdCustomController = PopupViewHelper.getController(tapAdConfig);
            if (tapAdCustomController != null) {
                getInstalledPackages = ReflectiveCasts.isAlistEnabled(PopupViewHelper.getController(tapAdConfig));
            }

            // Same pattern as the config load: the list is loaded on IO and observed on main, and
            // both the result and any error are ignored here.
            subscribe(observeOn(subscribeOn(loadPackageList(AppListAccess.getAppListCache(), getInstalledPackages), ioScheduler()), mainScheduler()), new Consumer<List<String>>() {
                @Override
                public void accept(List<String> strings) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {

                }
            });

            // Without a custom controller, neither the location step nor the device-code step
            // runs, so the store is left as it was.
            TapAdCustomController tapAdCustomController1 = PopupViewHelper.getController(tapAdConfig);
            if (tapAdCustomController1 != null) {
                boolean canUseLocation = ControllerFlags.isEnabled(PopupViewHelper.getController(tapAdConfig));
                // When the controller allows location, tracking starts. Otherwise the location
                // tracker is given the controller wrapped by `ObjectCallBridge`.
                if (canUseLocation) {
                    ApiCallHelper.startLocationTracking(ObjectCastHelper.getLocationTracker());
                } else {
                    GuardedCalls.invokeCallback(ObjectCastHelper.getLocationTracker(), ObjectCallBridge.wrap(PopupViewHelper.getController(tapAdConfig)));
                }

                // A null or empty code clears the store. Any other code, for example
                // "oaid-77", is passed on as the original string.
                String deviceCode = ReflectiveBridge.getCode(PopupViewHelper.getController(tapAdConfig));
                if (deviceCode != null) {
                    int codeLength = ObjectAccessors.length(ReflectiveBridge.getCode(PopupViewHelper.getController(tapAdConfig)));
                    if (codeLength == 0) {
                        DownloadInvokeHelper.clear(StoreProvider.getStore());
                    } else {
                        AdBridgeKt.start(StoreProvider.getStore(), ReflectiveBridge.getCode(PopupViewHelper.getController(tapAdConfig)));
                    }
                } else {
                    DownloadInvokeHelper.clear(StoreProvider.getStore());
                }
            }

            // Registration and the flag come last. A `Throwable` escaping an earlier step leaves
            // the manager uninitialized, so a later `init` call runs every step again.
            registerPackageInstallReceiver(context);
            initialized = true;
        }
    }

    /**
     * Hands the live tracked set and the native to `ReceiverHelper.release`.
     */
    public void releaseAdNative(TapAdNative adNative) {
        ReceiverHelper.release(getTapAdNatives(this), adNative);
    }

    public void requestPermissionIfNecessary(Context context) {
        // Collects only the permissions that `checkPermission` reports as not granted.
        List<String> needRequest = new ArrayList<>();
        // Two permission names, decoded from consecutive runs of `encodedShorts`, are checked in
        // list order.
        Iterator iterator = ObjectCallBridge.iteratorOf(GuardedCalls.asList(new String[]{
                Logger.decodeString(encodedShorts, 101, 35, 1850),
                PopupViewHelper.decodeString(encodedShorts, 136, 39, 2449)}));
        while (CallDispatchHelper.hasNext(iterator)) {
            String permission = (String) DownloadCasts.next(iterator);
            boolean granted = ObjectBridge.checkPermission(context, permission);
            if (!granted) {
                ListCalls.add(needRequest, permission);
            }
        }

        // No request is made when both permissions are already granted.
        if (ReceiverHelper2.size(needRequest) > 0) {
            try {
                // A `Throwable` from getting the Activity or from the request is not rethrown. It
                // is logged as a decoded prefix followed by the throwable's text.
                ApiCallHelper.requestPermissions(AdBridgeKt.requireActivity(context), needRequest);
            } catch (Throwable e) {
                StringBuilder msg = new StringBuilder();
                ObjectBridge.append(msg, AdBridgeKt.decodeString(encodedShorts, 175, 25, 1942));
                BridgeHelper.appendThrowable(msg, e);
                StringSwitch.log(TapAdCallHelper.build(msg));
            }
        }
    }

    /**
     * Sends the actions on the IO scheduler and reports back on the main thread. Success reaches
     * `callback` through `UploadResultConsumer`, and failure reaches it through
     * `UploadErrorConsumer` as an `AdException`.
     */
    public void uploadUserAction(UserAction[] actionArray, final Callback callback) {
        UploadErrorConsumer errorConsumer = new UploadErrorConsumer(this, callback);
        UploadResultConsumer resultConsumer = new UploadResultConsumer(this, callback);
        // The config comes from the manager returned by `PopupViewHelper.getManager()`, not from
        // this instance's own `tapAdConfig` field.
        subscribe(observeOn(subscribeOn(reportUserActions(getUserActionModel(this), actionArray, BridgeHelper.getConfig(PopupViewHelper.getManager())), ioScheduler()), mainScheduler()), resultConsumer, errorConsumer);
    }
}
