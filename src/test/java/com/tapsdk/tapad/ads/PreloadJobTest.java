/*
 * Checks the exposure check for preloaded ads. After a banner loads, AdExposureReporter sends two
 * track ids with the manager's config. The result must list them in request order, with status 1
 * for the loaded banner and 0 for the unknown id.
 */
package com.tapsdk.tapad.ads;

import static org.junit.Assert.assertEquals;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.model.entities.AdExpoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreloadJobTest {
    /** Job 15: the pre-load check answers, per track id, whether the server can still show that ad. */
    @Test
    public void preloadCheckGivesEachAdsStatus() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onBannerAdLoad");
        // A new reporter is built directly and relies on the config that init left on the manager.
        AdExpoResult result = new AdExposureReporter().requestExposure(TapAdManager.get().tapAdConfig, Arrays.asList("banner-1", "gone-1"));
        assertEquals(2, result.expoInfoList.size());
        assertEquals("banner-1", result.expoInfoList.get(0).trackId);
        assertEquals(1, result.expoInfoList.get(0).expoStatus);
        assertEquals("gone-1", result.expoInfoList.get(1).trackId);
        assertEquals(0, result.expoInfoList.get(1).expoStatus);
    }
}
