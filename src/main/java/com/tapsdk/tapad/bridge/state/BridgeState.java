/*
 * One fixed gate value: state always returns 1 and reads nothing.
 */
package com.tapsdk.tapad.bridge.state;

public class BridgeState {

    public static int state() { return 1; }
}
