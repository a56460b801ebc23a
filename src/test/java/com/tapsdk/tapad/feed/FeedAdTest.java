/*
 * Robolectric tests of the host's feed ads: rendering, show and click events, compliance links,
 * the floating download layer, and exposure tracking in a RecyclerView and through both trackers.
 * The static find walks a view tree and is reused by other tests to pick views by type, so indexes
 * such as get(0) follow the tree order of the layout. Each test launches the host activity and
 * waits, with a timeout, on its recorded events or its fragment manager before asserting.
 */
package com.tapsdk.tapad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.impression.ExposureTracker;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.internal.interaction.LinkJobTest;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {
    /**
     * Walks depth-first, adding the view itself before its children in child order, and returns
     * the list it was given. Example: a FrameLayout holding a TextView and then an ImageView,
     * searched for View, yields FrameLayout, TextView, ImageView.
     */
    public static <V extends View> List<V> find(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** Job 10: the host's feed ads render (image and video), are shown, their clicks reach the host, and their compliance texts work. */
    @Test
    public void feedAdsRenderAndTheirClicksReachTheHost() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        // Two onAdShow events mean both loaded ads were shown; on timeout the event list is
        // printed.
        assertTrue(host.events.toString(), ExampleHost.runUntil(
                () -> Collections.frequency(host.events, "onAdShow") == 2, 15000));
        View decor = host.getWindow().getDecorView();
        // Exactly one of the rendered ads uses the video view.
        assertEquals(1, find(decor, FeedAdVideoView.class, new ArrayList<>()).size());
        // The first TextView and the first ImageView in tree order give an ordinary click and a
        // creative click, expected below as onAdClicked and onAdCreativeClick.
        find(decor, TextView.class, new ArrayList<>()).get(0).performClick();
        find(decor, ImageView.class, new ArrayList<>()).get(0).performClick();
        assertTrue(host.events.toString(), host.events.containsAll(Arrays.asList("onFeedAdLoad 2", "onAdClicked", "onAdCreativeClick")));

        List<TextView> texts = find(decor, TextView.class, new ArrayList<>());
        int at = 0;
        // The loop keeps overwriting at, so it ends on the last TextView reading permissions; with
        // no match at stays 0 and texts.get(-1) below throws.
        for (int i = 0; i < texts.size(); i++) {
            if ("permissions".contentEquals(texts.get(i).getText())) at = i;
        }
        // The app line is expected just before the permissions text in tree order.
        TextView app = texts.get(at - 1);
        assertEquals("Stand-in feed video 1.0 Stand-in Studio", app.getText().toString());
        app.performClick();
        assertTrue(ExampleHost.runUntil(() -> LinkJobTest.pageOf(host) != null, 5000));
        assertEquals(ExampleHost.server() + "/files/page.html", LinkJobTest.pageOf(host));
        // The web dialog is closed, and pageOf must read null again, so that the next URL comes
        // from a fresh dialog.
        WebViewDialogFragment.getWebCloseImageView(host.getFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG)).performClick();
        assertTrue(ExampleHost.runUntil(() -> LinkJobTest.pageOf(host) == null, 5000));
        texts.get(at).performClick();
        assertTrue(ExampleHost.runUntil(() -> LinkJobTest.pageOf(host) != null, 5000));
        assertEquals(ExampleHost.server() + "/files/page.html?permissions", LinkJobTest.pageOf(host));
    }

    /** A creative click on a download ad with a floating layer opens BannerDialog on that ad's download; close dismisses it. */
    @Test
    public void floatingLayerDrivesTheAdsDownloadAndCloses() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("feed", "onFeedAdLoad 2");
        FeedAdVideoView video = find(host.getWindow().getDecorView(), FeedAdVideoView.class, new ArrayList<>()).get(0);
        ((View) video.getParent()).performClick();
        assertTrue(ExampleHost.runUntil(() -> host.getFragmentManager().findFragmentByTag(BannerDialog.TAG) != null, 5000));
        BannerDialog dialog = (BannerDialog) host.getFragmentManager().findFragmentByTag(BannerDialog.TAG);
        FloatBottomPortraitBannerView banner = BannerDialog.getPortraitBanner(dialog);
        assertEquals(View.VISIBLE, banner.getVisibility());
        FloatBottomPortraitBannerView.getActionView(banner).performClick();
        assertNotEquals(DownloadPresenter.DownloadState.DEFAULT, BannerDialog.getPresenter(dialog).getState());
        BannerDialog.getCloseView(dialog).performClick();
        assertTrue(ExampleHost.runUntil(() -> host.getFragmentManager().findFragmentByTag(BannerDialog.TAG) == null, 5000));
    }

    /** Inside a RecyclerView a feed ad counts as shown only once its item is scrolled on screen. */
    @Test
    public void exposureInsideRecyclerViewWaitsForTheItem() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        // The ad is loaded directly with the host's feed space so it can be bound into the list
        // below; onError is empty, so a failed load shows only as the 15 second wait failing.
        List<TapFeedAd> ads = new ArrayList<>();
        TapAdManager.get().createAdNative(host).loadFeedAd(new AdRequest.Builder().withSpaceId(ExampleHostActivity.FEED_SPACE).build(),
                new TapAdNative.FeedAdListener() {
                    @Override
                    public void onFeedAdLoad(List<TapFeedAd> loaded) {
                        ads.addAll(loaded);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
        assertTrue(ExampleHost.runUntil(() -> !ads.isEmpty(), 15000));
        List<TapFeedAd> shown = new ArrayList<>();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Forty rows of 100 pixels each; only row 30, 3000 pixels from the top, registers the ad,
        // with no click views.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                FrameLayout item = new FrameLayout(host);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                item.addView(new TextView(host));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Registration happens only when row 30 is bound, which a RecyclerView does only
                // once that row is laid out.
                if (position == 30) {
                    ads.get(0).registerViewForInteraction((ViewGroup) holder.itemView, Collections.<View>emptyList(),
                            Collections.<View>emptyList(), new TapFeedAd.AdInteractionListener() {
                                @Override
                                public void onAdShow(TapFeedAd ad) {
                                    shown.add(ad);
                                }

                                @Override
                                public void onAdClicked(View view, TapFeedAd ad) {
                                }

                                @Override
                                public void onAdCreativeClick(View view, TapFeedAd ad) {
                                }
                            });
                }
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        host.setContentView(list);
        // The never-true predicate lets a second pass with row 30 off screen; shown must still be
        // empty.
        ExampleHost.runUntil(() -> false, 1000);
        assertTrue(shown.isEmpty());
        list.scrollToPosition(30);
        assertTrue(ExampleHost.runUntil(() -> !shown.isEmpty(), 5000));
        // One entry, for ads.get(0): the show is reported once, for the registered ad.
        assertEquals(Collections.singletonList(ads.get(0)), shown);
    }

    /** A tracked view that its host lets go without untrack is not kept alive by its own entry. */
    @Test
    public void aDroppedTrackedViewIsLetGo() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        ViewExposureTracker<String> tracker = new ViewExposureTracker<>(host);
        // No reference to the FrameLayout is kept here, so only the tracker's entry could keep it
        // reachable.
        tracker.track(new FrameLayout(host), "ad", 0);
        // Up to 50 rounds of gc plus a 20 ms sleep, about a second at most, stopping once the
        // tracked set empties; gc is only a request, hence the retries.
        for (int i = 0; i < 50 && !ViewExposureTracker.getTrackedViews(tracker).isEmpty(); i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertTrue(ViewExposureTracker.getTrackedViews(tracker).isEmpty());
    }

    /** Detached, the RecyclerView exposure tracker stops its worker thread; attached again, it runs a fresh one. */
    @Test
    public void detachedExposureTrackerStopsItsThread() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        ExposureTracker<Object> tracker = new ExposureTracker<>().setListener((position, view) -> {
        });
        RecyclerView list = new RecyclerView(host);
        tracker.attach(list);
        // Kept before detach so the same thread can be checked afterwards.
        HandlerThread thread = ExposureTracker.threadOf(tracker);
        tracker.detach();
        // Checked right after detach with no wait, so detach has to end the thread before it
        // returns.
        assertFalse(thread.isAlive());
        tracker.attach(list);
        // threadOf is read again: after reattaching, it must give a live thread.
        assertTrue(ExposureTracker.threadOf(tracker).isAlive());
    }
}
