package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class EncodedExperimentKeys {
  private static final short[] encodedData = {
      441,
      422,
      440,
      422,
      442
  };

  /**
   * Decodes all five entries, starting at offset 0, once when the class initializes.
   */
  public final static String KEY_A = DownloadHelper.decodeString(loadEncodedData(), 0, 5, 392);

  // The table is handed out only while the guard flag is negative.
  public static short[] loadEncodedData() {
    // A flag of zero or more makes KEY_A decode from null.
    if (ActivityApiHelper.getFlag() >= 0) return null;
    return encodedData;

  }

}
