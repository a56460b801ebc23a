/*
 * Compresses and decompresses byte arrays with LZ4 through a chain of small helpers. compress2
 * gets the fastest factory, asks it for a fast compressor and compresses the data. decompress2
 * does the same with a fast decompressor. Each helper first compares a readInt() value from
 * another class against zero and makes its call only when that test passes; otherwise it returns
 * null. Because of this, a null from one helper is passed on unchecked into the next.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import com.tapadn.lz4.LZ4Compressor;
import com.tapadn.lz4.LZ4Factory;
import com.tapadn.lz4.LZ4FastDecompressor;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;

/**
 * LZ4 压缩与解压工具类；各辅助方法仅在检查值满足条件时执行实际调用，否则返回 null。
 */
public class Lz4Codec {
    public static byte[] decompressBytes(
            Object decompressor,
            Object data,
            int decompressedLength
    ) {
        byte[] decompressed = null;

        if (ReflectiveCallHelper.readInt() >= 0) {
            // data is cast to byte[] here, so passing any other kind of object throws
            // ClassCastException.
            decompressed = ((LZ4FastDecompressor) decompressor).decompress((byte[]) data, decompressedLength);
        }
        return decompressed;
    }

    public static byte[] compressBytes(Object compressor, Object data) {
        byte[] compressed = null;

        if (ObjectAccessors.readInt() <= 0) {
            // Unlike the other helpers, this call runs only when the readInt() value is zero or
            // negative.
            compressed = ((LZ4Compressor) compressor).compress((byte[]) data);
        }
        return compressed;
    }

    public static LZ4Factory fastestFactory() {
        LZ4Factory factory = null;

        if (TapAdHelper.readInt() > 0) {
            factory = LZ4Factory.fastestInstance();
        }
        return factory;
    }

    public static LZ4Compressor fastCompressor(Object factory) {
        LZ4Compressor compressor = null;

        if (AndroidApiBridge.readInt() >= 0) {
            compressor = ((LZ4Factory) factory).fastCompressor();
        }
        return compressor;
    }

    public static LZ4FastDecompressor fastDecompressor(Object factory) {
        LZ4FastDecompressor decompressor = null;

        if (ApiCompat.readInt() <= 0) {
            decompressor = ((LZ4Factory) factory).fastDecompressor();
        }
        return decompressor;
    }

    /**
     * Nothing here records the input length, so callers must keep data.length themselves and pass
     * it later to decompress2 as decompressedLength.
     */
    public static byte[] compress2(byte[] data) {
        LZ4Compressor compressor = fastCompressor(fastestFactory());
        byte[] bytes = compressBytes(compressor, data);
        return bytes;
    }

    /**
     * @param decompressedLength 解压后数据的长度
     */
    public static byte[] decompress2(byte[] data, int decompressedLength) {
        byte[] decompressed = null;
        LZ4FastDecompressor decompressor = fastDecompressor(fastestFactory());
        decompressed = decompressBytes(decompressor, data, decompressedLength);
        return decompressed;
    }
}
