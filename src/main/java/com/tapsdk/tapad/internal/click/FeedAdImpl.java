/*
 * Wraps one feed ad's AdInfo and connects it to the host's layout. registerViewForInteraction
 * stores the interaction listener and builds a DownloadPresenter whose callbacks forward to the
 * download listener, read at the moment each event arrives. It then sets click listeners on the
 * click and creative views. When the container's context resolves to an Activity, it also creates
 * the callback and registers the container with that activity's exposure tracker. Trackers are
 * shared per Activity in a static map; when a tracked container becomes visible, the ad's
 * view-monitor URLs are reported and the interaction listener, if one is set, is told that the ad
 * showed.
 */
package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One loaded native feed ad: the ad's data, the host's interaction and download listeners, and the
 * download presenter that its download clicks drive.
 */
public class FeedAdImpl implements TapFeedAd {

    /**
     * Entries of destroyed activities are removed only when trackerOf runs, so a destroyed
     * activity stays referenced until the next registration.
     */
    private static final Map<Activity, ViewExposureTracker<FeedAdImpl>> trackers = new HashMap<>();

    /**
     * The ad's data, fixed at construction; the getters, getAdView and the exposure report all
     * read it.
     */
    final AdInfo adInfo;
    /**
     * Null until registerViewForInteraction runs, and overwritten by each later call.
     */
    TapFeedAd.AdInteractionListener interactionListener;
    /**
     * Read at every download event, so a listener set after registration still gets later events;
     * while it is null, events are dropped.
     */
    TapAppDownloadListener downloadListener;
    /**
     * Replaced on each registration; null before the first one.
     */
    DownloadPresenter presenter;
    /**
     * Assigned only when the container's context resolves to an Activity; otherwise it keeps its
     * earlier value, which is null if none was set.
     */
    FeedAdCallback callback;

    public FeedAdImpl(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Gives the same result as getAdInfo; both fail with ClassCastException when the argument is
     * not a FeedAdImpl.
     */
    public static AdInfo adInfoOf(Object feedAd) {
        return ((FeedAdImpl) feedAd).adInfo;
    }

    public static AdInfo getAdInfo(Object feedAd) {
        return ((FeedAdImpl) feedAd).adInfo;
    }

    public static FeedAdCallback getCallback(Object feedAd) {
        return ((FeedAdImpl) feedAd).callback;
    }

    public static TapAppDownloadListener getDownloadListener(Object feedAd) {
        return ((FeedAdImpl) feedAd).downloadListener;
    }

    public static DownloadPresenter getPresenter(Object feedAd) {
        return ((FeedAdImpl) feedAd).presenter;
    }

    public List<ImageInfo> getImageInfoList() {
        // Null when the ad has no material; otherwise the material's image list, which may itself
        // be null.
        return adInfo.materialInfo == null ? null : adInfo.materialInfo.imageInfoList;
    }

    public TapFeedAd.AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final TapFeedAd.AdInteractionListener listener) {
        interactionListener = listener;
        // Uses the container's context; the handler only forwards events to downloadListener, and
        // a pause is reported as onIdle.
        presenter = new DownloadPresenter(container.getContext(), new DownloadPresenter.DownloadActionHandler() {
            @Override
            public void onDownloadStarted() {
                if (downloadListener != null) downloadListener.onDownloadStart();
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (downloadListener != null) downloadListener.onUpdateDownloadProgress(progress);
            }

            @Override
            public void onDownloadPaused() {
                if (downloadListener != null) downloadListener.onIdle();
            }

            @Override
            public void onInstalled() {
                if (downloadListener != null) downloadListener.onInstalled();
            }

            @Override
            public void onDownloadCompleted() {
                if (downloadListener != null) downloadListener.onDownloadComplete();
            }

            @Override
            public void onDownloadFailed() {
                if (downloadListener != null) downloadListener.onDownloadError();
            }
        });
        // Both lists must be non-null; an empty list attaches nothing. A view in both lists ends
        // up with the creative listener, because the second loop replaces the first listener.
        for (View view : clickViews) {
            view.setOnClickListener(new AdInteractionClickListener(this, listener, view));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new TaskListener(this, listener, view));
        }
        // The callback and the exposure tracking both need an Activity; without one, registration
        // stops once the clicks are wired and this call tracks no exposure.
        final Activity activity = AdBridgeKt.activityOf(GuardedAccessors.contextOf(container));
        if (activity == null) {
            return;
        }
        // A creative click on an ad with a floating layer shows the app over the activity, driving
        // this ad's own download.
        callback = new FeedAdCallback() {
            @Override
            public void onCreated(TapFeedAd feedAd) {
                // Each onCreated builds a new dialog for this ad and gives it the presenter
                // field's value at that moment.
                BannerDialog dialog = BannerDialog.newInstance(adInfo);
                GuardedAccessors.setBannerPresenter(dialog, presenter);
                dialog.show(activity.getFragmentManager(), BannerDialog.TAG);
            }
        };
        // Registers the container with the activity's shared tracker, carrying this ad as the data
        // that the visibility listener reads back.
        trackerOf(activity).track(container, this, 0);
    }

    /**
     * One tracker per activity: a container registered again, as a RecyclerView rebinds its items,
     * counts for its latest ad only. An ad counts as shown the first time its container is seen,
     * and is then no longer tracked.
     */
    private static ViewExposureTracker<FeedAdImpl> trackerOf(Activity activity) {
        // Removing destroyed activities through the iterator avoids a
        // ConcurrentModificationException and drops their trackers from the static map.
        for (Iterator<Activity> it = trackers.keySet().iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        // A tracker is created lazily, once per live activity, and every later registration in
        // that activity reuses it.
        ViewExposureTracker<FeedAdImpl> tracker = trackers.get(activity);
        if (tracker == null) {
            final ViewExposureTracker<FeedAdImpl> created = new ViewExposureTracker<>(activity);
            // The listener captures this tracker so that it untracks views from the same tracker
            // that reported them.
            created.setListener(new ViewExposureTracker.ExposureListener() {
                @Override
                public void onVisibilityChanged(Set<ViewExposureTracker.TrackedView<?>> visibleViews,
                                                Set<ViewExposureTracker.TrackedView<?>> invisibleViews) {
                    // Only visible views are handled; invisibleViews is ignored.
                    for (ViewExposureTracker.TrackedView<?> tracked : visibleViews) {
                        FeedAdImpl ad = (FeedAdImpl) tracked.data;
                        AdCallDispatcher.untrackView(created, tracked.view.get());
                        // Reports the view-monitor URLs taken from the ad's data through the
                        // shared bridge instance.
                        ApiCallHelper.report(ReflectiveBridge.getInstance(), ObjectCastHelper.viewMonitorUrlsOf(ad.adInfo));
                        // When no interaction listener is set, the show notification is skipped,
                        // but the report above has already been sent.
                        if (DownloadCasts.getInteractionListener(ad) != null) {
                            CallDispatchHelper.notifyAdShow(DownloadCasts.getInteractionListener(ad), ad);
                        }
                    }
                }
            });
            // Stored before returning so that later registrations in this activity reuse it.
            trackers.put(activity, created);
            tracker = created;
        }
        return tracker;
    }

    /**
     * The ad's creative: its video, playing muted, or else its first image.
     */
    @Override
    public View getAdView(Context context) {
        // A video is used when the material has at least one; a null material falls through to the
        // image branch.
        if (adInfo.materialInfo != null && adInfo.materialInfo.videoInfoList != null
                && !adInfo.materialInfo.videoInfoList.isEmpty()) {
            View root = AdBridgeKt.inflate(context, TypedAccessors.feedVideoLayout(), null);
            // The layout's player view receives this ad through attachFeedAd; the inflated root is
            // what gets returned.
            ApiCompat.attachFeedAd(root.findViewById(ObjectCallBridge.getFeedVideoId()), this);
            return root;
        }
        ImageView imageView = new ImageView(context);
        // When the list is null or empty, the ImageView is returned blank; otherwise only the
        // first image is loaded, through Glide.
        List<ImageInfo> images = AdBridgeKt.getImageInfoList(this);
        if (images != null && !images.isEmpty()) {
            Glide.with(context).load(images.get(0).imageUrl).into(imageView);
        }
        return imageView;
    }

    @Override
    public void setDownloadListener(TapAppDownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        // Each call returns a new object bound to this ad, as do the two click-listener getters
        // below.
        return new AdComplianceInfo(this);
    }

    @Override
    public View.OnClickListener getPrivacyClickListener() {
        return new AdActivityClickListener(this);
    }

    @Override
    public View.OnClickListener getPermissionClickListener() {
        return new AdActivityLaunchClickListener(this);
    }

    /**
     * Told when a click hands the ad over to its own handling.
     */
    public interface FeedAdCallback {
        void onCreated(TapFeedAd feedAd);
    }
}
