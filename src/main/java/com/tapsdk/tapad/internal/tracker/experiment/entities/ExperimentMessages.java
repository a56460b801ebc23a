package com.tapsdk.tapad.internal.tracker.experiment.entities;

/**
 * The message types that the bags read from experiment data: a config's code and a record's label.
 */
public class ExperimentMessages {

    public interface Config {
        int getCode();
    }

    public interface Record {
        String getLabel();
    }
}
