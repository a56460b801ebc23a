package com.tapsdk.tapad.internal.image;

import com.tapsdk.tapad.R;

/**
 * One-line calls used by the SDK's classes.
 */
public class ImageIds {

    public static int getContentId() {
        return R.id.skipDividerView;
    }
}
