package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityDefaults {

    public static ExperimentProto.KeyValue defaultEntry() {
        return ExperimentProto.KeyValue.getDefaultInstance();
    }

    /**
     * The boolean argument SdkBootstrap passes to the identifier SDK's init method: yes, fetch the
     * ids.
     */
    public static Boolean getDefaultValue() {
        return Boolean.TRUE;
    }
}
