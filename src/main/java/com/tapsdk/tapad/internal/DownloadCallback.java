/*
 * Receives progress, error and file-ready callbacks from an AdDownloader and mirrors them onto a
 * DownloadPresenter. Each callback first logs a message built from slices of the shared
 * encodedData table plus the event's own values. onStatus stores the code on the presenter and
 * forwards it to every registered action handler. onError either sets the presenter's AdInfo from
 * the stored download info, or resets its state and releases the downloader. onFileReady logs the
 * file path, moves the presenter to the complete state and releases the downloader, with its steps
 * run through a token-driven loop.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class DownloadCallback implements AdDownloader.DownloadCallback {
    /**
     * The 31 entries are read only as slices given by offset and length: 0–11 in onStatus, 11–7
     * and 18–3 in onError, and 21–10 in onFileReady. Together these cover each entry exactly once.
     */
    private static final short[] encodedData = {1066, 1067, 1045, 1079, 1066, 1058, 1079, 1056, 1078, 1078, 1151, 845, 844, 868, 835, 843, 846, 792, 2839, 2898, 2829, 1305, 1304, 1317, 1283, 1301, 1301, 1299, 1285, 1285, 1356};
    /**
     * Target of every state, status and AdInfo update made by this callback.
     */
    final DownloadPresenter presenter;
    /**
     * Source converted to AdInfo on error codes 0 and 3.
     */
    final DownloadPresenter.DownloadInfo info;
    /**
     * Released when an error is not 0 or 3, and when the file is ready.
     */
    final AdDownloader downloader;

    DownloadCallback(DownloadPresenter downloadPresenter, DownloadPresenter.DownloadInfo downloadInfo, AdDownloader adDownloader) {
        this.presenter = downloadPresenter;
        this.info = downloadInfo;
        this.downloader = adDownloader;
    }

    @Override // com.tapsdk.tapad.internal.AdDownloader.DownloadCallback
    public void onStatus(int downloadStatus) {
        StringBuilder sb = new StringBuilder();
        // The log line is a fixed text slice followed by the numeric status.
        ObjectBridge.append(sb, ObjectBridge.sliceString(getEncodedData(), 0, 11, 1093));
        ActivityApiHelper.append(sb, downloadStatus);
        Logger.log(TapAdCallHelper.toStr(sb));
        // The status is stored before the loop, so the presenter's statusCode already matches what
        // each handler is sent.
        setStatusCode(getPresenter(this), downloadStatus);
        // Each element is cast to DownloadActionHandler, so any other element type in the list
        // throws ClassCastException.
        Iterator it = ObjectCallBridge.toIterator(getPageList(getPresenter(this)));
        while (CallDispatchHelper.hasNext(it)) {
            CallBridge.dispatchStatus((DownloadPresenter.DownloadActionHandler) DownloadCasts.next(it), downloadStatus);
        }
    }

    @Override // com.tapsdk.tapad.internal.AdDownloader.DownloadCallback
    public void onError(final int errorCode, final Exception exception) {
        StringBuilder sb = new StringBuilder();
        Object nullValue;
        // The message is a text slice, the code, a separator slice, then either the wrapped
        // exception or DownloadCasts.nullValue() when the exception is null.
        ObjectBridge.append(sb, ReflectiveCasts.sliceString(getEncodedData(), 11, 7, 802));
        ActivityApiHelper.append(sb, errorCode);
        ObjectBridge.append(sb, GuardedCallHelper.sliceString(getEncodedData(), 18, 3, 2871));
        if (exception != null) {
            nullValue = ErrorLogger.wrap(exception);
        } else {
            nullValue = DownloadCasts.nullValue();
        }
        BridgeHelper.append(sb, nullValue);
        TrackerCryptoHelper.log(TapAdCallHelper.toStr(sb));
        // For example, code 3 sets AdInfo and returns here, and code 0 reaches the same call at
        // the end. A code such as 5 takes the reset branch instead.
        if (errorCode == 3) {
            setAdInfo(getPresenter(this), SafeCalls.toAdInfo(getInfo(this)));
            return;
        }
        if (errorCode != 0) {
            DownloadPresenter downloadPresenter = getPresenter(this);
            // The current state is read first and passed as the old state, with the default state
            // as the new one.
            updateState(downloadPresenter, getState(downloadPresenter), ObjectAccessors.defaultState());
            WebGate.release(getDownloader(this));
            return;
        }
        setAdInfo(getPresenter(this), SafeCalls.toAdInfo(getInfo(this)));
    }

    @Override // com.tapsdk.tapad.internal.AdDownloader.DownloadCallback
    public void onFileReady(File file) {
        // These locals sit outside the loop because the cases share them across passes, each case
        // filling in values that a later case reads.
        short[] encodedData = null;
        String str = "\u06e1\u06e6\u06e5";
        String str2 = null;
        StringBuilder sb2 = null;
        DownloadPresenter presenter = null;
        DownloadPresenter.DownloadState oldState = null;
        DownloadPresenter.DownloadState newState = null;
        AdDownloader downloader = null;
        // Each pass hashes str, runs one step, sets the next token and continues. The token from
        // each case selects the one that runs next.
        while (true) {
            switch (TrackerCryptoHelper.hash(str)) {
                case 56357:
                    str2 = TapAdCallHelper.toStr(sb2);
                    str = "\u06e4\u06df\u06e7";
                    continue;
                case 1746720:
                    str2 = ObjectAccessor.pathOf(file);
                    str = "\u06e5\u06e8\u06e8";
                    continue;
                case 1746905:
                    updateState(presenter, oldState, newState);
                    str = "\u06e6\u06e8\u06e3";
                    continue;
                case 1746943:
                    oldState = getState(presenter);
                    str = "\u06e4\u06e5\u06e2";
                    continue;
                case 1747685:
                    WebGate.release(downloader);
                    str = "\u06e5\u06e7\u06df";
                    continue;
                case 1748773:
                    ObjectBridge.append(sb2, str2);
                    str = "\u06df\u06e0\u06e1";
                    continue;
                case 1748832:
                    sb2 = new StringBuilder();
                    str = "\u06e5\u06e7";
                    continue;
                case 1749603:
                    presenter = getPresenter(this);
                    str = "\u06df\u06e7\u06e7";
                    continue;
                case 1751500:
                    Logger.log(str2);
                    str = "\u06e2\u06e0\u06e1";
                    continue;
                case 1751681:
                    newState = DownloadAdBridge.completeState();
                    str = "\u06df\u06e6\u06e0";
                    continue;
                case 1752492:
                    // encodedData is assigned only by the default branch, and stays null until
                    // that branch has run.
                    str2 = CallDispatchHelper.sliceChars(encodedData, 21, 10, 1398);
                    str = "\u06e1\u06e4\u06e8";
                    continue;
                case 1752701:
                    // This is the only exit from the loop.
                    return;
                case 1752741:
                    ObjectBridge.append(sb2, str2);
                    str = "\u06e1\u06e6";
                    continue;
                case 1753697:
                    downloader = getDownloader(this);
                    str = "\u06e0\u06e0\u06e5";
                    continue;
                default:
                    // The default branch runs for any token hash that has no case of its own.
                    encodedData = getEncodedData();
                    str = "\u06e5\u06e0\u06e7";
                    continue;
            }
        }
    }

    /**
     * The static accessors take Object and cast it, so an argument of another type throws
     * ClassCastException.
     */
    public static AdDownloader getDownloader(Object obj) {
        return ((DownloadCallback) obj).downloader;
    }

    public static DownloadPresenter.DownloadInfo getInfo(Object obj) {
        return ((DownloadCallback) obj).info;
    }

    public static DownloadPresenter getPresenter(Object obj) {
        return ((DownloadCallback) obj).presenter;
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    public static void setAdInfo(Object obj, Object obj2) {
        DownloadPresenter.setAdInfo((DownloadPresenter) obj, (AdInfo) obj2);
    }

    public static List getPageList(Object obj) {
        return DownloadPresenter.getActionHandlers((DownloadPresenter) obj);
    }

    public static void updateState(Object obj, Object obj2, Object obj3) {
        DownloadPresenter.updateState((DownloadPresenter) obj, (DownloadPresenter.DownloadState) obj2, (DownloadPresenter.DownloadState) obj3);
    }

    /**
     * Writes the presenter's field directly and returns the value it wrote.
     */
    public static int setStatusCode(Object obj, int i) {
        ((DownloadPresenter) obj).statusCode = i;
        return i;
    }

    public static DownloadPresenter.DownloadState getState(Object obj) {
        return DownloadPresenter.getState((DownloadPresenter) obj);
    }
}
