package com.nornevex.yunluozhidi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example host under Robolectric against the stand-in ad server and prints each SDK
 * callback; -Dad picks the ad kind (reward, interstitial, splash, banner, feed):
 * mvn -B verify -Dtest=ExampleHostRun -Dad=banner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostRun {
    @Test
    public void run() throws Exception {
        ExampleHostActivity host = ExampleHost.launch(System.getProperty("ad", "reward"));
        ExampleHost.runUntil(() -> false, Long.getLong("seconds", 15) * 1000);
        System.out.println("[example host] callbacks: " + host.events);
    }
}
