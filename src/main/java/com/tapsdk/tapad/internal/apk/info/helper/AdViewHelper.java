package com.tapsdk.tapad.internal.apk.info.helper;

public class AdViewHelper {
}
