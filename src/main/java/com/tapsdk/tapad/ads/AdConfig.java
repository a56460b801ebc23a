/*
 * Hands out one lazily created AdConfig through a nested holder class, reached from getInstance
 * via resolveInstance. resolveInstance reads a seed from CallDispatchHelper and returns the shared
 * instance only when that seed is zero or negative. For a positive seed it returns null, so
 * callers of getInstance must handle null. A SharedStore built from DownloadInvokeHelper's held
 * context is created once, when the class loads.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.filecache.SharedStore;

import org.json.JSONObject;

public class AdConfig {
    static AdResult logger = new SharedStore(DownloadInvokeHelper.heldContext());

    /**
     * The nested class delays building the shared instance until Holder is first touched, which in
     * the shown code happens only in case 204 of resolveInstance. Java class initialization makes
     * that creation happen once.
     */
    static class Holder {
        static AdConfig instance = new AdConfig();
    }

    public static AdConfig getInstance() {
        return resolveInstance();
    }

    /**
     * Traced: 1616 ^ 1633 is 49. A seed of at most zero sets 1709, and 1709 ^ 1633 is 204, which
     * returns Holder.instance. A positive seed breaks out to 1678, which gives 239. There the
     * inner loop steps 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns null.
     */
    public static AdConfig resolveInstance() {
        int nextInt = CallDispatchHelper.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                AdConfig config;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt <= 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        config = Holder.instance;
                        break;
                    case 239:
                        {
                            config = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return config;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return config;
            }
            selector = 1678;
        }
    }

    public void applyConfig(int impId, JSONObject response) {
    }
}
