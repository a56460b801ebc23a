package com.tapsdk.tapad.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.ads.UninstalledAdCache;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.keys.ExperimentKeys;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

/**
 * Hears the end of an apk download (sent by ErrorReportTask under the same extra keys). A completed
 * download is kept as the ad whose app waits for its install, so that the install can be told
 * later and the ad's screens can offer it again.
 */
public class ApkNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        short[] keys = ErrorReportTask.getEncodedData();
        if (intent.getIntExtra(ExperimentKeys.resolveKey(keys, 2, 15, 1399), 0) != 1) {
            return;
        }
        AdInfo adInfo = intent.getParcelableExtra(TypedAccessors.resolveKey(keys, 0, 2, 1701));
        String path = intent.getStringExtra(ReflectionBridge.resolveKey(keys, 23, 8, 2018));
        if (adInfo == null || path == null) {
            return;
        }
        UninstalledAdCache.saveUninstalledAd(new UninstalledAdInfo(adInfo, path));
    }
}
