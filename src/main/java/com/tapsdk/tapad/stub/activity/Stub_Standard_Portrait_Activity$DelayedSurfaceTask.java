/*
 * A Runnable that keeps a portrait reward activity and, when run, converts it with
 * ApiCallHelper.fromActivity and passes the result to AndroidApiBridge.dispatch.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;

class Stub_Standard_Portrait_Activity$DelayedSurfaceTask implements Runnable {

    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$DelayedSurfaceTask(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Casts without a check, so an object that is not this task type throws ClassCastException.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        return ((Stub_Standard_Portrait_Activity$DelayedSurfaceTask) obj).activity;
    }

    @Override
    public void run() {
        // The activity is read at run time, so the dispatch uses whatever activity the task was
        // built with, even if run later.
        AndroidApiBridge.dispatch(ApiCallHelper.fromActivity(getActivity(this)));
    }

}
