/*
 * Adapts AppListCache to RxJava: each subscription records the forceRefresh value through
 * updateState, loads a list, emits it once and then completes. With forceRefresh false it calls
 * the cache's activity-based scan. With true it hands the cache to TapAdHelper.loadAppList.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.internal.apk.info.TapAdHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class AppListLoader implements ObservableOnSubscribe<List<String>> {
    final AppListCache cache;
    final boolean forceRefresh;

    AppListLoader(AppListCache cache, boolean forceRefresh) {
        this.cache = cache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
        // The forceRefresh value is what reaches updateState as its loading argument.
        AppListLoader.updateState(AppListLoader.cacheOf(AppListLoader.this), AppListLoader.isForceRefresh(AppListLoader.this));
        List<String> packages;
        if (AppListLoader.isForceRefresh(AppListLoader.this)) {
            packages = TapAdHelper.loadAppList(AppListLoader.cacheOf(AppListLoader.this));
        } else {
            packages = AppListLoader.loadPackages(AppListLoader.cacheOf(AppListLoader.this));
        }
        // Exactly one onNext followed by onComplete. An exception from either load escapes
        // subscribe, and Observable.create then delivers it as onError.
        AppListLoader.emitNext(emitter, packages);
        AppListLoader.emitComplete(emitter);
    }

    public static void emitNext(Object instance, Object value) {
        ((ObservableEmitter) instance).onNext(value);
    }

    public static AppListCache cacheOf(Object instance) {
        return ((AppListLoader) instance).cache;
    }

    public static void emitComplete(Object instance) {
        ((ObservableEmitter) instance).onComplete();
    }

    /**
     * Goes through loadFrom, so this path uses the activity-based scan, not awaitList.
     */
    public static List loadPackages(Object instance) {
        return AppListCache.loadFrom((AppListCache) instance);
    }

    public static boolean isForceRefresh(Object instance) {
        return ((AppListLoader) instance).forceRefresh;
    }

    public static void updateState(Object instance, boolean loading) {
        AppListCache.updateStateOf(instance, loading);
    }
}
