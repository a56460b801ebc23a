/*
 * A Runnable that, when run, passes the stored portrait activity through ApiCallHelper.wrap to
 * AndroidApiBridge.show.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;

class Stub_Interstitial_Portrait_Activity$DelayedStart implements Runnable {
    final Stub_Interstitial_Portrait_Activity activity;

    Stub_Interstitial_Portrait_Activity$DelayedStart(Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AndroidApiBridge.show(ApiCallHelper.wrap(getActivity(this)));
    }

    /**
     * Returns the stored activity when DownloadCasts.readLimit() is zero or more. Otherwise it
     * returns null, which run passes on to wrap.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object object) {
        if (DownloadCasts.readLimit() >= 0) {
            return ((Stub_Interstitial_Portrait_Activity$DelayedStart) object).activity;
        }
        return null;
    }
}
