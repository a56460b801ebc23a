package com.tapsdk.tapad.internal.apk.install.info;

public class ApkInfoHelper {
}
