/*
 * Tracks item exposure on an Android Handler. Each message carries a position in its what field
 * and a View in its obj field. handleMessage resolves these into an item through the provider and
 * checks them against the optional filter. Exposed items go to the listener and then into the
 * shared items set, by way of notifyItemClick and recordItem; items the filter rejects may be
 * handed on for delayed sending. Every field read and private call goes through a static accessor
 * that acts only when some helper's guard value meets a condition; otherwise it yields null, zero
 * or a skipped call.
 */
package com.tapsdk.tapad.internal.impression;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.support.interceptor.InterceptorHelper;
import com.tapsdk.tapad.internal.impression.ExposureTracker.ExposureListener;
import com.tapsdk.tapad.internal.impression.ExposureTracker.ItemProvider;
import com.tapsdk.tapad.internal.impression.ExposureTracker.ExposureFilter;
import com.tapsdk.tapad.internal.kit.message.MessageAccessors;
import com.tapsdk.tapad.internal.layer.common.BreakpointFetcher;
import com.tapsdk.tapad.internal.layer.flags.LayerFlags;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEntityHelper;
import com.tapsdk.tapad.internal.utils.codec.GuardUtils;

import java.util.HashSet;
import java.util.Set;

public class ViewEventHandler<T> extends Handler {

    private final ExposureListener listener;
    private final ItemProvider<T> provider;
    private final long delayMillis;
    private final ExposureFilter filter;
    /**
     * Items recorded after exposure; as a HashSet it keeps an item reported twice only once,
     * judged by its equals and hashCode.
     */
    private Set<T> items;

    /**
     * Binds to the looper InterceptorHelper supplies, with no filter, listener or provider, so
     * every message takes the exposure branch in handleMessage.
     */
    private ViewEventHandler() {
        super(InterceptorHelper.getMainLooper());
        listener = null;
        provider = null;
        delayMillis = 0;
        filter = null;
        items = new HashSet<>();
    }

    /**
     * The looper decides which thread runs handleMessage; a delayMillis of zero or less turns off
     * the delayed branch.
     */
    public ViewEventHandler(Looper looper,
                            ExposureFilter filter,
                            ExposureListener listener,
                            ItemProvider<T> provider,
                            long delayMillis) {
        super(looper);
        this.filter = filter;
        this.listener = listener;
        this.provider = provider;
        this.delayMillis = delayMillis;
        items = new HashSet<>();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg == null) {
            return;
        }

        // what is read as the item position, and obj must be a View or the cast throws
        // ClassCastException.
        final int position = MessageAccessors.getWhat(msg);
        final View view = (View) DownloadInvokeHelper.messageObjOf(msg);

        // Unchecked cast: the provider's result is assumed to be a T.
        T item = (T) ApiCallHelper.provide(getProvider(this), position, view);

        ExposureFilter viewExposureFilter = getFilter(this);

        // Without a filter every item counts as exposed.
        if (viewExposureFilter == null || BreakpointFetcher.shouldExpose(viewExposureFilter, position, view)) {
            invokeNotifyItemClick(this, item, position, view);
            return;
        }

        // Reached only when a filter is present and rejects the view. With delayMillis 500, the
        // message's obj and 500 go to TypedAccessors.sendDelayed together with this handler; with
        // 0, nothing further happens.
        if (getDelayMillis(this) > 0) {
            TypedAccessors.sendDelayed(this, MessageAccessors.getObj(msg), getDelayMillis(this));
        }
    }


    private void recordItem(int position, View view, T item) {
        Set items = getItems(this);
        BridgeHelper.addItem(items, item);
        item = (T) ApiCallHelper.provide(getProvider(this), position, view);
    }

    /**
     * The listener is told first, so the set only ever gains items that have already been
     * reported.
     */
    private void notifyItemClick(T item, int position, View view) {
        DownloadAdBridge.notifyExposed(getListener(this), position, view);
        invokeRecordItem(this, position, view, item);
    }

    /**
     * Empties the shared set through ReceiverHelper2, so items seen before can be recorded again.
     */
    void clearItems() {
        ReceiverHelper2.clearAll(getItems(this));
    }

    public void reset() {

    }

    // Each accessor below only reaches the field while its guard value holds.
    public static long getDelayMillis(Object ownerObj) {
        int guard = ObjectAccessors.guardValue();
        if (guard <= 0) {
            return ((ViewEventHandler) ownerObj).delayMillis;
        }
        return 0L;
    }

    public static ExposureListener getListener(Object ownerObj) {
        int guard = BreakpointFetcher.guardValue();
        if (guard < 0) {
            return ((ViewEventHandler) ownerObj).listener;
        }
        return null;
    }

    public static Set getItems(Object ownerObj) {
        int guard = LayerFlags.guardValue();
        if (guard <= 0) {
            return ((ViewEventHandler) ownerObj).items;
        }
        return null;
    }

    public static void invokeRecordItem(Object ownerObj, int i, Object objView, Object objT0) {
        int guard = ReceiverHelper2.guardValue();
        if (guard < 0) {
            ViewEventHandler owner = (ViewEventHandler) ownerObj;
            owner.recordItem(i, (View) objView, objT0);
        }
    }

    public static ItemProvider getProvider(Object ownerObj) {
        int guard = TrackerEntityHelper.guardValue();
        if (guard < 0) {
            return ((ViewEventHandler) ownerObj).provider;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one needs a positive guard; a guard of zero or below makes
     * the filter look absent to handleMessage.
     */
    public static ExposureFilter getFilter(Object ownerObj) {
        int guard = ObjectCastHelper.guardValue();
        if (guard > 0) {
            return ((ViewEventHandler) ownerObj).filter;
        }
        return null;
    }

    /**
     * The raw-typed owner lets item pass as Object into notifyItemClick without a cast.
     */
    public static void invokeNotifyItemClick(Object ownerObj, Object item, int position, Object view) {
        int guard = GuardUtils.guardValue();
        if (guard <= 0) {
            ((ViewEventHandler) ownerObj).notifyItemClick(item, position, (View) view);
        }
    }

}
