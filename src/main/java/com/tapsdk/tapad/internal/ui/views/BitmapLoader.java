/*
 * Loads the app icon for a download notification as a Bitmap and feeds it to an RxJava subscriber.
 * subscribe takes the notifier's ad info, follows it to the app info, icon and image URL, opens a
 * stream to that URL, decodes a Bitmap and emits it, then completes. On any failure it logs the
 * exception and a message built from a decoded prefix plus the exception's message, and still
 * completes. The static helpers each gate one access or emitter call on a guard value from another
 * class, returning null or skipping the call otherwise.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.graphics.Bitmap;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.net.URL;

/**
 * 通知栏 Bitmap 加载
 */
class BitmapLoader implements ObservableOnSubscribe<Bitmap> {
    /**
     * Decoded with AdConstants.decodeString using offset 0, length 33 and key 763 to form the
     * prefix of the failure log line.
     */
    private static final short[] encodedChars
            = new short[]{663, 660, 666, 671, 731, 661, 660, 655, 658, 669, 658, 664, 666, 655, 658,
            660, 661, 731, 668, 666, 662, 670, 731, 658, 664, 660, 661, 731, 669, 666, 658, 663, 731};

    /**
     * Source of the ad info whose app icon URL is fetched; set once in the constructor.
     */
    final DownloadNotifier notifier;

    BitmapLoader(DownloadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) {
        try {
            // A malformed URL or a failed open throws into the outer catch, so no stream is left
            // to close there.
            InputStream stream = DownloadCasts.openStream(new URL(ObjectAccessor.getImageUrl(
                    ObjectAccessors.getAppIcon(BridgeHelper.getAppInfo(getAdInfo(getNotifier(this)))))));
            // The finally closes the stream whether decoding or emission succeeds or throws; an
            // exception still reaches the outer catch after the close.
            try {
                emitNext(emitter, AdConstants.decodeBitmap(stream));
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
            StringBuilder sbToAppend =
                    new StringBuilder();
            ObjectBridge.append(sbToAppend, AdConstants.decodeString(getEncodedChars(), 0, 33, 763));
            ObjectBridge.append(sbToAppend, GuardedCasts.getMessage(e));
            Logger.log(TapAdCallHelper.stringOf(sbToAppend));
            // The failure path completes without emitting and never calls onError, so subscribers
            // see an empty sequence; the return keeps the emitter from being completed a second
            // time below.
            completeEmitter(emitter);
            return;
        }
        completeEmitter(emitter);
    }

    /**
     * {@code emitter.onNext(value)}, only when the guard value is not positive
     */
    public static void emitNext(Object emitter, Object value) {
        if (ErrorLogger.guardValue() <= 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    /**
     * {@code emitter.onComplete()}, only when the guard value is positive
     */
    public static void completeEmitter(Object emitter) {
        if (PopupViewHelper.guardValue() > 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /**
     * @return {@code encodedChars}, or {@code null} when the guard value is positive
     */
    public static short[] getEncodedChars() {
        if (ObjectAccessors.guardValue() <= 0) {
            return encodedChars;
        }
        return null;
    }

    /**
     * @return the ad info of {@code notifier}, or {@code null} when the guard value is not positive
     */
    public static AdInfo getAdInfo(Object notifier) {
        if (TrackerCryptoHelper.guardValue() > 0) {
            return DownloadNotifier.getAdInfo((DownloadNotifier) notifier);
        }
        return null;
    }

    /**
     * @return {@code loader.notifier}, or {@code null} when the guard value is not negative
     */
    public static DownloadNotifier getNotifier(Object loader) {
        if (ObjectBridge.guardValue() < 0) {
            return ((BitmapLoader) loader).notifier;
        }
        return null;
    }
}
