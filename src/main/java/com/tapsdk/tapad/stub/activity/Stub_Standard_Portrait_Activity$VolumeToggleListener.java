/*
 * Handles a tap on the portrait activity's volume control. It reads the activity's volumeState,
 * flips it, calls the matching open or close routine and then refreshes the image. In both
 * branches the new state is stored before the open or close call, and the image refresh comes
 * last.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

/**
 * 点击时在 0 与 1 之间切换 {@code volumeState}，并调用活动中对应的处理方法。
 */
class Stub_Standard_Portrait_Activity$VolumeToggleListener implements View.OnClickListener {
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$VolumeToggleListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * These static helpers are onClick's only route into the activity; each forwards one call or
     * reads or writes the field directly.
     */
    static int getVolumeState(Stub_Standard_Portrait_Activity activity) {
        return Stub_Standard_Portrait_Activity.getVolumeState(activity);
    }

    static Stub_Standard_Portrait_Activity getActivity(Stub_Standard_Portrait_Activity$VolumeToggleListener listener) {
        return listener.activity;
    }

    static void closeVolume(Stub_Standard_Portrait_Activity activity) {
        Stub_Standard_Portrait_Activity.callCloseVolume(activity);
    }

    static int setVolumeState(Stub_Standard_Portrait_Activity activity, int volumeState) {
        return activity.volumeState = volumeState;
    }

    static void openVolume(Stub_Standard_Portrait_Activity activity) {
        Stub_Standard_Portrait_Activity.callOpenVolume(activity);
    }

    static void updateVolumeImage(Stub_Standard_Portrait_Activity activity) {
        Stub_Standard_Portrait_Activity.callUpdateVolumeImage(activity);
    }

    @Override
    public void onClick(View v) {
        // Only 0 leads here; any other stored value, not just 1, falls through below and is reset
        // to 0.
        if (getVolumeState(getActivity(this)) == 0) {
            setVolumeState(getActivity(this), 1);

            // The return keeps the off branch from running after the on branch.
            openVolume(getActivity(this));

            updateVolumeImage(getActivity(this));

            return;
        }

        setVolumeState(getActivity(this), 0);

        closeVolume(getActivity(this));

        updateVolumeImage(getActivity(this));
    }
}
