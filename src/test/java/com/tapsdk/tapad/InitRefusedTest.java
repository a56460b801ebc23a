package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.ads.AdConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitRefusedTest {
    /** A media the server does not know gets no global config; init still completes, and a later load asks again. */
    @Test
    public void aRefusedConfigIsNotKeptAndIsAskedForAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExampleHost.server();
        TapAdConfig config = new TapAdConfig.Builder().withMediaId(4242).withMediaKey(ExampleHostActivity.MEDIA_KEY).build();
        TapAdManager.get().init(app, config);
        assertTrue(ExampleHost.runUntil(() -> InitJobTest.configRequests() == 1, 10000));
        ExampleHost.runUntil(() -> false, 300);
        // init's refused load ends and leaves no latch, so the next load does not wait for it
        assertTrue(ExampleHost.runUntil(() -> AdConfigLoader.readLatch(AdConfigLoader.getInstance()) == null, 10000));
        assertTrue(TapAdManager.isInitialized());
        assertEquals(1, InitJobTest.installReceivers());
        assertNull(AdConfigLoader.getInstance().getCurrentConfiguration());

        try {
            AdConfigLoader.getInstance().loadConfiguration(config);
        } catch (Exception refused) {
            // the server's refusal
        }
        assertEquals(2, InitJobTest.configRequests());
        assertNull(AdConfigLoader.getInstance().getCurrentConfiguration());
    }
}
