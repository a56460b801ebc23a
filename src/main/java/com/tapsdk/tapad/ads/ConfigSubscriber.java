/*
 * Adapts configuration loading to RxJava. On each subscription it passes the stored loader and
 * TapAdConfig to DownloadBridge.fetch, emits the result once and completes.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ConfigSubscriber implements ObservableOnSubscribe<AdConfiguration> {
    final AdConfigLoader owner;
    final TapAdConfig config;

    ConfigSubscriber(AdConfigLoader owner, TapAdConfig config) {
        this.owner = owner;
        this.config = config;
    }

    public static AdConfigLoader readOwner(Object obj) { return ((ConfigSubscriber)obj).owner; }

    public static void completeEmitter(Object obj) { ((io.reactivex.ObservableEmitter)obj).onComplete(); }

    public static TapAdConfig readConfig(Object obj) { return ((ConfigSubscriber)obj).config; }

    public static void emitNext(Object obj, Object value) { ((io.reactivex.ObservableEmitter)obj).onNext(value); }

    /**
     * Observable.create turns an exception thrown here into onError for the observer.
     */
    @Override
    public void subscribe(ObservableEmitter<AdConfiguration> emitter) throws Exception {
        AdConfigLoader currentLoader = readOwner(this);
        AdConfiguration config = DownloadBridge.fetch(currentLoader, readConfig(this));
        // RxJava 2 emitters reject null, so a null result reaches the observer as a
        // NullPointerException error instead of an item.
        emitNext(emitter, config);
        // Completing right after the single item makes this a one-shot stream; a new subscription
        // fetches again.
        completeEmitter(emitter);
    }
}
