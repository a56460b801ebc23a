package com.tapsdk.tapad.internal.apk.info.pm;

public class AppInfoHelper {
}
