package com.tapsdk.tapad.internal;

public class ViewAccess {

    public static android.content.res.Resources getResources(Object target) {
        return ((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity) target).resources;
    }

    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.LinearLayout) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }
}
