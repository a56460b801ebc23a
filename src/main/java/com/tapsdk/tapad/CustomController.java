package com.tapsdk.tapad;

/**
 * The privacy answers that the SDK asks before it reads a device value or uses a permission.
 */
public interface CustomController {
    boolean isCanUseLocation();

    TapAdLocation getTapAdLocation();

    boolean isCanUsePhoneState();

    String getDevImei();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUseAndroidId();

    String getDevOaid();

    boolean alist();
}
