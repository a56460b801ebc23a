/*
 * Watches views registered by track() and reports, on the main thread, which of them show at least
 * a required percentage of their area on screen. Pre-draw callbacks and track() trigger exposure
 * checks. checkExposure posts the shared ExposureChecker on a main-looper handler after
 * CHECK_DELAY_MS, and the scheduled flag plus lastTime keep it from posting again too soon. The
 * checker walks the weakly keyed map of tracked views and asks ViewBounds to measure each view
 * against that view's own threshold. It then hands the visible and invisible sets to the listener,
 * clears the sets and resets scheduled. unregister detaches the pre-draw listener and cancels any
 * pending check. Fields are read through static accessors, and each returns the field only when a
 * seed value passes that accessor's own sign test.
 */
package com.tapsdk.tapad.internal.impression;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverCalls;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEntry;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCalls;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks registered views and periodically reports which of them are visible enough.
 */
public class ViewExposureTracker<T> {

    /**
     * Used only by the constructor's fallback branch, where its 41 entries are passed to
     * AdConstants.decode with offset 0 and key 1996.
     */
    private static final short[] encodedChars = {1946, 1957, 1983, 1957, 1966, 1957, 1952, 1957, 1976, 1973, 2028, 1976, 1982, 1965, 1967, 1959, 1961, 1982, 2028, 1982, 1955, 1955, 1976, 2028, 1978, 1957, 1961, 1979, 2028, 1957, 1983, 2028, 1954, 1955, 1976, 2028, 1965, 1952, 1957, 1978, 1961};
    /**
     * Delay between posting the checker and its run on the handler.
     */
    private static final long CHECK_DELAY_MS = 300;
    /**
     * Minimum gap between two scheduled checks, compared against lastTime in checkExposure.
     */
    private static final long EXPOSURE_DELAY_MS = 300;
    /**
     * Captured once from the activity's decor view. A ViewTreeObserver can go dead, so it is
     * checked with AdConstants.isAlive before a listener is added or removed.
     */
    private final ViewTreeObserver observer;
    /**
     * Bound to the main looper, so the checker reads view geometry and calls the listener on the
     * UI thread.
     */
    private final Handler handler;
    private final ViewBounds viewBounds;
    private final ExposureChecker checker;
    /**
     * The map is keyed weakly by View, so an entry goes away once its view is unreachable
     * elsewhere. The value holds the view only through a WeakReference, so it does not keep its
     * own key alive.
     */
    private final Map<View, TrackedView<T>> trackedViews = new WeakHashMap<>();
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * When null, a check still measures every view, but nothing receives the results.
     */
    private ExposureListener listener;
    /**
     * -1 means no check has been scheduled yet, which lets the first checkExposure call post at
     * once.
     */
    private long lastTime = -1;
    /**
     * Set by checkExposure and cleared by the checker at the end of its run or by unregister.
     * While it is true, further checkExposure calls are ignored.
     */
    private volatile boolean scheduled;

    /**
     * The tracker must be built on a thread with an attached activity window, because the observer
     * comes from that window's decor view.
     */
    public ViewExposureTracker(Activity activity) {
        observer = CallDispatchHelper.getViewTreeObserver(DownloadCasts.getDecorView(ApiCallHelper.getWindow(activity)));
        handler = new Handler(DownloadHelper.getMainLooper());
        viewBounds = new ViewBounds();
        checker = new ExposureChecker<T>(this);

        // The listener is created and added only for a live observer. Otherwise preDrawListener
        // stays null, so unregister skips the removal step.
        if (AdConstants.isAlive(getObserver(this))) {
            preDrawListener = new PreDrawListener(this);
            InvokeHelper.addOnPreDrawListener(getObserver(this), preDrawListener);
        } else {
            preDrawListener = null;
            DownloadInvokeHelper.simpleNameOf(ViewExposureTracker.class);
            AdConstants.decode(getEncodedChars(), 0, 41, 1996);
        }
    }

    // Field accessors hand out the field only while the guard value permits it; otherwise a default.
    public static ExposureListener getListener(Object object) {
        int __cipherMode = AdConstants.readSeed();
        ExposureListener local = null;
        if (__cipherMode < 0) {
            local = ((ViewExposureTracker) object).listener;
        }
        return local;
    }

    /**
     * Each accessor uses its own sign condition and returns null, false or 0 when the guard fails;
     * unregister null-checks the results it uses.
     */
    public static ViewTreeObserver.OnPreDrawListener getPreDrawListener(Object object) {
        int __cipherMode = BridgeHelper.readSeed();
        ViewTreeObserver.OnPreDrawListener local = null;
        if (__cipherMode < 0) {
            local = ((ViewExposureTracker) object).preDrawListener;
        }
        return local;
    }

    public static Map getTrackedViews(Object object) {
        int __cipherMode = AdConstants.readSeed();
        Map local = null;
        if (__cipherMode < 0) {
            local = ((ViewExposureTracker) object).trackedViews;
        }
        return local;
    }

    public static ViewTreeObserver getObserver(Object object) {
        int __cipherMode = StringDecoder.readSeed();
        ViewTreeObserver local = null;
        if (__cipherMode >= 0) {
            local = ((ViewExposureTracker) object).observer;
        }
        return local;
    }

    public static short[] getEncodedChars() {
        int __cipherMode = ReflectiveCallHelper.readSeed();
        short[] local = null;
        if (__cipherMode >= 0) {
            local = encodedChars;
        }
        return local;
    }

    public static Handler getHandler(Object object) {
        int __cipherMode = DownloadInvokeHelper.readSeed();
        Handler local = null;
        if (__cipherMode <= 0) {
            local = ((ViewExposureTracker) object).handler;
        }
        return local;
    }

    /**
     * On a failed guard this returns 0 rather than -1. checkExposure then skips the "never
     * scheduled" shortcut and relies on the elapsed-time test alone.
     */
    public static long getLastTime(Object object) {
        int __cipherMode = ReflectionBridge.readSeed();
        long local = 0;
        if (__cipherMode <= 0) {
            local = ((ViewExposureTracker) object).lastTime;
        }
        return local;
    }

    public static ViewExposureTracker.ExposureChecker getChecker(Object object) {
        int __cipherMode = StringDecoder.readSeed();
        ViewExposureTracker.ExposureChecker local = null;
        if (__cipherMode > 0) {
            local = ((ViewExposureTracker) object).checker;
        }
        return local;
    }

    public static boolean isScheduled(Object object) {
        int __cipherMode = PopupViewHelper.readSeed();
        boolean local = false;
        if (__cipherMode >= 0) {
            local = ((ViewExposureTracker) object).scheduled;
        }
        return local;
    }

    public static ViewBounds getViewBounds(Object object) {
        int __cipherMode = InvokeHelper.readSeed();
        ViewBounds local = null;
        if (__cipherMode > 0) {
            local = ((ViewExposureTracker) object).viewBounds;
        }
        return local;
    }

    /**
     * Removes the pre-draw listener only if one was registered and the observer is still alive. It
     * then drops any pending checker post and clears scheduled so a later checkExposure can post
     * again. Tracked views and the listener are kept.
     */
    public void unregister() {
        if (getPreDrawListener(this) != null) {
            ViewTreeObserver observer = getObserver(this);
            if (observer != null) {
                if (AdConstants.isAlive(observer)) {
                    Logger.removeOnPreDrawListener(getObserver(this), getPreDrawListener(this));
                }
            }
        }
        // Without this, a checker already posted would still run and notify the listener after
        // unregistering.
        EntityBridge.removeCallbacks(getHandler(this), getChecker(this));
        scheduled = false;
    }

    /**
     * Once removed, the view is absent from the map that any later checker run iterates.
     */
    public void untrack(View view) {
        ReceiverCalls.remove(getTrackedViews(this), view);
    }

    /**
     * Registers view with its data and position, where position is the visible percentage the view
     * needs to count as exposed. Each loop pass runs the case chosen by StringSwitch.hashKey(loc)
     * and then moves loc to the next key, until the case that returns. The cases fetch the map,
     * build a TrackedView carrying data, position and a weak view reference, store it under view,
     * call AdCallDispatcher.stopTracking and notify an exposure check. The cases that write
     * temp.view and temp.position need the case that constructs temp to have run first. Storing
     * under a view already in the map replaces its entry.
     */
    public void track(View view, T data, int position) {
        Map<View, TrackedView<T>> local = null;
        TrackedView<T> temp = null;
        String loc = "\u06e5\u06e0\u06e7";
        while (true) {
            switch (StringSwitch.hashKey(loc)) {
                case 56417:
                    temp.view = new WeakReference<>(view);
                    loc = "\u06e6\u06e1\u06e8";
                    break;
                case 1746817:
                    ReflectiveCasts.put(local, view, temp);
                    loc = "\u06e5\u06e3\u06e8";
                    break;
                case 1747714:
                    local = getTrackedViews(this);
                    loc = "\u06df\u06e3\u06e5";
                    break;
                case 1746936:
                    AdCallDispatcher.stopTracking(this, view);
                    loc = "\u06e3\u06e4";
                    break;
                case 1752492:
                    temp = new TrackedView<>(data);
                    loc = "\u06df\u06e7\u06e0";
                    break;
                case 1753485:
                    temp.position = position;
                    loc = "\u06e0\u06e1\u06e3";
                    break;
                case 1747652:
                    return;
                default:
                    TapAdHelper.notifyExposureCheck(this);
                    loc = "\u06e0\u06df\u06e3";
                    break;
            }
        }
    }

    /**
     * Only one listener is held; setting a new one replaces the previous one.
     */
    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Posts at most one pending check. Nothing happens while one is already scheduled or when no
     * views are tracked. With lastTime=1000, a call at now=1200 gives 200, which is not above 300,
     * so nothing is posted; a call at now=1301 gives 301, so the checker is posted and lastTime
     * becomes 1301. A throttled call sets up no retry, so a later call is needed to pick up the
     * change.
     */
    public void checkExposure() {
        if (!isScheduled(this)) {
            if (CallBridge.size(getTrackedViews(this)) == 0) {
                return;
            }
            long now = ReflectiveCallHelper.getCurrentTimeMillis();
            long last = getLastTime(this);
            // Schedule at most one check per interval
            if ((last == -1) || (now - last) > EXPOSURE_DELAY_MS) {
                // Set before posting, so calls arriving before the checker runs return early.
                scheduled = true;
                ReflectiveCasts.postDelayed(getHandler(this), getChecker(this), CHECK_DELAY_MS);
                lastTime = now;
            }
        }
    }

    /**
     * Both sets are the checker's own reused sets, and they are cleared right after this callback
     * returns. A listener that needs the contents later must copy them.
     */
    public interface ExposureListener {
        void onVisibilityChanged(Set<TrackedView<?>> visibleViews, Set<TrackedView<?>> invisibleViews);
    }

    /**
     * One tracked view. Only the view and the data take part in equality, so changing position or
     * exposure does not move an instance within a HashSet.
     */
    public static class TrackedView<T> {
        public final T data;
        /**
         * Read by the checker as the required visible percentage, for example 50 meaning half the
         * view's area.
         */
        int position;
        public WeakReference<View> view;
        /**
         * Written only when a check finds the view visible; after an invisible result it keeps the
         * last visible measurement.
         */
        public ExposureInfo exposure;
        public FeedAdVideoView videoView;

        public TrackedView(T data) {
            this.data = data;
        }

        /**
         * The values from ReflectiveBridge.getView are compared by reference, and data is compared
         * through ActivityApiHelper.isDataEqual.
         */
        @Override
        public boolean equals(Object o) {
            boolean local = true;
            if (o == this) {
                return true;
            }

            if (!(o instanceof TrackedView<?>)) {
                return false;
            }

            TrackedView<?> other = (TrackedView<?>) o;
            local = ReflectiveBridge.getView(other) == ReflectiveBridge.getView(this) && ActivityApiHelper.isDataEqual(BridgeHelper.getData(other), BridgeHelper.getData(this));
            return local;
        }

        /**
         * Hashes the same two values that equals compares, so equal instances hash alike. The loop
         * dispatches on StringSwitch.hashKey(loc): cases put the view value in values[0] and the
         * data in values[1], hash the array with GuardedCalls.hashAll, and return.
         */
        @Override
        public int hashCode() {
            Object[] values = new Object[2];
            String loc = "\u06e1\u06e8\u06e2";
            int local = 0;
            View temp = null;
            Object temp2 = null;
            while (true) {
                switch (StringSwitch.hashKey(loc)) {
                    case 1747837:
                        values[1] = temp2;
                        loc = "\u06e4\u06e3\u06e5";
                        break;
                    case 1751622:
                        local = GuardedCalls.hashAll(values);
                        loc = "\u06e7\u06e2";
                        break;
                    case 1751681:
                        values[0] = temp;
                        loc = "\u06e5\u06e4\u06e8";
                        break;
                    case 1752617:
                        temp2 = BridgeHelper.getData(this);
                        loc = "\u06e0\u06e5\u06e2";
                        break;
                    case 56539:
                        return local;
                    default:
                        temp = ReflectiveBridge.getView(this);
                        loc = "\u06e4\u06e5\u06e2";
                        break;
                }
            }
        }
    }

    /**
     * ratio is the visible area as a truncated percentage of the view's area, 0 to 100. left and
     * top are taken from the visible rectangle.
     */
    public static class ExposureInfo {
        public final int ratio;
        public final int left;
        public final int top;

        public ExposureInfo(int ratio, int left, int top) {
            this.ratio = ratio;
            this.left = left;
            this.top = top;
        }
    }

    /**
     * One instance is shared by all checks and reuses a single Rect, so computeExposure must not
     * run at the same time on two threads; the handler keeps it on the main thread.
     */
    static class ViewBounds {
        private final Rect rect;
        private final ExposureInfo exposure;

        ViewBounds() {
            rect = new Rect();
            // A single zero-valued ExposureInfo is returned with every false result instead of
            // allocating a new one.
            exposure = new ExposureInfo(0, 0, 0);
        }

        public static Rect getRect(Object object) {
            int __cipherMode = AdConstants.readSeed();
            Rect local = null;
            if (__cipherMode <= 0) {
                local = ((ViewBounds) object).rect;
            }
            return local;
        }

        public static ExposureInfo getExposure(Object object) {
            int __cipherMode = AndroidApiBridge.readSeed();
            ExposureInfo local = null;
            if (__cipherMode >= 0) {
                local = ((ViewBounds) object).exposure;
            }
            return local;
        }

        // The result holds true only when at least `position` percent of the view is on screen.
        ExperimentEntry<Boolean, ExposureInfo> computeExposure(View view, int position) {
            // A null view is treated as not exposed.
            if (view == null) {
                return new ExperimentEntry<>(AdBridgeKt.falseValue(), getExposure(this));
            }

            // A view that is not VISIBLE, is detached from a parent, or fails
            // InvokeHelper.isGlobalVisible counts as not exposed. The visible area below is read
            // from the shared rect after isGlobalVisible has been given it.
            if (PopupViewHelper.getVisibility(view) != View.VISIBLE
                    || ActivityApiHelper.getParent(view) == null
                    || !InvokeHelper.isGlobalVisible(view, getRect(this))) {
                return new ExperimentEntry<>(AdBridgeKt.falseValue(), getExposure(this));
            }

            // Widths and heights are multiplied as long so large views cannot overflow int.
            long visibleSize = (long) BridgeHelper.getRectWidth(getRect(this)) *
                    ExperimentCalls.getRectHeight(getRect(this));
            long viewSize = (long) InvokeHelper.getViewWidth(view) *
                    ObjectAccessor.getViewHeight(view);
            // The threshold is tested by cross-multiplying, with no division. Example: view
            // 200x100 = 20000 and visible 200x60 = 12000 with position 50 gives 1,200,000 >=
            // 1,000,000, so the view is exposed with ratio 12000*100/20000 = 60. A zero-size view
            // is never exposed, even for position 0.
            boolean result = viewSize > 0 && visibleSize * 100 >= (long) position * viewSize;

            if (result) {
                return new ExperimentEntry<>(EntityBridge.trueValue(),
                        new ExposureInfo((int) (visibleSize * 100 / viewSize),
                                DownloadHelper.getRectLeft(getRect(this)), ReflectiveCallHelper.getRectTop(getRect(this))));
            } else {
                return new ExperimentEntry<>(AdBridgeKt.falseValue(), getExposure(this));
            }
        }
    }

    /**
     * The Runnable posted by checkExposure. Its two sets are reused across runs and emptied at the
     * end of each run.
     */
    static class ExposureChecker<T> implements Runnable {

        final ViewExposureTracker owner;
        private final Set<TrackedView<?>> visibleViews;
        private final Set<TrackedView<?>> invisibleViews;

        public ExposureChecker(ViewExposureTracker owner) {
            this.owner = owner;
            visibleViews = new HashSet<>();
            invisibleViews = new HashSet<>();
        }

        /**
         * Writes scheduled only when the GuardedCasts seed is positive, and returns the written
         * value or false.
         */
        public static boolean setScheduled(Object object, boolean value) {
            int __cipherMode = GuardedCasts.readSeed();
            boolean local = false;
            if (__cipherMode > 0) {
                local = ((ViewExposureTracker) object).scheduled = value;
            }
            return local;
        }

        public static Map getTrackedViewsOf(Object object) {
            int __cipherMode = PopupViewHelper.readSeed();
            Map local = null;
            if (__cipherMode > 0) {
                local = getTrackedViews((ViewExposureTracker) object);
            }
            return local;
        }

        public static ViewExposureTracker getOwner(Object object) {
            int __cipherMode = BridgeHelper.readSeed();
            ViewExposureTracker local = null;
            if (__cipherMode <= 0) {
                local = ((ViewExposureTracker.ExposureChecker) object).owner;
            }
            return local;
        }

        /**
         * Delegates to the instance method of the given ViewBounds only when the ObjectAccessors
         * seed is negative, and returns null otherwise.
         */
        public static ExperimentEntry computeExposure(Object object, Object view, int position) {
            int __cipherMode = ObjectAccessors.readSeed();
            ExperimentEntry local = null;
            if (__cipherMode < 0) {
                local = ((ViewBounds) object).computeExposure((android.view.View) view, position);
            }
            return local;
        }

        public static Set getInvisibleViews(Object object) {
            int __cipherMode = ReceiverCalls.readSeed();
            Set local = null;
            if (__cipherMode <= 0) {
                local = ((ViewExposureTracker.ExposureChecker) object).invisibleViews;
            }
            return local;
        }

        public static Set getVisibleViews(Object object) {
            int __cipherMode = AdConstants.readSeed();
            Set local = null;
            if (__cipherMode <= 0) {
                local = ((ViewExposureTracker.ExposureChecker) object).visibleViews;
            }
            return local;
        }

        /**
         * Reaches the shared ViewBounds through the tracker's own accessor, so both seed checks
         * apply.
         */
        public static ViewBounds getViewBounds(Object object) {
            int __cipherMode = Logger.readSeed();
            ViewBounds local = null;
            if (__cipherMode < 0) {
                local = ViewExposureTracker.getViewBounds((ViewExposureTracker) object);
            }
            return local;
        }

        public static int getPosition(Object object) {
            int __cipherMode = AdCallDispatcher.readSeed();
            int local = 0;
            if (__cipherMode <= 0) {
                local = ((TrackedView) object).position;
            }
            return local;
        }

        public static ExposureListener getListener(Object object) {
            int __cipherMode = DownloadAdBridge.readSeed();
            ExposureListener local = null;
            if (__cipherMode >= 0) {
                local = ViewExposureTracker.getListener((ViewExposureTracker) object);
            }
            return local;
        }

        /**
         * Must run on the handler thread. It measures every tracked entry, notifies, and resets
         * state in that order.
         */
        @Override
        public void run() {
            boolean result = false;
            int position = -1;
            Iterator<Map.Entry<View, TrackedView<T>>> it = null;
            Map.Entry<View, TrackedView<T>> entry = null;
            TrackedView<T> tv = null;
            View view = null;

            it = DownloadCasts.iterator(StringSwitch.entrySet(getTrackedViewsOf(getOwner(this))));
            while (CallDispatchHelper.hasNext(it)) {
                entry = (Map.Entry) DownloadCasts.next(it);
                view = (android.view.View) WebGate.getKey(entry);
                tv = (TrackedView) ActivityApiHelper.getValue(entry);
                // Each view is judged against its own threshold, not a global one.
                position = getPosition(tv);

                ExperimentEntry<Boolean, ExposureInfo> experimentTemp = computeExposure(getViewBounds(getOwner(this)), view, position);
                result = ObjectCallBridge.unboxBoolean((Boolean) Casts.getFirst(experimentTemp));
                if (result) {
                    // The measurement is stored on the TrackedView before the listener sees it, so
                    // listeners can read tv.exposure for visible entries.
                    tv.exposure = (ExposureInfo) ReflectiveCallHelper.getSecond(experimentTemp);
                    BridgeHelper.add(getVisibleViews(this), tv);
                } else {
                    BridgeHelper.add(getInvisibleViews(this), tv);
                }
            }

            // A null listener skips the notification, but the sets are still cleared and scheduled
            // is still reset below.
            ExposureListener currentListener = getListener(getOwner(this));
            if (currentListener != null) {
                Logger.notifyVisibilityChanged(getListener(getOwner(this)), getVisibleViews(this), getInvisibleViews(this));
            }

            // Clearing after the callback keeps results from one run out of the next, because the
            // same sets are reused.
            ReceiverCalls.clear(getVisibleViews(this));
            ReceiverCalls.clear(getInvisibleViews(this));
            // Until this runs, checkExposure ignores new requests, so it must stay last.
            setScheduled(getOwner(this), false);
        }
    }

    /**
     * Same as checkExposure, including its throttling and its skip when nothing is tracked.
     */
    public void update() {
        checkExposure();
    }
}
