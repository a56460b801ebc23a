package com.tapsdk.tapad.internal.apk.info;

/**
 * The arguments that one click hands to a ClickDelegate.
 */
public class ClickArgs {
}
