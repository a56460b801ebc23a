/*
 * Sets up the ad module's networking from a TapAdConfig: init stores the config, passes an
 * ErrorLogger flag to WebGate, prepares Logger, then runs three network setups through static
 * guarded entry points. Each setup builds an OkHttpClient, wraps it in an ApiClient and binds that
 * client in the ObjectCastHelper registry under a name decoded from the shared encodedStrings
 * array. The first setup also builds the tracker config and registers TrackerCallback, which turns
 * each finished download task into an ApiData record for the tracker. The callback reads
 * tapAdConfig back through getOuter and getConfig, so the config has to be stored before any
 * request completes.
 */
package com.tapsdk.tapad;

import android.app.Application;
import android.content.Context;
import android.net.NetworkInfo;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import com.tapsdk.tapad.internal.transfer.listener.CallbackAdapter;
import com.tapsdk.tapad.internal.net.interceptor.ApplicationInterceptor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.callback.NetworkSpeedMonitor;
import com.tapsdk.tapad.internal.download.callback.DownloadCallback;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.codec.RequestSignature;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec.DecryptInterceptor;
import com.tapsdk.tapad.internal.codec.EncryptionInterceptor;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * 广告模块实现
 *
 * @see ITapAd
 */
public class TapAdImpl implements ITapAd {

    /**
     * Set by init and, in this class, read only through getTapAdConfig; it stays null until init
     * runs.
     */
    private TapAdConfig tapAdConfig;

    @Override
    public void init(Context context, TapAdConfig params) {
        // Stored before any network setup because TrackerCallback, registered inside initAdNet,
        // reads the config through this field and never receives params directly.
        this.tapAdConfig = params;

        // The flag is handed to WebGate before the three setups run, and those setups call
        // WebGate.setRetryEnabled and WebGate.buildClient after it is set.
        boolean enabled = ErrorLogger.isEnabled(params);
        WebGate.setEnabled(enabled);

        Logger.prepare(context);
        Logger.logPackageName(context);

        // Each setup goes through its static invoke method and runs only when that method's guard
        // has the required sign. A skipped setup raises no error, and no client is bound under its
        // name.
        invokeInitAdNet(this, context, params);

        invokeInitAdSrcNet(this, params);

        invokeInitAdRecordNet(this);

        TapAdManager manager = PopupViewHelper.getAdManager();
        ErrorLogger.prepareManager(manager, context, params);

        ReflectiveBridge.reset();
    }

    /**
     * Builds the main ad client: request and response RequestSignature objects for the encryption
     * and decryption interceptors, a NetworkSpeedMonitor wired to TrackerCallback, the tracker
     * config applied to the manager, and an ApiClient bound under adNetName().
     */
    private void initAdNet(Context context, TapAdConfig params) {
        long timestamp = TapAdCallHelper.readMediaId(params);
        String appKey = GuardedAccessors.getAppName(params);
        // The request signature gets ObjectBridge.substring(appKey, 0, 32), and the response
        // signature below gets TapAdHelper.substring(appKey, 32). If both behave like
        // String.substring, a 64-character app key splits into characters 0–31 here and 32–63
        // there.
        RequestSignature header = new RequestSignature(
                timestamp,
                ObjectBridge.substring(appKey, 0, 32),
                BridgeHelper.getMediaName(params),
                ApiCompat.decode(getEncodedStrings(), 0, 1, 1516)
        );

        // The timestamp and app name are read again rather than reused, so each RequestSignature
        // gets its own values.
        timestamp = TapAdCallHelper.readMediaId(params);
        appKey = GuardedAccessors.getAppName(params);
        RequestSignature responseHeader = new RequestSignature(
                timestamp,
                TapAdHelper.substring(appKey, 32),
                BridgeHelper.getMediaName(params),
                AdBridgeKt.decode(getEncodedStrings(), 1, 1, 2613)
        );

        // One callback instance serves every task this monitor reports. It is an inner class so it
        // can reach this instance's tapAdConfig.
        TrackerCallback callback = new TrackerCallback();

        NetworkSpeedMonitor tcpPingUtils = new NetworkSpeedMonitor(context);

        // The listener is attached before the monitor is wrapped in the adapter and interceptor,
        // so it is in place before the client built from them exists.
        TypedAccessors.addListener(tcpPingUtils, callback);

        CallbackAdapter adapter = new CallbackAdapter(tcpPingUtils);

        // The monitor reaches the HTTP chain only through this interceptor, which the
        // RetryInterceptor builder wraps below.
        ApplicationInterceptor applicationInterceptor = new ApplicationInterceptor(adapter);

        // The cast requires TapAdHelper.getApplication to return an Application. Any other type
        // throws ClassCastException here, before the tracker config is built.
        Application application = (Application) TapAdHelper.getApplication(context);

        // tracker configuration
        ExpTdsTrackerConfig.Builder trackerBuilder = AdBridgeKt.withFlags(
                new ExpTdsTrackerConfig.Builder(),
                268435470
        );

        // The client id is assembled from four parts in this order: the readMediaId value, a
        // decoded slice, the media name and a second decoded slice. Reordering the appends changes
        // the id the tracker receives.
        StringBuilder sb = new StringBuilder();
        DownloadAdBridge.append(sb, TapAdCallHelper.readMediaId(params));
        ObjectBridge.append(sb, ExperimentAccessors.decode(getEncodedStrings(), 2, 1, 2963));
        ObjectBridge.append(sb, BridgeHelper.getMediaName(params));
        ObjectBridge.append(sb, ErrorLogger.decode(getEncodedStrings(), 3, 2, 1219));

        trackerBuilder = ReceiverHelper.setClientId(trackerBuilder, TapAdCallHelper.textOf(sb));
        trackerBuilder = SafeCalls.setAppKey(trackerBuilder, GuardedAccessors.getAppName(params));
        trackerBuilder = GuardedCallHelper.setEndpoint(trackerBuilder,
                AndroidApiBridge.decode(getEncodedStrings(), 5, 24, 1952));
        trackerBuilder = ReceiverHelper.setName(trackerBuilder,
                ExperimentAccessors.decode(getEncodedStrings(), 29, 10, 1615));
        trackerBuilder = DownloadAdBridge.setTag(trackerBuilder,
                BridgeHelper.decode(getEncodedStrings(), 39, 7, 459));
        trackerBuilder = InvokeHelper.setVersion(trackerBuilder,
                ReceiverHelper.decode(getEncodedStrings(), 46, 9, 1399));
        trackerBuilder = ObjectBridge.withFlag(trackerBuilder, 31603015);

        // The built config is applied to the manager from PopupViewHelper.getManager().
        // TrackerCallback later asks the same manager for a tracker using 268435470, the value
        // passed to withFlags when this builder was created.
        ExpTdsTrackerConfig tdsTrackerConfig = Casts.build(trackerBuilder, application);

        ExperimentAccessors.apply(PopupViewHelper.getManager(), tdsTrackerConfig, application);

        // HTTP client: encryption, monitoring, decryption
        RetryInterceptor.Builder monitorBuilder = WebGate.setRetryEnabled(
                GuardedCalls.wrap(
                        new RetryInterceptor.Builder(),
                        applicationInterceptor
                ),
                true
        );
        RetryInterceptor monitorInterceptor = ObjectCallBridge.build(monitorBuilder);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        EncryptionInterceptor encryptionInterceptor = new EncryptionInterceptor(header);
        // If GuardedCasts.addInterceptor forwards to OkHttpClient.Builder.addInterceptor, OkHttp
        // runs these in the order added: encryption, then the RetryInterceptor, then decryption.
        // Responses travel back in reverse, so the monitor sees the encrypted request and the
        // decrypted response.
        builder = GuardedCasts.addInterceptor(
                GuardedCasts.addInterceptor(
                        builder,
                        encryptionInterceptor
                ),
                monitorInterceptor
        );
        DecryptInterceptor decryptInterceptor = new DecryptInterceptor(responseHeader);
        OkHttpClient okHttpClient = WebGate.buildClient(
                GuardedCasts.addInterceptor(
                        builder,
                        decryptInterceptor
                )
        );

        // The builder is reassigned after each setter, so the base URL, token and client all reach
        // buildApiClient even if a setter returns a new builder.
        ApiClient.Builder clientBuilder = new ApiClient.Builder();
        clientBuilder = ErrorLogger.setBaseUrl(clientBuilder, WebGate.decode(getEncodedStrings(), 55, 22, 1843));
        clientBuilder = CallDispatchHelper.setToken(clientBuilder,
                ObjectCastHelper.decode(getEncodedStrings(), 77, 19, 2202));
        clientBuilder = DownloadHelper.withClient(clientBuilder, okHttpClient);
        ApiClient apiClient = InvokeHelper.buildApiClient(clientBuilder);

        AdEventDispatcher registry = ObjectCastHelper.getRegistry();
        // Bound under adNetName() so other code can fetch this client by calling that method
        // instead of repeating the decode.
        InvokeHelper.bind(registry, adNetName(), apiClient);
    }

    /**
     * The name the ad client is registered under.
     */
    public static String adNetName() {
        // Reads the slice starting at 96 with length 8. When getEncodedStrings' guard fails,
        // decode receives null instead of the array.
        return TrackerCryptoHelper.decode(getEncodedStrings(), 96, 8, 1506);
    }

    /**
     * Builds a client with no interceptors, so its requests carry no RequestSignature. It uses
     * DownloadCasts' default base URL and is bound under the name decoded from the slice at 123.
     */
    private void initAdRecordNet() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = WebGate.buildClient(builder);

        ApiClient.Builder clientBuilder = DownloadHelper.withClient(new ApiClient.Builder(), okHttpClient);
        clientBuilder = ErrorLogger.setBaseUrl(clientBuilder, DownloadCasts.getDefaultBaseUrl());
        clientBuilder = CallDispatchHelper.setToken(clientBuilder,
                TypedAccessors.decode(getEncodedStrings(), 104, 19, 1118));
        ApiClient apiClient = InvokeHelper.buildApiClient(clientBuilder);

        AdEventDispatcher registry = ObjectCastHelper.getRegistry();
        InvokeHelper.bind(registry, ReceiverHelper.decode(getEncodedStrings(), 123, 8, 2860), apiClient);
    }

    /**
     * Uses the same split-key signature scheme as initAdNet but has no monitor or tracker. It uses
     * the default base URL and binds under the name decoded from the slice at 152.
     */
    private void initAdSrcNet(TapAdConfig params) {
        long timestamp = TapAdCallHelper.readMediaId(params);
        String appKey = GuardedAccessors.getAppName(params);
        String channel = ObjectBridge.substring(appKey, 0, 32);
        String mediaName = BridgeHelper.getMediaName(params);

        RequestSignature header = new RequestSignature(
                timestamp,
                channel,
                mediaName,
                GuardedCallHelper.decode(getEncodedStrings(), 131, 1, 444)
        );

        timestamp = TapAdCallHelper.readMediaId(params);
        appKey = GuardedAccessors.getAppName(params);
        // The values are read again for the response signature, as in initAdNet, and this
        // signature takes the part of the key from index 32 on.
        String apiSecret = TapAdHelper.substring(appKey, 32);
        mediaName = BridgeHelper.getMediaName(params);

        RequestSignature mediaHeader = new RequestSignature(
                timestamp,
                apiSecret,
                mediaName,
                TrackerCryptoHelper.decode(getEncodedStrings(), 132, 1, 2760)
        );

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Encryption is added before decryption, so it handles requests first, while decryption
        // handles responses first.
        builder = GuardedCasts.addInterceptor(builder, new EncryptionInterceptor(header));
        builder = GuardedCasts.addInterceptor(builder, new DecryptInterceptor(mediaHeader));
        OkHttpClient okHttpClient = WebGate.buildClient(builder);

        ApiClient.Builder clientBuilder = DownloadHelper.withClient(new ApiClient.Builder(), okHttpClient);
        clientBuilder = ErrorLogger.setBaseUrl(clientBuilder, DownloadCasts.getDefaultBaseUrl());
        clientBuilder = CallDispatchHelper.setToken(clientBuilder,
                BridgeHelper.decode(getEncodedStrings(), 133, 19, 2075));
        ApiClient apiClient = InvokeHelper.buildApiClient(clientBuilder);

        AdEventDispatcher registry = ObjectCastHelper.getRegistry();
        InvokeHelper.bind(registry, DownloadHelper.decode(getEncodedStrings(), 152, 10, 1281), apiClient);
    }

    /**
     * Reports each download task's outcome to the tracker. Both methods fill the same task fields.
     * Success also adds the client id, oaid, device info and route fields, while failure adds the
     * exception message instead.
     */
    private class TrackerCallback implements DownloadCallback {

        /**
         * Kept as an explicit field so the static getOuter can return the enclosing instance from
         * a plain Object.
         */
        final TapAdImpl outer = TapAdImpl.this;

        @Override
        public void onRequestSuccess(NetworkInfo networkInfo, DownloadTaskInfo task) {
            ApiData apiData = new ApiData();
            URL url = PopupViewHelper.getUrl(task);
            // The host is set only when the task has a URL; otherwise the record is reported
            // without one.
            if (url != null) {
                DownloadInvokeHelper.setHost(apiData, ReflectiveCasts.toHost(url));
            }
            // The setters are chained through their return values and applied innermost first:
            // file name, total bytes, downloaded bytes, response code, duration, info. The
            // duration is getEnd minus getStart, so a task ending at 1500 that started at 1200
            // gives 300.
            Casts.setInfo(
                    AdConstants.setDuration(
                            AdConstants.setFlag(
                                    TapAdHelper.setSize(
                                            PopupViewHelper.setSpan(
                                                    AdCallDispatcher.setEntry(
                                                            apiData,
                                                            ReceiverHelper.getFileName(task)
                                                    ),
                                                    GuardedCallHelper.getTotalBytes(task)
                                            ),
                                            GuardedCalls.getDownloadedBytes(task)
                                    ),
                                    ApiCallHelper.getResponseCode(task)
                            ),
                            PopupViewHelper.getEnd(task) - ErrorLogger.getStart(task)
                    ),
                    ApiCallHelper.getInfo(task)
            );

            // The config is looked up again for every field rather than kept in a local, and each
            // lookup passes through both the getOuter and getConfig guards.
            TapAdConfig config = getConfig(getOuter(this));
            if (config != null) {
                // The client id is copied only when it is non-empty.
                if (!GuardedCallHelper.isEmpty(DownloadInvokeHelper.getClientId(getConfig(getOuter(this))))) {
                    TapAdHelper.setKey(
                            apiData,
                            DownloadInvokeHelper.getClientId(getConfig(getOuter(this)))
                    );
                }

                // Without a controller, neither the oaid nor the device info is set.
                TapAdCustomController controller = PopupViewHelper.getController(getConfig(getOuter(this)));
                if (controller != null) {
                    String oaid;
                    // The controller's own value wins when it is non-empty. Otherwise the oaid
                    // falls back to the one the OAID helper holds.
                    if (!GuardedCallHelper.isEmpty(
                            ReflectiveBridge.getControllerValue(
                                    PopupViewHelper.getController(
                                            getConfig(getOuter(this))
                                    )
                            )
                    )) {
                        oaid = ReflectiveBridge.getControllerValue(
                                PopupViewHelper.getController(
                                        getConfig(getOuter(this))
                                )
                        );
                    } else {
                        oaid = ReceiverHelper2.readOaid(CallBridge.oaidHelper());
                    }
                    TapAdHelper.setMessage(apiData, oaid);

                    // The device info comes from DownloadCasts.getDevice(), not from the
                    // controller, but it is read only when a controller exists. An empty value is
                    // not copied.
                    String deviceInfo = ReflectiveBridge.getDeviceInfo(DownloadCasts.getDevice());
                    if (!GuardedCallHelper.isEmpty(deviceInfo)) {
                        DownloadInvokeHelper.setDevice(apiData, deviceInfo);
                    }
                }
            }

            // Path, channel and region are read from a fresh getRoute() call each time. They are
            // set whatever the config holds, so they appear even when the config branch is
            // skipped.
            ObjectAccessors.setPath(apiData, ReceiverHelper.getPath(ReflectionBridge.getRoute()));
            ReceiverHelper2.setChannel(apiData, ObjectBridge.getChannel(ReflectionBridge.getRoute()));
            TapAdCallHelper.setRegion(apiData, ObjectCallBridge.getRegion(ReflectionBridge.getRoute()));

            TapAdCallHelper.addReportProvider(
                    ReflectionBridge.getTracker(
                            PopupViewHelper.getManager(),
                            268435470
                    ),
                    apiData
            );
        }

        /**
         * The failure report carries the same task fields as a success report plus the exception's
         * message, but none of the config, controller or route fields.
         */
        @Override
        public void onRequestFailure(NetworkInfo networkInfo, DownloadTaskInfo task, Exception e) {
            ApiData apiData = new ApiData();
            URL url = PopupViewHelper.getUrl(task);
            if (url != null) {
                DownloadInvokeHelper.setHost(apiData, ReflectiveCasts.toHost(url));
            }
            // setError wraps the whole chain, so the message is applied after every task field.
            ObjectCallBridge.setError(
                    Casts.setInfo(
                            AdConstants.setDuration(
                                    AdConstants.setFlag(
                                            TapAdHelper.setSize(
                                                    PopupViewHelper.setSpan(
                                                            AdCallDispatcher.setEntry(
                                                                    apiData,
                                                                    ReceiverHelper.getFileName(task)
                                                            ),
                                                            GuardedCallHelper.getTotalBytes(task)
                                                    ),
                                                    GuardedCalls.getDownloadedBytes(task)
                                            ),
                                            ApiCallHelper.getResponseCode(task)
                                    ),
                                    PopupViewHelper.getEnd(task) - ErrorLogger.getStart(task)
                            ),
                            ApiCallHelper.getInfo(task)
                    ),
                    GuardedCasts.getMessage(e)
            );
            TapAdCallHelper.addReportProvider(
                    ReflectionBridge.getTracker(
                            PopupViewHelper.getManager(),
                            268435470
                    ),
                    apiData
            );
        }

    }

    /**
     * Returns the enclosing TapAdImpl only while AdBridgeKt's state is negative, and null
     * otherwise. A non-null argument that is not a TrackerCallback throws ClassCastException.
     */
    public static TapAdImpl getOuter(Object instance) {
        if (AdBridgeKt.getState() < 0) {
            return ((TrackerCallback) instance).outer;
        }
        return null;
    }

    /**
     * Returns the config only while DownloadAdBridge's state is positive. The guards here and in
     * getOuter require opposite signs from different sources, so both must hold for the callback
     * to see a config.
     */
    public static TapAdConfig getConfig(Object instance) {
        if (DownloadAdBridge.getState() > 0) {
            return TapAdImpl.getTapAdConfig((TapAdImpl) instance);
        }
        return null;
    }

    // Each entry point runs only while its guard value matches.
    public static void invokeInitAdNet(Object instance, Object context, Object params) {
        // Arguments arrive as Object and are cast here, which is why init passes the instance,
        // context and params in that order.
        if (PopupViewHelper.getState() > 0) {
            ((TapAdImpl) instance).initAdNet((Context) context, (TapAdConfig) params);
        }
    }

    public static void invokeInitAdSrcNet(Object instance, Object params) {
        // This guard runs its setup only on a negative state, whereas the other two invoke methods
        // require a positive one.
        if (CallDispatchHelper.getState() < 0) {
            ((TapAdImpl) instance).initAdSrcNet((TapAdConfig) params);
        }
    }

    public static void invokeInitAdRecordNet(Object instance) {
        if (CallBridge.getState() > 0) {
            ((TapAdImpl) instance).initAdRecordNet();
        }
    }

    public static TapAdConfig getTapAdConfig(Object instance) {
        // Returns the field while ObjectAccessors' state is zero or negative. A positive state
        // yields null, as if init had never stored a config.
        if (ObjectAccessors.getState() <= 0) {
            return ((TapAdImpl) instance).tapAdConfig;
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        // Returns the shared array itself while AdCallDispatcher's state is zero or negative;
        // otherwise every decode call in this class receives null.
        if (AdCallDispatcher.getState() <= 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * Each decode call reads a slice given by start and count, and the slices used in this class
     * run contiguously from 0 to 162 without gaps or overlaps. Inserting or removing an entry
     * shifts every later slice, so all following offsets must change together.
     */
    private static final short[] encodedStrings = {
            1501, 2564, 3020, 1180, 1266, 1987, 1999, 1997, 1997, 1989, 2002, 1987, 1993, 1985, 1996, 1934, 1993, 1989, 1997, 1934, 2004, 1985, 2000, 2004, 1985, 2000, 1934, 1987, 1998,
            1595, 1582, 1599, 1634, 1582, 1579, 1634, 1571, 1568, 1576,
            426, 431, 421, 486, 440, 431, 416,
            1348, 1369, 1350, 1345, 1369, 1348, 1369, 1350, 1346,
            1883, 1863, 1863, 1859, 1856, 1801, 1820, 1820, 1874, 1879, 1885, 1821, 1863, 1874, 1859, 1874, 1859, 1882, 1856, 1821, 1872, 1885,
            2254, 2299, 2282, 2267, 2270, 2260, 2249, 2302, 2289, 2229, 2217, 2228, 2219, 2220, 2228, 2217, 2228, 2219, 2223,
            1462, 1411, 1426, 1443, 1414, 1457, 1446, 1449,
            1034, 1087, 1070, 1055, 1050, 1040, 1037, 1082, 1077, 1137, 1133, 1136, 1135, 1128, 1136, 1133, 1136, 1135, 1131,
            2925, 2888, 2942, 2889, 2895, 2883, 2910, 2888,
            397,
            2809, 2127, 2170, 2155, 2138, 2143, 2133, 2120, 2175, 2160, 2100, 2088, 2101, 2090, 2093, 2101, 2088, 2101, 2090, 2094,
            1344, 1381, 1356, 1376, 1397, 1380, 1395, 1384, 1376, 1389
    };

}
