package com.tapsdk.tapad.ads;

import android.content.Context;
import android.text.TextUtils;

import com.tapsdk.tapad.AdEventDispatcher;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdImpl;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the ads of one ad space: an answer kept from an earlier request is used first, else the
 * ads held from a preload, else a new request goes to the ad server. Each answer is kept under a
 * key made of the media id, the space id and the ad type.
 */
public class AdLoader {
    /**
     * Path of the ad request on the ad server, resolved against the ad client's base URL.
     */
    public static final String AD_PATH = "ad/v1/load";

    /**
     * When the last answer of the ad server came in, in milliseconds.
     */
    public volatile long lastFetchTime;

    private final AdResult storage;

    private final List<AdInfo> adList = new ArrayList<>();

    public AdLoader(Context context) {
        storage = new SharedStore(context.getApplicationContext());
    }

    public Observable<List<AdInfo>> loadAds(AdRequest request, TapAdConfig config, AdType type) {
        return Observable.create(new AdListSubscriber(this, config, request, type))
                .flatMap(new AdLoadFunction(this, request, config, type));
    }

    /**
     * Builds the request, posts it to the ad server and turns the answer into ads.
     */
    public Observable<List<AdInfo>> fetchAds(AdRequest request, TapAdConfig config, AdType type) {
        return Observable.create(new RequestSubscriber(this, config, request))
                .flatMap(new Function<TapAdReq.AdRequestInfo, ObservableSource<TapAdResp.RespHeader>>() {
                    @Override
                    public ObservableSource<TapAdResp.RespHeader> apply(TapAdReq.AdRequestInfo requestInfo) {
                        return AdEventDispatcher.getDispatcher().dispatch(TapAdImpl.adNetName()).observeAds(AD_PATH, new HashMap(), new HashMap(), requestInfo);
                    }
                })
                .flatMap(new AdResponseFunction(this, config, request, type));
    }

    public TapAdReq.ConnectType toConnectType(int netType) {
        TapAdReq.ConnectType type = TapAdReq.ConnectType.forNumber(netType);
        return type == null ? TapAdReq.ConnectType.ConnectType_unknown : type;
    }

    public static AdResult getResult(AdLoader loader) {
        return loader.storage;
    }

    public static AdResult getAdResult(AdLoader loader) {
        return loader.storage;
    }

    public static AdResult getStorage(AdLoader loader) {
        return loader.storage;
    }

    /**
     * Hands out the ads held from a preload; each is handed out once.
     */
    public static List<AdInfo> getAdList(AdLoader loader) {
        synchronized (loader.adList) {
            List<AdInfo> ads = new ArrayList<>(loader.adList);
            loader.adList.clear();
            return ads;
        }
    }

    public static String buildCacheKey(AdLoader loader, long mediaId, int spaceId, AdType type) {
        return mediaId + "_" + spaceId + "_" + type.name();
    }

    /**
     * Turns a kept answer's ads into AdInfo and drops the kept answer, so that it is used once.
     */
    public static List<AdInfo> convertAds(AdLoader loader, List ads, AdRequest request, TapAdConfig config, AdType type) {
        loader.storage.remove(buildCacheKey(loader, config.mMediaId, request.spaceId, type));
        List<AdInfo> adInfoList = new ArrayList<>();
        for (Object ad : ads) {
            adInfoList.add(new AdInfo((TapAdResp.AdResponseBuilder) ad));
        }
        return adInfoList;
    }

    /**
     * Holds the preloaded ads until the next load of the space hands them out.
     */
    public static void convertInto(AdLoader loader, List ads, AdRequest request, TapAdConfig config, AdType type) {
        synchronized (loader.adList) {
            for (Object ad : ads) {
                loader.adList.add(new AdInfo((TapAdResp.AdResponseBuilder) ad));
            }
        }
    }

    /**
     * Acknowledges the track ids of newly received ads to the ad server. Ids that could not be
     * acknowledged stay pending and go out with the next answer of the same space.
     */
    public static void reportEvents(AdLoader loader, List trackIds, AdRequest request, TapAdConfig config, AdType type) {
        for (Object trackId : trackIds) {
            loader.reportUrls((String) trackId, request, config, type);
        }
        try {
            List<String> sent = loader.getTrackUrlList(request, config, type);
            new AdExposureReporter().requestExposure(config, sent);
            loader.removeSent(sent, request, config, type);
        } catch (Exception e) {
            // kept for the next answer
        }
    }

    private synchronized void removeSent(List<String> sent, AdRequest request, TapAdConfig config, AdType type) {
        List<String> rest = getTrackUrlList(request, config, type);
        for (String trackId : sent) {
            rest.remove(trackId);
        }
        String key = pendingKey(request, config, type);
        if (rest.isEmpty()) {
            storage.remove(key);
        } else {
            storage.put(key, TextUtils.join("\n", rest));
        }
    }

    private static String pendingKey(AdRequest request, TapAdConfig config, AdType type) {
        return buildCacheKey(null, config.mMediaId, request.spaceId, type) + "_ack";
    }

    public synchronized void reportUrls(String trackId, AdRequest request, TapAdConfig config, AdType type) {
        String key = pendingKey(request, config, type);
        String pending = storage.get(key);
        storage.put(key, pending == null || pending.isEmpty() ? trackId : pending + "\n" + trackId);
    }

    public synchronized List<String> getTrackUrlList(AdRequest request, TapAdConfig config, AdType type) {
        List<String> trackIds = new ArrayList<>();
        String pending = storage.get(pendingKey(request, config, type));
        if (pending != null && !pending.isEmpty()) {
            for (String trackId : pending.split("\n")) {
                trackIds.add(trackId);
            }
        }
        return trackIds;
    }
}
