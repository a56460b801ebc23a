/*
 * Robolectric tests of the splash ad as an example host shows it. The shown helper waits for the
 * load callback, lets 300 ms pass, and finds the portrait splash view in the host window. The
 * view's static getters expose its countdown, skip, interaction, shake and cover parts. The tests
 * drive these parts by clicks, simulated accelerometer events or just waiting. They then check the
 * host's callbacks, the view intent that was started and the requests the local ad server
 * recorded.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    static PortraitSplashView shown(ExampleHostActivity host) throws Exception {
        // Fails with the host's event list as the message if onSplashAdLoad has not arrived within
        // 15 s.
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onSplashAdLoad"), 15000));
        // A never-true condition simply waits 300 ms before the view is searched for in the
        // window.
        ExampleHost.runUntil(() -> false, 300);
        return ExampleHost.find(host.getWindow().getDecorView(), PortraitSplashView.class);
    }

    /** Job 8: the splash shows its cover with a running countdown, is counted as seen, and leaves when the time is over. */
    @Test
    public void splashCountsDownAndEndsInOnAdTimeOver() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("splash");
        PortraitSplashView view = shown(host);
        // The countdown text is read before and after 1.2 s of waiting; it must have changed,
        // which shows the timer is ticking.
        String first = PortraitSplashView.getCountDownTextView(view).getText().toString();
        ExampleHost.runUntil(() -> false, 1200);
        assertTrue(first, !first.equals(PortraitSplashView.getCountDownTextView(view).getText().toString()));
        assertEquals("Open", PortraitSplashView.getInteractionTextView(view).getText().toString());
        // Waits up to 10 s for the time to run out, after which the view must be detached from its
        // parent.
        assertTrue(ExampleHost.runUntil(() -> host.events.contains("onAdTimeOver"), 10000));
        assertNull(view.getParent());
        // The hit strings are compared whole, so the view report must carry exactly the query
        // duration=2500.
        assertTrue(AdServer.hits("/track/view/splash-1").contains("GET /track/view/splash-1?duration=2500"));
    }

    @Test
    public void skipRemovesTheSplashAndTellsTheHost() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("splash");
        PortraitSplashView view = shown(host);
        // The checks right after the click run no looper, so detaching the view and reporting
        // onAdSkip must both happen during the click itself.
        PortraitSplashView.getSkipFrameLayout(view).performClick();
        assertNull(view.getParent());
        assertTrue(host.events.contains("onAdSkip"));
    }

    /** The ad asks for a shake: the button gives way to the shake view, and a shake opens the ad's link. */
    @Test
    public void shakeOpensTheAdsLink() throws Exception {
        // The accelerometer is added to the shadow sensor manager before the launch; events sent
        // below go to whatever listeners the splash registered on it.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PortraitSplashView view = shown(ExampleHost.launch("splash"));
        assertEquals(View.VISIBLE, PortraitSplashView.getShakeView(view).getVisibility());
        assertEquals(View.GONE, PortraitSplashView.getInteractionFrameLayout(view).getVisibility());
        // Sends a reading of 0 on every axis, then 20 on every axis 100 ms later; the jump between
        // the two readings acts as the shake.
        shake(sensors, 0);
        ExampleHost.runUntil(() -> false, 100);
        shake(sensors, 20);
        // Robolectric's getNextStartedActivity returns null when no activity was started, so the
        // action check would then throw.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/files/page.html"));
        // The click report arrives asynchronously, so the server's hits are polled for up to 5 s.
        assertTrue(ExampleHost.runUntil(() -> !AdServer.hits("/track/click/splash-1").isEmpty(), 5000));
    }

    static void shake(SensorManager sensors, float value) {
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Builds one event with the same value on x, y and z and delivers it to every listener
        // registered with the shadow.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{value, value, value}).build());
    }

    @Test
    public void coverClickOpensTheAdsLink() throws Exception {
        PortraitSplashView view = shown(ExampleHost.launch("splash"));
        // Clicking the cover's fixed-aspect frame must start the same link as the shake does.
        PortraitSplashView.getFixedAspectRatioFrameLayout(view).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/files/page.html"));
    }

    @Test
    public void landscapeHostGetsTheLandscapeSplash() throws Exception {
        // Adds the landscape qualifier before the launch, so the host starts in landscape and must
        // get the landscape splash view.
        RuntimeEnvironment.setQualifiers("+land");
        ExampleHostActivity host = ExampleHost.launchUntil("splash", "onSplashAdLoad");
        assertNotNull(ExampleHost.find(host.getWindow().getDecorView(), LandscapeSplashView.class));
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onAdTimeOver"), 10000));
    }
}
