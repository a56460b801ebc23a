/*
 * Reports whether an Android context has an active connection and gives a cellular network-type
 * label. getNetworkType checks a permission, confirms an active connection through isNetworkActive
 * and hasActiveNetwork, then passes the telephony and connectivity services to resolveNetworkType,
 * which forwards to resolveCellularNetworkType. checkNetworkConnected does only the permission and
 * connection check. All text, including permission names, service names and the returned labels,
 * comes from decode calls over the one static short table served by getEncodedData, each call with
 * its own numeric arguments.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class NetworkUtils {

    /**
     * Shared source of every decoded string in this class, read through getEncodedData rather than
     * directly.
     */
    private final static short[] encodedData = {
            1808, 1085, 1074, 1080, 1070, 1075, 1077, 1080, 1138, 1068, 1081, 1070, 1073, 1077, 1071,
            1071, 1077, 1075, 1074, 1138, 1053, 1055, 1055, 1049, 1039, 1039, 1027, 1042, 1049, 1032, 1035,
            1043, 1038, 1047, 1027, 1039, 1032, 1053, 1032, 1049, 1546, 1542, 1543, 1543, 1548, 1546, 1565,
            1536, 1567, 1536, 1565, 1552, 610, 634, 637, 636, 631, 2296, 2295, 2301, 2283, 2294, 2288, 2301,
            2231, 2281, 2300, 2283, 2292, 2288, 2282, 2282, 2288, 2294, 2295, 2231, 2251, 2268, 2264, 2269,
            2246, 2249, 2257, 2262, 2263, 2268, 2246, 2250, 2253, 2264, 2253, 2268, 1817, 3118, 1286, 1450,
            1976, 3148, 3139, 3145, 3167, 3138, 3140, 3145, 3075, 3165, 3144, 3167, 3136, 3140, 3166, 3166,
            3140, 3138, 3139, 3075, 3180, 3182, 3182, 3176, 3198, 3198, 3186, 3171, 3176, 3193, 3194, 3170,
            3199, 3174, 3186, 3198, 3193, 3180, 3193, 3176, 3095, 3099, 3098, 3098, 3089, 3095, 3072, 3101,
            3074, 3101, 3072, 3085
    };

    /**
     * Returns the table only while GuardedCalls.getFlag() is non-negative and null otherwise, so
     * every decode in this class depends on that flag.
     */
    public static short[] getEncodedData() {
        if (GuardedCalls.getFlag() >= 0) {
            return encodedData;
        }
        return null;
    }

    public static String getNetworkType(Context context){
        // Default result, returned when the permission is missing, no active network is found, or
        // any step throws. It is decoded before the try block, so it is computed even on paths
        // that return early.
        String networkType = ErrorLogger.decodeString(getEncodedData(),0,1,1824);

        try {
            // Without the decoded permission, neither system service is queried.
            if (!ObjectBridge.hasPermission(context, ReflectiveCallHelper.decodeString(getEncodedData(), 1, 39, 1116))) {
                return networkType;
            }

            ConnectivityManager connMgr = (ConnectivityManager) ActivityApiHelper.getSystemService(context, CallBridge.decodeString(getEncodedData(), 40, 12, 1641));

            // A null ConnectivityManager does not stop the lookup: the activity check is skipped
            // and resolution goes on with the telephony service alone.
            if (connMgr != null) {
                if (!isNetworkActive(connMgr)) {
                    return networkType;
                }
            }

            TelephonyManager telMgr = (TelephonyManager) ActivityApiHelper.getSystemService(context, TypedAccessors.decodeString(getEncodedData(), 52, 5, 530));

            return resolveNetworkType(context, telMgr, connMgr);
        } catch (Exception e) {
        }
        return networkType;
    }

    /**
     * Starts from the telephony-reported data network type. Below API 30 it falls back to the
     * active NetworkInfo subtype. It then maps the code to one of four decoded labels. Codes
     * outside the listed groups, including 0, keep the default label decoded just below the
     * telephony read.
     */
    private static String resolveCellularNetworkType(Context context, TelephonyManager telMgr, ConnectivityManager connMgr) {
        int netWorkType = 0;

        if (telMgr != null) {
            // On API 30 and up, the data network type is read only if the decoded permission is
            // held or ReflectionBridge.isTelephonyReady passes; otherwise the code stays 0.
            if (ReflectiveCallHelper.getSdkInt() >= Build.VERSION_CODES.R
                    && (ObjectBridge.hasPermission(context, TypedAccessors.decodeString(getEncodedData(), 57, 35, 2201))
                    || ReflectionBridge.isTelephonyReady(telMgr))) {
                netWorkType = Logger.getDataNetworkType(telMgr);
            } else {
                try {
                    // Below API 30, a failure here leaves the code at 0, so the NetworkInfo
                    // fallback further down can still supply a value.
                    netWorkType = GuardedCasts.getNetworkType(telMgr);
                } catch (Exception ignored) {
                    netWorkType = 0;
                }
            }
        }

        String networkType = InvokeHelper.decodeString(getEncodedData(), 92, 1, 1833);

        if (netWorkType == 0) {
            // On API 30 and up, a zero code returns the default label at once, because the
            // NetworkInfo fallback is used only on older versions.
            if (ReflectiveCallHelper.getSdkInt() >= Build.VERSION_CODES.R) {
                return networkType;
            }

            // Below API 30, fall back to the active network info
            if (connMgr != null) {
                NetworkInfo netInfo = TrackerCryptoHelper.getActiveNetworkInfo(connMgr);

                if (netInfo != null) {
                    netWorkType = netInfo.getSubtype();
                }
            }
        }

        // Groups of TelephonyManager network type values
        switch (netWorkType) {
            // Example: a code of 13 from either source falls into the 13/18/19 group and yields
            // the label from the decode with argument 94.
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                networkType = SafeCalls.decodeString(getEncodedData(), 96, 1, 1930);
                break;

            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                networkType = GuardedAccessors.decodeString(getEncodedData(), 95, 1, 1433);
                break;

            case 13:
            case 18:
            case 19:
                networkType = ReceiverHelper.decodeString(getEncodedData(), 94, 1, 1330);
                break;

            case 20:
                networkType = ActivityApiHelper.decodeString(getEncodedData(), 93, 1, 3099);
                break;

            default:
                break;
        }
        return networkType;
    }

    /**
     * On API 23 and up it judges the capabilities of the active Network; below that it uses the
     * NetworkInfo connected check. A null manager, network, capabilities object or info each gives
     * false.
     */
    private static boolean hasActiveNetwork(ConnectivityManager connMgr) {
        boolean result = false;

        if (connMgr != null) {
            if (ReflectiveCallHelper.getSdkInt() >= Build.VERSION_CODES.M) {
                Network network = DownloadInvokeHelper.getActiveNetwork(connMgr);

                if (network != null) {
                    NetworkCapabilities networkCapabilities = WebGate.getNetworkCapabilities(connMgr, network);

                    if (networkCapabilities != null) {
                        result = ReflectiveBridge.isCapabilitiesUsable(networkCapabilities);
                    }
                }
            } else {
                NetworkInfo netInfo = TrackerCryptoHelper.getActiveNetworkInfo(connMgr);

                if (netInfo != null) {
                    if (InvokeHelper.isNetworkInfoConnected(netInfo)) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Accepts the capabilities if any listed transport is present or the network is validated.
     * Checks run in order and stop at the first match, and null gives false.
     */
    public static boolean hasUsableCapabilities(NetworkCapabilities nc) {
        if (nc == null) {
            return false;
        }

        if (WebGate.hasTransport(nc, NetworkCapabilities.TRANSPORT_WIFI))
            return true;

        if (WebGate.hasTransport(nc, NetworkCapabilities.TRANSPORT_CELLULAR))
            return true;

        if (WebGate.hasTransport(nc, NetworkCapabilities.TRANSPORT_ETHERNET))
            return true;

        if (WebGate.hasTransport(nc, 7))
            return true;

        if (WebGate.hasTransport(nc, NetworkCapabilities.TRANSPORT_VPN))
            return true;

        if (ErrorLogger.hasCapability(nc, NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            return true;

        return false;
    }

    /**
     * Returns false when the decoded permission is missing or when the service lookup or the check
     * throws; no exception leaves this method.
     */
    public static boolean checkNetworkConnected(Context context){

        boolean isConnected = false;

        if (ObjectBridge.hasPermission(context, ExperimentDecoder.decodeString(getEncodedData(),97,39,3117))) {
            try {
                isConnected = isNetworkActive((ConnectivityManager) ActivityApiHelper.getSystemService(context, SafeCalls.decodeString(getEncodedData(),136,12,3188)));
            } catch (Exception ignored) {
            }
        }

        return isConnected;
    }

    /**
     * Casts the untyped argument to ConnectivityManager. The check runs only when
     * AdConstants.getConstantValue() is negative; otherwise false is returned without touching the
     * manager.
     */
    public static boolean isNetworkActive(Object connectivityManager) {
        if (AdConstants.getConstantValue() < 0) {
            ConnectivityManager connectivityManager1 = (ConnectivityManager) connectivityManager;
            return hasActiveNetwork(connectivityManager1);
        }
        return false;
    }

    /**
     * Casts the three untyped arguments to Context, TelephonyManager and ConnectivityManager, so
     * callers must pass them in that order. Returns null when GuardedCalls.getFlag() is negative.
     */
    public static String resolveNetworkType(Object paramObject1, Object paramObject2, Object paramObject3) {
        if (GuardedCalls.getFlag() >= 0) {
            Context localContext = (Context) paramObject1;
            return resolveCellularNetworkType(localContext, (TelephonyManager) paramObject2, (ConnectivityManager) paramObject3);
        }
        return null;
    }
}
