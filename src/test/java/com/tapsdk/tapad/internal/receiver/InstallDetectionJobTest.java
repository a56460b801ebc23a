package com.tapsdk.tapad.internal.receiver;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InstallDetectionJobTest {
    /** Job 12: once the app whose install the banner started is added, the ad's installed tracking reaches the stand-in. */
    @Test
    public void addedPackageSendsTheAdsInstalledTracking() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onAdShow");
        int prompted = AdServer.hits("/track/install-start/banner-1").size();
        PortraitBannerView.getInteractionTextView(ExampleHost.find(host.getWindow().getDecorView(), PortraitBannerView.class)).performClick();
        assertTrue(ExampleHost.runUntil(() -> AdServer.hits("/track/install-start/banner-1").size() > prompted, 10000));

        int installed = AdServer.hits("/track/installed/banner-1").size();
        // what the system sends once the installer has added the package
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.advertised", null)));
        assertTrue(ExampleHost.runUntil(() -> AdServer.hits("/track/installed/banner-1").size() == installed + 1, 5000));
    }
}
