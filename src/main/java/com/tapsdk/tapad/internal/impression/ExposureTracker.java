/*
 * Tracks when items of a RecyclerView are exposed. Setters store the delay, item provider,
 * exposure listener and filter, and attach copies them into a ViewEventHandler built on a worker
 * HandlerThread's looper. Attach then registers an ImpressionListener as the RecyclerView's child
 * attach-state listener. Detach unregisters it, clears the handler, quits the worker and waits for
 * it. The listener must be set before attach, or attach returns without starting. Attach and
 * detach share state under the instance lock, and fields are read through static accessors that
 * return the field only when an outside state check allows, otherwise null, false or zero.
 */
package com.tapsdk.tapad.internal.impression;

import android.os.HandlerThread;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.text.codec.StringCodec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * 曝光事件分配器，配合 {@link RecyclerView} 使用
 * 用于分配位于 {@link RecyclerView} 中的每一项 ({@link View}) 对外曝光事件
 */
public class ExposureTracker<T> {

    /**
     * Encoded text table read only through encodedChars(); each decode call takes a slice by
     * offset and length, and the slices 0+16, 16+28, 44+54, 98+35, 133+28 and 161+17 follow one
     * another without overlap.
     */
    private static final short[] encodedChars = {2465, 2437, 2456, 2458, 2445, 2459, 2459, 2433, 2439, 2438, 2464, 2445, 2436,
            2456, 2445, 2458, 469, 497, 492, 494, 505, 495, 495, 501, 499, 498, 468, 505, 496, 492, 505, 494, 468, 509,
            498, 456, 500, 494, 505, 509, 504, 501, 498, 507, 1453, 1449, 1460, 1462, 1441, 1463, 1463, 1453, 1451,
            1450, 1420, 1441, 1448, 1460, 1441, 1462, 1508, 1447, 1445, 1450, 1508, 1450, 1451, 1456, 1508, 1446, 1453,
            1450, 1440, 1508, 1450, 1451, 1456, 1508, 1441, 1468, 1453, 1463, 1456, 1441, 1440, 1508, 1462, 1441, 1447,
            1469, 1447, 1448, 1441, 1462, 1426, 1453, 1441, 1459, 2535, 2531, 2558, 2556, 2539, 2557, 2557, 2535, 2529,
            2528, 2502, 2539, 2530, 2558, 2539, 2556, 2478, 2541, 2543, 2528, 2478, 2528, 2529, 2554, 2478, 2540, 2535,
            2528, 2538, 2478, 2554, 2553, 2535, 2541, 2539, 3077, 3105, 3132, 3134, 3113, 3135, 3135, 3109, 3107, 3106,
            3076, 3113, 3104, 3132, 3113, 3134, 3076, 3117, 3106, 3096, 3108, 3134, 3113, 3117, 3112, 3109, 3106, 3115,
            1831, 1830, 1897, 1831, 1836, 1836, 1837, 1897, 1853, 1830, 1897, 1852, 1831, 1835, 1824, 1831, 1837};

    /**
     * Decoded once, at class load, from the first 16 entries with key 2536.
     */
    private static final String tag = StringCodec.decode(encodedChars(), 0, 16, 2536);

    /**
     * Becomes true only as the last step of a successful attach and false in detach, so a second
     * attach or a detach without attach is logged and ignored.
     */
    private volatile boolean started;
    /**
     * Copied into the handler and observer at attach time, so changing it later only takes effect
     * on the next attach.
     */
    private long delayMillis;
    private ExposureFilter filter;
    private ExposureListener listener;
    private ItemProvider<T> provider;
    private ImpressionListener<T> observer;
    private RecyclerView recyclerView;
    /**
     * Worker whose looper drives the handler; detach quits it, and attach replaces it when it is
     * no longer alive.
     */
    private HandlerThread thread;
    private ViewEventHandler<T> tracker;

    /**
     * The worker is created here and passed to WebGate.start, so the first attach can take its
     * looper without building one.
     */
    public ExposureTracker(){
        this.started = false; // 默认首次创建就是false
        this.delayMillis = 0L;
        this.observer = null;
        this.thread = new HandlerThread(ReflectionBridge.decode(encodedChars(), 16, 28, 412), 5);
        WebGate.start(this.thread);
    }

    /**
     * Goes through threadOf, which yields null when its state check fails, so the result depends
     * on that check too.
     */
    private Looper getLooper() {
        return ReflectionBridge.getLooper(threadOf(this));
    }

    /**
     * Package-private and chainable like the public setters; read only inside attach.
     */
    ExposureTracker<T> setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public ExposureTracker<T> setProvider(ItemProvider<T> provider) {
        this.provider = provider;
        return this;
    }

    public ExposureTracker<T> setListener(ExposureListener listener) {
        this.listener = listener;
        return this;
    }

    public ExposureTracker<T> setFilter(ExposureFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Checks run in order (null view, already started, dead worker, missing listener), and started
     * is set last, so any early return leaves the tracker unstarted and safe to retry.
     */
    public void attach(RecyclerView recyclerView) {
        synchronized (this) {
            if (recyclerView == null) {
                GuardedCallHelper.log(ErrorLogger.decode(encodedChars(), 44, 54, 1476));
                return;
            }
            if (isStarted(this)){
                GuardedCallHelper.log(ApiCallHelper.decode(encodedChars(), 98, 35, 2446));
                return;
            }
            // 线程已结束时重新创建并启动
            if (!DownloadAdBridge.isAlive(threadOf(this))){
                WebGate.start(this.thread = new HandlerThread(ObjectCallBridge.decode(encodedChars(),133, 28, 3148), 5));
            }
            ExposureListener listener = ExposureTracker.listenerOf(this);
            // Without a listener there is nothing to report, so no handler or observer is created
            // and started stays false.
            if (listener == null) {
                return;
            }
            this.tracker = new ViewEventHandler<>(ExposureTracker.looperOf(this), ExposureTracker.filterOf(this),ExposureTracker.listenerOf(this),ExposureTracker.providerOf(this), ExposureTracker.delayOf(this));
            // The observer is stored as it is built, so detach can find and unregister the same
            // instance later.
            addAttachListener(recyclerView, this.observer = new ImpressionListener<>(recyclerView, this.tracker, ExposureTracker.delayOf(this)));
            this.recyclerView = recyclerView;
            this.started = true;
        }
    }

    /**
     * A tracker that is not started is logged and ignored. The worker thread is quit and waited
     * for, so a later attach starts a fresh one.
     */
    public void detach() {
        HandlerThread thread;
        synchronized (this) {
            if (!isStarted(this)){
                GuardedCallHelper.log(GuardedCalls.decode(encodedChars(), 161, 17, 1865));
                return;
            }
            // The observer is unregistered before the fields are cleared, so no further attach
            // events reach the cleared handler.
            ImpressionListener observer = observerOf(this);
            if (observer != null) {
                RecyclerView recyclerView = recyclerViewOf(this);
                if (recyclerView != null) {
                    removeAttachListener(recyclerView, observer);
                }
            }
            this.recyclerView = null;
            ObjectAccessors.assign(ExposureTracker.trackerOf(this), null);
            thread = threadOf(this);
            // The worker is quit inside the lock; started becomes false after it, so the next
            // attach sees a dead thread and replaces it.
            thread.quit();
            this.started = false;
        }
        // Waited for outside the lock and never from the worker itself, where the listener runs, so
        // a listener that detaches cannot hang.
        if (thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers still see it after the join is
                // abandoned.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Yields the table only when SafeCalls.getState() is at most zero and null otherwise, so every
     * decode call depends on this check.
     */
    public static short[] encodedChars() {
        short[] chars = null;
        if (SafeCalls.getState() <= 0) chars = ExposureTracker.encodedChars;
        return chars;
    }

    /**
     * Registers only when ReceiverHelper.getState() is at most zero; the Object parameters are
     * cast, so passing anything but a RecyclerView and its attach-state listener fails with a
     * ClassCastException.
     */
    public static void addAttachListener(Object recyclerView, Object listener) {
        if (ReceiverHelper.getState() <= 0) {
            ((RecyclerView) recyclerView).addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) listener);
        }
    }

    /**
     * Unregisters only when PopupViewHelper.getState() is positive, a different check from the one
     * that registered the listener.
     */
    public static void removeAttachListener(Object recyclerView, Object listener) {
        if (PopupViewHelper.getState() > 0) {
            ((RecyclerView) recyclerView).removeOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) listener);
        }
    }

    /**
     * Returns the worker's looper only when CallDispatchHelper.getState() is at most zero,
     * otherwise null.
     */
    public static Looper looperOf(Object tracker) {
        Looper looper = null;
        if (CallDispatchHelper.getState() <= 0) looper = ((ExposureTracker) tracker).getLooper();
        return looper;
    }

    public static ItemProvider providerOf(Object tracker) {
        ItemProvider provider = null;
        // Returns the provider only when AdConstants.getState() is negative.
        if (AdConstants.getState() < 0) provider = ((ExposureTracker) tracker).provider;
        return provider;
    }

    public static boolean isStarted(Object tracker) {
        boolean started = false;
        // Reports false whenever AdCallDispatcher.getState() is positive, whatever the field
        // holds.
        if (AdCallDispatcher.getState() <= 0) started = ((ExposureTracker) tracker).started;
        return started;
    }

    public static ExposureListener listenerOf(Object tracker) {
        ExposureListener listener = null;
        // Returns the listener only when DownloadInvokeHelper.getState() is at most zero; attach
        // stops early when this yields null.
        if (DownloadInvokeHelper.getState() <= 0) listener = ((ExposureTracker) tracker).listener;
        return listener;
    }

    public static ViewEventHandler trackerOf(Object tracker) {
        ViewEventHandler tracker1 = null;
        // Returns the handler only when the state check is zero or positive.
        if (com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.getState() >= 0) tracker1 = ((ExposureTracker) tracker).tracker;
        return tracker1;
    }

    public static HandlerThread threadOf(Object tracker) {
        HandlerThread thread = null;
        // Uses the same AdCallDispatcher check as isStarted but requires it to be negative; detach
        // calls quit on the result, so a null here throws.
        if (AdCallDispatcher.getState() < 0) thread = ((ExposureTracker) tracker).thread;
        return thread;
    }

    public static ImpressionListener observerOf(Object tracker) {
        ImpressionListener observer = null;
        // Returns the observer only when ApiCompat.getState() is negative; detach skips
        // unregistering when this is null.
        if (ApiCompat.getState() < 0) observer = ((ExposureTracker) tracker).observer;
        return observer;
    }

    public static RecyclerView recyclerViewOf(Object tracker) {
        RecyclerView recyclerView = null;
        // Returns the view only when BridgeHelper.getState() is at most zero.
        if (BridgeHelper.getState() <= 0) recyclerView = ((ExposureTracker) tracker).recyclerView;
        return recyclerView;
    }

    public static ExposureFilter filterOf(Object tracker) {
        ExposureFilter filter = null;
        // Returns the filter only when AndroidApiBridge.getState() is positive, otherwise the
        // handler gets null.
        if (AndroidApiBridge.getState() > 0) filter = ((ExposureTracker) tracker).filter;
        return filter;
    }

    public static long delayOf(Object tracker) {
        long delayMillis = 0L;
        // Returns the stored delay only when ApiCallHelper.getState() is positive, otherwise zero.
        if (ApiCallHelper.getState() > 0) delayMillis = ((ExposureTracker) tracker).delayMillis;
        return delayMillis;
    }

    /**
     * 获取数据函数
     */
    public interface ItemProvider<T> {
        /**
         * 根据位置和视图获取对应的数据
         */
        T provide(int position, View view);
    }

    /**
     * 曝光监听器
     */
    public interface ExposureListener {
        /**
         * Called with the adapter position and the item view once an item counts as exposed.
         */
        void onExposed(int position, View view);
    }

    /**
     * 曝光数据过滤接口
     */
    public interface ExposureFilter {
        /**
         * 判断是否可以曝光
         */
        boolean shouldExpose(int position, View view);
    }
}
