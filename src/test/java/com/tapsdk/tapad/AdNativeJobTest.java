/*
 * Exercises the manager's registry of ad loaders: launching the splash host leaves one loader,
 * createAdNative adds a second that can load a splash ad, and releaseAdNative removes it again.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdNativeJobTest {
    /** Job 4: each ad loader the manager creates is kept until it is released, and loads ads. */
    @Test
    public void createdLoadersAreKeptUntilReleased() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("splash");
        // The set is fetched once and read again after each call, so these size checks rely on
        // getTapAdNatives returning the manager's live set rather than a snapshot.
        Set<TapAdNative> natives = TapAdManager.getTapAdNatives(TapAdManager.get());
        assertEquals(1, natives.size());

        TapAdNative second = TapAdManager.get().createAdNative(host);
        assertEquals(2, natives.size());
        // A one-element array lets the anonymous listener change a count that the lambda below
        // reads.
        final int[] loaded = {0};
        second.loadSplashAd(new AdRequest.Builder().withSpaceId(ExampleHostActivity.SPLASH_SPACE).build(), new TapAdNative.SplashAdListener() {
            public void onSplashAdLoad(TapSplashAd ad) { loaded[0]++; }
            public void onError(int code, String message) { }
        });
        assertTrue(ExampleHost.runUntil(() -> loaded[0] == 1, 10000));

        TapAdManager.get().releaseAdNative(second);
        assertFalse(natives.contains(second));
        assertEquals(1, natives.size());
    }
}
