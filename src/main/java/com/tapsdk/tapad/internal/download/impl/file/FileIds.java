package com.tapsdk.tapad.internal.download.impl.file;

import com.tapsdk.tapad.R;

/**
 * Resource ids of the portrait interstitial screen.
 */
public class FileIds {

    public static int getTitleId() {
        return R.id.countDownTextView;
    }

    public static int getSoundOnIconId() {
        return R.drawable.tapad_ic_audio_open;
    }
}
