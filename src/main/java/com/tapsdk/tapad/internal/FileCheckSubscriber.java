/*
 * Checks a download's file as a one-shot observable source: subscribe gets the owning downloader
 * and the task's file, asks the downloader to clean up an old file, emits the boolean result, then
 * completes. Any throwable along that path is turned into a result value and emitted instead,
 * followed by completion, so the stream does not end with onError. Each static helper performs its
 * field read, call or emit only when a guard value from another class passes its comparison;
 * otherwise it returns null or false, or does nothing.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.result.ResultValues;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class FileCheckSubscriber implements ObservableOnSubscribe<Boolean> {
    final AdDownloader downloader;

    final DownloadTask task;

    FileCheckSubscriber(AdDownloader downloader, DownloadTask task) {
        this.downloader = downloader;
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        try {
            // Both arguments come through guarded helpers, and any throwable raised while reading
            // them or cleaning the file drops into the catch below.
            boolean isFileValid = cleanOld(downloaderOf(this), TypedAccessors.fileOf(taskOf(this)));
            next(e, ReflectionBridge.box(isFileValid));
            complete(e);
        } catch (Throwable throwable) {
            // Failure is delivered as an ordinary item, so subscribers must tell the error result
            // apart from the boxed boolean.
            next(e, ResultValues.error());
            complete(e);
        }
    }

    /**
     * Reads the task only when the guard is negative and otherwise yields null, which then flows
     * into the file lookup in subscribe.
     */
    public static DownloadTask taskOf(Object obj) {
        if (ErrorLogger.guard() < 0) {
            DownloadTask downloadTask = ((FileCheckSubscriber) obj).task;
            return downloadTask;
        }
        return null;
    }

    /**
     * Returns false without touching the file when the guard is positive, and subscribe emits that
     * false as if the check had failed.
     */
    public static boolean cleanOld(Object obj, Object obj2) {
        if (ApiCompat.guard() <= 0) {
            boolean cleanOldFileOf = AdDownloader.cleanOldFileOf((AdDownloader) obj, (File) obj2);
            return cleanOldFileOf;
        }
        return false;
    }

    public static AdDownloader downloaderOf(Object obj) {
        if (StringDecoder.guard() >= 0) {
            AdDownloader adDownloader = ((FileCheckSubscriber) obj).downloader;
            return adDownloader;
        }
        return null;
    }

    public static void complete(Object obj) {
        if (ObjectAccessors.flagValue() <= 0) {
            ((ObservableEmitter) obj).onComplete();
        }
    }

    public static void next(Object obj, Object obj2) {
        if (DownloadAdBridge.flag() >= 0) {
            ((ObservableEmitter) obj).onNext(obj2);
        }
    }
}
