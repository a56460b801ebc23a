/*
 * Toggles the landscape activity's volume between off (0) and on (1), then refreshes the volume
 * image.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

class Stub_Standard_Landscape_Activity$VolumeClickListener implements View.OnClickListener {

    final Stub_Standard_Landscape_Activity activity;
    Stub_Standard_Landscape_Activity$VolumeClickListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        int volumeState = Stub_Standard_Landscape_Activity.getVolumeState(activity);

        // Toggles between the two volume states
        if (volumeState == 0) {
            activity.volumeState = 1;
            Stub_Standard_Landscape_Activity.invokeOpenVolume(activity);
        } else {
            activity.volumeState = 0;
            Stub_Standard_Landscape_Activity.invokeCloseVolume(activity);
        }

        // The image is updated after volumeState changes, so it shows the new state.
        Stub_Standard_Landscape_Activity.invokeUpdateVolumeImage(activity);

    }

}
