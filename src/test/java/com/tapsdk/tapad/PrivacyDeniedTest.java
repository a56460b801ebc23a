/*
 * Checks what the ad request carries when the host's custom controller refuses every device read.
 * The controller's own IMEI and location must appear, and the android id must be empty although
 * the device has one set. The OAID must be empty too. The controller is passed in the config at
 * init, and the first ad request the server receives is inspected.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.model.entities.TapAdReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDeniedTest {
    /** A controller that forbids reading the device: its own IMEI and location go instead, the android id stays out. */
    static class Denying implements TapAdCustomController {
        /**
         * The location flag is false, yet this fixed location is what the request's geo is
         * expected to hold.
         */
        public boolean isCanUseLocation() { return false; }
        public TapAdLocation getTapAdLocation() { return new TapAdLocation(31.23, 121.47, 10); }
        public boolean isCanUsePhoneState() { return false; }
        public String getDevImei() { return "356938035643809"; }
        public boolean isCanUseWifiState() { return false; }
        public boolean isCanUseWriteExternal() { return false; }
        /**
         * With the android id denied, the value the test writes into Settings.Secure must not
         * reach the request.
         */
        public boolean isCanUseAndroidId() { return false; }
        /**
         * A null OAID is expected to arrive in the request as an empty string.
         */
        public String getDevOaid() { return null; }
        public boolean alist() { return false; }
        public CustomUser provideCustomUser() { return null; }
    }

    @Test
    public void aDenyingControllerKeepsTheDevicesValuesOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A real android id is set so that an empty value in the request shows the denial, not a
        // device without an id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        ExampleHost.server();
        TapAdManager.get().init(app, new TapAdConfig.Builder().withMediaId(ExampleHostActivity.MEDIA_ID)
                .withMediaKey(ExampleHostActivity.MEDIA_KEY).withMediaName("yunluozhidi").withCustomController(new Denying()).build());
        AdRequest request = new AdRequest.Builder().withSpaceId(ExampleHostActivity.BANNER_SPACE).build();
        TapAdManager.get().createAdNative(app).loadBannerAd(request, new TapAdNative.BannerAdListener() {
            public void onBannerAdLoad(TapBannerAd ad) { }
            public void onError(int code, String message) { }
        });
        // Waits up to ten seconds for the banner load to reach the server; the listener does
        // nothing, so only the recorded request is checked.
        assertTrue(ExampleHost.runUntil(() -> !AdServer.adRequests().isEmpty(), 10000));
        TapAdReq.AdSpec device = AdServer.adRequests().get(0).getDevice();
        assertEquals("356938035643809", device.getDeviceIds().getImei());
        assertEquals("", device.getDeviceIds().getAndroidId());
        assertEquals("", device.getDeviceIds().getOaid());
        assertEquals(31.23, device.getGeo().getLatitude(), 1e-9);
        assertEquals(121.47, device.getGeo().getLongitude(), 1e-9);
    }
}
