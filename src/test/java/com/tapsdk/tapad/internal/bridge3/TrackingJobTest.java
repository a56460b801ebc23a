/*
 * Robolectric tests that read AdServer's request log: the banner's impression and click tracking
 * URLs are each called exactly once, and a failing tracking URL reported through EventReporter is
 * retried once.
 */
package com.tapsdk.tapad.internal.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingJobTest {
    /** Job 14: the banner's first show calls its impression URL, a click on its button its click URL. */
    @Test
    public void shownAndClickedAdCallsItsTrackingUrls() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("banner");
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> !AdServer.hits("/track/view/banner-1").isEmpty(), 15000));
        host.findViewById(R.id.portraitInteractionTextView).performClick();
        assertTrue(ExampleHost.runUntil(() -> !AdServer.hits("/track/click/banner-1").isEmpty(), 5000));
        // hits by path prefix, compared to one-element lists, shows that neither URL was called
        // twice.
        assertEquals(Arrays.asList("GET /track/view/banner-1"), AdServer.hits("/track/view/"));
        assertEquals(Arrays.asList("GET /track/click/banner-1"), AdServer.hits("/track/click/"));
    }

    /** A tracking URL that fails is tried once more, and no more. */
    @Test
    public void failedTrackIsRetriedOnce() throws Exception {
        ExampleHost.launch("banner");
        String url = ExampleHost.server() + "/missing/view";
        EventReporter.getInstance().reportAll(Collections.singletonList(url));
        // A fixed sleep rather than runUntil, since the check is that no third request arrives: 2
        // hits are the first try plus one retry.
        Thread.sleep(1500);
        assertEquals(2, AdServer.hits("/missing/").size());
    }
}
