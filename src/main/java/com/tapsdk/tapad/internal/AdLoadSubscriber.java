/*
 * Builds an RxJava source that emits one Boolean and then completes, based on a time value from
 * ObjectAccessors.getTimeArray() and the APK URL expiry of the downloader's ad info. The
 * downloader's file check runs only when the time value is still below the expiry, and both values
 * are read again afterwards to choose the result. Each static helper either reads a field or makes
 * a call, or returns null or does nothing, depending on the sign of a guard value taken from
 * another class. subscribe reaches the downloader and context only through these helpers, so what
 * it emits depends on those guard values as well as on the ad data.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AdLoadSubscriber implements ObservableOnSubscribe<Boolean> {

    /**
     * Source of the ad info whose expiry is compared, and the target of the file check.
     */
    final AdDownloader downloader;
    /**
     * Passed unchanged to the file check.
     */
    final Context context;

    AdLoadSubscriber(AdDownloader downloader, Context context) {
        this.downloader = downloader;
        this.context = context;
    }

    /**
     * With a guard of zero or below the argument is cast, so passing anything other than an
     * AdLoadSubscriber throws ClassCastException.
     */
    public static Context getContext(Object subscriber) {
        int guard = AdConstants.guardValue();
        // the guard value decides between the field and null
        if (guard <= 0) {
            return ((AdLoadSubscriber) subscriber).context;
        }
        return null;
    }

    public static void callObserveFileCheck(Object downloader, Object context) {
        int guard = DownloadBridge.guardValue();
        // the call only happens for a positive guard value
        if (guard > 0) {
            AdDownloader.observeFileCheck((AdDownloader) downloader, (Context) context);
        }
    }

    public static void emitComplete(Object emitter) {
        int guard = ReflectiveCallHelper.guardValue();
        // the call only happens for a positive guard value
        if (guard > 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    public static void emitNext(Object emitter, Object value) {
        int guard = DownloadBridge.guardValue();
        // the call only happens for a positive guard value
        if (guard > 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    public static AdInfo getAdInfo(Object downloader) {
        int guard = StringDecoder.guardValue();
        // the guard value decides between the ad info and null
        if (guard > 0) {
            return AdDownloader._getAdInfo((AdDownloader) downloader);
        }
        return null;
    }

    /**
     * The test is strictly negative, unlike getContext: with a guard of zero, getDownloader
     * returns null while getContext still returns the field.
     */
    public static AdDownloader getDownloader(Object subscriber) {
        int guard = AdBridgeKt.guardValue();
        // the guard value decides between the field and null
        if (guard < 0) {
            return ((AdLoadSubscriber) subscriber).downloader;
        }
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // Stays false unless the comparison after the file check sets it.
        boolean result = false;
        // Only index 0 of this snapshot is used, and it is read later for the pre-check
        // comparison.
        long[] times = ObjectAccessors.getTimeArray();
        long first = GuardedAccessors.toLong(BridgeHelper.getApkUrlExpiry(getAdInfo(getDownloader(this))));
        // A negative expiry skips every comparison: the value from AdBridgeKt.getTrue() is emitted
        // at once.
        if (first < 0L) {
            emitNext(emitter, AdBridgeKt.getTrue());
            emitComplete(emitter);
            return;
        }
        long current = times[0];
        long threshold = GuardedAccessors.toLong(BridgeHelper.getApkUrlExpiry(getAdInfo(getDownloader(this))));
        // For example, a time of 100 against an expiry of 90 emits ObjectAccessors.getFalse() and
        // completes without running the file check.
        if (current >= threshold) {
            emitNext(emitter, ObjectAccessors.getFalse());
            emitComplete(emitter);
            return;
        }
        // Reached only when the time value is below the expiry; the time and expiry are fetched
        // fresh below rather than reused.
        callObserveFileCheck(getDownloader(this), getContext(this));
        long currentAfterCheck = ObjectAccessors.getTimeArray()[0];
        long thresholdAfterCheck = GuardedAccessors.toLong(BridgeHelper.getApkUrlExpiry(getAdInfo(getDownloader(this))));
        // For example, a time of 50 against an expiry of 80 leaves result false, while 80 against
        // 80 sets it true.
        if (currentAfterCheck >= thresholdAfterCheck) {
            result = true;
        }
        // Every path makes one emitNext call and then one emitComplete call, but either can be
        // skipped by its guard.
        emitNext(emitter, ReflectionBridge.valueOf(result));
        emitComplete(emitter);
    }
}
