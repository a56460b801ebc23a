/*
 * Holds an enabled flag set through a setter that returns the builder itself, so calls can chain.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class ReportBuilder {

    private boolean enabled;

    public ReportBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
