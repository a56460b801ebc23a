/*
 * Global-layout callback for RightBannerView. It waits until the master linear layout reports a
 * positive height, then unregisters itself. It then compares that height with the interaction
 * frame's height plus its top margin, and sets the score layout to GONE when the frame needs more
 * space.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

/**
 * 横幅广告视图布局监听器：布局完成后移除自身，空间不足时隐藏布局
 */
class WebOpenListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RightBannerView view;

    WebOpenListener(RightBannerView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout linearLayout = RightBannerView.getMasterLinearLayout(view);
        int height = StringSwitch.getHeight(linearLayout);
        // While the value is zero or negative, the listener returns and stays registered, so the
        // next layout pass checks again.
        if (height > 0) {
            LinearLayout layoutToUnregister = RightBannerView.getMasterLinearLayout(view);
            // Unregistering happens before the comparison, so the comparison runs on the pass that
            // first sees a positive height.
            TapAdCallHelper.removeOnGlobalLayoutListener(TapAdHelper.getViewTreeObserver(layoutToUnregister), this);
        } else {
            return;
        }

        LinearLayout masterLinearLayout = RightBannerView.getMasterLinearLayout(view);
        int linearLayoutHeight = StringSwitch.getHeight(masterLinearLayout);
        FrameLayout frameLayout = RightBannerView.getInteractionFrameLayout(view);
        int frameLayoutHeight = ObjectBridge.getHeight(frameLayout);
        FrameLayout interactionFrameLayout = RightBannerView.getInteractionFrameLayout(view);
        int marginTop = ReceiverHelper2.getTopMargin(interactionFrameLayout);
        // Example: a frame height of 120 plus a top margin of 16 gives 136; a master height of 130
        // is smaller, so the score layout is hidden.
        int layoutHeight = frameLayoutHeight + marginTop;

        // Equal heights keep the score layout visible, and nothing here sets it back to visible.
        if (linearLayoutHeight < layoutHeight) {
            RelativeLayout relativeLayout = RightBannerView.getScoreRelativeLayout(view);
            ReceiverHelper2.setVisibility(relativeLayout, View.GONE);
        }
    }
}
