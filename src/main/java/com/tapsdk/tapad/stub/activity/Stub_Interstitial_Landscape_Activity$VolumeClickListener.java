/*
 * Handles clicks on the landscape activity's volume control. Each click flips the activity's
 * volumeState between 0 and 1, calls the activity's open or close volume routine to match, then
 * refreshes the volume image. Every step goes through a small static helper that forwards to a
 * static method on the activity or writes its field directly.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

/**
 * volume toggle listener
 */
class Stub_Interstitial_Landscape_Activity$VolumeClickListener implements View.OnClickListener {

    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$VolumeClickListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State 0 becomes 1 and goes through openVolume. Any other value, not only 1, becomes 0
        // and goes through closeVolume.
        if (getVolumeState(getActivity(this)) == 0) {
            setVolumeState(getActivity(this), 1);
            openVolume(getActivity(this));
        } else {
            setVolumeState(getActivity(this), 0);
            closeVolume(getActivity(this));
        }
        // Runs after either branch, so the image refresh always follows both the state write and
        // the open or close call.
        updateVolumeImage(getActivity(this));
    }

    private static Stub_Interstitial_Landscape_Activity getActivity(Object object) {
        return ((Stub_Interstitial_Landscape_Activity$VolumeClickListener) object).activity;
    }

    private static void updateVolumeImage(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callUpdateVolumeImage(activity);
    }

    private static void openVolume(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callOpenVolume(activity);
    }

    private static void closeVolume(Stub_Interstitial_Landscape_Activity activity) {
        Stub_Interstitial_Landscape_Activity.callCloseVolume(activity);
    }

    private static int getVolumeState(Stub_Interstitial_Landscape_Activity activity) {
        return Stub_Interstitial_Landscape_Activity.getVolumeState(activity);
    }

    /**
     * Returns the value just assigned, which onClick ignores. Reads go through the activity's
     * static getVolumeState, but this write sets the volumeState field directly.
     */
    private static int setVolumeState(Stub_Interstitial_Landscape_Activity activity, int state) {
        return activity.volumeState = state;
    }
}
