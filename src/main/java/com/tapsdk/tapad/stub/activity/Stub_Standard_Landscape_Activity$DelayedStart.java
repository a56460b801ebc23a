/*
 * Runnable that resolves a target from the landscape activity through ApiCallHelper.resolveTarget
 * and passes it to AndroidApiBridge.dispatch when run.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;

class Stub_Standard_Landscape_Activity$DelayedStart implements Runnable {

    final Stub_Standard_Landscape_Activity activity;

    Stub_Standard_Landscape_Activity$DelayedStart(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AndroidApiBridge.dispatch(ApiCallHelper.resolveTarget(activity));
    }
}
