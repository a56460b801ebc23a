/*
 * Checks user action uploads. The splash host's own upload must report onSuccess. An upload with
 * action type 7 must end in onError with code 400 and a message naming the type.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevex.yunluozhidi.ExampleHost;
import com.nornevex.yunluozhidi.ExampleHostActivity;
import com.tapsdk.tapad.exceptions.AdException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserActionJobTest {
    /** Job 16: the host's two actions are taken (onSuccess); one the server refuses ends in onError. */
    @Test
    public void actionsEndInSuccessOrTheServersError() throws Exception {
        ExampleHostActivity host = ExampleHost.launchUntil("splash", "uploadUserAction onSuccess");

        final List<AdException> errors = new ArrayList<>();
        // Only the type and time are set, and type 7 is the one the server is expected to refuse.
        UserAction unknown = new UserAction.Builder().withActionType(7).withActionTime(System.currentTimeMillis()).build();
        TapAdManager.get().uploadUserAction(new UserAction[]{unknown}, new Callback() {
            public void onSuccess() { }
            public void onError(AdException exception) { errors.add(exception); }
        });
        // Errors are collected in a list because the anonymous callback cannot assign a local
        // variable.
        assertTrue(ExampleHost.runUntil(() -> !errors.isEmpty(), 10000));
        assertEquals(400, errors.get(0).code);
        assertTrue(errors.get(0).message, errors.get(0).message.contains("7"));
    }
}
