/*
 * Wraps Android permission checks, permission requests, notification checks, a permission
 * explanation dialog and a jump to the system settings screen in static helpers. Every permission
 * name, dialog text and intent key is decoded from the one short table that getEncodedData
 * returns, and each decode call passes an offset, a length and a key, so all of them depend on
 * that getter. Most thin wrappers make their platform call only when some bridge class's
 * guardValue() passes its test, and otherwise return false, null or 0. showPermissionDialog
 * attaches a SettingsClickListener as the dialog's positive action.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.lib.ContextBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.DialogBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.List;

public class PermissionHelper {
    /**
     * Copies the list into a String[], where the zero-length array only supplies the element type.
     * It then requests the permissions with the fixed code 10001, which is the code the activity's
     * permission result callback receives.
     */
    public static void requestPermissionList(Activity activity, List<String> list) {
        String[] array = new String[0];
        Object[] converted = TapAdHelper.toArray(list, array);
        array = (String[]) converted;
        requestPermissions(activity, array, 10001);
    }

    public static boolean isPermissionGranted(Context context, String str) {

        boolean granted;

        if (context == null) {
            return false;
        }

        // Before API 23, permissions are granted at install time, so any permission counts as
        // granted there. From API 23 the check result is compared with PERMISSION_GRANTED.
        if (ReflectiveCallHelper.getSdkInt() >= 23) {
            granted = ContextBridge.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED;
        } else granted = true;

        return granted;
    }

    /**
     * Forwards to ActivityCompat only when ApiCompat.guardValue() is zero or below; otherwise
     * nothing is requested. The Object parameters are cast, so an argument that is not an Activity
     * or not a String[] throws ClassCastException.
     */
    public static void requestPermissions(Object activity, Object permissions, int requestCode) {
        if (ApiCompat.guardValue() <= 0) {
            ActivityCompat.requestPermissions((Activity) activity, (String[]) permissions, requestCode);
        }
    }

    public static boolean shouldShowRationale(Object activity, Object permission) {

        boolean show = false;

        // Returns false without asking the platform when ReflectiveCasts.guardValue() is positive.
        if (ReflectiveCasts.guardValue() <= 0) {
            show = ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, (String) permission);
        }

        return show;
    }

    public static NotificationManagerCompat getNotificationManager(Object context) {

        NotificationManagerCompat from = null;

        // Returns null when GuardUtils.guardValue() is negative. canPostNotifications passes this
        // result straight to areNotificationsEnabled.
        if (GuardUtils.guardValue() >= 0) {
            from = NotificationManagerCompat.from((Context) context);
        }

        return from;
    }

    public static boolean areNotificationsEnabled(Object notificationManagerCompat) {

        boolean z = false;

        // Casts its argument and reads the app-level notification flag. Returns false when the
        // guard value is negative.
        if (GuardedAccessors.guardValue() >= 0) {
            z = ((NotificationManagerCompat) notificationManagerCompat).areNotificationsEnabled();
        }

        return z;
    }

    public static int checkSelfPermission(Object context, Object str) {

        int iCheckSelfPermission = 0;

        // The fallback 0 equals PackageManager.PERMISSION_GRANTED. So when AdBridgeKt.guardValue()
        // is positive, the call is skipped, and callers that compare against 0, such as
        // canPostNotifications, treat the permission as granted.
        if (AdBridgeKt.guardValue() <= 0) {
            iCheckSelfPermission = ActivityCompat.checkSelfPermission((Context) context, (String) str);
        }

        return iCheckSelfPermission;
    }

    // Checks the permission that applies to the running SDK level and logs a message when it is missing.
    public static boolean hasRequiredPermission(Context context) {
        // Example: on SDK 28 this test fails, so the permission at offset 369 (35 entries) is
        // checked; on SDK 29 and above, the one at offset 242 (43 entries) is checked. Each
        // failure logs its own decoded message before returning false.
        if (ReflectiveCallHelper.getSdkInt() > 28) {
            if (!ObjectBridge.hasPermission(context, ApiCallHelper.decode(getEncodedData(), 242, 43, 1055))) {
                Logger.log(GuardedCasts.decode(getEncodedData(), 285, 84, 1167));
                return false;
            }
            return true;
        }
        if (!ObjectBridge.hasPermission(context, TapAdCallHelper.decode(getEncodedData(), 369, 35, 957))) {
            Logger.log(TypedAccessors.decode(getEncodedData(), 404, 76, 2052));
            return false;
        }
        return true;
    }

    public static boolean canPostNotifications(Context context) {
        // A null context counts as allowed, while isPermissionGranted returns false for null.
        if (context == null) {
            return true;
        }
        // From API 33 the answer comes from a runtime permission check; below API 33 it comes from
        // the notification manager's enabled flag.
        if (ReflectiveCallHelper.getSdkInt() >= 33) {
            return checkSelfPermission(context, DownloadCasts.decode(getEncodedData(), 509, 37, 752)) == 0;
        }
        return areNotificationsEnabled(getNotificationManager(context));
    }

    /**
     * Builds and shows an alert whose positive action goes to SettingsClickListener and whose
     * negative button has no listener. Nothing is shown for a null activity.
     */
    public static void showPermissionDialog(final Activity activity) {
        if (activity == null) return;


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        AdBridgeKt.setTitle(
                builder,
                ObjectAccessors.decode(getEncodedData(), 480, 4, 2507)
        );

        Logger.setMessage(
                builder,
                ActivityApiHelper.decode(getEncodedData(), 484, 20, 2122)
        );

        AndroidApiBridge.setCancelable(
                builder,
                true
        );

        SettingsClickListener settingsClickListener = new SettingsClickListener(activity);

        TypedAccessors.setPositiveAction(
                builder,
                ObjectAccessor.decode(getEncodedData(), 504, 3, 707),
                settingsClickListener
        );


        // Cancelable was set to true above and is set to false here, after the positive action is
        // attached. If both calls reach the builder, the later false value is the one the created
        // dialog uses.
        AndroidApiBridge.setCancelable(
                builder,
                false
        );

        // A null listener is passed, so no code of this class runs when the negative button is
        // pressed.
        CallBridge.setNegativeButton(
                builder,
                ObjectCallBridge.decode(getEncodedData(), 507, 2, 358),
                null
        );

        // create must follow every setter, because the dialog is built from the builder's state at
        // that moment.
        DialogBridge.show(DialogBridge.create(builder));
    }

    public static void openPermissionSettings(Activity activity) {

        if (activity == null || ActivityApiHelper.isFinishing(activity)) {
            return;
        }

        // On API 33 and above, if the platform says a rationale should be shown, the decoded
        // permission is requested again in-app with code 100 and no settings screen opens.
        // Otherwise control falls through to the settings intent.
        if (ReflectiveCallHelper.getSdkInt() >= 33) {

            String permission = ReceiverHelper.decode(getEncodedData(), 0, 37, 949);

            if (shouldShowRationale(activity, permission)) {
                requestPermissions(activity, new String[]{permission}, 100);
                return;
            }
        }

        // Any exception thrown while building or starting the intent is logged through ErrorLogger
        // and not rethrown, so the caller carries on.
        try {

            Intent intent;

            // From API 26 the intent carries a decoded action plus extras: the package name under
            // two different keys, a decoded constant, and the app's uid read from its
            // ApplicationInfo.
            if (ReflectiveCallHelper.getSdkInt() >= 26) {

                intent = new Intent();
                // NEW_TASK lets the intent start a new task.
                AndroidApiBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);

                DownloadCasts.setAction(
                        intent,
                        ApiCallHelper.decode(getEncodedData(), 37, 42, 2400)
                );


                DownloadInvokeHelper.putExtra(
                        intent,
                        DownloadAdBridge.decode(getEncodedData(), 79, 34, 1000),
                        Logger.getPackageName(activity)
                );

                DownloadInvokeHelper.putExtra(
                        intent,
                        Logger.decode(getEncodedData(), 113, 33, 760),
                        ReflectiveCasts.decode(getEncodedData(), 146, 26, 2275)
                );

                DownloadInvokeHelper.putExtra(intent, AdCallDispatcher.decode(getEncodedData(), 172, 11, 3159), Logger.getPackageName(activity));

                ReflectiveCasts.putExtra(
                        intent,
                        TextCodec.decode(getEncodedData(), 183, 7, 2201),
                        ObjectBridge.getUid(TrackerCryptoHelper.getApplicationInfo(activity))
                );
            } else {

                // Below API 26 the target is set by a decoded action and a data value built from a
                // decoded first part, the package name and a null third part.
                intent = new Intent();
                AndroidApiBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);

                DownloadCasts.setAction(
                        intent,
                        DownloadInvokeHelper.decode(getEncodedData(), 190, 45, 1426)
                );

                GuardedCasts.setData(
                        intent,
                        TapAdCallHelper.fromParts(
                                ContextBridge.decode(getEncodedData(), 235, 7, 3169),
                                Logger.getPackageName(activity),
                                null
                        )
                );
            }

            TapAdCallHelper.startActivity(activity, intent);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // The encoded string table is only handed out while the guard value is negative.
    public static short[] getEncodedData() {
        // Every decode call in this class reads this result, so when the guard test fails, each
        // decoder receives null.
        short[] data = null;
        if (ObjectCallBridge.guardValue() < 0) {
            data = encodedData;
        }
        return data;
    }

    /**
     * Shared table of encoded values, where each caller reads its own slice by offset and length.
     * For example, the dialog title uses 4 entries from offset 480 and the negative label uses 2
     * from offset 507, so a slice cannot move without updating every offset that points into it.
     */
    private static final short[] encodedData = new short[] {

            980, 987, 977, 967, 986, 988, 977, 923, 965, 976, 967, 984, 988, 966, 966, 988, 986, 987, 923, 997, 1018, 998, 993, 1002, 1019,
            1018, 993, 1020, 1011, 1020, 1014, 1012, 993, 1020, 1018, 1019, 998, 2305, 2318, 2308, 2322, 2319, 2313, 2308, 2382, 2323, 2309,
            2324, 2324, 2313, 2318, 2311, 2323, 2382, 2337, 2352, 2352, 2367, 2350, 2351, 2356, 2345, 2342, 2345, 2339, 2337, 2356, 2345, 2351,
            2350, 2367, 2355, 2341, 2356, 2356, 2345, 2350, 2343, 2355, 905, 902, 908, 922, 903, 897, 908, 966, 920, 922, 903, 926, 897, 908,
            909, 922, 966, 909, 912, 924, 922, 905, 966, 937, 952, 952, 951, 952, 937, 939, 931, 937, 943, 941, 665, 662, 668, 650, 663, 657,
            668, 726, 648, 650, 663, 654, 657, 668, 669, 650, 726, 669, 640, 652, 650, 665, 726, 699, 688, 697, 694, 694, 701, 692, 679, 689,
            700, 2231, 2178, 2195, 2210, 2183, 2221, 2188, 2199, 2186, 2181, 2186, 2176, 2178, 2199, 2186, 2188, 2189, 2208, 2187, 2178, 2189,
            2189, 2182, 2191, 2218, 2215, 3126, 3111, 3111, 3080, 3111, 3126, 3124, 3132, 3126, 3120, 3122, 2296, 2281, 2281, 2246, 2284, 2288,
            2301, 1523, 1532, 1526, 1504, 1533, 1531, 1526, 1468, 1505, 1527, 1510, 1510, 1531, 1532, 1525, 1505, 1468, 1491, 1474, 1474, 1502,
            1499, 1489, 1491, 1478, 1499, 1501, 1500, 1485, 1494, 1495, 1478, 1491, 1499, 1502, 1473, 1485, 1473, 1495, 1478, 1478, 1499, 1500,
            1493, 1473, 3089, 3072, 3074, 3082, 3072, 3078, 3076, 1150, 1137, 1147, 1133, 1136, 1142, 1147, 1073, 1135, 1146, 1133, 1138, 1142,
            1132, 1132, 1142, 1136, 1137, 1073, 1101, 1114, 1118, 1115, 1088, 1103, 1101, 1114, 1116, 1110, 1100, 1114, 1088, 1103, 1111, 1104,
            1105, 1114, 1088, 1100, 1099, 1118, 1099, 1114, 1227, 1248, 1249, 1192, 1275, 1199, 1255, 1262, 1273, 1258, 1199, 1279, 1258, 1277,
            1250, 1254, 1276, 1276, 1254, 1248, 1249, 1199, 1262, 1249, 1259, 1277, 1248, 1254, 1259, 1185, 1279, 1258, 1277, 1250, 1254, 1276,
            1276, 1254, 1248, 1249, 1185, 1245, 1226, 1230, 1227, 1232, 1247, 1245, 1226, 1228, 1222, 1244, 1226, 1232, 1247, 1223, 1216, 1217,
            1226, 1232, 1244, 1243, 1230, 1243, 1226, 1187, 1256, 1258, 1275, 1227, 1258, 1273, 1254, 1260, 1258, 1222, 1227, 1199, 1257, 1262,
            1254, 1251, 1258, 1259, 988, 979, 985, 975, 978, 980, 985, 915, 973, 984, 975, 976, 980, 974, 974, 980, 978, 979, 915, 1007, 1016,
            1020, 1017, 994, 1005, 1013, 1010, 1011, 1016, 994, 1006, 1001, 1020, 1001, 1016, 2112, 2155, 2154, 2083, 2160, 2084, 2156, 2149,
            2162, 2145, 2084, 2164, 2145, 2166, 2153, 2157, 2167, 2167, 2157, 2155, 2154, 2084, 2149, 2154, 2144, 2166, 2155, 2157, 2144, 2090,
            2164, 2145, 2166, 2153, 2157, 2167, 2167, 2157, 2155, 2154, 2090, 2134, 2113, 2117, 2112, 2139, 2132, 2124, 2123, 2122, 2113, 2139,
            2135, 2128, 2117, 2128, 2113, 2088, 2147, 2145, 2160, 2112, 2145, 2162, 2157, 2151, 2145, 2125, 2112, 2084, 2146, 2149, 2157, 2152,
            2145, 2144, -26159,  32302,  27163,  28913,  22297,  23047, -26544,  32687,  28512,  22346,  23653,  -2234, -31811,  24418,  29873,
            30357, -31756,  30500, -28609, -24792, -30831, -32762, -31756, 30500,  20856, -30339,  32173,  21168,  27886, 657, 670, 660,
            642, 671, 665, 660, 734, 640, 661, 642, 669, 665, 643, 643, 665, 671, 670, 734, 672, 703, 675, 676, 687, 702, 703, 676, 697, 694, 697, 691, 689, 676, 697, 703, 702, 675

    };
}
