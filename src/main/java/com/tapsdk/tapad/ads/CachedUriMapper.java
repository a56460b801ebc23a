/*
 * Acts as the RxJava Function in the ad video stream: it writes the emitted string into
 * cachedVideoUri on the AdInfo it was built with, then returns that same AdInfo instance. apply
 * goes through applyCachedUri and getInfo, and each does its work only for a negative probe value,
 * returning null otherwise. Exceptions thrown while applying reach the caller unchanged through
 * rethrow.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.functions.Function;

// 视频缓存转换
class CachedUriMapper implements Function {
    final AdVideoCacher owner;
    final AdInfo info;

    CachedUriMapper(AdVideoCacher owner, AdInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public static AdInfo applyCachedUri(Object mapper, Object uri) {
        try {
            int guard = AdConstants.probe();
            if (guard < 0) {
                return ((CachedUriMapper) mapper).withCachedUri((String) uri);
            }
            return null;
        } catch (Throwable localThrowable) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles, since rethrow always throws itself.
            throw rethrow(localThrowable);
        }
    }

    public static AdInfo getInfo(Object mapper) {
        int guard = ObjectBridge.probe();
        if (guard < 0) {
            return ((CachedUriMapper) mapper).info;
        }
        return null;
    }

    public AdInfo withCachedUri(String cachedUri) throws Exception {
        AdInfo adInfo = getInfo(this);
        // The AdInfo is changed in place, so the caller of prepareCache sees the new
        // cachedVideoUri on the object it passed in.
        adInfo.cachedVideoUri = cachedUri;
        return adInfo;
    }

    @Override
    public Object apply(Object cachedUri) throws Exception {
        return applyCachedUri(this, (String) cachedUri);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is.
        throw (T) thrown;
    }
}
