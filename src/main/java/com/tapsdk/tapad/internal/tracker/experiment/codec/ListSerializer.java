/*
 * Turns a List into bytes through Java object serialization and back, and checks lists for null or
 * empty. serialize wraps an ObjectOutputStream around an in-memory byte buffer, hands the list and
 * the stream to ReceiverHelper.writeObject, and returns the buffer's contents. deserialize reads
 * one object from a stream over the given bytes and casts it to a List.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 处理给定列表的序列化和反序列化。
 */
public class ListSerializer {

    /**
     * 判断给定列表是否为 null 或空列表。
     *
     * @param list 要检查的列表，可以为 null
     * @return 列表为 null 或为空时返回 true
     */
    public static <T> boolean isNullOrEmpty(List<T> list) {
        // Null is tested first, so the short-circuit keeps the helper from ever being called with
        // null.
        return list == null || ReflectiveCasts.isEmpty(list);
    }

    /**
     * 将列表序列化为字节数组。
     *
     * @param list 要序列化的列表
     *
     * @return List 的序列化表示形式作为字节数组
     *
     * - IOException 如果在序列化过程中发生错误
     */
    public static <T> byte[] serialize(List<T> list) throws IOException {
        byte[] data = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        bos = new ByteArrayOutputStream();
        // ObjectOutputStream writes its stream header into bos as soon as it is constructed, so
        // the buffer already holds bytes before the list is written.
        oos = new ObjectOutputStream(bos);
        ReceiverHelper.writeObject(oos, list);
        data = AdConstants.toByteArray(bos);
        return data;
    }

    /**
     * 对序列化表示形式为字节数组的列表进行反序列化。
     *
     * @param data 要反序列化的序列化列表的字节数组。
     *
     * - 返回反序列化的列表。
     *
     * - IOException 如果在反序列化过程中发生错误
     *
     * - ClassNotFoundException 如果在反序列化过程中找不到类
     */
    public static <T> List<T> deserialize(byte[] data) throws IOException, ClassNotFoundException {
        List<T> list = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        bis = new ByteArrayInputStream(data);
        ois = new ObjectInputStream(bis);
        Object obj = ObjectCallBridge.readObject(ois);
        // The cast is unchecked. A stored object that is not a List throws ClassCastException
        // here, while a wrong element type only fails later, when an element is used as T.
        list = (List<T>) obj;
        return list;
    }
}
