package com.tapsdk.tapad.internal.click;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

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

    /**
     * Told when a click hands the ad over to its own handling.
     */
    public interface FeedAdCallback {
        void onCreated(TapFeedAd feedAd);
    }
}
