/*
 * Keeps a running average download speed for each kind of network and passes download results on
 * to registered callbacks. Each successful task reaches submit(), which first notifies every
 * listener with the current network info, then counts the sample. Once sampleSize samples have
 * been counted, submit() blends the recorder's speed into averageSpeed and stores it under a key
 * built by describeNetwork(). The constructors read the stored average for the network that is
 * current at creation time. onFailure() and onError() only forward the task and its exception to
 * listeners and leave the counters alone.
 */
package com.tapsdk.tapad.internal.download.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.iteration.IterationHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityStringDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.PreferenceBridge;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.transfer.speed.PrefsStore;
import com.tapsdk.tapad.internal.transfer.speed.SpeedMonitor;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * All mutable averaging state (sampleCount, averageSpeed) is changed inside a block synchronized
 * on this instance. The listener set is a plain HashSet used without that lock.
 */
public class NetworkSpeedMonitor implements RequestTask {

    //采样大小
    private static final int DEFAULT_SAMPLE_SIZE = 10;

    /**
     * One shared table that the decodeChars helpers read by start index, length and a per-slice
     * int argument. The slices used here start at 0, 4, 10, 17, 29, 41, 48, 52, 58, 64, 71, 72, 92
     * and 113.
     */
    private static final short[] encodedTable = {1525, 1515, 1508, 1515, 2357, 2359, 2362, 2353, 2356, 2365, 2615, 2604, 2601,
            2604, 2605, 2613, 2604, 1010, 1022, 1023, 1023, 1012, 1010, 997, 1016, 999, 1016, 997, 1000, 1332, 1336,
            1337, 1337, 1330, 1332, 1315, 1342, 1313, 1342, 1315, 1326, 2760, 2771, 2774, 2771, 2770, 2762, 2771, 2926,
            2928, 2943, 2928, 445, 419, 428, 419, 437, 474, 1189, 1191, 1194, 1185, 1188, 1197, 1450, 1448, 1445, 1454,
            1451, 1442, 1432, 1401, 1805, 1850, 1836, 1839, 1840, 1841, 1836, 1850, 1919, 1805, 1850, 1852, 1850, 1846,
            1833, 1850, 1851, 1919, 1893, 1919, 1567, 1576, 1598, 1597, 1570, 1571, 1598, 1576, 1645, 1541, 1593, 1593,
            1597, 1645, 1544, 1599, 1599, 1570, 1599, 1645, 1655, 1310, 1321, 1343, 1340, 1315, 1314, 1343, 1321, 1388,
            1285, 1314, 1340, 1337, 1336, 1311, 1336, 1342, 1321, 1325, 1313, 1388, 1398, 1388};

    /**
     * The three constants are built once, at class initialization, from slices starting at 0, 4
     * and 10. Each slice runs up to where the next one begins.
     */
    private static final String TABLE_TEXT_0 = AdCallDispatcher.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 0, 4, 1442);
    private static final String TABLE_TEXT_4 = EntityStringDecoder.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 4, 6, 2392);
    private static final String TABLE_TEXT_10 = ObjectCastHelper.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 10, 7, 2626);
    /**
     * 采样大小, 满足一定的监测样本时才更新平均速度.
     */
    private int sampleSize;
    /**
     * 速度记录器
     */
    private final SpeedMonitor recorder;
    /**
     * 上一次记录的平均速度
     */
    private float averageSpeed;
    /**
     * 样本次数.
     */
    private int sampleCount;
    /**
     * 持久化{@link #averageSpeed} 记录的平均速度.
     */
    private final PrefsStore sampler;
    /**
     * 下载监听器.
     */
    final Set<DownloadCallback> listeners;

    /**
     * Cast from whatever getSystemService returns for the name taken from the table, so a
     * different service type would fail the cast in the constructor.
     */
    private final ConnectivityManager connectivityManager;

    /**
     * Fields used by later steps are assigned first: the last steps read sampler back through
     * getSampler(this) and build the network key through describeNetworkOf(this, ...).
     */
    public NetworkSpeedMonitor(Context context) {
        listeners = new HashSet<>();
        sampleCount = 0;
        sampler = new PrefsStore(context);
        sampleSize = DEFAULT_SAMPLE_SIZE;
        short[] table = NetworkSpeedMonitor.getEncodedTable();
        String serviceName = ReceiverHelper.decodeChars(table, 17, 12, 913);
        Object service = ActivityApiHelper.getSystemService(context, serviceName);
        connectivityManager = (ConnectivityManager) service;
        recorder = new SpeedMonitor();
        PrefsStore store = NetworkSpeedMonitor.getSampler(this);
        NetworkInfo networkInfo = CallBridge.invokeGetNetworkInfo(this);
        String networkKey = describeNetworkOf(this, networkInfo);
        // Starts from the average last persisted for the network present at construction. If the
        // device later switches networks, this value is not reloaded; the next write simply goes
        // under the new network's key.
        averageSpeed = CallBridge.invokeGetFloat(store, networkKey);
    }

    /**
     * Same setup as the public constructor, but it takes the PrefsStore from the caller instead of
     * creating one. It reads the starting average from that store.
     */
    NetworkSpeedMonitor(Context context, PrefsStore store) {
        listeners = new HashSet<>();
        sampleCount = 0;
        sampler = store;
        sampleSize = DEFAULT_SAMPLE_SIZE;
        short[] table = NetworkSpeedMonitor.getEncodedTable();
        String serviceName = ApiCompat.decodeChars(table, 29, 12, 1367);
        Object service = ActivityApiHelper.getSystemService(context, serviceName);
        connectivityManager = (ConnectivityManager) service;
        recorder = new SpeedMonitor();
        PrefsStore currentStore = NetworkSpeedMonitor.getSampler(this);
        NetworkInfo networkInfo = CallBridge.invokeGetNetworkInfo(this);
        String networkKey = describeNetworkOf(this, networkInfo);
        averageSpeed = CallBridge.invokeGetFloat(currentStore, networkKey);
    }

    @Override
    public void submit(final DownloadTaskInfo task) {
        if (ReflectionBridge.shouldSkip()) {
            // The message is built, but its results are not used.
            StringBuilder contentBuilder = new StringBuilder();
            BridgeHelper.appendTaskInfo(contentBuilder, task);
            ObjectBridge.append(contentBuilder, WebGate.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 71, 1, 1369));
            TapAdCallHelper.builderToString(contentBuilder);
            PopupViewHelper.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 72, 20, 1887);
        }
        // Listeners hear about the task before the averaging step below, and each call fetches the
        // network info anew.
        Iterator iterator = DownloadCasts.iterator(getListeners(this));
        while (IterationHelper.hasNext(iterator)) {
            DownloadCallback listener = (DownloadCallback) DownloadCasts.next(iterator);
            if (listener != null) {
                ReceiverHelper.notifySuccess(listener, CallBridge.invokeGetNetworkInfo(this), task);
            }
        }
        // The increment, the threshold test and the reset must happen together, or two concurrent
        // submits could both pass the threshold or lose a count.
        synchronized (this) {
            // The counter is incremented before the comparison, so with the default size of 10 the
            // average is updated on every tenth call. A sampleSize of 0 or less makes every call
            // update it.
            int count = sampleCount = getSampleCount(this) + 1;
            int thresholdSize = getSampleSize(this);
            if (count >= thresholdSize) {
                // A simple two-point blend, not a true mean over the samples. For example, a
                // recorder speed of 200 and a previous average of 100 give (200 + 100) / 2 = 150.
                // Older values therefore fade by half at each update.
                averageSpeed = (float) ((DownloadInvokeHelper.getSpeed(getRecorder(this))
                        + getAverageSpeed(this)) / (double) 2);
                // The key is built from the network at the moment of writing, so averages for
                // different network kinds are stored separately.
                String key = describeNetworkOf(this, CallBridge.invokeGetNetworkInfo(this));
                PreferenceBridge.putFloat(getSampler(this), key, getAverageSpeed(this));
                sampleCount = 0;
            }
        }
        // The current task goes to the recorder only after the average check, so it first counts
        // toward the next update, not the current one.
        ReflectiveCallHelper.addSample(getRecorder(this), task);
    }

    @Override
    public void onFailure(final DownloadTaskInfo task, final IOException ex) {
        if (ReflectionBridge.shouldSkip()) {
            // The message is built, but its results are not used.
            StringBuilder contentBuilder = new StringBuilder();
            BridgeHelper.appendTaskInfo(contentBuilder, task);
            ObjectBridge.append(contentBuilder, DownloadCasts.getSeparator());
            TapAdCallHelper.builderToString(contentBuilder);
            ObjectCallBridge.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 92, 21, 1613);
        }
        // Failures only notify listeners; they neither count as samples nor reach the recorder.
        Iterator iterator = DownloadCasts.iterator(getListeners(this));
        while (IterationHelper.hasNext(iterator)) {
            DownloadCallback listener = (DownloadCallback) DownloadCasts.next(iterator);
            if (listener != null) {
                ObjectAccessors.notifyError(listener, CallBridge.invokeGetNetworkInfo(this), task, ex);
            }
        }
    }

    @Override
    public void onError(final DownloadTaskInfo task, final Exception ex) {
        if (ReflectionBridge.shouldSkip()) {
            // The message is built, but its results are not used.
            StringBuilder contentBuilder = new StringBuilder();
            BridgeHelper.appendTaskInfo(contentBuilder, task);
            ObjectBridge.append(contentBuilder, DownloadCasts.getSeparator());
            TapAdCallHelper.builderToString(contentBuilder);
            StringDecoder.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 113, 23, 1356);
        }
        // Same forwarding as onFailure, but it accepts any Exception, not only IOException. Both
        // paths call the same notifyError bridge.
        Iterator iterator = DownloadCasts.iterator(getListeners(this));
        while (IterationHelper.hasNext(iterator)) {
            DownloadCallback listener = (DownloadCallback) DownloadCasts.next(iterator);
            if (listener != null) {
                ObjectAccessors.notifyError(listener, CallBridge.invokeGetNetworkInfo(this), task, ex);
            }
        }
    }

    /**
     * Returns null when there is no ConnectivityManager. Otherwise it returns whatever the
     * active-network lookup gives, which may also be null.
     */
    public NetworkInfo getNetworkInfo() {
        NetworkInfo networkInfo = null;
        if (NetworkSpeedMonitor.getConnectivityManager(this) != null) {
            networkInfo = TrackerCryptoHelper.activeNetworkInfo(NetworkSpeedMonitor.getConnectivityManager(this));
        }
        return networkInfo;
    }

    String describeNetwork(NetworkInfo networkInfo) {
        // Default label, kept when networkInfo or its type name is null, or when the type name
        // matches neither of the two texts below.
        String describeName = AdCallDispatcher.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 41, 7, 2749);
        if (networkInfo != null) {
            final String typeName = DownloadHelper.getTypeName(networkInfo);
            if (typeName != null) {
                // The type name is fetched again here rather than reusing typeName, so the
                // comparison relies on getTypeName giving the same value on repeated calls.
                final boolean isFirstType = DownloadAdBridge.matches(DownloadHelper.getTypeName(networkInfo), GuardedCasts.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 48, 4, 2873));
                if (isFirstType) {
                    describeName = GuardedAccessors.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 52, 6, 490);
                } else {
                    // Checked only when the first match fails, so at most one of the two labels is
                    // chosen.
                    final boolean isSecondType = DownloadAdBridge.matches(DownloadHelper.getTypeName(networkInfo), ReceiverHelper.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 58, 6, 1224));
                    if (isSecondType) {
                        StringBuilder builder = new StringBuilder();
                        // For this type, the label is a fixed prefix followed by
                        // CallBridge.describeInfo(networkInfo). Networks of this type can
                        // therefore get separate stored averages when that text differs.
                        ObjectBridge.append(builder, ObjectCallBridge.decodeChars(NetworkSpeedMonitor.getEncodedTable(), 64, 7, 1479));
                        ObjectBridge.append(builder, CallBridge.describeInfo(networkInfo));
                        describeName = TapAdCallHelper.builderToString(builder);
                    }
                }
            }
        }
        // The result is used both as the stored key and as the lookup key, so any change to these
        // labels leaves earlier persisted averages unreachable.
        return describeName;
    }

    /**
     * 获取配置的采样数量, 只有达到该数量的记录才用来计算平均速度
     *
     * @return 采样数量
     */
    public static int getSampleSize(Object object) {
        // Like the other static accessors, this casts its argument, so passing any other type
        // throws ClassCastException.
        return ((NetworkSpeedMonitor) object).sampleSize;
    }

    /**
     * 设置采样数量, 只有达到该数量的记录才用来计算平均速度
     *
     * @param sampleSize 采样数量
     */
    public void setSampleSize(final int sampleSize) {
        // Takes effect at the next submit, which compares the already incremented count against
        // this value.
        this.sampleSize = sampleSize;
    }

    /**
     * 添加监听器.
     *
     * @param downloadCallback 监听器
     */
    public void addListener(DownloadCallback downloadCallback) {
        Set set = getListeners(this);
        if (set != null) {
            BridgeHelper.addToSet(set, downloadCallback);
        }
    }

    /**
     * 移除监听器.
     *
     * @param downloadCallback 监听器
     */
    public void removeListener(DownloadCallback downloadCallback) {
        Set set = getListeners(this);
        if (set != null) {
            ReceiverHelper.removeFromSet(set, downloadCallback);
        }
    }

    /**
     * These static accessors let helper code and this class read private state through a plain
     * Object reference.
     */
    public static SpeedMonitor getRecorder(Object object) {
        return ((NetworkSpeedMonitor) object).recorder;
    }

    public static float getAverageSpeed(Object object) {
        return ((NetworkSpeedMonitor) object).averageSpeed;
    }

    public static Set getListeners(Object object) {
        return ((NetworkSpeedMonitor) object).listeners;
    }

    public static PrefsStore getSampler(Object object) {
        return ((NetworkSpeedMonitor) object).sampler;
    }

    public static int getSampleCount(Object object) {
        return ((NetworkSpeedMonitor) object).sampleCount;
    }

    public static ConnectivityManager getConnectivityManager(Object object) {
        return ((NetworkSpeedMonitor) object).connectivityManager;
    }

    /**
     * Returns the last blended value, which starts as the persisted figure loaded in the
     * constructor.
     */
    public float getAverageSpeed() {
        return NetworkSpeedMonitor.getAverageSpeed(this);
    }

    /**
     * Calls the instance method, so the key rules stay in describeNetwork. A non-NetworkInfo
     * second argument fails the cast.
     */
    public static String describeNetworkOf(Object object, Object networkInfo) {
        return ((NetworkSpeedMonitor) object).describeNetwork((NetworkInfo) networkInfo);
    }

    /**
     * Returns the array itself, not a copy, so every caller shares and can alter the same table.
     */
    public static short[] getEncodedTable() {
        return encodedTable;
    }

}
