/*
 * Supplies an RxJava source that emits one list of AdInfo for a fixed loader, config, request and
 * ad type. On subscription it feeds the loader's AdResult, a cache key and a value derived from
 * the config through a chain of helper calls to get a TapAdResp.RespHeader. If that header reports
 * ads, they are converted through AdLoader.convertAds; otherwise the list from AdLoader.getAdList
 * is emitted instead. Every field read, loader call and emitter call goes through a static
 * accessor that does its work only when its seed value passes that accessor's sign test.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.handler.GuardSeeds;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Holds the four inputs fixed at construction; subscribe reads them back only through the static
 * accessors, so a failed seed test turns a field read into null.
 */
class AdListSubscriber implements ObservableOnSubscribe<List<AdInfo>> {

    final AdLoader loader;
    final TapAdConfig config;
    final AdRequest request;
    final AdType type;

    AdListSubscriber(AdLoader loader, TapAdConfig config, AdRequest request, AdType type) {
        this.loader = loader;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<List<AdInfo>> emitter) {
        // Stays null when any step of the chain below throws, which sends control to the getAdList
        // fallback at the end.
        TapAdResp.RespHeader header = null;
        try {
            // Calls run inside-out: resultOf and cacheKeyOf feed ObjectAccessors.unwrapResult,
            // whose output goes with TapAdHelper.combine(..., 32) into
            // CallDispatchHelper.decryptToBytes, and AdBridgeKt.toRespHeader turns those bytes
            // into the header; an Exception from any step is caught.
            header = AdBridgeKt.toRespHeader(CallDispatchHelper.decryptToBytes(ObjectAccessors.unwrapResult(resultOf(loaderOf(this)),
                    cacheKeyOf(loaderOf(this), TapAdCallHelper.mediaIdValue(configOf(this)),
                    TapAdHelper.requestParams(requestOf(this)), adTypeOf(this))),
                    TapAdHelper.combine(GuardedAccessors.configOf(configOf(this)), 32)));
        } catch (Exception e) {
            // fall through to fallback
        }

        // Conversion runs only when a header exists and GuardedAccessors.adCount reports at least
        // one ad; a header with a count of zero or less takes the same fallback as a failed chain.
        if (header != null && GuardedAccessors.adCount(header) > 0) {
            List rawAds = PopupViewHelper.extractAds(header);
            List<AdInfo> converted;
            // convertAdsOf can throw, and a failure there still yields one emission, using the
            // getAdList list in place of the converted one.
            try {
                converted = convertAdsOf(loaderOf(this), rawAds, requestOf(this),
                        configOf(this), adTypeOf(this));
            } catch (Exception e) {
                List<AdInfo> fallback = adListOf(loaderOf(this));
                // Each path calls emitNext once and then completeEmitter and returns, so one
                // subscription never hands the emitter two lists.
                emitNext(emitter, fallback);
                completeEmitter(emitter);
                return;
            }
            emitNext(emitter, converted);
            completeEmitter(emitter);
            return;
        }

        // Reached when the header is null or empty; the list here is itself null when adListOf's
        // seed test fails.
        emitNext(emitter, adListOf(loaderOf(this)));
        completeEmitter(emitter);
    }

    // Each accessor below only does its work when its seed check passes; otherwise it returns null.
    public static AdLoader loaderOf(Object o) {
        // sm is read once, then p walks a fixed XOR sequence: 1616 ^ 1633 = 49, so the first pass
        // always lands on the seed test.
        int sm = ReflectiveCasts.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    return ((AdListSubscriber)o).loader;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        // 1740 ^ 1757 = 17 sets temp to 1771, and 1771 ^ 1757 = 54 returns null,
                        // so this branch always ends after two steps.
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // Here the test is sm <= 0: true sets p to 1709, and 1709 ^ 1633 = 204 returns
                    // the loader field; false sets 1678, and 1678 ^ 1633 = 239 enters the inner
                    // loop that returns null.
                    if (sm <= 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static TapAdConfig configOf(Object o) {
        int sm = GuardSeeds.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    return ((AdListSubscriber)o).config;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // Same walk as loaderOf, but the config field comes back when the GuardSeeds
                    // seed is zero or positive; a negative seed yields null.
                    if (sm >= 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static AdRequest requestOf(Object o) {
        int sm = CallBridge.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    return ((AdListSubscriber)o).request;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // requestOf passes on sm >= 0 as well, so the request is returned for any
                    // CallBridge seed of zero or more.
                    if (sm >= 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static AdType adTypeOf(Object o) {
        int sm = SafeCalls.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    return ((AdListSubscriber)o).type;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // adTypeOf passes only on a negative SafeCalls seed; zero or more gives null,
                    // which subscribe then hands to cacheKeyOf and convertAdsOf.
                    if (sm < 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static AdResult resultOf(Object o) {
        int sm = AdCallDispatcher.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    // Unlike the field accessors, resultOf calls AdLoader.getResult on its
                    // argument, and the cast throws unless that argument is an AdLoader or null.
                    return AdLoader.getResult((AdLoader)o);
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // The result is fetched only for a negative AdCallDispatcher seed.
                    if (sm < 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static List adListOf(Object o) {
        int sm = GuardedCasts.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    return AdLoader.getAdList((AdLoader)o);
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // adListOf needs a strictly positive GuardedCasts seed; on zero or below, both
                    // fallback paths in subscribe pass null to emitNext.
                    if (sm > 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static List convertAdsOf(Object o, Object a1, Object a2, Object a3, Object a4) throws Exception {
        int sm = GuardedAccessors.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    // Each argument is cast to the matching parameter type of AdLoader.convertAds;
                    // a wrong type throws ClassCastException, which subscribe catches as a
                    // conversion failure.
                    return AdLoader.convertAds((AdLoader)o, (List)a1, (AdRequest)a2, (TapAdConfig)a3, (AdType)a4);
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    // Conversion happens only for a strictly positive GuardedAccessors seed;
                    // otherwise null is returned without throwing, so subscribe emits null as the
                    // converted list.
                    if (sm > 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static void emitNext(Object o, Object a1) {
        int sm = StringDecoder.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return;
                // emitNext forwards to onNext only for a positive StringDecoder seed; on zero or
                // below nothing is emitted and the method simply returns.
                case 204:
                    ((ObservableEmitter)o).onNext(a1);
                    return;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    if (sm > 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static void completeEmitter(Object o) {
        int sm = ObjectBridge.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return;
                // completeEmitter calls onComplete only when the ObjectBridge seed is zero or
                // negative; otherwise the emitter is left without a completion signal.
                case 204:
                    ((ObservableEmitter)o).onComplete();
                    return;
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    if (sm <= 0) { p = 1709; } else { p = 1678; }
            }
        }
    }

    public static String cacheKeyOf(Object o, long a1, int a2, Object a3) {
        int sm = GuardedCallHelper.seed();
        int p = 1616;
        while (true) {
            p ^= 1633;
            switch (p) {
                case 14:
                    return null;
                case 204:
                    // The key is built only for a GuardedCallHelper seed of zero or below;
                    // otherwise a null key reaches ObjectAccessors.unwrapResult in subscribe.
                    return AdLoader.buildCacheKey((AdLoader)o, a1, a2, (AdType)a3);
                case 239: {
                    int temp = 1740;
                    while (true) {
                        temp ^= 1757;
                        switch (temp) {
                            case 54:
                                return null;
                            case 17:
                                temp = 1771;
                                continue;
                        }
                    }
                }
                case 49:
                    if (sm <= 0) { p = 1709; } else { p = 1678; }
            }
        }
    }
}
