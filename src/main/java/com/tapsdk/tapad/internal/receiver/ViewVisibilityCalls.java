package com.tapsdk.tapad.internal.receiver;

public class ViewVisibilityCalls {
}
