package com.tapsdk.tapad.internal.apk.info.reader;

public class PackageInfoHelper {

    public static int getState() {
        return 1;
    }

    /**
     * The package an apk archive holds: its callers look the app up by it (ApkInstaller opens it,
     * PermissionCallback checks that it is installed).
     */
    public static java.lang.String getVersionName(Object target) {
        return ((android.content.pm.PackageInfo) target).packageName;
    }
}
