package com.tapsdk.tapad.internal.utils.codec;

public class PresenterCalls {
}
