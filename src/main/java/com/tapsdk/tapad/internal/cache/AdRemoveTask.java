/*
 * Callback that AdCache.createDownloader hands to InstallPrompt for one ad. When run, it logs a
 * string decoded from the codes table and then passes the shared AdCache set and its own ad to
 * ReceiverHelper.remove. Each static accessor returns its value only while its state check passes
 * and null otherwise.
 */
package com.tapsdk.tapad.internal.cache;

import com.tapsdk.tapad.bridge.state.BridgeState;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.Set;

final class AdRemoveTask implements AdCache.Callback2 {
    private static final short[] codes = new short[]{700, 701, 656, 703, 694, 690, 701, 755, 690, 695, 698, 701, 693, 700};
    /**
     * Set once in the constructor and read back through getInfo.
     */
    final AdInfo info;

    AdRemoveTask(AdInfo info) {
        this.info = info;
    }

    public static short[] getCodes() {
        if (BridgeState.state() >= 0) {
            return codes;
        }
        return null;
    }

    public static AdInfo getInfo(Object task) {
        if (CallBridge.state() > 0) {
            return ((AdRemoveTask) task).info;
        }
        return null;
    }

    public static Set getCachedAds() {
        if (InvokeHelper.state() > 0) {
            return AdCache.snapshotCachedAds();
        }
        return null;
    }

    @Override
    public void run() {
        short[] codes = getCodes();
        String decoded = ReflectiveBridge.decode(codes, 0, 14, 723);
        Logger.log(decoded);
        Set set = getCachedAds();
        AdInfo info = getInfo(this);
        ReceiverHelper.remove(set, info);
    }
}
