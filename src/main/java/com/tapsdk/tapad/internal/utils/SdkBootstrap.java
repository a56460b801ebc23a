/*
 * Fetches a string from an external SDK through reflection and keeps it in a static cache.
 * startInit loads the bridge, target, callback and optional fallback classes, then calls the
 * bridge's init method statically with a token. resolveValue holds a one-permit semaphore, puts a
 * fresh CountDownLatch in place and, while the cache is empty, calls initWithRetry with two
 * attempts. That call hands the bridge a java.lang.reflect.Proxy whose handler, DownloadCallback,
 * writes the reported string into cachedValue and passes the latch to ErrorLogger.clearLatch.
 * resolveValue waits on that latch for at most five seconds and then returns whatever is cached.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import android.content.Context;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.reflect.bridge.DecodeBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityDefaults;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

/**
 * 通过反射调用外部类完成初始化，并缓存回调返回的字符串
 */
public class SdkBootstrap {

    // 原始加密字符串数据
    private static final short[] encodedData = {
            891, 855, 845, 854, 844, 892, 855, 847, 854, 884, 857, 844, 859, 848, 792, 857, 847, 857, 849, 844, 1820,
            1810, 1818, 1815, 1907, -29528, 21637, 31528, 21832, 22953, 24162, -30090, 2605, 2570, 2573, 2576, 2593,
            2570, 2576, 2582, 2589, 691, 660, 659, 654, 681, 670, 657, 943, 902, 907, 902, 945, 902, 905, 938, 903, 910,
            914, 903, 912, 962, 944, 903, 913, 919, 910, 918, 929, 909, 902, 903, 962, 984, 962, 1395, 1394, 1385, 1341,
            1390, 1400, 1385, 1341, 1362, 1372, 1364, 1369, 1341, 1406, 1400, 1391, 1385, 1364, 1395, 1403, 1394, 1341,
            1407, 1400, 1403, 1394, 1391, 1400, 1341, 1396, 1395, 1396, 1385, 1329, 1341, 1390, 1394, 1341, 1385, 1391,
            1380, 1341, 1385, 1394, 1341, 1393, 1394, 1404, 1401, 1341, 1404, 1390, 1390, 1400, 1385, 1390, 1341, 1406,
            1400, 1391, 1385, 1364, 1395, 1403, 1394, 1582, 1581, 1571, 1574, 1634, 1549, 1539, 1547, 1542, 1634, 1569,
            1575, 1584, 1590, 1547, 1580, 1572, 1581, 1634, 1572, 1584, 1581, 1583, 1634, 1571, 1585, 1585, 1575, 1590,
            1634, 1579, 1585, 1634, 1572, 1571, 1579, 1582, 385, 399, 391, 394, 494, -30155, 21016, 32181, 21461, 24372,
            22783, -29461, 1284, 1353, 1359, 1368, 1374, 1284, 1370, 1359, 1351, 2281, 2282, 2276, 2273, 2261, 2272,
            2280, 2243, 2295, 2282, 2280, 2244, 2294, 2294, 2272, 2289, 2243, 2284, 2281, 2272, 2213, 2275, 2276, 2284,
            2281, 2272, 2273, 3029, 3033, 3035, 2968, 3028, 3011, 3032, 2968, 3035, 3039, 3039, 3010, 3035, 3026, 3039,
            3026, 2968, 3029, 3033, 3012, 3027, 2968, 3068, 3066, 3039, 3028, 3012, 3031, 3012, 3023, 2800, 2812, 2814,
            2749, 2801, 2790, 2813, 2749, 2814, 2810, 2810, 2791, 2814, 2807, 2810, 2807, 2749, 2800, 2812, 2785, 2806,
            2749, 2782, 2807, 2810, 2807, 2752, 2807, 2808, 2779, 2806, 2815, 2787, 2806, 2785, 2150, 2113, 2118, 2139,
            2156, 2122, 2141, 2139, 2419, 2374, 2391, 2403, 2405, 2311, 2371, 2376, 2377, 2304, 2387, 2311, 2377, 2370,
            2370, 2371, 2311, 2379, 2376, 2374, 2371, 2311, 2372, 2370, 2389, 2387, 2076, 2064, 2066, 2129, 2077, 2058,
            2065, 2129, 2066, 2070, 2070, 2059, 2066, 2075, 2070, 2075, 2129, 2070, 2065, 2059, 2074, 2061, 2073, 2078,
            2076, 2074, 2060, 2129, 2102, 2102, 2075, 2074, 2065, 2059, 2070, 2073, 2070, 2074, 2061, 2099, 2070, 2060,
            2059, 2074, 2065, 2074, 2061, 2001, 2013, 2015, 1948, 2000, 1991, 2012, 1948, 2015, 2011, 2011, 1990, 2015,
            2006, 2011, 2006, 1948, 2011, 2012, 1990, 2007, 1984, 2004, 2003, 2001, 2007, 1985, 1948, 2043, 2006, 2017,
            1991, 1986, 1986, 2014, 2011, 2007, 1984, 1976, 1972, 1974, 2037, 1977, 1966, 1973, 2037, 1960, 1966, 1963,
            1963, 1975, 1970, 1982, 1961, 2037, 1938, 1938, 1983, 1982, 1973, 1967, 1970, 1981, 1970, 1982, 1961, 1943,
            1970, 1960, 1967, 1982, 1973, 1982, 1961, 2552, 2548, 2550, 2485, 2553, 2542, 2549, 2485, 2536, 2542, 2539,
            2539, 2551, 2546, 2558, 2537, 2485, 2514, 2559, 2504, 2542, 2539, 2539, 2551, 2546, 2558, 2537, 583, 587,
            585, 522, 582, 593, 586, 522, 585, 589, 589, 592, 585, 576, 589, 576, 522, 583, 587, 598, 577, 522, 621,
            621, 576, 577, 586, 592, 589, 578, 589, 577, 598, 616, 589, 599, 592, 577, 586, 577, 598, 2448, 2460, 2462,
            2525, 2449, 2438, 2461, 2525, 2462, 2458, 2458, 2439, 2462, 2455, 2458, 2455, 2525, 2432, 2438, 2435, 2435,
            2463, 2458, 2454, 2433, 2525, 2490, 2455, 2464, 2438, 2435, 2435, 2463, 2458, 2454, 2433
    };

    /**
     * Set to true by every startInit path that gets past the null-context check, including the
     * paths where classes are missing or the init call throws.
     */
    private static volatile boolean initialized = false;
    /**
     * Starts as the empty string, so resolveValue treats it as not yet fetched;
     * DownloadCallback.setCachedValue overwrites it from the callback's thread, and volatile makes
     * the write visible to the waiting caller.
     */
    private static volatile String cachedValue = "";
    /**
     * Read by startInit as the first token source; when it is empty the token is read through
     * GuardedCasts.readStreamText instead.
     */
    private static volatile String cachedToken = null;

    /**
     * All four class fields and initMethod are filled by prepareClasses and stay null when their
     * lookup fails; the null checks in resolveValue and startInit depend on that.
     */
    private static Class<?> bridgeClass = null;
    private static Class<?> targetClass = null;
    private static Class<?> callbackClass = null;
    private static Class<?> fallbackClass = null;
    private static Method initMethod = null;

    /**
     * Replaced with a new single-count latch on each resolveValue call that gets past the class
     * checks; DownloadCallback and initWithRetry reach it through getLatch.
     */
    private static CountDownLatch latch = null;

    /**
     * One permit, so only one resolveValue call at a time can create the latch and wait on it.
     */
    private static final java.util.concurrent.Semaphore lock = new java.util.concurrent.Semaphore(1);

    /**
     * Each accessor below returns its field or null depending on the sign of a sentinelValue()
     * call on another class, and the comparison differs per accessor: here the lock is returned
     * only when the sentinel is zero or negative.
     */
    public static Semaphore getLock() {
        int repeat = ReceiverHelper2.sentinelValue();
        return repeat <= 0 ? lock : null;
    }

    /**
     * Returns initialized only for a strictly negative sentinel; otherwise returns false, which
     * makes resolveValue call Logger.logInit.
     */
    public static boolean isInitialized() {
        int repeat = DownloadHelper.sentinelValue();
        return repeat < 0 ? initialized : false;
    }

    /**
     * Returns the cache only for a negative sentinel, otherwise null.
     */
    public static String getCachedValue() {
        int repeat = AdConstants.sentinelValue();
        return repeat < 0 ? cachedValue : null;
    }

    public static String getCachedToken() {
        int repeat = GuardedAccessors.sentinelValue();
        return repeat >= 0 ? cachedToken : null;
    }

    public static short[] getEncodedData() {
        int repeat = TapAdHelper.sentinelValue();
        return repeat >= 0 ? encodedData : null;
    }

    public static Class getBridgeClass() {
        int repeat = DownloadBridge.sentinelValue();
        return repeat >= 0 ? bridgeClass : null;
    }

    public static Class getTargetClass() {
        int repeat = TypedAccessors.sentinelValue();
        return repeat >= 0 ? targetClass : null;
    }

    public static Class getCallbackClass() {
        int repeat = DownloadCasts.sentinelValue();
        return repeat >= 0 ? callbackClass : null;
    }

    public static Class getFallbackClass() {
        int repeat = ReflectiveCasts.sentinelValue();
        return repeat < 0 ? fallbackClass : null;
    }

    public static Method getInitMethod() {
        int repeat = GuardedCallHelper.sentinelValue();
        return repeat < 0 ? initMethod : null;
    }

    /**
     * Runs prepareClasses only when the AdConstants sentinel is not positive, so a positive
     * sentinel leaves every class field unchanged.
     */
    public static void prepareClassesIfNeeded() {
        if (AdConstants.sentinelValue() > 0) return;
        prepareClasses();
    }

    /**
     * The caller's retry count passes through unchanged; a sentinel of zero or less stops the
     * attempt, and with it any further recursion from initWithRetry.
     */
    public static void initWithRetryIfNeeded(Object context, int retryCount) {
        if (StringDecoder.sentinelValue() <= 0) return;
        initWithRetry((Context) context, retryCount);
    }

    /**
     * The callback thread calls this, so it sees whichever latch the current resolveValue call
     * installed last.
     */
    public static CountDownLatch getLatch() {
        int repeat = AndroidApiBridge.sentinelValue();
        if (repeat >= 0) {
            return latch;
        }
        return null;
    }

    /**
     * Used as the InvocationHandler for the proxy built in initWithRetry. It reacts to two method
     * names decoded from callbackData, ignores every other method, and always returns null, so it
     * can only serve methods whose return value is ignored.
     */
    static class DownloadCallback implements InvocationHandler {
        private static final short[] callbackData = {814, 783, 818, 788, 785, 785, 782, 787, 789, 2437, 2443, 2435,
                2446, 2512, 3184, 3186, 3171, 3160, 3158, 3166, 3155, 1281, 1280, 1341, 1307, 1310, 1310, 1281, 1308,
                1306};

        /**
         * The static helpers below mirror the outer accessors but each adds its own sentinel gate,
         * so a value reaches invoke only when both gates pass.
         */
        public static short[] getDataArray() {
            if (StringDecoder.sentinelValue() > 0) {
                return callbackData;
            }
            return null;
        }

        public static Class getCallbackClass() {
            if (DownloadBridge.sentinelValue() > 0) {
                return SdkBootstrap.getCallbackClass();
            }
            return null;
        }

        public static String getCachedValue() {
            if (TypedAccessors.sentinelValue() > 0) {
                return SdkBootstrap.getCachedValue();
            }
            return null;
        }

        /**
         * Writes the outer cachedValue and returns the string just stored, or returns null without
         * writing when the CallDispatchHelper sentinel is positive.
         */
        public static String setCachedValue(Object value) {
            if (CallDispatchHelper.sentinelValue() <= 0) {
                return cachedValue = (String) value;
            }
            return null;
        }

        public static CountDownLatch getLatch() {
            if (GuardedAccessors.sentinelValue() > 0) {
                return SdkBootstrap.getLatch();
            }
            return null;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The first decoded name is compared with the called method's name; if the comparison
            // itself throws, the error is logged and the latch is handed to clearLatch at once, so
            // the waiter does not run out the full five seconds.
            String firstMethodName = GuardedCallHelper.decodeString(getDataArray(), 0, 9, 865);
            boolean match;
            try {
                match = DownloadAdBridge.matchesName(firstMethodName, CallBridge.getMethodName(method));
            } catch (Throwable e) {
                TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
                ErrorLogger.clearLatch(getLatch());
                return null;
            }
            // 提前解码字符串
            String logPrefix = DownloadCasts.decodeString(getDataArray(), 9, 5, 2538);
            String valueGetterName = Logger.decodeString(getDataArray(), 14, 7, 3095);

            // First-name path: args[0] is cast to Boolean and args[1] holds the object the getter
            // is called on. When args[0] is false nothing is stored, but control still reaches the
            // latch release below.
            if (match) {
                try {
                    // 第一个参数为 true 时，从第二个参数中取值
                    if (ObjectCallBridge.isTrue((Boolean) args[0])) {
                        // A null receiver is never passed here; the getter runs on the callback
                        // argument, and its result is cast to String before being cached.
                        String value = (String) ApiCallHelper.invokeMethod(
                                SafeCalls.getMethod(getCallbackClass(), valueGetterName, new Class[0]),
                                args[1], new Object[0]
                        );
                        setCachedValue(value);
                        StringBuilder sb2 = new StringBuilder();
                        ObjectBridge.appendText(sb2, logPrefix);
                        ObjectBridge.appendText(sb2, getCachedValue());
                        Logger.log(TapAdCallHelper.toText(sb2));
                    }
                } catch (Throwable e) {
                    TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
                    ErrorLogger.clearLatch(getLatch());
                    return null;
                }
            } else {
                // Second-name path: the value object is args[0]. A method matching neither name
                // returns null straight away and leaves the latch untouched, so only the two
                // recognised calls can end the wait early.
                String secondMethodName = GuardedCalls.decodeString(getDataArray(), 21, 9, 1390);
                try {
                    if (!DownloadAdBridge.matchesName(secondMethodName, CallBridge.getMethodName(method))) {
                        return null;
                    }
                    String value = (String) ApiCallHelper.invokeMethod(
                            SafeCalls.getMethod(getCallbackClass(), valueGetterName, new Class[0]),
                            args[0], new Object[0]
                    );
                    setCachedValue(value);
                    StringBuilder sb2 = new StringBuilder();
                    ObjectBridge.appendText(sb2, logPrefix);
                    ObjectBridge.appendText(sb2, getCachedValue());
                    Logger.log(TapAdCallHelper.toText(sb2));
                } catch (Throwable e) {
                    TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
                    ErrorLogger.clearLatch(getLatch());
                    return null;
                }
            }

            // Reached after either branch succeeds, so the waiting resolveValue call resumes once
            // the value is cached, or right away when the first-name call carried false.
            try {
                ErrorLogger.clearLatch(getLatch());
            } catch (Throwable e) {
                TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
                ErrorLogger.clearLatch(getLatch());
            }
            return null;
        }
    }

    /**
     * 初始化并等待回调返回值
     */
    public static String resolveValue(Context context) {
        // The default string is returned when the lock step throws, when a class is missing, or
        // when any later step throws.
        String result = DownloadCasts.defaultString();
        try {
            ApiCallHelper.acquire(getLock());
            if (!isInitialized()) {
                Logger.logInit(context);
            }

            // Without all three classes no latch is created and nothing is called; the message is
            // logged and the default is returned.
            if (getBridgeClass() == null || getTargetClass() == null || getCallbackClass() == null) {
                Logger.log(GuardedCasts.decodeString(getEncodedData(), 20, 12, 1875));
            } else {
                // A new latch per call means a callback from an earlier call can only affect the
                // latch it fetched through getLatch at the time it ran.
                latch = new CountDownLatch(1);

                // A non-empty cache skips the bridge entirely, so after one successful fetch later
                // calls return the stored string without waiting.
                if (GuardedCallHelper.isEmpty(getCachedValue())) {
                    initWithRetryIfNeeded(context, 2);
                    try {
                        // The wait lasts at most five seconds; a timeout or interruption still
                        // falls through to reading the cache, which may still be empty.
                        AdCallDispatcher.awaitLatch(getLatch(), 5L, ApiCallHelper.secondsUnit());
                    } catch (InterruptedException e) {
                        TrackerCryptoHelper.logError(SafeCalls.toMessage(e));
                    }
                    Logger.log(GuardedCalls.decodeString(getEncodedData(), 0, 20, 824));
                }
                result = getCachedValue();
            }
        } catch (Throwable e) {
            TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
        } finally {
            // Runs on every path, including exceptions, so the permit taken at the top is given
            // back.
            GuardedCalls.release(getLock());
        }

        return result;
    }

    /**
     * 调用初始化方法
     */
    public static void startInit(Context context) {
        // A null context returns without setting initialized.
        if (context == null) return;
        prepareClassesIfNeeded();

        // Missing classes end startInit early, but initialized is still set so callers do not
        // treat it as pending.
        if (getBridgeClass() == null || getTargetClass() == null || getCallbackClass() == null) {
            Logger.log(ReceiverHelper2.decodeString(getEncodedData(), 177, 12, 462));
            initialized = true;
            return;
        }

        // A null initMethod, which prepareClasses leaves when the method lookup fails, skips the
        // call but still sets initialized at the end.
        if (getInitMethod() != null) {
            String existingToken;
            try {
                existingToken = getCachedToken();
                if (GuardedCallHelper.isEmpty(existingToken)) {
                    Logger.log(CallDispatchHelper.decodeString(getEncodedData(), 75, 65, 1309));
                    // The cached token is tried first; the second source is read only when it is
                    // empty, and an empty result is logged but still passed on.
                    existingToken = GuardedCasts.readStreamText(context);
                    if (GuardedCallHelper.isEmpty(existingToken)) {
                        Logger.log(TapAdCallHelper.decodeString(getEncodedData(), 140, 37, 1602));
                    }
                }
                // Receiver null means the bridge method is called as a static method with the
                // context and token.
                ApiCallHelper.invokeMethod(getInitMethod(), null,
                        new Object[]{context, existingToken}
                );
            } catch (Throwable e) {
                // A failed init call still marks the bootstrap initialized, so it is not retried
                // through the isInitialized check.
                TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
                initialized = true;
                return;
            }
        }
        initialized = true;
    }

    /**
     * 读取文本内容
     */
    public static String readStreamText(Context context) {
        String result;
        try {
            StringBuilder sb = new StringBuilder();
            // The asset name is the context's base path joined with a fixed decoded suffix.
            ObjectBridge.appendText(sb, ObjectAccessor.getBasePath(context));
            ObjectBridge.appendText(sb, AdBridgeKt.decodeString(getEncodedData(), 189, 9, 1322));
            String fileName = TapAdCallHelper.toText(sb);
            InputStream stream = DownloadInvokeHelper.openStream(TapAdCallHelper.getAssets(context), fileName);
            BufferedReader cpReader = new BufferedReader(new InputStreamReader(stream));
            try {
                StringBuilder sb3 = new StringBuilder();
                String line;
                // Each line gets a newline appended, so two lines "a" and "b" give "a\nb\n"; an
                // empty file gives the empty string.
                while ((line = ReceiverHelper2.readLine(cpReader)) != null) {
                    ObjectBridge.appendText(sb3, line);
                    BridgeHelper.appendChar(sb3, '\n');
                }
                result = TapAdCallHelper.toText(sb3);
            } finally {
                // Closing in finally releases the reader even when reading throws; the outer catch
                // then supplies the default string.
                cpReader.close();
            }
        } catch (Exception e) {
            TrackerCryptoHelper.logError(DecodeBridge.decodeString(getEncodedData(), 198, 27, 2181));
            result = DownloadCasts.defaultString();
        }
        return result;
    }

    /**
     * 准备反射用到的类
     */
    private static void prepareClasses() {
        // Decoded up front because two of the three candidate branches below load the same
        // fallback class.
        String fallbackClassName = BridgeHelper.decodeString(getEncodedData(), 225, 30, 2998);
        try {
            bridgeClass = GuardedCalls.classForName(
                    CallDispatchHelper.decodeString(getEncodedData(), 255, 35, 2707)
            );
        } catch (Throwable e) {
            TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
            return;
        }

        try {
            initMethod = ReflectiveCasts.getMethod(
                    bridgeClass,
                    GuardedCallHelper.decodeString(getEncodedData(), 290, 8, 2095),
                    new Class[]{Context.class, String.class});
        } catch (NoSuchMethodException e) {
            Logger.log(StringDecoder.decodeString(getEncodedData(), 298, 26, 2343));
        }

        // Three candidate target/callback name pairs are tried in order. Only the second and third
        // also load fallbackClass, so it is non-null only when the first pair fails and a later
        // one loads.
        try {
            targetClass = GuardedCalls.classForName(TapAdHelper.decodeString(getEncodedData(), 324, 47, 2175));
            callbackClass = GuardedCalls.classForName(AdBridgeKt.decodeString(getEncodedData(), 371, 38, 1970));
        } catch (Exception e) {
            try {
                targetClass = GuardedCalls.classForName(InvokeHelper.decodeString(getEncodedData(), 409, 36, 2011));
                callbackClass = GuardedCalls.classForName(ActivityApiHelper.decodeString(getEncodedData(), 445, 27, 2459));
                fallbackClass = GuardedCalls.classForName(fallbackClassName);
            } catch (Exception e2) {
                try {
                    targetClass = GuardedCalls.classForName(GuardedCallHelper.decodeString(getEncodedData(), 472, 41, 548));
                    callbackClass = GuardedCalls.classForName(ObjectAccessors.decodeString(getEncodedData(), 513, 36, 2547));
                    fallbackClass = GuardedCalls.classForName(fallbackClassName);
                } catch (Exception e3) {
                    // 所有候选类都不可用
                }
            }
        }
    }

    /**
     * A maxRetry of zero returns at once; this is what ends the recursion below.
     */
    private static void initWithRetry(Context context, int maxRetry) {
        if (maxRetry == 0) return;

        try {
            // fallbackClass is set only when prepareClasses used a later candidate pair; its
            // static method gets the context before every attempt, retries included.
            if (getFallbackClass() != null) {
                Class fallback = getFallbackClass();
                String fallbackMethodName = ReflectiveCallHelper.decodeString(getEncodedData(), 32, 9, 2660);
                ApiCallHelper.invokeMethod(SafeCalls.getMethod(fallback, fallbackMethodName,
                        new Class[]{Context.class}), null, new Object[]{context});
            }

            // A new handler and proxy are made on each attempt. The proxy implements targetClass
            // through the context's class loader and is passed to the bridge's static method along
            // with the context and a default value.
            DownloadCallback downloadCallback = new DownloadCallback();
            Class bridge = getBridgeClass();
            String proxyMethodName = InvokeHelper.decodeString(getEncodedData(), 41, 7, 762);
            // The method returns an Integer code, which is logged after a fixed prefix.
            int initCode = SafeCalls.toInt((Integer) ApiCallHelper.invokeMethod(SafeCalls.getMethod(
                    bridge, proxyMethodName, new Class[]{Context.class, ObjectBridge.primitiveClass(),
                    getTargetClass()}), null, new Object[]{context, EntityDefaults.getDefaultValue(),
                    ObjectAccessors.createProxy(ApiCompat.getLoader(context),
                            new Class[]{getTargetClass()},
                            downloadCallback)}
            ));

            StringBuilder sb5 = new StringBuilder();
            ObjectBridge.appendText(sb5, DownloadCasts.decodeString(getEncodedData(), 48, 27, 994));
            ActivityApiHelper.appendInt(sb5, initCode);
            Logger.log(TapAdCallHelper.toText(sb5));

            // 返回码不是这两个值时重试
            if (initCode != 1008614) {
                if (initCode != 1008610) {
                    // Trace for resolveValue's two attempts: a bad code at 2 drops it to 1 and
                    // recurses; a bad code there drops it to 0, the call with 0 returns at once,
                    // and that inner level releases the latch. The outer level sees 1 and does not
                    // release it again.
                    maxRetry--;
                    initWithRetryIfNeeded(context, maxRetry);
                    if (maxRetry == 0) {
                        ErrorLogger.clearLatch(getLatch());
                    }
                }
            }
        } catch (Throwable e) {
            // A thrown error follows the same countdown as a bad code, so an exception on the last
            // attempt also hands the latch to clearLatch instead of making the waiter wait out the
            // full five seconds.
            TrackerCryptoHelper.logError(DownloadInvokeHelper.describe(e));
            int retryMax = maxRetry - 1;
            initWithRetryIfNeeded(context, retryMax);

            if (retryMax == 0) {
                ErrorLogger.clearLatch(getLatch());
            }
        }
    }
}
