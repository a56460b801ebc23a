/*
 * Robolectric tests of what ad texts and clicks open: SDK pages in WebViewDialogFragment, deep
 * links with a fallback to the web link, and the permission list dialog. pageOf gives the URL last
 * loaded into the open web dialog, or null when no dialog is found by its tag, and FeedAdTest uses
 * it too.
 */
package com.tapsdk.tapad.internal.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionGroup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkJobTest {
    public static String pageOf(Activity host) {
        Fragment dialog = host.getFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG);
        // Reads through Robolectric's WebView shadow, so the result is the last URL handed to
        // loadUrl, not a page that was rendered.
        return dialog == null ? null : shadowOf(WebViewDialogFragment.getContainerWebView(dialog)).getLastLoadedUrl();
    }

    /** Job 13: the banner's privacy and permission texts open their pages in the SDK's web dialog, which closes. */
    @Test
    public void privacyAndPermissionTextsOpenTheirPages() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onAdShow");
        host.findViewById(R.id.portraitPrivacyTextView).performClick();
        assertTrue(ExampleHost.runUntil(() -> pageOf(host) != null, 5000));
        assertEquals(ExampleHost.server() + "/files/page.html", pageOf(host));

        // Closing first, and waiting for pageOf to read null, makes the next page come from a new
        // dialog rather than the one still open.
        WebViewDialogFragment.getWebCloseImageView(host.getFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG)).performClick();
        assertTrue(ExampleHost.runUntil(() -> pageOf(host) == null, 5000));
        host.findViewById(R.id.portraitPermissionTextView).performClick();
        assertTrue(ExampleHost.runUntil(() -> pageOf(host) != null, 5000));
        assertEquals(ExampleHost.server() + "/files/page.html?permissions", pageOf(host));
    }

    /** A click opens the ad's deep link; with no app for it, its web link instead. */
    @Test
    public void deepLinkWithNoAppFallsBackToTheWebLink() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("feed", "onFeedAdLoad 2");
        TextView title = ExampleHost.find(host.getWindow().getDecorView(), TextView.class);
        title.performClick();
        // No condition to meet: the 200 ms only lets posted work run before the last started
        // intent is read.
        ExampleHost.runUntil(() -> false, 200);
        // With activity checks off, Robolectric records any started intent, so the first click
        // leaves the deep link itself.
        assertEquals(Uri.parse("standin://feed-1"), ExampleHost.otherApps.get(ExampleHost.otherApps.size() - 1).getData());

        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(ExampleHost.server() + "/files/page.html"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page resolves to an activity; with checkActivities on, starting an intent
        // nothing resolves throws ActivityNotFoundException, so the deep link fails and the click
        // falls back to the web link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(page, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        title.performClick();
        ExampleHost.runUntil(() -> false, 200);
        assertEquals(page.getData(), ExampleHost.otherApps.get(ExampleHost.otherApps.size() - 1).getData());
    }

    /** The permission list shows both groups, each under its title. */
    @Test
    public void permissionListShowsBothGroups() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("banner");
        // The JSON keys are read at runtime from the encoded tables the model classes expose,
        // rather than written out in the test.
        short[] content = PermissionContent.encodedKeys();
        short[] group = PermissionGroup.encodedKeys();
        JSONObject camera = new JSONObject().put(AdCallDispatcher.decodeString(content, 0, 5, 2432), "Camera")
                .put(GuardedCallHelper.decodeString(content, 5, 11, 1709), "Takes photos");
        JSONObject sensitive = new JSONObject().put(ErrorLogger.decodeString(group, 0, 4, 1410), "Sensitive")
                .put(ApiCallHelper.decodeString(group, 4, 11, 871), new JSONArray().put(camera));
        // Two groups: the first holds one camera entry, the second the same entry twice.
        JSONObject general = new JSONObject().put(ErrorLogger.decodeString(group, 0, 4, 1410), "General")
                .put(ApiCallHelper.decodeString(group, 4, 11, 871), new JSONArray().put(camera).put(camera));
        short[] keys = AdPermissionCollections.encodedValues();
        JSONObject json = new JSONObject().put(TrackerCryptoHelper.readString(keys, 0, 21, 2285), sensitive)
                .put(DownloadInvokeHelper.readString(keys, 21, 19, 1975), general);
        // The call must return true, and the dialog must appear under a tag decoded from
        // IntentLauncher's data.
        assertTrue(IntentLauncher.openPermissions(host, new AdPermissionCollections(json)));
        String tag = StringDecoder.decodeString(IntentLauncher.getEncodedData(), 0, 13, 3114);
        assertTrue(ExampleHost.runUntil(() -> host.getFragmentManager().findFragmentByTag(tag) != null, 5000));
        AdPermissionsDialogFragment dialog = (AdPermissionsDialogFragment) host.getFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.getView().findViewById(R.id.permissions_rv);
        // Five rows: two group titles plus 1 + 2 permission entries.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
