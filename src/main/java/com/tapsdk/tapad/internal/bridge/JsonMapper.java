/*
 * Turns JSON text or parsed org.json objects into Java values. The public fromJson, fromJsonClass
 * and fromJsonObject entry points call public wrappers that take plain Object arguments, check a
 * probe() result, and then call a private worker. parseValue picks a worker by target class:
 * arrays, primitives, String, and other classes built through a constructor that takes a
 * JSONObject. Any failure that is not already a JSONException comes out as a JSONException that
 * carries the input as its message and the original failure as its cause. toList and toMap
 * separately turn org.json arrays and objects into plain Lists and Maps.
 */
package com.tapsdk.tapad.internal.bridge;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.install.info.ApkInfoHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {
    /**
     * Shorts that getEncodedData hands out; the two error paths pass slices at offsets 0 and 3,
     * each three long, to their decode calls to build message text.
     */
    private static final short[] encodedData = {2908, 2897, 2908, 564, 569, 564};

    /**
     * Resolves a generic target such as a parameterized class through its TypeToken; returns null
     * when parseWithTypeRefSafe's probe check returns early.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeRef) throws JSONException {
        try {
            return (T) parseWithTypeRefSafe(json, typeRef);
        } catch (Exception e) {
            // The catch must test the type because sneakyThrow lets checked reflection exceptions
            // escape undeclared, so catch (Exception) sees JSONException and others alike.
            if (e instanceof JSONException) {
                throw (JSONException) e;
            }
            // The raw json string becomes the new exception's message, so malformed input shows up
            // in logs as it was given.
            throw (JSONException) ObjectBridge.initCause(new JSONException(json), e);
        }
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) throws JSONException {
        try {
            // Dispatches by class through parseValue; for example int.class with "42" yields a
            // boxed 42.
            return (T) parseValueSafe(json, clazz);
        } catch (Exception e) {
            if (e instanceof JSONException) {
                throw (JSONException) e;
            }
            throw (JSONException) ObjectBridge.initCause(new JSONException(json), e);
        }
    }

    public static <T> T fromJsonObject(JSONObject jsonObject, Class<T> clazz) throws JSONException {
        try {
            return (T) instantiateSafe(jsonObject, clazz);
        } catch (Exception e) {
            if (e instanceof JSONException) {
                throw (JSONException) e;
            }
            // Here the message is the stringified JSONObject, since no source text is available.
            throw (JSONException) ObjectBridge.initCause(new JSONException(ReceiverHelper.stringify(jsonObject)), e);
        }
    }

    // Drops the first and last character of the trimmed text.
    private static String unescapeJson(String json) {
        String trimmed = ReflectionBridge.trim(json);
        // Worked example: "  \"abc\" " trims to "\"abc\"" of length 5, so end is 4 and
        // substring(1, 4) gives abc; backslash sequences inside are left as they are.
        int end = ObjectAccessors.length(trimmed) - 1;
        return ObjectBridge.substring(trimmed, 1, end);
    }

    public static List<Object> toList(JSONArray jsonArray) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        // The length is read again on each pass through the loop; elements are visited in index
        // order, so the list keeps the array's order.
        for (int i = 0; i < DownloadInvokeHelper.length(jsonArray); i++) {
            Object value = InvokeHelper.get(jsonArray, i);
            // Nested arrays become Lists and nested objects become Maps through helper calls;
            // every other value is added as get returned it.
            if (value instanceof JSONArray) {
                value = DownloadInvokeHelper.toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = ApiCompat.toMap((JSONObject) value);
            }
            ObjectAccessor.add(list, value);
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        // Keys come from the object's iterator, and the HashMap does not keep their order, so
        // callers must not rely on entry order.
        Iterator iterator = WebGate.keys(jsonObject);
        while (CallDispatchHelper.hasNext(iterator)) {
            String key = (String) DownloadCasts.next(iterator);
            Object value = EntityAccessors.get(jsonObject, key);
            if (value instanceof JSONArray) {
                value = DownloadInvokeHelper.toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = ApiCompat.toMap((JSONObject) value);
            }
            // A JSONObject holds each key once, so no entry is overwritten here.
            ReflectiveCasts.put(map, key, value);
        }
        return map;
    }

    // The target type needs a constructor (JSONObject, Class...) taking one Class per type argument.
    private static <T> T parseWithTypeRef(String json, TypeToken<T> typeRef) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // Example: a TypeToken for Pair<A, B> gives rawType Pair and typeArgs [A, B], so count is
        // 3 and the constructor looked up is (JSONObject, Class, Class).
        Class rawType = (Class) PermissionCallHelper.getRawType(ActivityApiHelper.getType(typeRef));
        Type[] typeArgs = TrackerCryptoHelper.getActualTypeArguments(ActivityApiHelper.getType(typeRef));
        int count = typeArgs.length + 1;
        Class[] args = new Class[count];
        args[0] = JSONObject.class;
        int i = 1;
        while (i < count) {
            args[i] = Class.class;
            ++i;
        }
        Constructor constructor = ErrorLogger.getDeclaredConstructor(rawType, args);
        // Accessible is set so private or package-private constructors can be used too.
        AdBridgeKt.setAccessible(constructor, true);
        Object[] params = new Object[count];
        // The text is parsed only here; invalid JSON fails with JSONException before the
        // constructor runs.
        params[0] = new JSONObject(json);
        int i2 = 1;
        while (i2 < count) {
            // Parameters are shifted by one because slot 0 holds the JSONObject; typeArgs[0] goes
            // into params[1].
            params[i2] = typeArgs[i2 - 1];
            ++i2;
        }
        return (T) DownloadInvokeHelper.newInstance(constructor, params);
    }

    private static <T> T parseArray(String json, Class<T> targetType) throws JSONException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        // The component type drives everything below; for int[] it is int and result is an int[]
        // of the JSON array's length.
        Class itemType = ApiCallHelper.componentType(targetType);
        JSONArray array = new JSONArray(json);
        int length = DownloadInvokeHelper.length(array);
        Object result = GuardedAccessors.newArray(itemType, length);
        // Primitive elements are copied with the matching typed getter and setter, one branch per
        // supported type.
        if (BridgeHelper.isPrimitive(itemType)) {
            if (itemType == ObjectBridge.intType()) {
                for (int i = 0; i < length; i++) {
                    SafeCalls.setInt(result, i, ReflectiveCallHelper.getInt(array, i));
                }
            } else if (itemType == ReflectiveBridge.longType()) {
                for (int i = 0; i < length; i++) {
                    DownloadCasts.setLong(result, i, WebGate.getLong(array, i));
                }
            } else if (itemType == ObjectBridge.primitiveClass()) {
                for (int i = 0; i < length; i++) {
                    ObjectCastHelper.setBoolean(result, i, ObjectCastHelper.getBoolean(array, i));
                }
            } else if (itemType == GuardedAccessors.getFloatClass()) {
                for (int i = 0; i < length; i++) {
                    // Floats are read as double and then narrowed, so a value such as 0.1 keeps
                    // only float precision.
                    ArrayWriter.setFloat(result, i, (float) DownloadAdBridge.getDouble(array, i));
                }
            } else if (itemType == GuardedCasts.doubleType()) {
                for (int i = 0; i < length; i++) {
                    ReceiverHelper2.setDouble(result, i, DownloadAdBridge.getDouble(array, i));
                }
            } else {
                // Any primitive component type not matched above fails with
                // UnsupportedOperationException; its message is the json, some fixed text and the
                // type name.
                StringBuilder stringBuilder = new StringBuilder();
                ObjectBridge.append(stringBuilder, json);
                ObjectBridge.append(stringBuilder, ReflectiveCallHelper.decode(JsonMapper.getEncodedData(), 0, 3, 2940));
                ObjectBridge.append(stringBuilder, WebGate.getName(itemType));
                throw new UnsupportedOperationException(PermissionCallHelper.stringOf(stringBuilder));
            }
        } else {
            // Non-primitive components, boxed types and String included, need a constructor taking
            // a single JSONObject, and every element must be a JSON object.
            Constructor constructor = ErrorLogger.getDeclaredConstructor(itemType, new Class[]{JSONObject.class});
            AdBridgeKt.setAccessible(constructor, true);
            for (int i = 0; i < length; i++) {
                // Each element gets its own instance, stored at the same index as in the JSON
                // array.
                BridgeHelper.set(result, i, DownloadInvokeHelper.newInstance(constructor, new Object[]{PermissionCallHelper.getJSONObject(array, i)}));
            }
        }
        return (T) result;
    }

    private static <T> T instantiateFromObject(JSONObject jsonObject, Class<T> targetType) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = JSONObject.class;
        // The target class must declare a constructor whose only parameter is JSONObject; it
        // receives the object as given.
        Constructor constructor = ErrorLogger.getDeclaredConstructor(targetType, parameterTypes);
        AdBridgeKt.setAccessible(constructor, true);
        Object[] args = new Object[1];
        args[0] = jsonObject;
        Object instance = DownloadInvokeHelper.newInstance(constructor, args);
        return (T) instance;
    }

    private static <T> T parseValue(String json, Class<T> targetType) throws NoSuchMethodException, InstantiationException, IllegalAccessException, JSONException, InvocationTargetException {
        Object value;
        // The array test comes first so that an int[] target goes to parseArray and not to the
        // primitive branch; String is checked before the generic object case.
        if (TypedAccessors.isArray(targetType)) {
            value = JsonMapper.parseArraySafe(json, targetType);
        } else if (BridgeHelper.isPrimitive(targetType)) {
            value = JsonMapper.parseTypedSafe(json, targetType);
        } else if (targetType == String.class) {
            // A String target is taken from a quoted JSON string by stripping its outer
            // characters, not by JSON parsing.
            value = JsonMapper.unescapeSafe(json);
        } else {
            value = JsonMapper.parseObjectSafe(json, targetType);
        }
        return (T) value;
    }

    private static <T> T parseObjectString(String json, Class<T> targetType) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // Non-array, non-primitive, non-String targets are parsed as a JSON object and then built
        // through the JSONObject constructor.
        return (T) JsonMapper.instantiateSafe(new JSONObject(json), targetType);
    }

    private static <T> T parseTyped(String json, Class<T> targetType) {
        Object value;
        // Each branch returns a boxed value, which the generic cast hands back to the caller; for
        // example "true" with the boolean branch yields Boolean.TRUE.
        if (targetType == ObjectBridge.intType()) {
            value = ActivityApiHelper.parseInt(json);
        } else if (targetType == ReflectiveBridge.longType()) {
            value = PermissionCallHelper.parseLong(json);
        } else if (targetType == ObjectBridge.primitiveClass()) {
            value = ApkInfoHelper.parseBoolean(json);
        } else if (targetType == GuardedAccessors.getFloatClass()) {
            value = ErrorLogger.parseFloat(json);
        } else if (targetType == GuardedCasts.doubleType()) {
            value = PermissionCallHelper.parseDouble(json);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            ObjectBridge.append(stringBuilder, json);
            // Built like the array error in parseArray, but from the second slice of the shared
            // shorts.
            ObjectBridge.append(stringBuilder, ObjectCallBridge.decode(JsonMapper.getEncodedData(), 3, 3, 532));
            ObjectBridge.append(stringBuilder, WebGate.getName(targetType));
            throw new UnsupportedOperationException(PermissionCallHelper.stringOf(stringBuilder));
        }
        return (T) value;
    }

    /**
     * Returns null when ActivityApiHelper.probe() is zero or more; otherwise casts both arguments
     * and delegates, so the wrong argument types fail with ClassCastException.
     */
    public static Object instantiateSafe(Object object, Object object2) {
        try {
            if (ActivityApiHelper.probe() >= 0) return null;
            return JsonMapper.instantiateFromObject((JSONObject) object, (Class) object2);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept the
            // statement, and the original throwable leaves unchanged.
            throw JsonMapper.sneakyThrow(throwable);
        }
    }

    public static Object parseArraySafe(Object object, Object object2) {
        try {
            // Returns null when AdConstants.probe() is positive, before the cast or any parsing.
            if (AdConstants.probe() > 0) return null;
            return JsonMapper.parseArray((String) object, (Class) object2);
        } catch (Throwable throwable) {
            throw JsonMapper.sneakyThrow(throwable);
        }
    }

    public static String unescapeSafe(Object object) {
        // No try block here: a cast or parse failure propagates directly. Returns null when
        // ObjectAccessor.probe() is positive.
        if (ObjectAccessor.probe() > 0) return null;
        return JsonMapper.unescapeJson((String) object);
    }

    public static Object parseTypedSafe(Object object, Object object2) {
        // The gate is inverted compared with most wrappers: parsing happens only when
        // StringDecoder.probe() is positive.
        if (StringDecoder.probe() <= 0) return null;
        return JsonMapper.parseTyped((String) object, (Class) object2);
    }

    public static Object parseWithTypeRefSafe(Object object, Object object2) {
        try {
            // Parses only when AndroidApiBridge.probe() is positive; otherwise fromJson receives
            // null.
            if (AndroidApiBridge.probe() <= 0) return null;
            return JsonMapper.parseWithTypeRef((String) object, (TypeToken) object2);
        } catch (Throwable throwable) {
            throw JsonMapper.sneakyThrow(throwable);
        }
    }

    public static Object parseValueSafe(Object object, Object object2) {
        try {
            // Returns null when ObjectAccessor.probe() is zero or more, so fromJsonClass then
            // yields null.
            if (ObjectAccessor.probe() >= 0) return null;
            return JsonMapper.parseValue((String) object, (Class) object2);
        } catch (Throwable throwable) {
            throw JsonMapper.sneakyThrow(throwable);
        }
    }

    public static Object parseObjectSafe(Object object, Object object2) {
        try {
            // Returns null only when GuardedCalls.probe() is negative.
            if (GuardedCalls.probe() < 0) return null;
            return JsonMapper.parseObjectString((String) object, (Class) object2);
        } catch (Throwable throwable) {
            throw JsonMapper.sneakyThrow(throwable);
        }
    }

    public static short[] getEncodedData() {
        // Returns null when SafeCalls.probe() is zero or more; both callers pass the result
        // straight to their decode call.
        if (SafeCalls.probe() >= 0) return null;
        return encodedData;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions pass through without
        // wrapping or a throws clause.
        throw (T) throwable;
    }
}
