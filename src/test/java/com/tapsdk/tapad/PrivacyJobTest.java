/*
 * Checks that, with the default controller, the ad request carries device values read through
 * Android's services. These are the IMEI from the telephony manager, the android id from secure
 * settings, the OAID and the host package name. A GPS fix simulated after the first request must
 * then appear as the geo of a second banner request sent through the same loader.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.model.entities.TapAdReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyJobTest {
    /** Job 2: what the host's controller allows is read from the device, what it gives goes as given. */
    @Test
    public void theControllersAnswersReachTheAdRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // Telephony is declared as a feature, with a ready SIM and READ_PHONE_STATE granted, so
        // that the device id can be read.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("867530912345678");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ExampleHost.launch("banner");
        assertTrue(ExampleHost.runUntil(() -> !AdServer.adRequests().isEmpty(), 10000));
        TapAdReq.HeaderSpec ids = AdServer.adRequests().get(0).getDevice().getDeviceIds();
        assertEquals("867530912345678", ids.getImei());
        assertEquals("a1b2c3d4e5f60789", ids.getAndroidId());
        // The OAID is not set anywhere in this test, so this value has to come from what
        // ExampleHost.launch sets up.
        assertEquals("2f6c1a9e-oaid-4b7d", ids.getOaid());
        assertEquals(app.getPackageName(), AdServer.adRequests().get(0).getMedia().getApp().getPackageName());

        // The device's location fix goes into the next request.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        System.gc();
        shadowOf(locations).simulateLocation(fix);
        // Idling the main looper lets the location callback run before the next request is built.
        shadowOf(Looper.getMainLooper()).idle();
        // The launch left one loader in the manager's set, and reusing it with a null listener
        // sends the second request without waiting for any callback.
        TapAdManager.getTapAdNatives(TapAdManager.get()).iterator().next().loadBannerAd(
                new AdRequest.Builder().withSpaceId(ExampleHostActivity.BANNER_SPACE).build(), null);
        assertTrue(ExampleHost.runUntil(() -> AdServer.adRequests().size() > 1, 10000));
        TapAdReq.TapAdReqDouble geo = AdServer.adRequests().get(1).getDevice().getGeo();
        assertEquals(31.23, geo.getLatitude(), 1e-9);
        assertEquals(121.47, geo.getLongitude(), 1e-9);
    }
}
