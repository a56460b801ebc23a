/*
 * Handles one string response for an ad request of a given type: it stores an encrypted copy of
 * the response under a cache key, parses the response as a TapAdResp.RespHeader, and, when that
 * header has a positive size, builds one ad object per response builder and passes them to
 * AdLoader.convertInto. Either way it returns a one-item RxJava Observable holding
 * ObjectAccessors.emptyMarker().
 */
package com.tapsdk.tapad.ads;

import com.tapadn.protobuf.ByteString;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class AdQueryFunction implements Function<String, ObservableSource<? extends Boolean>> {

    private final TapAdConfig config;
    private final AdRequest request;
    private final AdType type;
    private final AdLoader loader;

    AdQueryFunction(AdLoader loader, TapAdConfig config, AdRequest request, AdType type) {

        this.loader = loader;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(String response) throws Exception {
        // The key depends on the loader, the media id from config, the ad count in the request and
        // the ad type.
        String cacheKey = AdLoader.buildCacheKey(loader, TapAdCallHelper.mediaId(config), TapAdHelper.getAdCount(request), type);
        // Storing comes before parsing, so the response is saved even if parseFrom throws or the
        // header holds no ads.
        Casts.saveEntry(AdLoader.getStorage(loader), cacheKey, BridgeHelper.encryptText(response, TapAdHelper.mixKey(GuardedAccessors.getAdIdHash(config), 32)));
        TapAdResp.RespHeader respHeader = TapAdResp.RespHeader.parseFrom(ByteString.copyFromUtf8(response));
        if (respHeader != null) {
            int length = GuardedAccessors.sizeOf(respHeader);
            // A size of zero or less skips conversion, so the loader receives nothing for this
            // response.
            if (length > 0) {
                List<TapAdResp.AdResponseBuilder> adList = PopupViewHelper.adBuilders(respHeader);
                List arrayList = new ArrayList<>();
                // Ads are built in the order the header lists them.
                for (TapAdResp.AdResponseBuilder adContent : adList) {
                    arrayList.add(PopupViewHelper.build(adContent));
                }
                AdLoader.convertInto(loader, arrayList, request, config, type);
                return observableOf(ObjectAccessors.emptyMarker());
            }
        }
        // Both paths emit the same marker, so the emitted value does not show whether ads were
        // converted.
        return observableOf(ObjectAccessors.emptyMarker());
    }

    /**
     * The raw Observable return type lets the marker be returned as ObservableSource<? extends
     * Boolean> without a cast.
     */
    private static Observable observableOf(Object value) {
        return Observable.just(value);
    }
}
