/*
 * Relays one download task's callbacks to its AdDownloader: the start callback only logs the file
 * name. Progress becomes a percentage posted as a what=0 message on the downloader's Handler. End
 * causes become what=-1 messages whose arg1 code depends on the cause. The shared status counter
 * is reset to 0 before progress is posted and again on every end. Most end paths also remove the
 * downloader's two listeners from the singleton dispatcher. The static helpers cast plain Object
 * arguments to their real types, so a wrong argument fails with ClassCastException.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.listener.DownloadSpeedListener;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener.BlockInfo;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载监听: 将任务的进度和结束状态通过 Handler 转发给下载器
 */
class DownloadTaskHelper extends DownloadSpeedListener {

    // 编码后的日志文本
    private static final short[] short_ = {
      2482, 2467, 2488, 2487, 2460, 2436, 2461, 2463, 2460, 2450, 2455, 2515, 2439, 2450, 2432, 2456, 2515, 2439, 2450, 2432, 2456, 2464, 2439, 2450, 2433, 2439, 2515, 2454, 2461, 2455, 2515, 2461, 2450, 2462, 2454, 2510, 2515
      , 1227, 1242, 1217, 1230, 1253, 1277, 1252, 1254, 1253, 1259, 1262, 1194, 1242, 1240, 1221, 1229, 1240, 1231, 1241, 1241, 1194, 1260, 1251, 1254, 1263, 1246, 1253, 1278, 1259, 1254, 1222, 1263, 1252, 1261, 1278, 1250, 1194
      , 1207, 1194
      , 1705, 1770, 1788, 1787, 1787, 1772, 1767, 1789, 1734, 1775, 1775, 1786, 1772, 1789, 1705, 1716, 1705
      , 2160, 2145, 2170, 2165, 2142, 2118, 2143, 2141, 2142, 2128, 2133, 2065, 2133, 2142, 2118, 2143, 2141, 2142, 2128, 2133, 2065, 2113, 2115, 2142, 2134, 2115, 2132, 2114, 2114, 2065
      , 553, 556, 556, 632, 621, 639, 615, 556, 610, 621, 609, 617, 556, 561, 556
      , 2313, 2373, 2368, 2394, 2397, 2380, 2375, 2380, 2395, 2313, 2324, 2313
      , 2470, 2487, 2476, 2467, 2440, 2448, 2441, 2443, 2440, 2438, 2435, 2503, 2451, 2438, 2452, 2444, 2503, 2434, 2441, 2435, 2503, 2441, 2438, 2442, 2434, 2522, 2503
      , 568, 619, 620, 633, 620, 637, 568, 549, 568
      , 1767, 1717, 1698, 1702, 1707, 1668, 1702, 1714, 1716, 1698, 1767, 1786, 1767
      , 1550, 1567, 1540, 1547, 1568, 1592, 1569, 1571, 1568, 1582, 1579, 1647, 1579, 1568, 1592, 1569, 1571, 1568, 1582, 1579, 1647, 1577, 1582, 1574, 1571, 1647, 1578, 1597, 1597, 1568, 1597, 1647, 1653, 1647, 1647, 1569, 1578, 1595, 1592, 1568, 1597, 1572, 1647, 1578, 1597, 1597, 1568, 1597,
      2097, 2106, 2091, 2088, 2096, 2093, 2100, 2175, 2102, 2092, 2175, 2107, 2102, 2092, 2108, 2096, 2097, 2097, 2106, 2108, 2091, 2106, 2107
      };

    /**
     * The downloader that owns this listener and receives every progress and end report; it is
     * never reassigned after construction.
     */
    final AdDownloader downloader;

    DownloadTaskHelper(final AdDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Expects a DownloadTaskHelper; the instance methods reach the downloader through this helper
     * rather than the field directly.
     */
    public static AdDownloader getDownloader(Object helper) {
        return ((DownloadTaskHelper) helper).downloader;
    }

    public static void cleanCache(Object downloader) {
        AdDownloader.cleanCache((AdDownloader) downloader);
    }

    public static Timer getTimer(Object downloader) {
        return AdDownloader.getTimer((AdDownloader) downloader);
    }

    public static void onDownloadError(Object downloader, Object downloadTask, Object endCause, Object e) {
        AdDownloader.onDownloadError((AdDownloader) downloader, (DownloadTask) downloadTask, (EndCause) endCause,
                (Exception) e);
    }

    /**
     * Holds every log text for this class, each read by offset, length and key; an offset plus
     * length must stay inside this one table.
     */
    public static short[] getShortTable() {
        return short_;
    }

    public static Handler getHandler(Object downloader) {
        return AdDownloader.getHandler((AdDownloader) downloader);
    }

    public static DownloadSpeedListener getDownloadInfo(Object downloader) {
        return AdDownloader.getDownloadInfo((AdDownloader) downloader);
    }

    /**
     * Detaches the given listener from the task on the shared dispatcher; the end callback calls
     * this twice, once for the download-info listener and once for the notifier.
     */
    public static void notifyTaskFinish(Object dispatcher, Object downloadTask, Object listener) {
        ((AdDownloader.DownloadDispatcher) dispatcher).removeListener((DownloadTask) downloadTask, (DownloadListener) listener);
    }

    public static AdDownloader.DownloadDispatcher getDispatcher() {
        return AdDownloader.DownloadDispatcher.getInstance();
    }

    public static boolean hasReadyFile(Object downloader) {
        return AdDownloader.hasReadyFile((AdDownloader) downloader);
    }

    public static Context getContext(Object downloader) {
        return AdDownloader.getContext((AdDownloader) downloader);
    }

    public static AtomicInteger getStatus(Object downloader) {
        return AdDownloader.getStatus((AdDownloader) downloader);
    }

    public static AtomicBoolean getForceDownload(Object downloader) {
        return AdDownloader.getForceDownload((AdDownloader) downloader);
    }

    public static DownloadNotifier getNotifier(Object downloader) {
        return AdDownloader.getNotifier((AdDownloader) downloader);
    }

    @Override
    public void a(DownloadTask task) {
        // Reads the first 37 entries of the table as the log prefix, followed by the task's file
        // name.
        final String name = PopupViewHelper.decodeString(getShortTable(), 0, 37, 2547);
        final StringBuilder builder = new StringBuilder();
        builder.append(name);
        builder.append(AdCallDispatcher.getFileName(task));
        Logger.log(TapAdCallHelper.buildString(builder));
    }

    @Override
    public void a(final DownloadTask task, final int i, final int i2, final Map<String, List<String>> map) {
        // do nothing
    }

    @Override
    public void a(final DownloadTask task, final int i, final long total, final DownloadInfo breakpointInfo) {
        // do nothing
    }

    @Override
    public void a(final DownloadTask task, final int i, final BreakpointEntry blockEntity, final DownloadInfo breakpointInfo) {
        // do nothing
    }

    @Override
    public void a(final DownloadTask task, final int i, final Map<String, List<String>> map) {
        // do nothing
    }

    /**
     * Turns the current byte offset into a whole percentage, using the breakpoint's total length
     * as the denominator.
     */
    @Override
    public void a(final DownloadTask task, final long currentOffset, final DownloadInfo breakpointInfo) {
        long totalLength;
        // With no breakpoint info the total stays 0 and the method returns before any message is
        // sent.
        final BreakpointInfo info = ErrorLogger.getBreakpointInfo(task);
        if (info != null) {
            totalLength = GuardedAccessors.getTotalLength(ErrorLogger.getBreakpointInfo(task));
            Logger.log(ObjectAccessors.decodeString(getShortTable(), 37, 39, 1162) + totalLength
                    + ObjectCallBridge.decodeString(getShortTable(), 76, 17, 1673) + currentOffset);
        } else {
            totalLength = 0L;
        }
        // 总长度未知时不上报进度
        if (totalLength == 0L) {
            return;
        }
        // Resets the status counter before posting, so each progress report leaves it at 0.
        DownloadBridge.setValue(getStatus(getDownloader(this)), 0);
        // The multiply is done in long before dividing, so large files do not overflow int; for
        // example, 2,500 of 10,000 bytes gives 100 × 2500 / 10000 = 25, and integer division
        // truncates 2,599 of 10,000 to 25.
        final int percent = (int) (100L * currentOffset / totalLength);
        // The message comes from the downloader's Handler, and what=0 tells its receiver that arg1
        // carries the percentage.
        final Message message = DownloadHelper.obtainMessage(getHandler(getDownloader(this)));
        message.what = 0;
        message.arg1 = percent;
        InvokeHelper.sendMessage(getHandler(getDownloader(this)), message);
        cleanCache(getDownloader(this));
        Logger.log(ReceiverHelper2.decodeString(getShortTable(), 93, 30, 2097) + percent
                + ActivityApiHelper.decodeString(getShortTable(), 123, 15, 524) + AdCallDispatcher.getFileName(task)
                + TypedAccessors.decodeString(getShortTable(), 138, 12, 2345)
                + ObjectAccessors.getTaskId(task));
    }

    @Override
    public void a(final DownloadTask task, final BreakpointInfo breakpointInfo, final boolean fromBlock, BlockInfo blockInfo) {
        // do nothing
    }

    /**
     * Maps the end cause to a what=-1 message whose arg1 code is -1, 1 or 3, or to a direct call
     * on the downloader.
     */
    @Override
    public void a(final DownloadTask task, final EndCause cause, final Exception e, final DownloadInfo breakpointInfo) {
        final StringBuilder builder = new StringBuilder();
        builder.append(ApiCallHelper.decodeString(getShortTable(), 150, 27, 2535));
        builder.append(AdCallDispatcher.getFileName(task));
        builder.append(ReflectiveCallHelper.decodeString(getShortTable(), 177, 9, 536));
        BridgeHelper.appendCause(builder, cause);
        builder.append(ReceiverHelper.decodeString(getShortTable(), 186, 13, 1735));
        final String detail;
        // A null exception is logged with a fixed message, so the log line always has a detail
        // part.
        if (e == null) {
            detail = DownloadCasts.getUnknownMessage();
        } else {
            detail = GuardedCasts.describeException(e);
        }
        builder.append(detail);
        Logger.log(TapAdCallHelper.buildString(builder));
        // The force-download flag and the status are cleared before any branch runs, so they are
        // reset even on the paths that return early.
        PopupViewHelper.setFlag(getForceDownload(getDownloader(this)), false);
        DownloadBridge.setValue(getStatus(getDownloader(this)), 0);
        // The timer may be null, and it is cancelled only when present.
        final Timer timer = getTimer(getDownloader(this));
        if (timer != null) {
            GuardedCallHelper.cancelTimer(getTimer(getDownloader(this)));
        }
        final Message message = DownloadHelper.obtainMessage(getHandler(getDownloader(this)));
        // Causes are compared by identity with the instances the helper getters return; any cause
        // that matches none of them falls through to arg1=3.
        if (cause == SafeCalls.getErrorCause()) {
            message.what = -1;
            message.arg1 = -1;
        } else if (cause == ObjectCallBridge.getCancelCause()) {
            // When the context check fails, this path sends arg1=1 with its own RuntimeException
            // as obj, detaches both listeners and returns, so the later assignment of e to obj
            // never overwrites it.
            if (!ObjectCallBridge.isComplete(getContext(getDownloader(this)))) {
                Logger.log(Logger.decodeString(getShortTable(), 199, 48, 1615));
                message.what = -1;
                message.arg1 = 1;
                message.obj = new RuntimeException(GuardedCasts.decodeString(getShortTable(), 247, 23, 2143));
                InvokeHelper.sendMessage(getHandler(getDownloader(this)), message);
                notifyTaskFinish(getDispatcher(), task, getDownloadInfo(getDownloader(this)));
                notifyTaskFinish(getDispatcher(), task, getNotifier(getDownloader(this)));
                return;
            }
            // When the downloader already has a ready file, the method returns with no message
            // sent and both listeners left attached.
            if (hasReadyFile(getDownloader(this))) {
                return;
            }
            message.what = -1;
            message.arg1 = 3;
        } else if (cause == InvokeHelper.getBusyCause()) {
            message.what = -1;
            message.arg1 = -1;
        } else if (cause == BridgeHelper.getWarnCause()) {
            // 交给下载器处理, 不移除监听
            onDownloadError(getDownloader(this), task, cause, e);
            return;
        } else {
            message.what = -1;
            message.arg1 = 3;
        }
        message.obj = e;
        // The message is sent once it is filled in; the completed cause sends none.
        InvokeHelper.sendMessage(getHandler(getDownloader(this)), message);
        // The download-info listener and the notifier are both detached only after the message is
        // queued, ending this task's reporting.
        notifyTaskFinish(getDispatcher(), task, getDownloadInfo(getDownloader(this)));
        notifyTaskFinish(getDispatcher(), task, getNotifier(getDownloader(this)));
    }
}
