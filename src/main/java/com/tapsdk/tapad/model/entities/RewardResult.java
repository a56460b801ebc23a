/*
 * Reads one boolean reward flag from a JSON object into isValid. The constructor's step loop must
 * fetch the short table before decoding the key. It must decode the key before reading the JSON,
 * and read the JSON before storing the flag in the field.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

import org.json.JSONObject;

public class RewardResult {
    /**
     * Package-private with no accessor here; stays false unless the constructor's assigning step
     * runs.
     */
    boolean isValid;

    public RewardResult(JSONObject json) {
        String translatePrm = null;
        // This local shadows the field; only the step that assigns this.isValid copies it across.
        boolean isValid = false;
        short[] valueTable = null;

        // String-keyed state machine: decodes the key, then reads the flag from the JSON
        String step = "\u06e3\u06e8\u06e4";
        // Each pass runs one step chosen by the hash of the current string; the loop exits only
        // through the return case.
        while (true) {
            switch (TrackerCryptoHelper.hashStep(step)) {
                case 1747809:
                    // False is passed as the fallback value for this read.
                    isValid = ObjectAccessors.getBoolean(json, translatePrm, false);
                    step = "\u06e4\u06e5\u06e2";
                    break;
                case 1749727:
                    return;
                case 1751681:
                    this.isValid = isValid;
                    step = "\u06e2\u06e4\u06e1";
                    break;
                case 1751713:
                    translatePrm = AndroidApiBridge.decodeString(valueTable, 0, 7, 2668);
                    step = "\u06e0\u06e4\u06e5";
                    break;
                // Any hash without its own case loads the table here.
                default:
                    valueTable = getShortValues();
                    step = "\u06e4\u06e6\u06e3";
            }
        }
    }

    /**
     * The single key is decoded from all seven entries, offset 0 and length 7.
     */
    private static final short[] shortValues = new short[]{2565, 2591, 2618, 2573, 2560, 2565, 2568};

    /**
     * Returns the shared array itself, not a copy.
     */
    public static short[] getShortValues() {
        int targetInitVector = GuardedCallHelper.getDecodeState();
        // The table is only handed out while the decode state is not positive
        if (targetInitVector <= 0) {
            return shortValues;
        }
        return null;
    }
}
