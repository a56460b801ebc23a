/*
 * Robolectric tests of interstitial ads shown from an example host. A video ad requested for
 * VIDEO_SPACE opens its own activity. Once onAdShow has arrived, shownScreen takes that activity
 * as the newest one ExampleHost recorded. An image ad from the host's default space shows in a
 * DialogFragment, which shownDialog finds among the host's fragments. The tests click through the
 * views' static getters, cancel the dialog or wait out the countdown. They then check the host's
 * callbacks, the download state and the view reports at the local ad server.
 */
package com.tapsdk.tapad.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Looper;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /** The stand-in's video interstitial; the host's own interstitial space holds an image ad. */
    static final int VIDEO_SPACE = 100006;

    static Activity shownScreen(ExampleHostActivity host) throws Exception {
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onAdShow"), 15000));
        // Assumes the ad's screen is the last activity recorded; any activity started after it
        // would be returned instead.
        return ExampleHost.activities.get(ExampleHost.activities.size() - 1);
    }

    static Dialog shownDialog(ExampleHostActivity host) throws Exception {
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onAdShow"), 15000));
        // The first DialogFragment among the host's fragments is taken as the ad's.
        for (Fragment fragment : host.getFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) return ((DialogFragment) fragment).getDialog();
        }
        // Reached when onAdShow came but no DialogFragment is attached, for example when the ad
        // opened a screen of its own.
        throw new AssertionError("no dialog");
    }

    /** Job 7: a video interstitial plays full screen, counts down and closes itself; the host hears show and close. */
    @Test
    public void videoInterstitialCountsDownFullScreenAndCloses() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("interstitial", VIDEO_SPACE);
        Stub_Interstitial_Portrait_Activity screen = (Stub_Interstitial_Portrait_Activity) shownScreen(host);
        // After 1.5 s of the countdown the title must read 2 or 1, and the host must not have
        // heard a close yet.
        ExampleHost.runUntil(() -> false, 1500);
        String countdown = Stub_Interstitial_Portrait_Activity.getTitleView(screen).getText().toString();
        assertTrue(countdown, countdown.equals("2") || countdown.equals("1"));
        assertTrue(host.events.toString(), !host.events.contains("onAdClose"));
        // The ad must close by itself within a further 6 s, and its activity must be finishing by
        // then.
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 6000));
        assertTrue(screen.isFinishing());
        // Hit strings are matched whole as "GET /path?query", so the video's view report must
        // carry no query at all.
        assertTrue(AdServer.hits("/track/view/").contains("GET /track/view/interstitial-video-1"));
    }

    @Test
    public void skipClosesTheVideoEarly() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("interstitial", VIDEO_SPACE);
        Stub_Interstitial_Portrait_Activity screen = (Stub_Interstitial_Portrait_Activity) shownScreen(host);
        // A click on the button layout acts as skip, and the close must follow within 0.5 s.
        Stub_Interstitial_Portrait_Activity.getButtonLayout(screen).performClick();
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 500));
    }

    /** An image ad shows half-screen in a dialog: its button starts the download, closing the dialog closes the ad. */
    @Test
    public void imageInterstitialShowsHalfScreenUntilTheDialogCloses() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("interstitial");
        Dialog dialog = shownDialog(host);
        InterstitialProtraitView view = ExampleHost.find(dialog.getWindow().getDecorView(), InterstitialProtraitView.class);
        // The host is still the newest activity, which shows the image ad did not start a screen
        // of its own.
        assertEquals(host, ExampleHost.activities.get(ExampleHost.activities.size() - 1));
        InterstitialProtraitView.getInteractionTextView(view).performClick();
        DownloadPresenter presenter = view.getDownloadPresenter();
        // The effect of the click is seen as the download presenter leaving its DEFAULT state
        // within 5 s.
        assertTrue(ExampleHost.runUntil(() -> presenter.getState() != DownloadPresenter.DownloadState.DEFAULT, 5000));
        // Dialog.cancel delivers its cancel callback as a message on the main looper; the idle
        // call runs it before onAdClose is checked.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.events.toString(), host.events.contains("onAdClose"));
        assertTrue(AdServer.hits("/track/view/").contains("GET /track/view/interstitial-1"));
    }

    @Test
    public void landscapeHostGetsTheLandscapeScreens() throws Exception {
        // The landscape qualifier holds for both launches in this test.
        RuntimeEnvironment.setQualifiers("+land");
        ExampleHostActivity host = ExampleHost.launch("interstitial", VIDEO_SPACE);
        assertTrue(shownScreen(host) instanceof Stub_Interstitial_Landscape_Activity);
        // Waits for the video ad to close before a second host launches the image ad.
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 6000));
        ExampleHostActivity imageHost = ExampleHost.launch("interstitial");
        assertNotNull(ExampleHost.find(shownDialog(imageHost).getWindow().getDecorView(), InterstitialLandscapeView.class));
    }
}
