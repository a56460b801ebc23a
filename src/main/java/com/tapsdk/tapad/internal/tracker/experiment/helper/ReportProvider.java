package com.tapsdk.tapad.internal.tracker.experiment.helper;

import java.util.Map;

/**
 * Something that can be reported to the experiment tracker as one log: its fields as a map of
 * names to values.
 */
public interface ReportProvider {

    Map<String, String> toParams() throws Exception;
}
