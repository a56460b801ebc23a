/*
 * A reward-presenter listener that mirrors playback events onto a landscape reward activity.
 * Progress, update and countdown events all refresh the activity's countdown display and nothing
 * else. Completion refreshes the countdown once more, releases the media player, and then switches
 * the panel so that the banner and cover image are hidden and the relative layout is shown. A
 * reward event reports a verified reward to the activity's reward bridge, using the amount and
 * name from the request given at construction. Errors are received but change nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.util.DownloadUtils;

class Stub_Standard_Landscape_Activity$RewardCallback implements RewardPresenter.RewardListener {

    /**
     * The landscape activity whose views and media player every callback acts on.
     */
    final Stub_Standard_Landscape_Activity activity;

    /**
     * Supplies the reward amount and name reported by onReward.
     */
    final AdRequest request;

    Stub_Standard_Landscape_Activity$RewardCallback(Stub_Standard_Landscape_Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onComplete() {
        // The countdown is refreshed before the player is released, so the display shows its final
        // value before playback resources go away.
        Stub_Standard_Landscape_Activity.invokeUpdateCountDownTime(activity);
        Stub_Standard_Landscape_Activity.invokeReleaseMediaPlayer(activity);

        Stub_Standard_Landscape_Activity.getLandscapeBannerView(activity).setVisibility(View.GONE);
        Stub_Standard_Landscape_Activity.getRelativeLayout(activity).setVisibility(View.VISIBLE);
        Stub_Standard_Landscape_Activity.getCoverImageView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onProgress(long time) {

        Stub_Standard_Landscape_Activity.invokeUpdateCountDownTime(activity);

    }

    @Override
    public void onUpdate() {
        Stub_Standard_Landscape_Activity.invokeUpdateCountDownTime(activity);
    }

    @Override
    public void onCountdown(long tick) {
        Stub_Standard_Landscape_Activity.invokeUpdateCountDownTime(activity);
    }

    @Override
    public void onReward() {

        // Reports a verified reward with a fixed 0 as the fourth value and the text from
        // DownloadUtils.getMessage() as the last.
        Stub_Standard_Landscape_Activity.getRewardBridge(activity).onRewardVerify(true, request.getRewardAmount(), request.getRewardName(), 0, DownloadUtils.getMessage());

    }

    /**
     * Errors leave the countdown, player and panel visibility unchanged.
     */
    @Override
    public void onError(int code, String msg) {
    }
}
