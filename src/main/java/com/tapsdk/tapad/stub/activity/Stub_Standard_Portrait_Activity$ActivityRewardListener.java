/*
 * Reward-presenter listener for the portrait reward activity. Progress, update and countdown
 * events only refresh the countdown text. onReward reports a verified reward to the activity's
 * current ad listener, and onComplete releases the player and switches the panel to the
 * reward-complete layout. All access to the activity and request goes through small static
 * helpers. Each helper forwards directly to the stored field or to a static accessor on the
 * activity.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

/**
 * Stub 激励回调：回调时刷新活动界面，并切换激励区域、Banner 与播放器前景图的可见性。
 */
class Stub_Standard_Portrait_Activity$ActivityRewardListener implements RewardPresenter.RewardListener {
    /**
     * Both fields are set once in the constructor. Every callback reads them through getActivity
     * and getRequest.
     */
    final Stub_Standard_Portrait_Activity activity;
    final AdRequest request;

    Stub_Standard_Portrait_Activity$ActivityRewardListener(Stub_Standard_Portrait_Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override public void onReward() {
        // Reports through the activity's current ad listener. The same request supplies both the
        // reward amount and the reward name, and the fourth value is always 0.
        ObjectAccessors.track(getListener(getActivity(this)), true, ReflectiveCallHelper.rewardAmountOf(getRequest(this)), ActivityApiHelper.rewardNameOf(getRequest(this)), 0, DownloadCasts.label());
    }

    /**
     * Progress, update and countdown events carry a value that is not used. Each one only
     * refreshes the countdown.
     */
    @Override public void onProgress(long time) {
        updateCountDownTime(getActivity(this));
    }

    @Override public void onUpdate() {
        updateCountDownTime(getActivity(this));
    }

    @Override public void onCountdown(long tick) {
        updateCountDownTime(getActivity(this));
    }

    /**
     * Errors change neither the panel nor the reward state.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onComplete() {
        // The countdown texts are refreshed before the player is released. The panel ends with the
        // banner and the player's foreground image gone and only the reward area shown.
        updateCountDownTime(getActivity(this));

        releaseMediaPlayer(getActivity(this));

        // 隐藏横幅
        ReceiverHelper2.setViewVisibility(getBannerView(getActivity(this)), View.GONE);

        // 显示激励区域
        ReceiverHelper2.setViewVisibility(getRewardCompleteLayout(getActivity(this)), View.VISIBLE);

        // 隐藏播放器前景图
        CallBridge.applyVisibility(getMediaPlayerImageView(getActivity(this)), View.GONE);
    }

    /**
     * Forwards to the activity's static countdown refresh. Every event except onError and onReward
     * calls it.
     */
    static void updateCountDownTime(Stub_Standard_Portrait_Activity activity) {
        Stub_Standard_Portrait_Activity.callUpdateCountDownTime(activity);
    }

    /**
     * Returns the stored activity without any check, unlike the guarded helpers in the other
     * listeners.
     */
    static Stub_Standard_Portrait_Activity getActivity(Stub_Standard_Portrait_Activity$ActivityRewardListener listener) {
        return listener.activity;
    }

    static void releaseMediaPlayer(Stub_Standard_Portrait_Activity activity) {
        Stub_Standard_Portrait_Activity.callReleaseMediaPlayer(activity);
    }

    /**
     * The single request both reward-amount and reward-name lookups read from.
     */
    static AdRequest getRequest(Stub_Standard_Portrait_Activity$ActivityRewardListener listener) {
        return listener.request;
    }

    /**
     * Looks up the ad listener from the activity on each call, so onReward reports to whatever
     * listener the activity holds at that moment.
     */
    static AdCallbackRegistry.AdListener getListener(Stub_Standard_Portrait_Activity activity) {
        return Stub_Standard_Portrait_Activity.getRewardBridge(activity);
    }

    static PortraitBannerView getBannerView(Stub_Standard_Portrait_Activity activity) {
        return Stub_Standard_Portrait_Activity.getPortraitBannerView(activity);
    }

    static ImageView getMediaPlayerImageView(Stub_Standard_Portrait_Activity activity) {
        return Stub_Standard_Portrait_Activity.getMediaPlayerImageView(activity);
    }

    /**
     * The reward-complete layout that onComplete makes visible.
     */
    static RelativeLayout getRewardCompleteLayout(Stub_Standard_Portrait_Activity activity) {
        return Stub_Standard_Portrait_Activity.getVerticalRewardCompleteRelativeLayout(activity);
    }
}
