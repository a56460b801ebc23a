/*
 * Runs periodic retry ticks for a downloader. Each run first asks the dispatcher singleton whether
 * the downloader's task is still tracked with its listener; if not, it cancels the downloader's
 * timer, clears its force-download flag and zeroes its counter. If the counter has grown past
 * five, it logs a decoded message, hands the task's value to a dispatcher, clears the same state
 * and cancels the timer. Otherwise it adds one to the counter. The timer, flag and counter all
 * belong to the downloader, and the static helpers reach them only when their guard comparisons
 * pass.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.listener.DownloadSpeedListener;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.DownloadInfoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class RetryTimerTask extends TimerTask {
    /**
     * Owner of the timer, counter and flag; the task keeps no state of its own between ticks.
     */
    final AdDownloader downloader;

    RetryTimerTask(AdDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Encoded log text, decoded in run from offset 0 over 47 entries with the key passed there.
     */
    private static final short[] encodedData = new short[]{1648, 1633, 1658, 1653, 1630, 1606, 1631, 1629, 1630, 1616, 1621, 1553, 1653, 1630, 1606, 1631, 1629, 1630, 1616, 1621, 1637, 1616, 1602, 1626, 1553, 1605, 1624, 1628, 1620, 1630, 1604, 1605, 1553, 1602, 1630, 1553, 1618, 1616, 1631, 1618, 1620, 1629, 1553, 1564, 1564, 1564, 1564};

    @Override
    public void run() {
        // The task is no longer tracked: stop the timer and reset the retry state.
        if (!checkTask(dispatcher(), downloadTaskOf(downloaderOf(this)), infoOf(downloaderOf(this)))) {
            // Cancelling stops further ticks, and resetting the flag and counter means a later
            // timer starts counting from zero.
            Casts.cancelTimer(timerOf(downloaderOf(this)));
            PopupViewHelper.setFlag(forceDownloadOf(downloaderOf(this)), false);
            DownloadBridge.setCount(selectedIndexOf(downloaderOf(this)), 0);
            return;
        }
        // Gives up once the counter has passed five ticks.
        if (DownloadBridge.getCount(selectedIndexOf(downloaderOf(this))) > 5) {
            Logger.log(ObjectAccessor.decode(encodedDataOf(), 0, 47, 1585));
            // The task's value is passed on before the flag and counter are cleared and the timer
            // is cancelled.
            GuardedCallHelper.apply(PopupViewHelper.getDispatcher(AdConstants.get()), ReflectiveBridge.value(downloadTaskOf(downloaderOf(this))));
            PopupViewHelper.setFlag(forceDownloadOf(downloaderOf(this)), false);
            DownloadBridge.setCount(selectedIndexOf(downloaderOf(this)), 0);
            Casts.cancelTimer(timerOf(downloaderOf(this)));
            return;
        }
        AtomicInteger selectedIndex = selectedIndexOf(downloaderOf(this));
        // The counter is read and written back through the bridge rather than incremented in one
        // call; its value is what the check above compares on the next tick.
        DownloadBridge.setCount(selectedIndex, DownloadBridge.getCount(selectedIndexOf(downloaderOf(this))) + 1);
    }

    public static Timer timerOf(Object obj) {
        if (ApiCallHelper.guard() >= 0) {
            Timer timerOf = AdDownloader.getTimer((AdDownloader) obj);
            return timerOf;
        }
        return null;
    }

    public static DownloadTask downloadTaskOf(Object obj) {
        if (DownloadInvokeHelper.guard() <= 0) {
            DownloadTask downloadTaskOf = AdDownloader.getDownloadTask((AdDownloader) obj);
            return downloadTaskOf;
        }
        return null;
    }

    /**
     * A failed guard returns false, which run treats like an untracked task and so shuts the timer
     * down.
     */
    public static boolean checkTask(Object obj, Object obj2, Object obj3) {
        if (DownloadInfoHelper.guard() >= 0) {
            boolean onTaskCheck = ((AdDownloader.DownloadDispatcher) obj).onTaskCheck((DownloadTask) obj2, (DownloadListener) obj3);
            return onTaskCheck;
        }
        return false;
    }

    /**
     * Yields the shared dispatcher only for a positive guard, otherwise null, which checkTask
     * would then cast and call on.
     */
    public static AdDownloader.DownloadDispatcher dispatcher() {
        if (PopupViewHelper.guard() > 0) {
            AdDownloader.DownloadDispatcher dispatcher = AdDownloader.DownloadDispatcher.getInstance();
            return dispatcher;
        }
        return null;
    }

    /**
     * The counter is the downloader's own AtomicInteger, so resets here are seen by the next tick
     * and by the downloader itself.
     */
    public static AtomicInteger selectedIndexOf(Object obj) {
        if (TypedAccessors.guard() > 0) {
            AtomicInteger selectedIndex = AdDownloader.getSelectedIndex((AdDownloader) obj);
            return selectedIndex;
        }
        return null;
    }

    public static DownloadSpeedListener infoOf(Object obj) {
        if (CallDispatchHelper.guard() < 0) {
            DownloadSpeedListener downloadInfo = AdDownloader.getDownloadInfo((AdDownloader) obj);
            return downloadInfo;
        }
        return null;
    }

    /**
     * Every downloader accessor in run is fed from this value, so a null here is passed on to each
     * of them.
     */
    public static AdDownloader downloaderOf(Object obj) {
        if (AdCallDispatcher.guard() < 0) {
            AdDownloader adDownloader = ((RetryTimerTask) obj).downloader;
            return adDownloader;
        }
        return null;
    }

    /**
     * The flag is the downloader's own AtomicBoolean, cleared by both stopping paths in run.
     */
    public static AtomicBoolean forceDownloadOf(Object obj) {
        if (ReflectiveCallHelper.guard() > 0) {
            AtomicBoolean forceDownload = AdDownloader.getForceDownload((AdDownloader) obj);
            return forceDownload;
        }
        return null;
    }

    /**
     * Returns the table only for a negative guard; otherwise the decode call in run receives null.
     */
    public static short[] encodedDataOf() {
        if (TapAdCallHelper.guard() < 0) {
            short[] sArr = RetryTimerTask.encodedData;
            return sArr;
        }
        return null;
    }
}
