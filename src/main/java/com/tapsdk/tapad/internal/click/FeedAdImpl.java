package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;
import java.util.Set;

/**
 * One loaded native feed ad: the ad's data, the host's interaction and download listeners, and the
 * download presenter that its download clicks drive.
 */
public class FeedAdImpl implements TapFeedAd {

    final AdInfo adInfo;
    TapFeedAd.AdInteractionListener interactionListener;
    TapAppDownloadListener downloadListener;
    DownloadPresenter presenter;
    FeedAdCallback callback;

    public FeedAdImpl(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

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
        return adInfo.materialInfo == null ? null : adInfo.materialInfo.imageInfoList;
    }

    public TapFeedAd.AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final TapFeedAd.AdInteractionListener listener) {
        interactionListener = listener;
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
        for (View view : clickViews) {
            view.setOnClickListener(new AdInteractionClickListener(this, listener, view));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new TaskListener(this, listener, view));
        }
        // The ad counts as shown the first time its container is seen on screen.
        if (container.getContext() instanceof Activity && listener != null) {
            final ViewExposureTracker<FeedAdImpl> tracker = new ViewExposureTracker<>((Activity) container.getContext());
            tracker.setListener(new ViewExposureTracker.ExposureListener() {
                @Override
                public void onVisibilityChanged(Set<ViewExposureTracker.TrackedView<?>> visibleViews,
                                                Set<ViewExposureTracker.TrackedView<?>> invisibleViews) {
                    if (!visibleViews.isEmpty()) {
                        tracker.unregister();
                        listener.onAdShow(FeedAdImpl.this);
                    }
                }
            });
            tracker.track(container, this, 0);
        }
    }

    @Override
    public void setDownloadListener(TapAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Told when a click hands the ad over to its own handling.
     */
    public interface FeedAdCallback {
        void onCreated(TapFeedAd feedAd);
    }
}
