package com.tapsdk.tapad.internal.apk.info.reader;

public class PackageInfoHelper {

    public static int getState() {
        return 1;
    }

    public static java.lang.String getVersionName(Object target) {
        return ((android.content.pm.PackageInfo) target).versionName;
    }
}
