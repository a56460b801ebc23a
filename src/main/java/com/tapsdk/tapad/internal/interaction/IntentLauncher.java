/*
 * Turns an ad click or a permissions request into an on-screen action for a host Activity.
 * handleInteraction picks a path by action type: type 2 tries the deep link first and falls back
 * to the interaction's plain URL, and type 3 goes straight to that URL. Each URL is opened with a
 * view Intent built by startViewIntent, while openPermissions and openLink launch SDK dialogs
 * through AdBridge. The Object-typed wrappers check a global mode, level or code and cast their
 * arguments before reaching the private methods, and two of the strings used come from decoding
 * one shared short table returned by getEncodedData.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tapsdk.tapad.common.activity.ActivityChecker;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.bridge3.AdBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class IntentLauncher {

    /**
     * Proceeds only for a non-null activity that ActivityChecker.isAvailable rejects; a null
     * permission set returns false before any dialog is built, and true means the launch threw
     * nothing.
     */
    public static boolean openPermissions(Activity activity, AdPermissionCollections permissionCollections) {
        if (activity != null && !ActivityChecker.isAvailable(activity)) {
            if (permissionCollections == null) {
                return false;
            }
            try {
                // The third launch argument is decoded from the shared table; any exception from
                // building, decoding or launching becomes false.
                AdBridge.launch(DownloadBridge.newPermissionsDialog(permissionCollections), GuardedAccessors.asContext(activity), StringDecoder.decodeString(getEncodedData(), 0, 13, 3114));
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 按交互类型处理点击
     *
     * @return 是否已处理
     */
    public static boolean handleInteraction(Activity activity, InteractionInfo interactionInfo) {
        if (interactionInfo == null) {
            return false;
        }
        // Both handled types return true even if nothing opens, e.g. type 2 with an empty deep
        // link whose fallback start also fails.
        int interactionType = DownloadAdBridge.getActionType(interactionInfo);
        switch (interactionType) {
            case 2:
                openClickUrlObjects(activity, interactionInfo);
                return true;
            case 3:
                dispatchInteractionObjects(activity, interactionInfo);
                return true;
            default:
                break;
        }

        return false;

    }

    public static boolean openLink(Activity activity, String url) {
        // A null activity, one that ActivityChecker.isAvailable accepts, or a null or empty url
        // returns false without trying the dialog.
        if (activity == null || ActivityChecker.isAvailable(activity)) {
            return false;
        }

        if (url == null || ObjectAccessors.length(url) == 0) {
            return false;
        }

        // The page opens in the SDK's web dialog, which takes a title first and shows none.
        try {
            AdBridge.launch(CallBridge.newWebDialog(null, url), GuardedAccessors.asContext(activity), GuardedAccessors.getWebTag());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void openClickUrl(Activity activity, InteractionInfo interactionInfo) {
        // An empty deep link or a failed start falls through to the interaction's other URL.
        String url = GuardedCasts.getDeepLinkUrl(interactionInfo);
        boolean launched = false;
        if (url != null && ObjectAccessors.length(url) > 0) {
            launched = startViewIntentObjects(activity, url);
        }
        if (!launched) {
            dispatchInteractionObjects(activity, interactionInfo);
        }
    }

    private static boolean startViewIntent(Activity activity, String url) {
        if (url == null || ObjectAccessors.length(url) == 0) {
            return false;
        }
        try {
            Uri uri = AdConstants.parseUri(url);
            // The intent action is decoded from the shared table; parse or start failures are
            // swallowed below so the caller can fall back.
            final Intent intent = new Intent(CallDispatchHelper.decodeString(getEncodedData(), 13, 26, 3101), uri);
            TapAdCallHelper.startActivity(activity, intent);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    private static void dispatchInteraction(Activity activity, InteractionInfo interactionInfo) {
        // The result is ignored, so the type-3 path has no further fallback.
        startViewIntentObjects(activity, ExperimentAccessors.getUrl(interactionInfo));
    }

    public static void dispatchInteractionObjects(Object activity, Object interactionInfo) {
        // Any positive Logger level skips the dispatch silently.
        if (Logger.getLevel() > 0) {
            return;
        }
        dispatchInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean startViewIntentObjects(Object activity, Object url) {
        // A negative code reports false as if the start failed, which makes openClickUrl try its
        // fallback.
        if (GuardedAccessors.getCode() < 0) {
            return false;
        }
        return startViewIntent((Activity) activity, (String) url);
    }

    /**
     * Sliced by both decode calls and read only through getEncodedData.
     */
    private static final short[] encodedData = new short[] { 3179, 3150, 3194, 3151, 3160, 3143, 3139, 3161, 3161, 3139, 3141, 3140, 3161, 3196, 3187, 3193, 3183, 3186, 3188, 3193, 3123, 3188, 3187, 3177, 3192, 3187, 3177, 3123, 3196, 3198, 3177, 3188, 3186, 3187, 3123, 3147, 3156, 3160, 3146 };

    public static short[] getEncodedData() {
        // Null is returned for any mode of zero or more, so the decoders receive the table only
        // under a negative mode.
        if ((AdConstants.getMode() >= 0)) {
            return null;
        }
        return encodedData;
    }

    public static void openClickUrlObjects(Object activity, Object interactionInfo) {
        // A positive mode skips the whole click path, fallback included; the casts below throw
        // ClassCastException on wrong argument types.
        if (AdConstants.getMode() > 0) {
            return;
        }
        openClickUrl((Activity) activity, (InteractionInfo) interactionInfo);
    }
}
