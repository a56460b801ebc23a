package com.nornevex.yunluozhidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

/**
 * Runs the example host as an app runs it, with Robolectric as the device: points the SDK at the
 * stand-in ad server (the tapad.server setting), starts the host's activity, and keeps the main
 * looper going, starting each activity the SDK asks for, as the system would.
 */
public final class ExampleHost {
    private static String server;
    /** The activities started so far, the host's first. */
    public static final List<Activity> activities = new ArrayList<>();
    /** The intents started for other apps (an installer, a browser, an installed app), in order. */
    public static final List<Intent> otherApps = new ArrayList<>();
    private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private ExampleHost() {
    }

    /** Starts the stand-in once per class loader and points the SDK at it. */
    public static synchronized String server() throws Exception {
        if (server == null) {
            server = AdServer.start(0);
            System.setProperty("tapad.server", server);
        }
        return server;
    }

    public static ExampleHostActivity launch(String kind) throws Exception {
        return launch(kind, new Intent());
    }

    /** Launches the kind and drives it until the host has had the event; fails when it has not within 15 s. */
    public static ExampleHostActivity launchUntil(String kind, String event) throws Exception {
        ExampleHostActivity host = launch(kind);
        if (!runUntil(() -> host.events.contains(event), 15000)) {
            throw new AssertionError(host.events.toString());
        }
        return host;
    }

    /** Loads the kind into the given ad space instead of the kind's own one. */
    public static ExampleHostActivity launch(String kind, int space) throws Exception {
        return launch(kind, new Intent().putExtra(ExampleHostActivity.EXTRA_SPACE, space));
    }

    private static ExampleHostActivity launch(String kind, Intent extras) throws Exception {
        server();
        // The device's player: each video it is given plays for 3 s (the stand-in's clip).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), ExampleHostActivity.class)
                .putExtra(ExampleHostActivity.EXTRA_AD, kind);
        ActivityController<ExampleHostActivity> controller = Robolectric.buildActivity(ExampleHostActivity.class, intent);
        ExampleHostActivity host = controller.setup().get();
        activities.add(host);
        return host;
    }

    /** Drives the main looper, and the activities the SDK starts, until done or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock goes on with the time that passes, so timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                startActivity(next);
            } else if (next != null) {
                otherApps.add(next);
            }
            // A finished activity is stopped and destroyed, as the system does.
            for (ActivityController<? extends Activity> controller : controllers) {
                if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            activities.add(controller.setup().get());
        } catch (ClassNotFoundException e) {
            otherApps.add(intent);
        }
    }

    /** The first view of that type in the tree under view, or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
