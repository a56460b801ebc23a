/*
 * Drives rewarded video ads end to end through the host. It covers the screen the SDK opens after
 * the host and playback from the cached file, muted until the volume button is clicked. It also
 * covers the end card and close, reward verification, the give-up dialog on an early close and the
 * landscape skip that keeps the reward. The remaining tests check parcelling of the request, reuse
 * of the cached video and a refused space. Helpers find the new screen by its position in
 * ExampleHost.activities and locate the confirm dialog fragment. They also drop user-action upload
 * events so that event lists compare only ad callbacks.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.ads.RewardLoader;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoJobTest {
    /** Stand-in ads of 45 s that can be skipped after 30 s: one asks first, one keeps the reward. */
    private static final int LONG_SPACE = 100007;
    /**
     * SKIP_SPACE appears only in the landscape test; LONG_SPACE is also the second space of the
     * cache test, whose ad must use the same video file.
     */
    private static final int SKIP_SPACE = 100008;

    /** Job 5: the cached video plays on the portrait screen, muted until the sound button, to the end card. */
    @Test
    public void rewardedVideoPlaysFromTheCacheToTheEndCard() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward");
        Activity screen = adScreen(host);
        assertTrue(screen instanceof Stub_Standard_Portrait_Activity);
        List<TapAdReq.AdRequestInfo> requests = AdServer.adRequests();
        // Checks the last recorded request, the one made by this launch's reward load.
        assertEquals(ExampleHostActivity.REWARD_SPACE, requests.get(requests.size() - 1).getImp().getSpaceId());
        // The video URI must name a non-empty file on disk, which shows playback starts from the
        // cache rather than the network.
        assertTrue(new File(Stub_Standard_Portrait_Activity.getVideoUri(screen)).length() > 0);
        assertEquals("4", ((TextView) screen.findViewById(R.id.countDownTextView)).getText().toString());

        MediaPlayer player = Stub_Standard_Portrait_Activity.getMediaPlayer(screen);
        assertTrue(ExampleHost.runUntil(player::isPlaying, 5000));
        // The player starts at left volume 0, and the click on the volume button must raise it
        // above 0.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        screen.findViewById(R.id.volumeImageView).performClick();
        assertTrue(shadowOf(player).getLeftVolume() > 0f);

        View endCard = screen.findViewById(R.id.verticalRewardCompleteRelativeLayout);
        // The end card is awaited for up to ten seconds, and the same rewardSkipLinearLayout then
        // closes the screen.
        assertTrue(ExampleHost.runUntil(() -> endCard.getVisibility() == View.VISIBLE, 10000));
        screen.findViewById(R.id.rewardSkipLinearLayout).performClick();
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 5000));
        // Order matters: the reward is verified before onVideoComplete, and onAdClose comes last.
        assertEquals(Arrays.asList("onRewardVideoAdLoad", "onRewardVideoCached", "onAdShow", "onRewardVerify true 10 coins",
                "onVideoComplete", "onAdClose"), adEvents(host));
        // The closed screen's listener has left the registry.
        assertFalse(AdCallbackRegistry.getCallbacks().containsValue(Stub_Standard_Portrait_Activity.getRewardBridge(screen)));
    }

    /** Job 6: the countdown asks the stand-in to verify the reward; the host gets the request's reward. */
    @Test
    public void rewardIsVerifiedWithTheRequestsReward() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward");
        // The path comes from RewardLoader's key table; replaceFirst strips any leading slashes
        // before one is prepended, so the path has exactly one.
        String path = "/" + GuardedAccessors.decodeKey(RewardLoader.lookupKeys(), 28, 24, 1500).replaceFirst("^/+", "");
        // Hits made before the wait are counted first, so only a new verify request passes.
        int before = AdServer.hits(path).size();
        assertTrue(ExampleHost.runUntil(() -> AdServer.hits(path).size() > before, 20000));
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onRewardVerify true 10 coins"), 5000));
    }

    /** Closing before the reward asks first: going on resumes the video, giving up closes without a reward. */
    @Test
    public void earlyCloseAsksToGiveUpTheReward() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward", LONG_SPACE);
        // Every media source now reports 45000 ms, so playback does not end on its own before the
        // clicks below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45000, 0));
        Activity screen = adScreen(host);
        View close = screen.findViewById(R.id.rewardSkipLinearLayout);
        close.performClick();
        // Before the 30 s mark a close click shows no dialog at all.
        assertNull(dialog(screen));

        // Idling the main looper for 31 s moves past the 30 s mark after which a close click asks
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        close.performClick();
        MediaPlayer player = Stub_Standard_Portrait_Activity.getMediaPlayer(screen);
        // The dialog pauses the video; in it tv_content resumes playback and tv_title gives up and
        // closes.
        assertFalse(player.isPlaying());
        shownDialog(screen).findViewById(R.id.tv_content).performClick();
        assertTrue(ExampleHost.runUntil(player::isPlaying, 2000));

        close.performClick();
        shownDialog(screen).findViewById(R.id.tv_title).performClick();
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 5000));
        // Giving up leaves onRewardVerify and onVideoComplete out of the events.
        assertEquals(Arrays.asList("onRewardVideoAdLoad", "onRewardVideoCached", "onAdShow", "onAdClose"), adEvents(host));
    }

    /** A landscape host gets the landscape screen; a skip that keeps the reward grants it and ends the video. */
    @Test
    @Config(qualifiers = "+land")
    public void landscapeSkipKeepsTheReward() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward", SKIP_SPACE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45000, 0));
        Activity screen = adScreen(host);
        assertTrue(screen instanceof Stub_Standard_Landscape_Activity);
        assertTrue(ExampleHost.runUntil(Stub_Standard_Landscape_Activity.getMediaPlayer(screen)::isPlaying, 5000));
        View close = screen.findViewById(R.id.rewardSkipLinearLayout);
        close.performClick();
        // The early click leaves the layout hidden; after 31 s one click shows it and a second
        // click closes the screen.
        assertEquals(View.GONE, Stub_Standard_Landscape_Activity.getRelativeLayout(screen).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        close.performClick();
        assertEquals(View.VISIBLE, Stub_Standard_Landscape_Activity.getRelativeLayout(screen).getVisibility());
        close.performClick();
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdClose"), 5000));
        // Here the reward is verified, and onSkippedVideo stands where onVideoComplete would be.
        assertEquals(Arrays.asList("onRewardVideoAdLoad", "onRewardVideoCached", "onAdShow", "onRewardVerify true 10 coins",
                "onSkippedVideo", "onAdClose"), adEvents(host));
    }

    /** The screen gets the request through a parcel: the reward and the view size come back as they went. */
    @Test
    public void theRequestComesBackWholeFromAParcel() {
        AdRequest request = new AdRequest.Builder().withSpaceId(ExampleHostActivity.REWARD_SPACE).withRewordName("coins")
                .withRewordAmount(10).withExpressViewAcceptedSize(320, 480).build();
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The read position is reset to 0 so that createFromParcel reads from the start of what
        // was written.
        parcel.setDataPosition(0);
        AdRequest back = AdRequest.CREATOR.createFromParcel(parcel);
        assertEquals(10, back.rewardAmount);
        assertEquals(320, back.expressViewAcceptedWidth);
        assertEquals(480, back.expressViewAcceptedHeight);
    }

    /** A second load of the same video is served from the cache. */
    @Test
    public void cachedVideoIsNotFetchedAgain() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward");
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onRewardVideoCached"), 10000));
        // Video fetches are counted after the first caching, so the second load must add none.
        int fetched = AdServer.hits("/files/video.mp4").size();
        final List<String> second = new ArrayList<>();
        TapAdManager.get().createAdNative(host).loadRewardVideoAd(new AdRequest.Builder().withSpaceId(LONG_SPACE).build(),
                new TapAdNative.RewardVideoAdListener() {
                    public void onRewardVideoAdLoad(TapRewardVideoAd ad) { }
                    public void onRewardVideoCached(TapRewardVideoAd ad) { second.add("cached"); }
                    public void onError(int code, String message) { second.add("error"); }
                });
        assertTrue(ExampleHost.runUntil(() -> !second.isEmpty(), 10000));
        // The first entry must be cached, not error; onRewardVideoAdLoad adds nothing to the list.
        assertEquals("cached", second.get(0));
        assertEquals(fetched, AdServer.hits("/files/video.mp4").size());
    }

    /** A space the server does not know ends in the listener's error, with no ad. */
    @Test
    public void refusedRequestEndsInOnError() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("reward", 999999);
        // Exactly one event, an onError, is expected, so no load or show callback follows the
        // refusal.
        assertTrue(ExampleHost.runUntil(() -> !adEvents(host).isEmpty(), 10000));
        assertTrue(adEvents(host).get(0).startsWith("onError"));
        assertEquals(1, adEvents(host).size());
    }

    /** The screen the SDK opens for the host's ad. */
    private static Activity adScreen(ExampleHostActivity host) throws InterruptedException {
        // The SDK's screen is taken to be the activity started right after the host in
        // ExampleHost.activities.
        int at = ExampleHost.activities.indexOf(host) + 1;
        assertTrue(ExampleHost.runUntil(() -> ExampleHost.activities.size() > at, 10000));
        return ExampleHost.activities.get(at);
    }

    /** The give-up dialog's view, once it shows. */
    private static View shownDialog(Activity screen) throws InterruptedException {
        // The fragment must be resumed as well as present before its view is used for clicks.
        assertTrue(ExampleHost.runUntil(() -> dialog(screen) != null && dialog(screen).isResumed(), 2000));
        return dialog(screen).getView();
    }

    private static Fragment dialog(Activity screen) {
        for (Fragment fragment : screen.getFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialogFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** The host's callbacks of the ad, without those of the user-action upload it makes too. */
    private static List<String> adEvents(ExampleHostActivity host) {
        List<String> events = new ArrayList<>();
        // The events are copied before filtering, so callbacks added meanwhile do not disturb the
        // loop.
        for (String event : new ArrayList<>(host.events)) {
            if (!event.startsWith("uploadUserAction")) {
                events.add(event);
            }
        }
        return events;
    }
}
