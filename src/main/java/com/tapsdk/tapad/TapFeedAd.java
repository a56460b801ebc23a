package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One loaded native feed ad; the host draws it and hands its views over.
 */
public interface TapFeedAd {
    /**
     * Clicks on clickViews open the ad, clicks on creativeViews start its download or open the
     * app; the listener is told when the container comes on screen and of each click.
     */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void setDownloadListener(TapAppDownloadListener listener);

    /**
     * The ad's creative for the host to place: its video, or else its first image.
     */
    View getAdView(Context context);

    /**
     * The advertised app's name, version and developer, to be shown next to the ad.
     */
    ComplianceInfo getComplianceInfo();

    /**
     * For the host's privacy and permission texts: each opens that page of the advertised app.
     */
    View.OnClickListener getPrivacyClickListener();

    View.OnClickListener getPermissionClickListener();

    interface AdInteractionListener {
        void onAdShow(TapFeedAd ad);

        void onAdClicked(View view, TapFeedAd ad);

        void onAdCreativeClick(View view, TapFeedAd ad);
    }
}
