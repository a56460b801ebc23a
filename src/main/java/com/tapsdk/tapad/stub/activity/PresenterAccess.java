package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;

/**
 * One-line calls used by the SDK's classes.
 */
public class PresenterAccess {

    public static Object stateOf(Object presenter) {
        return ((InterstitialPresenter) presenter).getState();
    }
}
