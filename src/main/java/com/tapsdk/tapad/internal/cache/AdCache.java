/*
 * Holds one process-wide set of AdInfo objects, reached only through snapshotCachedAds, which
 * returns the set while ExperimentState.state() is above zero and null otherwise. cacheAd and
 * createDownloader pass the ad and that set to BridgeHelper.add. createDownloader also builds an
 * InstallPrompt carrying an AdRemoveTask for the same ad, and that task later reads the set
 * through the same accessor. removeCachedAds searches the set for an ad matching a path and, if
 * that ad's list has entries, passes its installed-monitor URLs to ApiCallHelper.reportAll.
 */
package com.tapsdk.tapad.internal.cache;

import android.app.Activity;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentState;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdCache {
    /**
     * Never reassigned, so cacheAd, createDownloader, removeCachedAds and every AdRemoveTask work
     * on the same entries.
     */
    private static final Set<AdInfo> cachedAds = new HashSet<>();

    static {
        // Runs once when the class loads, before any method can hand out the set.
        GuardedCallHelper.register(cachedAds);
    }

    public static InstallPrompt createDownloader(Activity activity, File file, AdInfo info) {
        Set set = snapshotCachedAds();
        BridgeHelper.add(set, info);
        // The task gets the same info just passed to BridgeHelper.add, so running it acts on this
        // ad.
        return new InstallPrompt(activity, file, info, new AdRemoveTask(info));
    }

    public static void cacheAd(AdInfo adInfo) {
        BridgeHelper.add(snapshotCachedAds(), adInfo);
    }

    // Finds the first cached ad with material whose key matches the given path,
    // and reports it when its list is not empty.
    public static void removeCachedAds(String path) {
        Iterator iterator = DownloadCasts.iterator(snapshotCachedAds());
        AdInfo found = null;

        // Ads with no material or a null key are skipped rather than ending the search, and the
        // break makes the first match win.
        while (CallDispatchHelper.hasNext(iterator)) {
            AdInfo info = (AdInfo) DownloadCasts.next(iterator);
            MaterialInfo material = CallBridge.getMaterial(info);
            if (material == null) {
                continue;
            }

            String key = ObjectCallBridge.toKey(BridgeHelper.readAppInfo(info));
            if (key == null) {
                continue;
            }

            if (DownloadAdBridge.matches(key, path)) {
                found = info;
                break;
            }
        }

        if (found == null) {
            return;
        }

        List list = ReflectionBridge.getList(found);
        if (list == null) {
            return;
        }

        if (ReceiverHelper2.size(list) > 0) {
            ApiCallHelper.reportAll(ReflectiveBridge.get(), BridgeHelper.installedMonitorUrlsOf(found));
        }
    }

    public static Set snapshotCachedAds() {
        // The gate is strict: a state of zero or below returns null, and callers pass that null
        // straight on.
        if (ExperimentState.state() > 0) {
            return cachedAds;
        }
        return null;
    }

    public interface Callback2 {
        void run();
    }
}
