/*
 * Builds one TapAdReq.AdRequestInfo protobuf from the stored config, loader and request plus
 * device, network, location and package data, then pushes it to an RxJava emitter. subscribe runs
 * in two guarded phases. The first builds the client info, the header spec and most of the AdSpec
 * builder. The second adds a text value, builds the remaining messages, emits a single value and
 * completes. A failure in either phase sends onError when the emitter is still live and is always
 * passed to ReflectiveCallHelper.reportFailure. The static helpers below read the instance fields
 * and call the emitter, each behind its own guard value.
 */
package com.tapsdk.tapad.ads;

import android.util.Pair;

import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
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
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class RequestSubscriber implements ObservableOnSubscribe<TapAdReq.AdRequestInfo> {
    /**
     * Read only through getSequenceTable and passed to decoding helpers as table, start, count and
     * key. The 43 entries are split into slices at 0 (9 entries), 9 (19), 28 (10), 38 (1) and 39
     * (4), which cover the table with no overlap.
     */
    private static final short[] sequenceTable = {1076, 1065, 1078, 1073, 1065, 1076, 1065, 1078, 1074, 1651, 1606,
            1623, 1638, 1635, 1641, 1652, 1603, 1612, 1544, 1556, 1545, 1558, 1553, 1545, 1556, 1545, 1558, 1554, 1351,
            1371, 1371, 1375, 1281, 1358, 1352, 1354, 1345, 1371, 1202, 2284, 2216, 2228, 2218};

    /**
     * The three fields are read inside subscribe only through getLoader, getConfig and getRequest,
     * never directly.
     */
    final AdLoader loader;
    final TapAdConfig config;
    final AdRequest request;

    RequestSubscriber(AdLoader loader, TapAdConfig config, AdRequest request) {
        this.loader = loader;
        this.config = config;
        this.request = request;
    }

    @Override
    public void subscribe(ObservableEmitter<TapAdReq.AdRequestInfo> emitter) throws Exception {
        // clientInfo and adRequestInfoBuilder are declared outside the first try because the
        // second phase reads both.
        TapAdReq.ClientInfo clientInfo;
        TapAdReq.AdSpec.AdSpecBuilder adRequestInfoBuilder;
        try {
            TapAdReq.ReqBanner reqBanner = (TapAdReq.ReqBanner) buildLite(
                    ObjectCastHelper.setMediaKey(ApiCompat.compose(TypedAccessors.withSlot(DownloadInvokeHelper.createSource(
                                            ReflectionBridge.getContext(), TapAdCallHelper.appVersionNameOf(
                                                    DownloadInvokeHelper.getHeldContext())),
                                    DownloadAdBridge.androidIdOf(DownloadInvokeHelper.getHeldContext())),
                            AndroidApiBridge.configure(getConfig(this))), ReflectiveCallHelper.resolve(getConfig(this)))
            );
            // Decodes table slice 0..9 for the impression builder and sets a fixed version code of
            // 31603015.
            TapAdReq.RequestImpression requestImpression = (TapAdReq.RequestImpression) buildLite(
                    AdCallDispatcher.setVersionCode(ErrorLogger.wrapError(BridgeHelper.newRequestImpressionBuilder(),
                            ApiCallHelper.decodeRange(getSequenceTable(), 0, 9, 1031)), 31603015L)
            );
            // Combines the media id, reqBanner and requestImpression, which are already built
            // above, so both must exist before this line.
            clientInfo = (TapAdReq.ClientInfo) buildLite(TrackerCryptoHelper.toSection(
                    InvokeHelper.buildSection(GuardedCalls.wrapSection(PopupViewHelper.newClientInfoBuilder(), TapAdCallHelper.mediaIdOf(getConfig(this))), reqBanner), requestImpression));
            // Seeds the extra-info builder with the uid from the current GUID helper, before the
            // optional fields below are added.
            TapAdReq.RequestExtra.ReqVideoBuilder reqExtraInfoBuilder = ObjectCastHelper.createBuilder(ReceiverHelper.newRequestExtraBuilder(),
                    ObjectAccessors.getUid(SafeCalls.currentGuidHelper()));
            String strMobileType = ReflectiveBridge.readKey(DownloadCasts.getKey());
            // An empty value leaves the field unset rather than writing an empty string; the same
            // rule guards each optional identifier below.
            if (!GuardedCallHelper.isEmpty(strMobileType)) {
                AndroidApiBridge.apply(reqExtraInfoBuilder, strMobileType);
            }
            String strMediaExt = DownloadInvokeHelper.tapClientIdOf(getConfig(this));
            if (!GuardedCallHelper.isEmpty(strMediaExt)) {
                CallDispatchHelper.applyExtra(reqExtraInfoBuilder, strMediaExt);
            }
            // The extras set above must already be on reqExtraInfoBuilder when it is handed to the
            // header spec here.
            TapAdReq.HeaderSpec.HeaderSpecBuilder headerSpecBuilder = TypedAccessors.build(ObjectCastHelper.newHeaderSpecBuilder(), reqExtraInfoBuilder);
            // Needs at least two entries: index 0 goes to setScreenWidth and index 1 to the next
            // setter in the AdSpec chain. A shorter array throws, and the outer catch turns that
            // into onError.
            int[] narrowSource = ObjectBridge.getSizes(DownloadInvokeHelper.getHeldContext());
            String imei = ObjectBridge.getTarget(PopupViewHelper.getViewConfig(getConfig(this)));
            // When the view config passes isValid, the session value replaces the IMEI
            // read from the config.
            if (ErrorLogger.canUsePhoneState(PopupViewHelper.getViewConfig(getConfig(this)))) {
                imei = ObjectCallBridge.resolveTarget(DownloadInvokeHelper.getHeldContext());
            }
            if (!GuardedCallHelper.isEmpty(imei)) {
                // The raw IMEI and its lowercased wrapped form are always written together, and
                // neither is written when the IMEI is empty.
                WebGate.setImei(headerSpecBuilder, imei);
                AdCallDispatcher.setImeiMd5(headerSpecBuilder, TypedAccessors.toLowerCase(ErrorLogger.wrapValue(imei)));
            }
            // deviceId is reused as a scratch variable. The first value feeds setAndroidId and
            // setAndroidIdMd5, and it is then overwritten with the OAID before setOaid.
            String deviceId = ReflectiveCasts.resolveDeviceId(DownloadInvokeHelper.getHeldContext(), getConfig(this));
            if (!GuardedCallHelper.isEmpty(deviceId)) {
                CallDispatchHelper.setAndroidId(headerSpecBuilder, deviceId);
                PopupViewHelper.setAndroidIdMd5(headerSpecBuilder, TypedAccessors.toLowerCase(ErrorLogger.wrapValue(deviceId)));
            }
            // A non-empty key in the view config takes priority; only when it is empty is the OAID
            // helper asked.
            if (!GuardedCallHelper.isEmpty(ReflectiveBridge.readViewKey(PopupViewHelper.getViewConfig(getConfig(this))))) {
                deviceId = ReflectiveBridge.readViewKey(PopupViewHelper.getViewConfig(getConfig(this)));
            } else {
                deviceId = ReceiverHelper2.getOaid(CallBridge.oaidHelper());
            }
            if (!GuardedCallHelper.isEmpty(deviceId)) {
                DownloadBridge.setOaid(headerSpecBuilder, deviceId);
                ReflectiveCasts.setOaidMd5(headerSpecBuilder, TypedAccessors.toLowerCase(ErrorLogger.wrapValue(deviceId)));
            }
            int netType = 0;
            try {
                netType = SafeCalls.toInt(AdBridgeKt.parseCode(DownloadInvokeHelper.getHeldContext()));
            } catch (Exception e) {
                // falls back to 0
            }
            // The loader maps netType to a ConnectType, so a failed parse gives it 0, not an
            // absent value.
            TapAdReq.RequestHeader deviceInfo = (TapAdReq.RequestHeader) buildLite(
                    ObjectCallBridge.wrapCall(ApiCallHelper.getApiSource(), getConnectType(getLoader(this), netType))
            );
            // The builder is kept in the outer variable because the second phase writes to it
            // again and then builds it.
            adRequestInfoBuilder = DownloadHelper.create();
            // Chain order, inner to outer: OS type, OS version, API default, brand, screen width
            // from narrowSource[0], the value from narrowSource[1], request header, then the built
            // header spec.
            TapAdReq.AdSpec.AdSpecBuilder finalAdRequestInfo = GuardedCasts.toSpecBuilder(
                    DownloadHelper.setRequestHeader(ErrorLogger.wrapBuilder(DownloadCasts.setScreenWidth(AdConstants.getConstant(GuardedCalls.wrapDefault(ActivityApiHelper.setOsVersion(ReceiverHelper2.setOsType(adRequestInfoBuilder, DownloadHelper.getBuilderDefault()), BridgeHelper.getOsRelease()), AndroidApiBridge.getApiDefault()), Logger.getBrand()), narrowSource[0]), narrowSource[1]), deviceInfo), (TapAdReq.HeaderSpec) buildLite(headerSpecBuilder)
            );
            // The device type is picked by CallBridge.matchesDevice on the held context, with one
            // of two alternative values.
            if (CallBridge.matchesDevice(DownloadInvokeHelper.getHeldContext())) {
                CallBridge.apply(finalAdRequestInfo, GuardedCasts.resolveType());
            } else {
                CallBridge.apply(finalAdRequestInfo, Logger.getDeviceType());
            }
            Pair locationInfo = Casts.toPair(ObjectCastHelper.locationTracker());
            // Location is written only when both the pair and its first element are non-null.
            // Latitude and longitude both come from that first element.
            if (locationInfo != null) {
                if (BridgeHelper.firstOf(locationInfo) != null) {
                    ObjectCallBridge.applyLocation(
                            adRequestInfoBuilder, (TapAdReq.TapAdReqDouble) buildLite(ObjectAccessors.makeLocation(
                                    ApiCallHelper.getLocationSource(BridgeHelper.newTapAdReqDoubleBuilder(), SafeCalls.readLatitude(
                                            (TapAdLocation) BridgeHelper.firstOf(locationInfo))), ApiCompat.readLongitude((TapAdLocation) BridgeHelper.firstOf(locationInfo))))
                    );
                }
            }
            String[] strExts = AdBridgeKt.toPackageArray(ReflectionBridge.getSplitSource());
            // The package list is attached only when the array has at least one entry.
            if (strExts.length > 0) {
                GuardedAccessors.applyParts(adRequestInfoBuilder, GuardedCalls.wrapParts(strExts));
            }
        } catch (Throwable e) {
            try {
                if (!isDisposed(emitter)) {
                    onError(emitter, e);
                }
            } catch (Throwable ignored) {
            }
            ReflectiveCallHelper.reportFailure(e);
            return;
        }
        // Decodes table slice 9..28 as the default text.
        String combinedText = ObjectCallBridge.decodeText(getSequenceTable(), 9, 19, 1575);
        try {
            // The system property name comes from slice 28..38. When the property is non-empty,
            // the text becomes property + the one character from slice 38 + the default text.
            String prefixText = CallDispatchHelper.getSystemProperty(GuardedCalls.decodeChunk(getSequenceTable(), 28, 10, 1327));
            if (!GuardedCallHelper.isEmpty(prefixText)) {
                StringBuilder sb = new StringBuilder();
                ObjectBridge.append(sb, prefixText);
                ObjectBridge.append(sb, TapAdCallHelper.decodeChar(getSequenceTable(), 38, 1, 1170));
                ObjectBridge.append(sb, combinedText);
                combinedText = TapAdCallHelper.toText(sb);
            }
            // This must come before the AdSpec is built on the next line, or the text would be
            // missing from adRequest.
            InvokeHelper.invokeWith(adRequestInfoBuilder, combinedText);
            TapAdReq.AdSpec adRequest = (TapAdReq.AdSpec) buildLite(adRequestInfoBuilder);

            TapAdReq.AdRequest2 adRequest2 = (TapAdReq.AdRequest2) buildLite(ReflectiveCallHelper.wrapRequest(TapAdCallHelper.newAdRequest2Builder(), TapAdHelper.getHelperSource(getRequest(this))));

            // The outer message is created with the value decoded from slice 39..43, then gets
            // clientInfo, the default API, the AdSpec and AdRequest2. One onNext is followed by
            // onComplete.
            onNext(emitter,
                    (TapAdReq.AdRequestInfo) buildLite(
                            ObjectCastHelper.setImp(EntityBridge.attachSpec(ReflectiveCallHelper.wrapResult(AndroidApiBridge.wrapSource(SafeCalls.createRequest(DownloadCasts.getCast(), Casts.decodeAt(getSequenceTable(), 39, 4, 2202)), clientInfo), ReflectiveCallHelper.getDefaultApi(ApiCallHelper.getApiDefault())), adRequest), adRequest2)
                    )
            );
            onComplete(emitter);
        } catch (Throwable e) {
            try {
                if (!isDisposed(emitter)) {
                    onError(emitter, e);
                }
            } catch (Throwable ignored) {
            }
            ReflectiveCallHelper.reportFailure(e);
        }
    }

    // Each accessor below only acts when its guard value has the expected sign.
    public static GeneratedMessageLite buildLite(Object builder) {
        GeneratedMessageLite message = null;
        if (WebGate.guardValue() >= 0) {
            message = ((GeneratedMessageLite.Builder) builder).build();
        }
        return message;
    }

    /**
     * Returns the loader field only when ObjectAccessor.guardValue() is negative, and null
     * otherwise.
     */
    public static AdLoader getLoader(Object subscriber) {
        AdLoader adLoader = null;
        if (ObjectAccessor.guardValue() < 0) {
            adLoader = ((RequestSubscriber) subscriber).loader;
        }
        return adLoader;
    }

    /**
     * Emits only when TypedAccessors.guardValue() is zero or more.
     */
    public static void onNext(Object emitter, Object value) {
        if (TypedAccessors.guardValue() >= 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    /**
     * Reports false without querying the emitter unless GuardedCallHelper.guardValue() is
     * negative, so callers then proceed to onError.
     */
    public static boolean isDisposed(Object emitter) {
        boolean disposed = false;
        if (GuardedCallHelper.guardValue() < 0) {
            disposed = ((ObservableEmitter) emitter).isDisposed();
        }
        return disposed;
    }

    /**
     * Completes only when GuardedCasts.guardValue() is zero or more.
     */
    public static void onComplete(Object emitter) {
        if (GuardedCasts.guardValue() >= 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /**
     * Returns the shared table when ApiCompat.guardValue() is zero or less, and null otherwise.
     */
    public static short[] getSequenceTable() {
        short[] table = null;
        if (ApiCompat.guardValue() <= 0) {
            table = sequenceTable;
        }
        return table;
    }

    /**
     * Delegates to AdLoader.toConnectType only when TapAdCallHelper.guardValue() is negative.
     */
    public static TapAdReq.ConnectType getConnectType(Object adLoader, int netType) {
        TapAdReq.ConnectType type = null;
        if (TapAdCallHelper.guardValue() < 0) {
            type = ((AdLoader) adLoader).toConnectType(netType);
        }
        return type;
    }

    /**
     * getConfig is called many times in subscribe. Each call returns the config field only when
     * ObjectCastHelper.guardValue() is strictly positive.
     */
    public static TapAdConfig getConfig(Object subscriber) {
        TapAdConfig adConfig = null;
        if (ObjectCastHelper.guardValue() > 0) {
            adConfig = ((RequestSubscriber) subscriber).config;
        }
        return adConfig;
    }

    /**
     * Casts error to Throwable, so callers must pass a Throwable; it forwards only when
     * ObjectAccessor.guardValue() is zero or less.
     */
    public static void onError(Object emitter, Object error) {
        if (ObjectAccessor.guardValue() <= 0) {
            ((ObservableEmitter) emitter).onError((Throwable) error);
        }
    }

    /**
     * Returns the request field only when AdBridgeKt.guardValue() is zero or less, and null
     * otherwise.
     */
    public static AdRequest getRequest(Object subscriber) {
        AdRequest adRequest = null;
        if (AdBridgeKt.guardValue() <= 0) {
            adRequest = ((RequestSubscriber) subscriber).request;
        }
        return adRequest;
    }
}
