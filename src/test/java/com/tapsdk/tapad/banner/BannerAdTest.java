/*
 * Robolectric tests that drive the host activity's banner ad through its clicks and check the
 * events the host records and the state of the banner's download presenter. The portrait test
 * counts install requests among the intents the host sent to other apps: first the one from the
 * finished download, then one from a later tap on the button. The landscape test runs under the
 * land qualifier, so the banner found in the window is the landscape view, and its close button is
 * expected to detach it.
 */
package com.tapsdk.tapad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    /** Job 9: the host's banner is shown, and its ad and download clicks reach the host and the presenter. */
    @Test
    public void bannerShowsAndItsClicksReachTheHost() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onAdShow");
        PortraitBannerView banner = ExampleHost.find(host.getWindow().getDecorView(), PortraitBannerView.class);
        PortraitBannerView.getAdsLayout(banner).performClick();
        // Taken before the download button's click, so every later install request is counted
        // against this baseline.
        long asked = installs();
        PortraitBannerView.getInteractionTextView(banner).performClick();
        assertTrue(host.events.toString(), host.events.containsAll(Arrays.asList("onBannerAdLoad", "onAdClick", "onDownloadClick")));
        assertEquals(DownloadPresenter.DownloadState.STARTED, PortraitBannerView.getDownloadPresenter(banner).getState());
        // the finished download asks for its install, and so does a tap on the button more than a second later
        assertTrue(ExampleHost.runUntil(() -> installs() > asked, 10000));
        // The predicate is never true, so this only runs for 1100 ms, putting the second tap more
        // than a second after the first request.
        ExampleHost.runUntil(() -> false, 1100);
        PortraitBannerView.getInteractionTextView(banner).performClick();
        // asked + 1 requires one more request beyond the one the finished download made.
        assertTrue(ExampleHost.runUntil(() -> installs() > asked + 1, 5000));
    }

    /**
     * Counts the intents recorded in ExampleHost.otherApps whose action is install-package; any
     * other intent sent to other apps is left out.
     */
    static long installs() {
        return ExampleHost.otherApps.stream().filter(i -> Intent.ACTION_INSTALL_PACKAGE.equals(i.getAction())).count();
    }

    /** In landscape the banner is a LandscapeBannerView: its button starts the download, its close button removes it. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerStartsItsDownloadAndCloses() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onAdShow");
        LandscapeBannerView banner = ExampleHost.find(host.getWindow().getDecorView(), LandscapeBannerView.class);
        assertEquals(View.VISIBLE, LandscapeBannerView.getInteractionTextView(banner).getVisibility());
        assertEquals("Download", LandscapeBannerView.getInteractionTextView(banner).getText().toString());
        LandscapeBannerView.getInteractionTextView(banner).performClick();
        assertTrue(host.events.toString(), host.events.contains("onDownloadClick"));
        // Only leaving DEFAULT is checked, so any state the click moves the presenter into passes.
        assertNotEquals(DownloadPresenter.DownloadState.DEFAULT, LandscapeBannerView.getPresenter(banner).getState());
        LandscapeBannerView.getCloseBannerImageView(banner).performClick();
        // A null parent shows the close click removed the banner from its layout.
        assertNull(banner.getParent());
    }
}
