/*
 * Finds an Activity in one of two ways: by unwrapping a Context chain, or reactively through
 * reflection. The reactive path loads a class named in an encoded table, calls its no-argument
 * static method to get an instance, and reads a map field from that instance. It then emits the
 * Activity field of the first map value whose boolean field is false. Every string for the class,
 * method, fields and error message comes from one shared short table through offset, length and
 * key arguments. Emission, completion, error delivery and even Observable creation each depend on
 * a separate guard value.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

/**
 * Activity 工具类
 */

public class ActivityUtils {
    /**
     * True when the activity can no longer be used: null, finishing or destroyed.
     */
    public static boolean isActivityValid(Activity activity) {
        // A null activity returns true at once. Otherwise the InvokeHelper check decides first,
        // and ObjectCallBridge is consulted only when that check returns false.
        if (activity != null) {
            boolean activityValid = InvokeHelper.checkActivity(activity);
            if (activityValid) {
                return true;
            }
            return ObjectCallBridge.checkActivityState(activity);
        } else {
            return true;
        }
    }

    public static Activity findActivity(Context context) {
        Context currentContext = context;
        // Walks down the wrapper chain through getBaseContext, so an Activity wrapped in any
        // number of ContextWrappers is still found. The loop stops at a non-wrapper or null base,
        // which gives null.
        while (currentContext instanceof ContextWrapper) {

            if (currentContext instanceof Activity) {
                return (Activity) currentContext;
            }

            currentContext = AndroidApiBridge.getBaseContext(((ContextWrapper) currentContext));
        }
        return null;
    }

    public static Observable<Activity> observeActivity() {
        return createObservable(new ObservableOnSubscribe<Activity>() {
            // Shared source for every string the subscriber needs. Each decode call takes a slice
            // by start and length with its own key, for example 0 to 21 for the error message and
            // 22 to 47 for the class name.
            private final short[] encoded = {460, 462, 449, 392, 475, 399, 456, 458, 475, 399, 475, 448, 479, 399,
                    462, 460, 475, 454, 473, 454, 475, 470, 476, 467, 473, 463, 466, 468, 473, 403, 476, 461, 461, 403,
                    508, 478, 457, 468, 459, 468, 457, 452, 489, 469, 463, 472, 476, 473, 2345, 2367, 2360, 2360, 2351,
                    2340, 2366, 2315, 2345, 2366, 2339, 2364, 2339, 2366, 2355, 2334, 2338, 2360, 2351, 2347, 2350, 840,
                    868, 838, 849, 844, 851, 844, 849, 844, 832, 854, 2166, 2151, 2163, 2165, 2147, 2146, 2892, 2894,
                    2905, 2884, 2907, 2884, 2905, 2900};

            // Each of these helpers acts only when its guard value allows it.
            private void complete(ObservableEmitter<Activity> emitter) {
                // Because each of these helpers may skip the emitter call, a subscriber can see no
                // item, no completion and no error when the guards disagree.
                if (ObjectCallBridge.guardValue() <= 0) {
                    emitter.onComplete();
                }
            }

            private void fail(ObservableEmitter<Activity> emitter, Throwable error) {
                if (ActivityApiHelper.guardValue() < 0) {
                    emitter.onError(error);
                }
            }

            private short[] encodedData() {
                // When the AdConstants guard is not negative this returns null, so every decode
                // call receives no table.
                if (AdConstants.guardValue() < 0) {
                    return encoded;
                }
                return null;
            }

            private void emit(ObservableEmitter<Activity> emitter, Activity activity) {
                if (GuardValues.guardValue() < 0) {
                    emitter.onNext(activity);
                }
            }

            @Override
            public void subscribe(ObservableEmitter<Activity> emitter) throws Exception {
                // The message is built before the try block so the same text reaches the emitter
                // on a null map, an empty scan or a reflection failure.
                final String errorMessage = Casts.decodeString(encodedData(), 0, 22, 431);
                try {
                    Class<?> targetClass = GuardedCalls.loadClass(StringSwitch.decodeClassName(encodedData(), 22, 26, 445));
                    Method instanceMethod = ReflectiveCasts.getMethod(targetClass,
                            ObjectCallBridge.decodeMethodName(encodedData(), 48, 21, 2378), new Class[0]);
                    // Invoking with a null receiver means the method from slice 48 to 68 is called
                    // as a static method with no arguments. Its result is the instance whose map
                    // field is read next.
                    Object instance = ApiCallHelper.invoke(instanceMethod, null, new Object[0]);
                    Field mapField = Casts.getField(targetClass, ReflectiveBridge.decodeFieldName(encodedData(), 69, 11, 805));
                    PopupViewHelper.setAccessible(mapField, true);
                    Map<?,?> recordMap = (Map) TapAdHelper.getFieldValue(mapField, instance);
                    // A missing map ends the stream with an error before the iterator is ever
                    // requested.
                    if (recordMap == null) {
                        fail(emitter, new Throwable(errorMessage));
                        return;
                    }

                    Iterator<?> iterator = DownloadAdBridge.getIterator(DownloadInvokeHelper.valuesOf(recordMap));
                    boolean emitted = false;
                    while (CallDispatchHelper.hasNext(iterator)) {
                        Object next = DownloadCasts.next(iterator);
                        Class<?> nextClass = WebGate.getObjectClass(next);
                        Field flagField = Casts.getField(nextClass, ReflectiveCasts.decodeFieldName(encodedData(), 80, 6, 2054));
                        PopupViewHelper.setAccessible(flagField, true);
                        // Entries whose boolean field, from slice 80 to 85, is true are skipped.
                        // Only the first entry with a false flag is used, so any later matches are
                        // ignored.
                        boolean flag = ObjectAccessor.getBoolean(flagField, next);
                        if (flag) {
                            continue;
                        }

                        Field activityField = Casts.getField(nextClass, ObjectAccessor.decodeFieldName(encodedData(), 86, 8, 2861));
                        PopupViewHelper.setAccessible(activityField, true);
                        // The value is cast to Activity and passed on without a null check.
                        Activity activity = (Activity) TapAdHelper.getFieldValue(activityField, next);
                        emit(emitter, activity);
                        emitted = true;
                        break;
                    }

                    // The emitted flag separates a found Activity, which completes the stream,
                    // from a full scan with no usable entry, which fails it.
                    if (emitted) {
                        complete(emitter);
                    } else {
                        fail(emitter, new Throwable(errorMessage));
                    }
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | NoSuchFieldException e) {
                    // The five listed reflection exceptions go through ReflectiveCallHelper and
                    // then become the same error as an empty result. Other exceptions leave
                    // subscribe for RxJava to handle.
                    ReflectiveCallHelper.handleError(e);
                    fail(emitter, new Throwable(errorMessage));
                }
            }
        });
    }

    public static boolean isNotDestroyed(Activity activity) {
        return !ReflectiveCasts.isDestroyed(activity);
    }

    public static Observable createObservable(Object oSubscribe) {
        // A negative guard returns null instead of an Observable, so callers of observeActivity
        // must handle a null result.
        boolean enabled = GuardedCasts.guardValue() >= 0;
        if (enabled) {
            return Observable.create((ObservableOnSubscribe) oSubscribe);
        } else {
            return null;
        }
    }
}
