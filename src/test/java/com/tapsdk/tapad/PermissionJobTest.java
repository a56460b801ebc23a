/*
 * Covers the host's permission handling. The first launch requests two permissions, and a later
 * requestPermissionIfNecessary asks only for those still missing. Once all are granted, it asks
 * for nothing. A download click that may post no notification shows a dialog, and that dialog's
 * positive button starts another app's screen carrying the host package name.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionJobTest {
    /** Job 3: the host asks for the permissions that are not granted, and only for those. */
    @Test
    public void onlyPermissionsNotGrantedAreRequested() throws Exception {
        ExampleHostActivity host = ExampleHost.launch("splash");
        ShadowActivity.PermissionsRequest first = shadowOf(host).getLastRequestedPermission();
        assertEquals(2, first.requestedPermissions.length);

        // Granting the first permission through the shadow application leaves only the second one
        // to be requested on the next call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(first.requestedPermissions[0]);
        TapAdManager.get().requestPermissionIfNecessary(host);
        assertArrayEquals(new String[]{first.requestedPermissions[1]}, shadowOf(host).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(first.requestedPermissions[1]);
        // The last recorded request is kept so that assertSame can show no new request was made
        // once nothing is missing.
        ShadowActivity.PermissionsRequest last = shadowOf(host).getLastRequestedPermission();
        TapAdManager.get().requestPermissionIfNecessary(host);
        assertSame(last, shadowOf(host).getLastRequestedPermission());
    }

    /** A download that may post no notification first shows the dialog whose button opens the app's settings. */
    @Test
    public void aDownloadWithoutNotificationsAsksForThem() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("banner", "onAdShow");
        host.findViewById(R.id.portraitInteractionTextView).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // Cleared so that the entries checked below come only from the button click.
        ExampleHost.otherApps.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ExampleHost.runUntil(() -> !ExampleHost.otherApps.isEmpty(), 3000));
        Bundle extras = ExampleHost.otherApps.get(0).getExtras();
        // Any extra whose value equals the host package name passes, and the key's name is not
        // checked.
        assertTrue(extras.keySet().stream().anyMatch(key -> host.getPackageName().equals(extras.get(key))));
    }
}
