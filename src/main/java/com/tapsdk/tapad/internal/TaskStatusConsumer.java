/*
 * Handles the Boolean result of an Rx stream for one ad download. On false it reports an error to
 * the downloader's callback; on true it asks the AdDownloader to start a download to the stored
 * path and then drives the shared DownloadDispatcher. accept passes the item through
 * invokeOnResult to onResult, which reaches the downloader, the dispatcher singleton and the
 * message table only through static helpers. Each helper reads probeState() from a different class
 * and acts only when that value falls on one side of zero, and the comparison differs from helper
 * to helper. The only state is the final downloader and path from the constructor, plus the static
 * encodedData table.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.file.listener.DownloadSpeedListener;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.functions.Consumer;

/**
 * Implements the raw io.reactivex Consumer, so accept receives a plain Object and has to cast it
 * before anything else can use the value.
 */
class TaskStatusConsumer implements Consumer {
    /**
     * Both arguments go into final fields and are never reassigned, so every getDownloader and
     * getPath read that its gate lets through sees these constructor values.
     */
    TaskStatusConsumer(AdDownloader adDownloader, String str) {
        this.downloader = adDownloader;
        this.path = str;
    }

    @Override
    public void accept(Object res) throws Exception {
        // The cast requires each emitted item to be a Boolean, and any other type throws
        // ClassCastException out of accept. The call goes through invokeOnResult, so onResult runs
        // only if that helper's gate passes.
        invokeOnResult(this, (Boolean) res);
    }

    // Each static helper forwards its call only when the probe value passes the check,
    // otherwise it returns the default value.
    public static void invokeOnResult(Object obj, Object obj2) {
        // Gate for this helper: onResult runs only when ApiCompat.probeState() is negative. For
        // zero or a positive value, the method returns without calling it and the result is
        // dropped with no error or log.
        int defaultOrdered = ApiCompat.probeState();
        int defaultOrdered2 = 1616;

        for (; ; ) {
            // Worked path: 1616 XOR 1633 gives 49, the check case. Choosing 1709 there gives 1709
            // XOR 1633 = 204 on the next pass, which makes the call. If the check fails, break
            // reaches the final return, and the method returns without the call.
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered < 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                // Reached only through the 1709 jump. The call runs once and the break falls to
                // the return below, so the call is never repeated.
                case 204:
                    ((TaskStatusConsumer) obj).onResult((Boolean) obj2);
                    break;
                case 239: {
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Branches on the unboxed flag. False reports an error and stops. True attempts the start,
     * then either drives the dispatcher for a started task or, when the start reports false,
     * registers the speed listener unless the selected index is 1. Each downloader member is
     * fetched anew through a gated helper, so any of them can come back null, false or 0 when its
     * gate fails.
     */
    public void onResult(Boolean bool) {
        boolean unboxBoolean = ObjectCallBridge.unwrapBoolean(bool);
        if (!unboxBoolean) {
            // The null check guards only this first read. The error call below fetches the
            // callback again through the same gated getCallback path.
            AdDownloader.DownloadCallback callback =
                    getCallback(getDownloader(this));
            if (callback != null) {
                // Passes code 2 and a RuntimeException whose message is decoded from offset 0 with
                // length 21, that is entries 0 to 20 of encodedData. With no callback the failure
                // is dropped and nothing is logged.
                GuardedCallHelper.invokeOnError(getCallback(getDownloader(this)),
                        2,
                        new RuntimeException(ReflectiveCasts.decodeString(getEncodedData(),
                                0,
                                21,
                                815
                        ))
                );
            }
            // Returning here skips the start attempt, every dispatcher call and the final log
            // line.
            return;
        }
        // The start call has already run by the time the task lookup below can return early. A
        // null task therefore leaves whatever the start did in place but skips every dispatcher
        // call and the log line.
        boolean startDownload = invokeStartDownload(getDownloader(this), getPath(this));
        DownloadTask downloadTask = getDownloadTask(getDownloader(this));
        // A missing task ends the method with no dispatcher calls and no log line, whichever value
        // the start call returned.
        if (downloadTask == null) {
            return;
        }
        String logMessage;
        if (startDownload) {
            // isActive returns the downloader's accessForceDownload value. Only when it is true
            // does the file-check observer receive the downloader's Context and the notifier get
            // registered with the dispatcher.
            if (isActive(getDownloader(this))) {
                AdDownloader getObserveFileCheckAdDownloader = getDownloader(this);
                // Starts observing the file check before the notifier is registered. The notifier
                // is cast to DownloadListener inside invokeOnTaskStart, so it must implement that
                // interface, or the call throws ClassCastException.
                invokeObserveFileCheck(getObserveFileCheckAdDownloader,
                        getContext(getObserveFileCheckAdDownloader));
                // The dispatcher is fetched anew for each call. If getDispatcher's gate fails it
                // is null, and the cast in the invoke helper succeeds but the method call on it
                // throws NullPointerException.
                AdDownloader.DownloadDispatcher onTaskStart = getDispatcher();
                DownloadTask onTaskStart2 = getDownloadTask(getDownloader(this));
                DownloadNotifier onTaskStart3 = getNotifier(getDownloader(this));
                invokeOnTaskStart(onTaskStart,
                        onTaskStart2,
                        onTaskStart3);
            }
            AdDownloader.DownloadDispatcher onTaskRetry = getDispatcher();
            DownloadTask onTaskRetry2 = getDownloadTask(getDownloader(this));
            DownloadSpeedListener onTaskRetry3 = getDownloadInfo(getDownloader(this));
            // Same cast rule for DownloadSpeedListener; this start call runs whether or not the notifier
            // was registered above.
            invokeOnTaskStart(onTaskRetry,
                    onTaskRetry2,
                    onTaskRetry3);
            // Progress is read from the task through ReflectiveBridge.getProgress and pushed to
            // the dispatcher before onTaskRetry. It is read again for the log text rather than
            // reused, so the logged number is the value at the time of that second read.
            invokeNotifyProgress(getDispatcher(),
                    ReflectiveBridge.getProgress(getDownloadTask(getDownloader(this))));
            // onTaskRetry gets the same task and speed listener that were just passed to
            // onTaskStart. The listener is again cast to DownloadListener inside the helper.
            invokeOnTaskRetry(getDispatcher(),
                    getDownloadTask(getDownloader(this)),
                    getDownloadInfo(getDownloader(this)));
            StringBuilder onTaskRetry4 = new StringBuilder();
            // The log text starts with the decoded slice at offset 21 with length 37, entries 21
            // to 57, and ends with the progress value appended below.
            ObjectBridge.appendText(onTaskRetry4,
                    ApiCompat.decodeString(getEncodedData(),
                            21,
                            37,
                            2095
                    ));
            ActivityApiHelper.appendValue(onTaskRetry4,
                    ReflectiveBridge.getProgress(getDownloadTask(getDownloader(this))));
            // The built string becomes the message passed to Logger.log at the end of onResult.
            String buildString = TapAdCallHelper.buildString(onTaskRetry4);
            logMessage = buildString;
        } else {
            // When the start reports false, a selected index of exactly 1 ends the method with no
            // dispatcher call and no log. Any other value goes on to register the speed listener;
            // that includes the 0 returned when the AdBridgeKt gate fails.
            int selectedIndex = getSelectedIndex(getDownloader(this));
            if (selectedIndex == 1) {
                return;
            }
            AdDownloader.DownloadDispatcher onTaskStart4 = getDispatcher();
            DownloadTask onTaskStart5 = getDownloadTask(getDownloader(this));
            DownloadSpeedListener onTaskStart6 = getDownloadInfo(getDownloader(this));
            // In this branch the notifier is never registered and no progress or retry call is
            // made. Only the speed listener is handed to onTaskStart.
            invokeOnTaskStart(onTaskStart4,
                    onTaskStart5,
                    onTaskStart6);
            // Decodes the last slice, offset 58 with length 44, which ends at entry 101, the final
            // entry of the 102-entry table. The three slices, 0+21, 21+37 and 58+44, cover the
            // table end to end with no overlap.
            String decodeMessage = ReflectionBridge.decodeString(getEncodedData(),
                    58,
                    44,
                    3127
            );
            logMessage = decodeMessage;
        }
        // Reached only from the two branches above. The error path, the null-task return and the
        // selected-index return all skip logging.
        Logger.log(logMessage);
    }

    /**
     * Forwards progress to DownloadDispatcher.notifyProgress only when
     * AndroidApiBridge.probeState() is zero or positive, the opposite test from invokeOnResult. A
     * negative value drops the update silently.
     */
    public static void invokeNotifyProgress(Object obj, int progress) {
        int defaultOrdered = AndroidApiBridge.probeState();
        int defaultOrdered2 = 1616;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered >= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((AdDownloader.DownloadDispatcher) obj).notifyProgress(progress);
                    break;
                case 239: {
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Returns the DownloadDispatcher singleton from getInstance only when
     * BridgeHelper.probeState() is negative; otherwise it returns the null set below. onResult
     * calls this once per dispatcher call instead of keeping one reference.
     */
    public static AdDownloader.DownloadDispatcher getDispatcher() {
        int defaultOrdered = BridgeHelper.probeState();
        int defaultOrdered2 = 1616;
        // Starts as null, so when the check at case 49 fails, break reaches the final return with
        // null.
        AdDownloader.DownloadDispatcher downloadDispatcher = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered < 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    downloadDispatcher = AdDownloader.DownloadDispatcher.getInstance();
                    break;
                case 239: {
                    downloadDispatcher = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return downloadDispatcher;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return downloadDispatcher;
        }
    }

    /**
     * Returns the final downloader field when ObjectCallBridge.probeState() is zero or negative,
     * else null. getDownloadInfo reads the same probe but tests strictly below zero. With a probe
     * value of exactly 0, this read goes through while getDownloadInfo returns null.
     */
    public static AdDownloader getDownloader(Object obj) {
        int defaultOrdered = ObjectCallBridge.probeState();
        int defaultOrdered2 = 1616;
        AdDownloader adDownloader = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered <= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    adDownloader = ((TaskStatusConsumer) obj).downloader;
                    break;
                case 239: {
                    adDownloader = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return adDownloader;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return adDownloader;
        }
    }

    /**
     * Returns AdDownloader.accessNotifier for the given downloader when TapAdHelper.probeState()
     * is zero or positive, else null. The argument is cast to AdDownloader, so a non-downloader
     * object throws ClassCastException.
     */
    public static DownloadNotifier getNotifier(Object obj) {
        int defaultOrdered = TapAdHelper.probeState();
        int defaultOrdered2 = 1616;
        DownloadNotifier downloadNotifier = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered >= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    downloadNotifier = AdDownloader.accessNotifier((AdDownloader) obj);
                    break;
                case 239: {
                    downloadNotifier = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return downloadNotifier;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return downloadNotifier;
        }
    }

    /**
     * Calls AdDownloader.accessObserveFileCheck only when WebGate.probeState() is strictly
     * positive; zero or below skips it. The second argument is cast to Context, and onResult
     * supplies it from getContext.
     */
    public static void invokeObserveFileCheck(Object obj, Object obj2) {
        int defaultOrdered = WebGate.probeState();
        int defaultOrdered2 = 1616;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered > 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    AdDownloader.accessObserveFileCheck((AdDownloader) obj, (Context) obj2);
                    break;
                case 239: {
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Returns accessStartDownload's result only when TrackerCryptoHelper.probeState() is strictly
     * positive. Otherwise it returns false without attempting a start, which still sends onResult
     * into the selected-index branch.
     */
    public static boolean invokeStartDownload(Object obj, Object obj2) {
        int defaultOrdered = TrackerCryptoHelper.probeState();
        int defaultOrdered2 = 1616;
        boolean z = false;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered > 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    z = AdDownloader.accessStartDownload((AdDownloader) obj, (String) obj2);
                    break;
                case 239: {
                    z = false;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return z;
        }
    }

    /**
     * Returns the downloader's DownloadTask when GuardedAccessors.probeState() is strictly
     * positive, else null. onResult treats a null task as a reason to return early, so a failing
     * gate here stops all dispatcher work.
     */
    public static DownloadTask getDownloadTask(Object obj) {
        int defaultOrdered = GuardedAccessors.probeState();
        int defaultOrdered2 = 1616;
        DownloadTask downloadTask = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered > 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    downloadTask = AdDownloader.accessDownloadTask((AdDownloader) obj);
                    break;
                case 239: {
                    downloadTask = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return downloadTask;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return downloadTask;
        }
    }

    /**
     * Returns the static table itself when ObjectAccessors.probeState() is negative; it is the
     * same array, so writes through the result change it for every later decode. Otherwise it
     * returns null, and that null is what the decode helpers receive.
     */
    public static short[] getEncodedData() {
        int defaultOrdered = ObjectAccessors.probeState();
        int defaultOrdered2 = 1616;
        short[] sArr = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered < 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    sArr = encodedData;
                    break;
                case 239: {
                    sArr = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return sArr;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return sArr;
        }
    }

    /**
     * Returns accessSelectedIndex when AdBridgeKt.probeState() is zero or negative, else 0. Only a
     * result of exactly 1 makes onResult return early in the branch where the start failed.
     */
    public static int getSelectedIndex(Object obj) {
        int defaultOrdered = AdBridgeKt.probeState();
        int defaultOrdered2 = 1616;
        int i = 0;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered <= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    i = AdDownloader.accessSelectedIndex((AdDownloader) obj);
                    break;
                case 239: {
                    i = 0;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return i;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return i;
        }
    }

    /**
     * Returns the final path field when DownloadHelper.probeState() is zero or negative, else
     * null. That null is then passed to accessStartDownload as the path.
     */
    public static String getPath(Object obj) {
        int defaultOrdered = DownloadHelper.probeState();
        int defaultOrdered2 = 1616;
        String str = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered <= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    str = ((TaskStatusConsumer) obj).path;
                    break;
                case 239: {
                    str = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return str;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return str;
        }
    }

    /**
     * Calls DownloadDispatcher.onTaskRetry only when AdCallDispatcher.probeState() is zero or
     * negative. The three arguments are cast to dispatcher, DownloadTask and DownloadListener, in
     * that order.
     */
    public static void invokeOnTaskRetry(Object obj, Object obj2, Object obj3) {
        int defaultOrdered = AdCallDispatcher.probeState();
        int defaultOrdered2 = 1616;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered <= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((AdDownloader.DownloadDispatcher) obj).onTaskRetry((DownloadTask) obj2, (DownloadListener) obj3);
                    break;
                case 239: {
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Returns the downloader's Context when DownloadAdBridge.probeState() is zero or positive,
     * else null. onResult passes it straight into invokeObserveFileCheck.
     */
    public static Context getContext(Object obj) {
        int defaultOrdered = DownloadAdBridge.probeState();
        int defaultOrdered2 = 1616;
        Context context = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered >= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    context = AdDownloader.accessContext((AdDownloader) obj);
                    break;
                case 239: {
                    context = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return context;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return context;
        }
    }

    /**
     * Returns AdDownloader.accessForceDownload only when PopupViewHelper.probeState() is strictly
     * positive. Otherwise it returns false, which skips the file check and the notifier
     * registration in onResult.
     */
    public static boolean isActive(Object obj) {
        int defaultOrdered = PopupViewHelper.probeState();
        int defaultOrdered2 = 1616;
        boolean z = false;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered > 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    z = AdDownloader.accessForceDownload((AdDownloader) obj);
                    break;
                case 239: {
                    z = false;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return z;
        }
    }

    /**
     * Returns the downloader's DownloadCallback when StringDecoder.probeState() is zero or
     * positive, else null. A null result means the failure path in onResult reports nothing.
     */
    public static AdDownloader.DownloadCallback getCallback(Object obj) {
        int defaultOrdered = StringDecoder.probeState();
        int defaultOrdered2 = 1616;
        AdDownloader.DownloadCallback downloadCallback = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered >= 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    downloadCallback = AdDownloader.accessCallback((AdDownloader) obj);
                    break;
                case 239: {
                    downloadCallback = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return downloadCallback;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return downloadCallback;
        }
    }

    /**
     * Returns the downloader's DownloadSpeedListener when ObjectCallBridge.probeState() is
     * negative, else null. The listener is later cast to DownloadListener for both onTaskStart and
     * onTaskRetry.
     */
    public static DownloadSpeedListener getDownloadInfo(Object obj) {
        int defaultOrdered = ObjectCallBridge.probeState();
        int defaultOrdered2 = 1616;
        DownloadSpeedListener downloadInfo = null;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered < 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    downloadInfo = AdDownloader.accessDownloadInfo((AdDownloader) obj);
                    break;
                case 239: {
                    downloadInfo = null;
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return downloadInfo;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return downloadInfo;
        }
    }

    /**
     * Calls DownloadDispatcher.onTaskStart only when SafeCalls.probeState() is negative. onResult
     * uses it up to twice per result in the started branch, once for the notifier and once for the
     * speed listener, and once in the other branch.
     */
    public static void invokeOnTaskStart(Object obj, Object obj2, Object obj3) {
        int defaultOrdered = SafeCalls.probeState();
        int defaultOrdered2 = 1616;

        for (; ; ) {
            defaultOrdered2 ^= 1633;
            switch (defaultOrdered2) {
                case 14:
                    break;
                case 49:
                    if (defaultOrdered < 0) {
                        defaultOrdered2 = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((AdDownloader.DownloadDispatcher) obj).onTaskStart((DownloadTask) obj2, (DownloadListener) obj3);
                    break;
                case 239: {
                    defaultOrdered2 = 1740;
                    for (; ; ) {
                        defaultOrdered2 ^= 1757;
                        switch (defaultOrdered2) {
                            case 17:
                                defaultOrdered2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Set once by the constructor and read only through getDownloader, which returns null instead
     * when its gate fails.
     */
    final AdDownloader downloader;

    /**
     * Passed as the String path to accessStartDownload and read only through getPath.
     */
    final String path;

    // Encoded message data, decoded at runtime by offset and length.
    private static final short[] encodedData = {
            833, 832, 783, 860, 858, 841, 841, 838, 844, 838, 842, 833, 859,
            783, 860, 859, 832, 861, 846, 840, 842, 2158, 2175, 2148, 2155,
            2112, 2136, 2113, 2115, 2112, 2126, 2123, 2063, 2140, 2139, 2126,
            2141, 2139, 2063, 2123, 2112, 2136, 2113, 2115, 2112, 2126, 2123,
            2063, 2139, 2126, 2140, 2116, 2063, 2118, 2123, 2063, 2066, 2063,
            3190, 3175, 3196, 3187, 3160, 3136, 3161, 3163, 3160, 3158, 3155,
            3095, 3140, 3158, 3162, 3154, 3095, 3139, 3158, 3140, 3164, 3095,
            3166, 3140, 3095, 3141, 3138, 3161, 3161, 3166, 3161, 3152, 3095,
            3165, 3138, 3140, 3139, 3095, 3141, 3154, 3139, 3138, 3141, 3161
    };
}
