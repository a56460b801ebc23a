/*
 * Converts Parcelable objects to and from byte arrays using Android Parcels, and loads raw bytes
 * into a Parcel for manual reading. marshall and unmarshall each take a Parcel, do one write or
 * one read, and recycle it before returning. toParcel instead hands its Parcel to the caller.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;

/**
 * 处理实现 Parcelable 的对象的编组和解组。
 */
public class ParcelCodec {

    /**
     * 将给定的对象编组为字节数组表示形式。
     *
     * @param parcelable 要编组的 Parcelable 对象
     * @return 给定对象编组后的字节数组
     *
     */
    public static byte[] marshall(Parcelable parcelable) {
        byte[] data = null;
        Parcel parcel = null;
        parcel = CallBridge.obtainParcel();
        // Flags are passed as 0, so the object is written without any special write flags.
        ReflectiveBridge.writeToParcel(parcelable, parcel, 0);
        data = InvokeHelper.toByteArray(parcel);
        // The bytes are copied out before recycling, because the Parcel must not be used after it
        // is recycled.
        ObjectCastHelper.recycle(parcel);
        return data;
    }

    /**
     * 从字节数组解组可解析对象。
     *
     * @param data 要解组的字节表示。
     *
     * @param creator Creator 对象用于从 Parcel创建对象。
     */
    public static <T> T unmarshall(byte[] data, Parcelable.Creator<T> creator) {
        T parcelable = null;
        Parcel parcel = null;
        parcel = GuardedCallHelper.createParcel(data);
        // The creator's result is cast to T without a check.
        parcelable = (T) DownloadBridge.createFromParcel(creator, parcel);
        ObjectCastHelper.recycle(parcel);
        return parcelable;
    }

    /**
     * 将字节数组读入新的 Parcel，并把读取位置重置到开头。
     */
    public static Parcel toParcel(byte[] data) {
        Parcel parcel = null;
        int dataLength = 0;
        parcel = CallBridge.obtainParcel();
        // If data is null, a NullPointerException is thrown here.
        dataLength = data.length;
        CallDispatchHelper.unmarshall(parcel, data, 0, dataLength);
        // The position is set back to 0 so that the caller's reads start at the first byte. The
        // caller owns the returned Parcel and should recycle it when done.
        ReflectiveCasts.setDataPosition(parcel, 0);
        return parcel;
    }
}
