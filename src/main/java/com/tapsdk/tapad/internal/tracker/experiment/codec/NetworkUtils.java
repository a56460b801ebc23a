/*
 * Reports device connectivity: whether a network is up, whether the active one is Wi-Fi, and a
 * text label for the connection kind, picked from strings decoded out of one constant short table.
 * getConnectionType runs a permission check, then an availability test, then the type resolution,
 * in that order, and keeps its default label if any step fails or throws. The Object-typed
 * wrappers cast their arguments and reach the private checks only when a helper's check value
 * passes; otherwise they return false, null or 0. The table is the only shared state, and each
 * label lookup reads it through getEncodedData.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.app.AppContextHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * 网络工具类，提供网络相关的简化 API。
 */
public class NetworkUtils {
    /**
     * 获取当前网络类型。
     */
    public static String getNetworkType(Context context) {
        // Exception and Error are both caught and logged, so any failure ends at the default label
        // below instead of reaching the caller.
        try {
            NetworkInfo activeNetwork = StringSwitch.getActiveNetworkInfo(DownloadHelper.getConnectivityService(context));
            if (activeNetwork != null) {
                // The type is compared against ConnectivityManager's TYPE_MOBILE and TYPE_WIFI;
                // every other connection type, such as ethernet, takes the third label.
                int type = ReflectionBridge.getNetworkTypeOf(activeNetwork);
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    return CallDispatchHelper.decodeString(getEncodedData(), 10, 6, 2272);
                } else if (type == ConnectivityManager.TYPE_WIFI) {
                    return GuardedCalls.decodeString(getEncodedData(), 6, 4, 1252);
                } else {
                    return WebGate.decodeString(getEncodedData(), 0, 6, 2121);
                }
            }
        } catch (Exception e) {
            InvokeHelper.logException(ErrorLogger.getTag(), e);
        } catch (Error e) {
            InvokeHelper.logException(ErrorLogger.getTag(), e);
        }
        // Reached when there is no active network or when anything above threw.
        return BridgeHelper.decodeString(getEncodedData(), 16, 13, 2040);
    }

    /**
     * Yields a label for the cellular technology. A code of 0 means the type is still unknown and
     * triggers the fallback further down. Either manager may be null, which only skips the steps
     * that need it.
     */
    private static String resolveNetworkType(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityMgr) {
        String result = null;
        int networkType = 0;
        if (telephonyManager != null) {
            // On API 30 and above the first reader is used only if the permission check or the
            // readiness check passes. Below 30, or when both fail, the guarded reader runs
            // instead.
            if (ReflectiveCallHelper.getSdkVersion() >= 30
                    && (ApiCompat.hasPermission(context, DownloadAdBridge.decodeString(getEncodedData(), 29, 35, 2351))
                    || ReflectionBridge.isTelephonyReady(telephonyManager))) {
                networkType = Logger.getNetworkTypeFromTelephony(telephonyManager);
            } else {
                try {
                    // A throw here is logged and networkType stays 0, so the fallback below still
                    // runs.
                    networkType = GuardedCasts.getNetworkType(telephonyManager);
                } catch (Exception e) {
                    GuardedCalls.logError(ErrorLogger.getTag(), GuardedAccessors.toMessage(e));
                }
            }
        }
        // 未取得类型时，低版本回退到当前活动网络的类型
        if (networkType == 0) {
            // On API 30 and above there is no NetworkInfo fallback: an unknown type returns this
            // label at once and skips the switch.
            if (ReflectiveCallHelper.getSdkVersion() >= 30) {
                return BridgeHelper.decodeString(getEncodedData(), 64, 1, 1391);
            }
            if (connectivityMgr != null) {
                NetworkInfo networkInfo = StringSwitch.getActiveNetworkInfo(connectivityMgr);
                if (networkInfo != null) {
                    // Below API 30 the code comes from the active NetworkInfo; with no manager or
                    // no active network it stays 0 and ends in the default case.
                    networkType = GuardedAccessors.getInfoType(networkInfo);
                }
            }
        }
        // 按移动网络制式分组
        switch (networkType) {
            // Each group of codes maps to one label. Any code not listed, including 0, falls to
            // default; for example 13, 18 and 19 all give the same label.
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                result = PopupViewHelper.decodeString(getEncodedData(), 77, 2, 383);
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
                result = AndroidApiBridge.decodeString(getEncodedData(), 75, 2, 3173);
                break;
            case 13:
            case 18:
            case 19:
                result = ObjectCallBridge.decodeString(getEncodedData(), 73, 2, 427);
                break;
            case 20:
                result = ObjectBridge.decodeString(getEncodedData(), 71, 2, 1333);
                break;
            default:
                result = ObjectAccessor.decodeString(getEncodedData(), 65, 6, 1381);
                break;
        }
        // Never null here, because every switch branch assigns a label.
        return result;
    }

    /**
     * 检查单个权限是否已授予。
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // checkPermission returns 0 when its gate is closed, which equals PERMISSION_GRANTED, so
        // in that case this reports true.
        boolean granted = false;
        try {
            granted = (checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            // Any exception during the check counts as granted rather than denied.
            granted = true;
        }
        return granted;
    }

    /**
     * 判断当前设备网络是否可用
     */
    private static boolean isNetworkAvailable(ConnectivityManager connectivityMgr) {
        boolean available = false;

        // 这里处理版本兼容问题
        if (connectivityMgr == null) {
            return false;
        }
        // Below API 23 availability comes from NetworkInfo's connected state. From 23 on, the
        // active Network's capabilities are tested, and a missing network or missing capabilities
        // returns false.
        if (ReflectiveCallHelper.getSdkVersion() < 23) {
            NetworkInfo networkInfo = StringSwitch.getActiveNetworkInfo(connectivityMgr);
            if (networkInfo != null) {
                available = InvokeHelper.isConnected(networkInfo);
            }
        } else {
            Network activeNetwork = DownloadInvokeHelper.getActiveNetwork(connectivityMgr);
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = WebGate.getNetworkCapabilities(connectivityMgr, activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            available = ObjectCastHelper.isUsable(networkCapabilities);
        }

        return available;
    }

    /**
     * 判断网络能力是否可用
     */
    public static boolean isNetworkUsable(NetworkCapabilities networkCapabilities) {
        // True if any one of these holds: Wi-Fi, cellular, ethernet or VPN transport, transport
        // code 7, or capability code 16.
        if (networkCapabilities != null) {
            return WebGate.hasTransportType(networkCapabilities, NetworkCapabilities.TRANSPORT_WIFI)
                    || WebGate.hasTransportType(networkCapabilities, NetworkCapabilities.TRANSPORT_CELLULAR)
                    || WebGate.hasTransportType(networkCapabilities, NetworkCapabilities.TRANSPORT_ETHERNET)
                    || WebGate.hasTransportType(networkCapabilities, 7)
                    || WebGate.hasTransportType(networkCapabilities, NetworkCapabilities.TRANSPORT_VPN)
                    || (ErrorLogger.hasCapability(networkCapabilities, 16));
        }
        // A null capabilities object is reported as not usable.
        return false;
    }

    /**
     * 获取系统 ConnectivityManager。
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        // The service name is decoded from the shared table, and the result is cast without a null
        // check.
        return (ConnectivityManager) ActivityApiHelper.getSystemService(context, ObjectAccessors.decodeString(getEncodedData(), 79, 12, 697));
    }

    /**
     * Below API 23 this asks for the TYPE_WIFI NetworkInfo directly. From 23 on it checks whether
     * the active network, not just any network, carries Wi-Fi transport.
     */
    private static boolean isWifiConnected(ConnectivityManager connectivityMgr) {
        boolean wifiConnected = false;

        if (ReflectiveCallHelper.getSdkVersion() < 23) {
            NetworkInfo wifiInfo = InvokeHelper.getNetworkInfo(connectivityMgr, ConnectivityManager.TYPE_WIFI);
            return wifiInfo != null && GuardedAccessors.isInfoConnected(wifiInfo);
        } else {
            Network activeNetwork = DownloadInvokeHelper.getActiveNetwork(connectivityMgr);
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = WebGate.getNetworkCapabilities(connectivityMgr, activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            wifiConnected = WebGate.hasTransportType(networkCapabilities, NetworkCapabilities.TRANSPORT_WIFI);
        }
        return wifiConnected;
    }

    /**
     * 获取当前网络连接方式。
     */
    public static String getConnectionType(Context context) {
        // This default label is returned whenever the permission is missing, the network is
        // unavailable or an exception is caught.
        String connectionType = AdCallDispatcher.decodeString(getEncodedData(), 91, 6, 2555);
        try {
            // Neither system service is requested unless this permission check passes.
            if (ApiCompat.hasPermission(context, GuardedCalls.decodeString(getEncodedData(), 97, 39, 2623))) {
                ConnectivityManager connectivityMgr = (ConnectivityManager) ActivityApiHelper.getSystemService(context,
                        ApiCompat.decodeString(getEncodedData(), 136, 12, 978));
                // A null ConnectivityManager still goes on to resolution, which then depends on
                // TelephonyManager alone. Only a non-null manager that reports no available
                // network keeps the default label.
                if (connectivityMgr == null || isNetworkAvailableObject(connectivityMgr)) {
                    // If the gate inside resolveNetworkTypeObject is closed, this assigns null in
                    // place of the default label.
                    connectionType = resolveNetworkTypeObject(context,
                            (TelephonyManager) ActivityApiHelper.getSystemService(context,
                                    ReflectionBridge.decodeString(getEncodedData(), 148, 5, 912)),
                            connectivityMgr);
                }
            }
        } catch (Exception e) {
            GuardedCalls.logError(ErrorLogger.getTag(), GuardedAccessors.toMessage(e));
        }
        return connectionType;
    }

    /**
     * 检测是否有网络连接。
     */
    public static boolean isOnline(Context context) {
        // A missing context is treated as online rather than offline.
        if (context == null) {
            return true;
        }
        boolean isAvailable = false;
        // The service is requested through the application context derived from the given one, not
        // through the caller's context itself.
        ConnectivityManager connectivityMgr = (ConnectivityManager) ActivityApiHelper.getSystemService(AppContextHelper.getAppContext(context),
                AdConstants.decodeString(getEncodedData(), 153, 12, 1927));
        if (connectivityMgr != null) {
            NetworkInfo activeNetworkInfo =
                    StringSwitch.getActiveNetworkInfo(connectivityMgr);

            if (activeNetworkInfo != null) {
                // Only an active NetworkInfo that reports connected makes this true; no manager or
                // no active network gives false.
                if (DownloadHelper.isConnected(activeNetworkInfo)) {
                    isAvailable = true;
                }
            }
        }
        return isAvailable;
    }

    /**
     * 以 Object 参数调用 {@link #isNetworkAvailable(ConnectivityManager)}。
     */
    public static boolean isNetworkAvailableObject(Object connectivityManager) {
        // The cast happens only past the gate, so a non-ConnectivityManager argument throws
        // ClassCastException there. A positive check value returns false without touching the
        // argument.
        if (SafeCalls.getCheckValue() <= 0) {
            return isNetworkAvailable((ConnectivityManager) connectivityManager);
        }
        return false;
    }

    /**
     * 以 Object 参数调用 {@link #resolveNetworkType(Context, TelephonyManager, ConnectivityManager)}。
     */
    public static String resolveNetworkTypeObject(Object context, Object telephonyManager, Object connectivityManager) {
        // Only a negative check value runs the resolution; otherwise null is returned, and no
        // argument is cast.
        if (ErrorLogger.getCheckValue() < 0) {
            return resolveNetworkType((Context) context, (TelephonyManager) telephonyManager, (ConnectivityManager) connectivityManager);
        }
        return null;
    }

    /**
     * 以 Object 参数检查权限状态。
     */
    public static int checkPermission(Object context, Object permission) {
        // A negative check value delegates to ContextCompat.checkSelfPermission after casting both
        // arguments; otherwise the result is 0.
        if (ObjectBridge.getCheckValue() < 0) {
            return ContextCompat.checkSelfPermission((Context) context, (String) permission);
        }
        return 0;
    }

    /**
     * Every label and system-service name in this class is decoded from this single table, and
     * each decode call passes it in together with its own three numeric arguments.
     */
    private static final short[] encodedData = new short[]{(short)2108, (short)2087, (short)2082, (short)2087, (short)2086, (short)2110, (short)1171, (short)1165, (short)1154, (short)1165, (short)2189, (short)2191, (short)2178, (short)2185, (short)2188, (short)2181, (short)1942, (short)1943, (short)1932, (short)2008, (short)1947, (short)1943, (short)1942, (short)1942, (short)1949, (short)1947, (short)1932, (short)1949, (short)1948, (short)2382, (short)2369, (short)2379, (short)2397, (short)2368, (short)2374, (short)2379, (short)2305, (short)2399, (short)2378, (short)2397, (short)2370, (short)2374, (short)2396, (short)2396, (short)2374, (short)2368, (short)2369, (short)2305, (short)2429, (short)2410, (short)2414, (short)2411, (short)2416, (short)2431, (short)2407, (short)2400, (short)2401, (short)2410, (short)2416, (short)2428, (short)2427, (short)2414, (short)2427, (short)2410, (short)1372, (short)1296, (short)1291, (short)1294, (short)1291, (short)1290, (short)1298, (short)1280, (short)1394, (short)415, (short)492, (short)3158, (short)3106, (short)333, (short)312, (short)730, (short)726, (short)727, (short)727, (short)732, (short)730, (short)717, (short)720, (short)719, (short)720, (short)717, (short)704, (short)2446, (short)2453, (short)2448, (short)2453, (short)2452, (short)2444, (short)2654, (short)2641, (short)2651, (short)2637, (short)2640, (short)2646, (short)2651, (short)2577, (short)2639, (short)2650, (short)2637, (short)2642, (short)2646, (short)2636, (short)2636, (short)2646, (short)2640, (short)2641, (short)2577, (short)2686, (short)2684, (short)2684, (short)2682, (short)2668, (short)2668, (short)2656, (short)2673, (short)2682, (short)2667, (short)2664, (short)2672, (short)2669, (short)2676, (short)2656, (short)2668, (short)2667, (short)2686, (short)2667, (short)2682, (short)945, (short)957, (short)956, (short)956, (short)951, (short)945, (short)934, (short)955, (short)932, (short)955, (short)934, (short)939, (short)992, (short)1016, (short)1023, (short)1022, (short)1013, (short)2020, (short)2024, (short)2025, (short)2025, (short)2018, (short)2020, (short)2035, (short)2030, (short)2033, (short)2030, (short)2035, (short)2046};

    public static short[] getEncodedData() {
        // A positive check value yields null, so the decode calls then receive null instead of the
        // table.
        if (ApiCompat.getCheckValue() <= 0) {
            return encodedData;
        }
        return null;
    }
}
