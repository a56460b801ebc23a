/*
 * Turns an ad response header into an observable list of ads for an RxJava chain: apply casts its
 * input and goes through invokeLoadAds to loadAds. loadAds records the fetch time on the loader
 * and stores an encrypted, serialized copy of the header under a key built from the media id, the
 * request source and the ad type. It then either builds one AdInfo per response builder, reports
 * their track ids and emits that list, or emits the loader's existing list. Each static helper
 * reads a field or forwards to AdLoader only when a flag from another helper class passes a sign
 * test, and otherwise returns null or does nothing.
 */
package com.tapsdk.tapad.ads;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AdResponseFunction implements Function {

    /**
     * Loader whose fetch time, result cache and fallback ad list loadAds reads and updates.
     */
    final AdLoader loader;
    final TapAdConfig config;
    final AdRequest request;
    final AdType type;

    /**
     * References are stored without checks, so a null argument only fails once loadAds
     * dereferences it.
     */
    AdResponseFunction(AdLoader loader, TapAdConfig config, AdRequest request, AdType type) {
        this.loader = loader;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-RespHeader input fails this cast with ClassCastException before any loading
        // happens.
        return invokeLoadAds(this, (TapAdResp.RespHeader) o);
    }


    /**
     * Returns the request only when ApiCallHelper.flag() is zero or positive, and null otherwise.
     */
    public static AdRequest getRequest(Object o) {
        int flag = ApiCallHelper.flag();
        AdRequest adRequest = null;
        if (flag >= 0) {
            adRequest = ((AdResponseFunction) o).request;
        }
        return adRequest;
    }

    /**
     * Wraps o in a one-item Observable only for a negative flag; for zero or positive it returns
     * null, and loadAds then returns that null.
     */
    public static Observable toObservable(Object o) {
        int flag = ObjectAccessors.flag();
        Observable<Object> observable = null;
        if (flag < 0) {
            observable = Observable.just(o);
        }
        return observable;
    }

    /**
     * Serializes the protobuf message; an argument that is not an AbstractMessageLite fails the
     * cast.
     */
    public static byte[] toBytes(Object o) {
        int flag = Casts.flag();
        byte[] bytes = null;
        if (flag >= 0) {
            bytes = ((AbstractMessageLite) o).toByteArray();
        }
        return bytes;
    }

    public static void callReportEvents(Object loader, Object trackIds, Object request, Object config, Object type) {
        int flag = TapAdHelper.flag();
        // Strictly positive here, so a zero flag skips reporting, unlike the helpers that accept
        // zero.
        if (flag > 0) {
            AdLoader.reportEvents((AdLoader) loader, (List) trackIds, (AdRequest) request, (TapAdConfig) config, (AdType) type);
        }
    }

    public static AdType getType(Object o) {
        int flag = PopupViewHelper.flag();
        AdType adType = null;
        if (flag >= 0) {
            adType = ((AdResponseFunction) o).type;
        }
        return adType;
    }

    /**
     * Catching Throwable and rethrowing through sneakyThrow lets checked exceptions from loadAds
     * escape a method without a throws clause. They are not wrapped.
     */
    public static ObservableSource invokeLoadAds(Object function, Object respHeader) {
        try {
            int flag = TapAdHelper.flag();
            ObservableSource observableSource = null;
            if (flag >= 0) {
                observableSource = ((AdResponseFunction) function).loadAds((TapAdResp.RespHeader) respHeader);
            }
            return observableSource;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AdResult getResult(Object o) {
        int flag = CallDispatchHelper.flag();
        AdResult adResult = null;
        // Reads the loader's result cache only for a zero or negative flag.
        if (flag <= 0) {
            adResult = AdLoader.getAdResult((AdLoader) o);
        }
        return adResult;
    }

    public static AdLoader getLoader(Object o) {
        int flag = SafeCalls.flag();
        AdLoader adLoader = null;
        if (flag < 0) {
            adLoader = ((AdResponseFunction) o).loader;
        }
        return adLoader;
    }

    public static List getAdListOf(Object o) {
        int flag = ObjectBridge.flag();
        List list = null;
        if (flag <= 0) {
            list = AdLoader.getAdList((AdLoader) o);
        }
        return list;
    }

    public static TapAdConfig getConfig(Object o) {
        int flag = ReflectiveCasts.flag();
        TapAdConfig tapAdConfig = null;
        if (flag <= 0) {
            tapAdConfig = ((AdResponseFunction) o).config;
        }
        return tapAdConfig;
    }

    /**
     * Builds the cache key from the loader, media id, space id and type only when the flag is zero
     * or positive.
     */
    public static String cacheKeyOf(Object loader, long mediaId, int spaceId, Object type) {
        int flag = CallBridge.flag();
        String s = null;
        if (flag >= 0) {
            s = AdLoader.buildCacheKey((AdLoader) loader, mediaId, spaceId, (AdType) type);
        }
        return s;
    }

    // 缓存响应数据；响应中有广告时返回新的广告列表，否则返回已有的广告列表
    public ObservableSource<? extends List<AdInfo>> loadAds(TapAdResp.RespHeader respHeader) throws Exception {
        // Set before the null check, so a null header still updates the fetch time.
        loader.lastFetchTime = ReflectiveCallHelper.getCurrentTimeMillis();
        if (respHeader != null) {
            AdResult result = getResult(loader);
            // The same media id, request source and type triple yields the same key, so a newer
            // response replaces the stored entry.
            String cacheKey = cacheKeyOf(loader, TapAdCallHelper.mediaIdOfConfig(config), TapAdHelper.toRequestSource(request), type);
            // Stored bytes are encrypted with a key derived from the config through withMask with
            // 32 before saving.
            Casts.saveEntry(result, cacheKey, ReceiverHelper2.encryptWithKey(toBytes(respHeader), TapAdHelper.withMask(GuardedAccessors.configOf(config), 32)));

            // For example, a header with three builders yields three AdInfo objects and three
            // track ids in matching order.
            if (GuardedAccessors.adCountOf(respHeader) > 0) {
                List<AdInfo> adList = new ArrayList<>();
                List eventInfoList = new ArrayList<>();
                Iterator iterator = ObjectCallBridge.iteratorOf(PopupViewHelper.getBuilders(respHeader));
                while (CallDispatchHelper.hasNext(iterator)) {
                    TapAdResp.AdResponseBuilder builder = (TapAdResp.AdResponseBuilder) DownloadCasts.next(iterator);
                    ObjectAccessor.add(eventInfoList, PopupViewHelper.getTrackId(builder));
                    ObjectAccessor.add(adList, new AdInfo(builder));
                }
                // Events are reported before the new list is emitted.
                callReportEvents(loader, eventInfoList, request, config, type);

                return toObservable(adList);
            }
            // A header with zero ads is still cached, but the loader's existing list is emitted.
            return toObservable(getAdListOf(getLoader(this)));
        } else {
            // A null header skips caching and reporting entirely.
            return toObservable(getAdListOf(getLoader(this)));
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so t is rethrown as is. The declared return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
