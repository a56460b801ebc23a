/*
 * Handles one set of APK details from an RxJava stream: it copies them onto the ad's app info,
 * then starts that ad's download and tracks its progress. The consumer holds a presenter, ad and
 * downloader, and each static helper reaches one of these by casting a plain Object. The callback
 * passes status to the presenter's handlers and moves the presenter's state to ERROR or
 * DOWNLOADED. Either end releases the downloader through WebGate.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

class ApkDetailsConsumer implements Consumer<ApkInfoDetails> {
    /**
     * Four masked text slices laid end to end (11, 7, 3 and 10 entries), each read by decode with
     * its own offset, length and key.
     */
    private static final short[] ENCODED = {3326, 3327, 3265, 3299, 3326, 3318, 3299, 3316, 3298,
            3298, 3243, 1364, 1365, 1405, 1370, 1362, 1367, 1281, 2262, 2195, 2252, 2995, 2994,
            2959, 2985, 3007, 3007, 3001, 2991, 2991, 3046};

    final DownloadPresenter presenter;
    final AdInfo info;
    final AdDownloader downloader;

    ApkDetailsConsumer(DownloadPresenter presenter, AdInfo info, AdDownloader downloader) {
        this.presenter = presenter;
        this.info = info;
        this.downloader = downloader;
    }

    public static AdDownloader getDownloader(Object owner) {
        return ((ApkDetailsConsumer) owner).downloader;
    }

    /**
     * Unlike the consumer helpers, this one and the two state helpers below expect a
     * DownloadPresenter, so passing a consumer throws ClassCastException.
     */
    public static Set getTasks(Object owner) {
        return DownloadPresenter.getTaskSet((DownloadPresenter) owner);
    }

    public static DownloadPresenter.DownloadState getState(Object owner) {
        return DownloadPresenter.getState((DownloadPresenter) owner);
    }

    public static void handleDetails(Object owner, Object details) {
        ((ApkDetailsConsumer) owner).onApkDetails((ApkInfoDetails) details);
    }

    public static AdInfo getInfo(Object owner) {
        return ((ApkDetailsConsumer) owner).info;
    }

    public static DownloadPresenter getPresenter(Object owner) {
        return ((ApkDetailsConsumer) owner).presenter;
    }

    public static void updateState(Object owner, Object x, Object y) {
        DownloadPresenter.updateState((DownloadPresenter) owner, (DownloadPresenter.DownloadState) x,
                (DownloadPresenter.DownloadState) y);
    }

    // Decodes an XOR-masked string stored as a slice of the given array.
    private static String decode(short[] data, int offset, int length, int key) {
        // Each char is the array element XORed with the key and cut to 16 bits, so the result has
        // exactly length characters.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The four AppInfo fields are overwritten in place on the shared AdInfo, so earlier values are
     * lost before the download begins.
     */
    public void onApkDetails(ApkInfoDetails apkInfoDetails) {
        AdInfo adInfo = getInfo(this);
        AppInfo appInfo = adInfo.appInfo;
        appInfo.apkUrls = apkInfoDetails.apkUrlInfoList;
        appInfo.apkSize = apkInfoDetails.size;
        appInfo.apkMd5 = apkInfoDetails.md5;
        appInfo.packageName = apkInfoDetails.identifier;

        AdDownloader.DownloadCallback callback = new AdDownloader.DownloadCallback() {
            @Override
            public void onStatus(int status) {
                StringBuilder builder = new StringBuilder();
                builder.append(decode(ENCODED, 0, 11, 3217));
                builder.append(status);
                Logger.log(builder.toString());
                // The code is stored on the presenter before the handlers run, so any handler that
                // reads statusCode sees the new value.
                getPresenter(ApkDetailsConsumer.this).statusCode = status;
                Iterator iterator = DownloadPresenter.getActionHandlers(getPresenter(ApkDetailsConsumer.this)).iterator();
                while (iterator.hasNext()) {
                    ((DownloadPresenter.DownloadActionHandler) iterator.next()).onDownloadProgress(status);
                }
            }

            @Override
            public void onError(int url, Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append(decode(ENCODED, 11, 7, 1339));
                builder.append(url);
                builder.append(decode(ENCODED, 18, 3, 2294));
                Object detail;
                // A null exception is logged with the DownloadCasts.nullValue() placeholder
                // instead of a message.
                if (e != null) {
                    detail = e.getMessage();
                } else {
                    detail = DownloadCasts.nullValue();
                }
                builder.append(detail);
                TrackerCryptoHelper.report(builder.toString());
                DownloadPresenter c = getPresenter(ApkDetailsConsumer.this);
                // The transition starts from whatever state the presenter holds now, not from a
                // fixed DOWNLOADING.
                updateState(c, getState(c), DownloadPresenter.DownloadState.ERROR);
                // Release happens only after the state is updated, on both the error and the
                // finished paths.
                WebGate.release(getDownloader(ApkDetailsConsumer.this));
            }

            @Override
            public void onFileReady(File file) {
                StringBuilder builder = new StringBuilder();
                builder.append(decode(ENCODED, 21, 10, 3036));
                builder.append(file.getAbsolutePath());
                Logger.log(builder.toString());
                DownloadPresenter c = getPresenter(ApkDetailsConsumer.this);
                updateState(c, getState(c), DownloadPresenter.DownloadState.DOWNLOADED);
                WebGate.release(getDownloader(ApkDetailsConsumer.this));
            }
        };

        DownloadPresenter presenter = getPresenter(this);
        Set tasks = getTasks(presenter);
        // The task set is a Set, so adding the same downloader twice leaves one entry.
        tasks.add(getDownloader(this));
        // The callback is bound before start so that no status, error or file event from the run
        // goes unhandled.
        getDownloader(this).bindCallback(callback);
        getDownloader(this).start();
        presenter = getPresenter(this);
        // DOWNLOADING is set only after start returns.
        updateState(presenter, getState(presenter), DownloadPresenter.DownloadState.DOWNLOADING);
    }

    @Override
    public void accept(ApkInfoDetails apkInfoDetails) throws Exception {
        // RxJava calls this for each emitted item, and the work is passed through the static
        // helper to onApkDetails.
        handleDetails(this, apkInfoDetails);
    }
}
