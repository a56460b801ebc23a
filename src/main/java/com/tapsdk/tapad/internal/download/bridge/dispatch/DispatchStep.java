package com.tapsdk.tapad.internal.download.bridge.dispatch;

import java.io.IOException;

/**
 * One step of a download that runs once.
 */
public interface DispatchStep {
    void execute() throws IOException;
}
