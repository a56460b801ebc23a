package com.tapsdk.tapad.internal.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.feed.FeedAdTest;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.internal.bridge2.CountingInputStream;
import com.tapsdk.tapad.internal.bridge2.FlushableCallback;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    /** The stand-in's feed space of download ads that go wrong: a refused apk url, a wrong md5, a network that drops. */
    static final int FAILING_SPACE = 100016;
    static final String APP = "com.example.advertised";

    /** The creative of the loaded feed ad: the video ad's (image < 0), or that of the image-th image ad. */
    static View creative(ExampleHostActivity host, int image) throws Exception {
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.stream().anyMatch(e -> e.startsWith("onFeedAdLoad")), 15000));
        View decor = host.getWindow().getDecorView();
        if (image < 0) return (View) ExampleHost.find(decor, FeedAdVideoView.class).getParent();
        return FeedAdTest.find(decor, ImageView.class, new ArrayList<>()).get(image);
    }

    /** A tap on the ad opens its floating layer; a tap on the layer's button starts (then installs) the download. */
    static BannerDialog tapDownload(ExampleHostActivity host, View creative) throws Exception {
        creative.performClick();
        assertTrue(ExampleHost.runUntil(() -> host.getFragmentManager().findFragmentByTag(BannerDialog.TAG) != null, 5000));
        BannerDialog dialog = (BannerDialog) host.getFragmentManager().findFragmentByTag(BannerDialog.TAG);
        FloatBottomPortraitBannerView.getActionView(BannerDialog.getPortraitBanner(dialog)).performClick();
        return dialog;
    }

    /** Job 11: the feed ad's app downloads with progress in a notification, installs through the FileProvider, and the host hears each step. */
    @Test
    public void feedAdsAppDownloadsAndInstalls() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        BannerDialog dialog = tapDownload(host, creative(host, -1));
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadComplete"), 10000));
        assertTrue(host.events.toString(), host.events.containsAll(Arrays.asList("onDownloadStart", "onUpdateDownloadProgress 100")));
        assertFalse(shadowOf(host.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        int started = ExampleHost.otherApps.size();
        FloatBottomPortraitBannerView.getActionView(BannerDialog.getPortraitBanner(dialog)).performClick();
        assertTrue(ExampleHost.runUntil(() -> ExampleHost.otherApps.size() > started, 5000));
        Intent install = ExampleHost.otherApps.get(ExampleHost.otherApps.size() - 1);
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer installs the app and returns
        PackageInfo app = new PackageInfo();
        app.packageName = APP;
        shadowOf(host.getPackageManager()).installPackage(app);
        shadowOf(host).receiveResult(install, Activity.RESULT_OK, null);
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onInstalled"), 5000));
    }

    /** A refused apk url (404) and an apk that does not match the ad's md5 both end in the host's onDownloadError. */
    @Test
    public void refusedUrlOrWrongMd5EndsInOnDownloadError() throws Exception {
        for (int ad = 0; ad < 2; ad++) {
            ExampleHostActivity host = ExampleHost.launch("feed", FAILING_SPACE);
            tapDownload(host, creative(host, ad));
            assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadError"), 10000));
            assertFalse(host.events.toString(), host.events.contains("onDownloadComplete"));
        }
    }

    /** The connect step checks the network first: with none, the download ends in onDownloadError before any request for the apk. */
    @Test
    public void noNetworkEndsInOnDownloadErrorWithoutARequest() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed");
        View creative = creative(host, -1);
        int fetched = AdServer.hits("/files/app.apk").size();
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapDownload(host, creative);
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadError"), 10000));
        assertEquals(fetched, AdServer.hits("/files/app.apk").size());
    }

    /** The breakpoint kept in SQLite for the dropped url: its saved offset, or -1 when none is kept. */
    static long keptOffset() {
        String path = DownloadContext.with().getContext().getDatabasePath("tapad_breakpoint.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT current_offset FROM block JOIN breakpoint ON breakpoint.id = block.breakpoint_id"
                     + " WHERE breakpoint.url LIKE ?", new String[]{"%?drop=200"})) {
            return row.moveToFirst() ? row.getLong(0) : -1;
        }
    }

    /**
     * The stand-in's network drops each whole-file answer of this apk a second after its first 200 bytes: paused in
     * between, the download keeps its breakpoint in SQLite, and only the request for the rest gets it the checked apk.
     */
    @Test
    public void pausedDownloadKeepsItsBreakpointInSqliteAndResumes() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed", FAILING_SPACE);
        View button = FloatBottomPortraitBannerView.getActionView(BannerDialog.getPortraitBanner(tapDownload(host, creative(host, 2))));
        File part = new File(host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.far.apk.part");
        assertTrue(ExampleHost.runUntil(() -> part.length() == 200, 5000));
        button.performClick();
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> keptOffset() == 200, 5000));
        button.performClick();
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadComplete"), 10000));
        assertTrue(host.events.toString(), host.events.contains("onIdle") && !host.events.contains("onDownloadError"));
        assertEquals(-1, keptOffset());
    }

    /** Cut off by the network, the download ends in onDownloadError; its part is not taken for the apk, so the next tap goes on with it. */
    @Test
    public void droppedDownloadGoesOnAtTheNextTap() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("feed", FAILING_SPACE);
        View button = FloatBottomPortraitBannerView.getActionView(BannerDialog.getPortraitBanner(tapDownload(host, creative(host, 2))));
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadError") && keptOffset() == 200, 10000));
        int started = ExampleHost.otherApps.size();
        button.performClick();
        assertTrue(host.events.toString(), ExampleHost.runUntil(() -> host.events.contains("onDownloadComplete"), 10000));
        assertEquals(started, ExampleHost.otherApps.size());
    }

    @Test
    public void installedAppIsOpenedInsteadOfDownloaded() throws Exception {
        ComponentName main = new ComponentName(APP, APP + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        ExampleHostActivity host = ExampleHost.launch("feed");
        View creative = creative(host, -1);
        int started = ExampleHost.otherApps.size();
        int details = AdServer.hits("/apk-info/").size();
        creative.performClick();
        assertTrue(ExampleHost.runUntil(() -> ExampleHost.otherApps.size() > started, 5000));
        assertEquals(main, ExampleHost.otherApps.get(started).getComponent());
        assertEquals(details, AdServer.hits("/apk-info/").size());
    }

    /** A read error under the byte counter reaches the reader, in single-byte and block reads, instead of passing for data. */
    @Test
    public void readErrorUnderTheByteCounterIsThrown() {
        InputStream dropped = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection dropped");
            }
        };
        CountingInputStream in = new CountingInputStream(dropped, new FlushableCallback() {
            @Override
            public void addProgress(int bytes) {
            }

            @Override
            public void report() {
            }
        });
        assertThrows(IOException.class, in::read);
        assertThrows(IOException.class, () -> in.read(new byte[8]));
    }
}
