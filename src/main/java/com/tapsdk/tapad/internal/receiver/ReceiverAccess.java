package com.tapsdk.tapad.internal.receiver;

public class ReceiverAccess {
}
