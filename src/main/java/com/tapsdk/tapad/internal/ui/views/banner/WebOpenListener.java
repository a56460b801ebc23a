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
        // A height of zero or less means layout is not finished yet. The listener stays registered
        // and waits for the next pass.
        if (height > 0) {
            LinearLayout resLl = RightBannerView.getMasterLinearLayout(view);
            // Removed once a positive height is seen, so the check below runs at most once.
            TapAdCallHelper.removeOnGlobalLayoutListener(TapAdHelper.getViewTreeObserver(resLl), this);
        } else {
            return;
        }

        LinearLayout linearLayout1 = RightBannerView.getMasterLinearLayout(view);
        int height1 = StringSwitch.getHeight(linearLayout1);
        FrameLayout frameLayout = RightBannerView.getInteractionFrameLayout(view);
        int height_1 = ObjectBridge.getHeight(frameLayout);
        FrameLayout frameLayout1 = RightBannerView.getInteractionFrameLayout(view);
        int marginTop = ReceiverHelper2.getTopMargin(frameLayout1);
        // Space the frame needs, for example 120 + 16 = 136.
        int layoutHeight = height_1 + marginTop;

        // When the linear layout is shorter, for example 130 < 136, the relative layout is hidden.
        if (height1 < layoutHeight) {
            RelativeLayout relativeLayout = RightBannerView.getScoreRelativeLayout(view);
            ReceiverHelper2.setVisibility(relativeLayout, View.GONE);
        }
    }
}
