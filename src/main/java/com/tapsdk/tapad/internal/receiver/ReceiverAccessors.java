/*
 * Static one-liners for a view lookup, a List's size and a view id.
 */
package com.tapsdk.tapad.internal.receiver;

import java.util.List;

import com.tapsdk.tapad.R;

public class ReceiverAccessors {

    /**
     * Returns null when no view in the target's subtree has that id.
     */
    public static android.view.View findViewById(Object target, int p1) {
        return ((android.view.View) target).findViewById(p1);
    }

    public static int countOf(Object list) {
        return ((List) list).size();
    }

    public static int relativeLayoutId() {
        return R.id.bottomSquareBannerRelativeLayout;
    }
}
