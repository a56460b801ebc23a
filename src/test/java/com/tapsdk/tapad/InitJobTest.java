package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.receiver.TapAdnPackageInstallReceiver;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InitJobTest {
    static int installReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            count += wrapper.getBroadcastReceiver() instanceof TapAdnPackageInstallReceiver ? 1 : 0;
        }
        return count;
    }

    static int configRequests() {
        return AdServer.hits("/" + ErrorLogger.describe(AdConfigLoader.readEncodedTable(), 16, 25, 2081).replaceFirst("^/+", "")).size();
    }

    /** Job 1: init fetches the global config and keeps it, registers the install receiver, and runs once per process. */
    @Test
    public void initKeepsTheGlobalConfigAndRunsOnce() throws Exception {
        // Without a config nothing starts, so a later init with one still runs.
        TapAdManager.get().init(RuntimeEnvironment.getApplication(), null);
        assertFalse(TapAdManager.isInitialized());

        // The host app is debuggable, but its config leaves the SDK's logs off.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ExampleHostActivity host = ExampleHost.launch("splash");
        assertTrue(ShadowLog.getLogsForTag("AdSdk").isEmpty());
        assertTrue(ExampleHost.runUntil(() -> AdConfigLoader.getInstance().getCurrentConfiguration() != null, 10000));
        AdConfiguration config = AdConfigLoader.getInstance().getCurrentConfiguration();
        assertEquals(3000, config.splashTimeoutDurationInMillis);
        assertTrue(config.defaultImages.horizontalDefaultImageInfo.imageUrl.endsWith("/files/ad.png"));
        assertEquals(360, config.defaultImages.verticalDefaultImageInfo.width);
        assertEquals(1, installReceivers());

        TapAdManager.get().init(host, TapAdManager.get().tapAdConfig);
        ExampleHost.runUntil(() -> false, 300);
        assertEquals(1, configRequests());
        assertEquals(1, installReceivers());
        assertTrue(AdConfigLoader.getInstance().getCurrentConfiguration() == config);

        // The preference stores open once init has run: what one store puts, a new one reads back.
        new SharedStore(host).put("init-check", "kept");
        assertEquals("kept", new SharedStore(host).get("init-check"));
    }
}
