package com.tapsdk.tapad.internal.download.file.res;

import com.tapsdk.tapad.R;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ResourceIds {

    public static int stateFlag() {
        return -1;
    }

    public static int getMessageId() {
        return R.id.tv_content;
    }
}
