package com.tapsdk.tapad.internal.apk.info.app;

public class AppContextHelper {
}
