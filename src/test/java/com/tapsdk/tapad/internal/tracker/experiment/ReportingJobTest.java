/*
 * Checks that the SDK's ad requests end up as tracker logs at the local ad server. Each test
 * drives an example host, then calls flush, which moves the main looper past the tracker's delay
 * and waits for the post to land. logsOf then filters the server's decoded logs by request path
 * and status. The second test points the SDK at an address that refuses connections between two
 * flushes, so nothing can arrive until the address is restored.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.ads.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class ReportingJobTest {
    /** The tracker's pending logs go out after its flush delay, 15 s. */
    static void flush() throws InterruptedException {
        // Idling 16 s of looper time, one second past the 15 s delay, lets the scheduled flush
        // fire without waiting that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The condition is never true, so runUntil always waits the full 1500 ms, which gives the
        // post time to reach the server.
        ExampleHost.runUntil(() -> false, 1500);
    }

    static List<Map<String, String>> logsOf(String path, String status) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> log : AdServer.trackerLogs()) {
            // Calling equals on path and status keeps logs that lack the "entry" or "flag" key out
            // of the result instead of throwing.
            if (path.equals(log.get("entry")) && status.equals(log.get("flag"))) found.add(log);
        }
        return found;
    }

    /** Job 17: each request of the ad client becomes a tracker log that reaches the tracker endpoint in the SDK's encoding. */
    @Test
    public void requestResultsReachTheTracker() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onBannerAdLoad");
        flush();
        // The entry is compared with "/" plus AD_PATH, and only logs with status 200 count.
        List<Map<String, String>> loads = logsOf("/" + AdLoader.AD_PATH, "200");
        // Exactly one successful load log is expected, and the whole log list serves as the
        // failure message.
        assertEquals(AdServer.trackerLogs().toString(), 1, loads.size());
        Map<String, String> load = loads.get(0);
        assertEquals("127.0.0.1", load.get("host"));
        long duration = Long.parseLong(load.get("duration"));
        // The duration is read as milliseconds and must lie between 0 and just under 15000.
        assertTrue(load.toString(), duration >= 0 && duration < 15000);
    }

    /** A refused request is reported with its status and message; a post the endpoint does not take is kept and sent later. */
    @Test
    public void refusalsAreReportedAndUnsentLogsAreKept() throws Exception {
        String server = ExampleHost.server();
        // Space 999 is not in the server's data, so the server refuses the load with 400 and the
        // host hears onError.
        ExampleHostActivity host = ExampleHost.launch("banner", 999);
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.toString().contains("onError"), 15000));
        // Port 1 on loopback accepts no connection, so this flush cannot deliver and no 400 log
        // may appear yet.
        System.setProperty("tapad.server", "http://127.0.0.1:1");
        flush();
        assertTrue(logsOf("/" + AdLoader.AD_PATH, "400").isEmpty());

        // With the working address back, the next flush must deliver the earlier refusal exactly
        // once, carrying the server's status text.
        System.setProperty("tapad.server", server);
        flush();
        List<Map<String, String>> loads = logsOf("/" + AdLoader.AD_PATH, "400");
        assertEquals(AdServer.trackerLogs().toString(), 1, loads.size());
        assertTrue(loads.get(0).toString(), loads.get(0).containsValue("400 Bad Request"));
        assertTrue(loads.get(0).toString(), Long.parseLong(loads.get(0).get("duration")) >= 0);
    }
}
