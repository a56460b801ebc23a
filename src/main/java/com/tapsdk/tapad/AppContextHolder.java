package com.tapsdk.tapad;

import android.content.Context;

/**
 * The application context, kept from the first init for the parts that run without one.
 */
public class AppContextHolder {
    public static volatile Context appContext;
}
