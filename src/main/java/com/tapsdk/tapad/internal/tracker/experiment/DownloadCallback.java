/*
 * Holds one table of short values and turns consecutive slices of it into seventeen public string
 * constants when the class loads. Each constant passes the table, a start offset, a length and a
 * fourth number to a decodeString helper on another class. The slices run back to back, from 0 to
 * 11, then 11 to 27, and so on up to 118 to 122, which ends exactly at the table's 122 entries.
 * The table is read only through loadEncodedData, so its guard check runs once for each constant.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

public class DownloadCallback {
  /**
   * Must stay declared above the constants, because static fields initialise in source order. If
   * it moved below them, every decodeString call would see a null table. Changing its length or
   * the order of its entries shifts every slice used below.
   */
  private static final short[] encodedData = {
      1511,
      1520,
      1535,
      1483,
      1506,
      1521,
      1510,
      1511,
      1533,
      1531,
      1530,
      681,
      702,
      689,
      645,
      684,
      703,
      680,
      681,
      691,
      693,
      692,
      645,
      692,
      699,
      695,
      703,
      1957,
      1956,
      1975,
      1960,
      1954,
      1956,
      1950,
      1960,
      1957,
      3283,
      3320,
      3275,
      3272,
      3264,
      3320,
      3278,
      3267,
      1065,
      1082,
      1069,
      1068,
      1078,
      1072,
      1073,
      1731,
      1745,
      3120,
      3129,
      2739,
      2720,
      2725,
      1557,
      1540,
      1540,
      1579,
      1540,
      1557,
      1559,
      1567,
      1557,
      1555,
      1553,
      1579,
      1562,
      1557,
      1561,
      1553,
      1920,
      1937,
      1937,
      1982,
      1943,
      1924,
      1939,
      1938,
      1928,
      1934,
      1935,
      2389,
      2398,
      2383,
      2380,
      2388,
      2377,
      2384,
      2404,
      2383,
      2370,
      2379,
      2398,
      820,
      822,
      827,
      816,
      821,
      828,
      774,
      813,
      800,
      809,
      828,
      1884,
      1856,
      2846,
      2843,
      2058,
      2073,
      2069,
      3118,
      3123,
      3121,
      652,
      657,
      661,
      669
  };
  /**
   * Offsets and lengths must chain, with each start equal to the previous start plus its length.
   * For example, KEY_A takes 11 entries from 0, so KEY_B starts at 11, and KEY_Q takes 4 entries
   * from 118 to reach the end at 122.
   */
  public final static String KEY_A = ErrorLogger.decodeString(loadEncodedData(), 0, 11, 1428);
  public final static String KEY_B = CallDispatchHelper.decodeString(loadEncodedData(), 11, 16, 730);
  public final static String KEY_C = DownloadHelper.decodeString(loadEncodedData(), 27, 9, 1985);
  public final static String KEY_D = GuardedCallHelper.decodeString(loadEncodedData(), 36, 8, 3239);
  public final static String KEY_E = TypedAccessors.decodeString(loadEncodedData(), 44, 7, 1119);
  public final static String KEY_F = ApiCallHelper.decodeString(loadEncodedData(), 51, 2, 1703);
  public final static String KEY_G = ApiCallHelper.decodeString(loadEncodedData(), 53, 2, 3165);
  public final static String KEY_H = ObjectAccessor.decodeString(loadEncodedData(), 55, 3, 2768);
  public final static String KEY_I = TapAdHelper.decodeString(loadEncodedData(), 58, 16, 1652);
  public final static String KEY_J = TypedAccessors.decodeString(loadEncodedData(), 74, 11, 2017);
  public final static String KEY_K = ReceiverHelper2.decodeString(loadEncodedData(), 85, 12, 2363);
  public final static String KEY_L = DownloadAdBridge.decodeString(loadEncodedData(), 97, 11, 857);
  public final static String KEY_M = TypedAccessors.decodeString(loadEncodedData(), 108, 2, 1843);
  public final static String KEY_N = ReflectiveCallHelper.decodeString(loadEncodedData(), 110, 2, 2925);
  public final static String KEY_O = DownloadHelper.decodeString(loadEncodedData(), 112, 3, 2168);
  public final static String KEY_P = DownloadInvokeHelper.decodeString(loadEncodedData(), 115, 3, 3164);
  public final static String KEY_Q = CallDispatchHelper.decodeString(loadEncodedData(), 118, 4, 760);

  // The table is handed out only while the guard value is not positive.
  public static short[] loadEncodedData() {
    // Each constant calls this method, so the guard is consulted seventeen times while the class
    // initialises. A null result goes straight into that constant's decodeString call.
    if (ReflectionBridge.getValue() > 0) {
      return null;
    }
    return encodedData;

  }


}
