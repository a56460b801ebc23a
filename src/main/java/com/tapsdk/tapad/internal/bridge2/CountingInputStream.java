/*
 * Wraps an input stream, keeps a running int count of the bytes it hands out, and pushes progress
 * to a FlushableCallback after each read. Both read paths get the wrapped stream and the callback
 * through static accessors. They pass the raw read result through callOnBytesRead, which can flush
 * the callback at end of data, then add any non-negative result to bytesRead before calling
 * AndroidApiBridge.reportBytes. Each static accessor returns its field only when a seed value from
 * a separate helper falls on the right side of zero, and a default otherwise. markSupported
 * reports false and reset throws, so callers cannot rewind and re-read counted bytes.
 */
package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    /**
     * Receives a byte report after every read, and a flush when end of stream is seen; it is fixed
     * at construction and read only through getCounter.
     */
    private final FlushableCallback counter;
    /**
     * Running total of bytes returned by the read methods; it grows only by non-negative results,
     * and because it is an int it wraps negative after Integer.MAX_VALUE bytes.
     */
    private int bytesRead;

    /**
     * Neither argument is checked for null at construction.
     */
    public CountingInputStream(InputStream in, FlushableCallback counter) {
        super(in);
        this.counter = counter;
    }

    @Override
    public boolean markSupported() {
        // Returning false tells callers not to rely on mark, which matches reset below, since
        // reset only ever throws.
        return false;
    }

    @Override
    public void reset() {
        // The exception message is built from all 18 entries of encodedData, fetched through
        // getEncodedData with offset 0 and length 18.
        throw new UnsupportedOperationException(CallDispatchHelper.newString(getEncodedData(), 0, 18, 2428));
    }

    @Override
    public int read() throws IOException {
        try {
            // The byte, or -1 at end of stream, goes through callOnBytesRead first, so any flush
            // happens before the report below; when that accessor skips onBytesRead it returns 0,
            // and that 0 is then counted and returned as a byte.
            int value = callOnBytesRead(this, ObjectCallBridge.readByte(getInputStream(this)));
            // Only a real byte value raises the count; end of stream leaves it unchanged.
            if (value != -1) {
                bytesRead = getBytesRead(this) + 1;
            }
            // The callback receives the running total read back through getBytesRead, not the
            // single byte just read; at end of stream this repeats the previous total.
            AndroidApiBridge.reportBytes(getCounter(this), getBytesRead(this));
            return value;
        } catch (IOException e) {
            // An exception from the underlying read happens before the count or the report.
            throw e;
        }
    }

    @Override
    public int read(byte[] buf) throws IOException {
        // Hands the whole buffer, with offset 0 and length buf.length, to
        // ReflectiveCallHelper.invokeRead along with this stream; a null buf throws
        // NullPointerException on buf.length first.
        return ReflectiveCallHelper.invokeRead(this, buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        try {
            // The block result, a byte count or -1, also passes through callOnBytesRead, so end of
            // stream can trigger the flush.
            int result = callOnBytesRead(this, AdCallDispatcher.readBlock(getInputStream(this), buf, off, len));
            // Example: with bytesRead at 100, a 512-byte result gives 612, a result of -1 leaves
            // 100, and a result of 0 adds nothing.
            if (result != -1) {
                bytesRead = getBytesRead(this) + result;
            }
            // The callback gets this call's result, the chunk size, rather than the running total;
            // at end of stream that value is -1.
            AndroidApiBridge.reportBytes(getCounter(this), result);
            return result;
        } catch (IOException e) {
            throw e;
        }
    }

    // Flushes the counter once the wrapped stream reports end of data.
    private synchronized int onBytesRead(int value) {
        // The method locks on this stream, so two threads reaching end of stream flush one after
        // the other; any value other than -1, including 0, comes straight back.
        if (value == -1) {
            // The counter is fetched through getCounter, so when its seed is not positive, flush
            // receives null.
            ReflectiveBridge.flush(getCounter(this));
        }
        return value;
    }

    // Yields the wrapped stream only while the guard value is positive, otherwise null.
    public static InputStream getInputStream(Object _instance) {
        // Trace: the state starts at 1616, and 1616 XOR 0x661 gives case 49. A positive seed goes
        // to 14, then to 1647, which matches nothing, back to 14, then 1678 XOR 0x661 gives 239,
        // where the field is read. From there it goes to 204 via 1709, and the inner loop runs 17
        // then 54 to return the field. A seed of zero or less jumps from 49 to 1709, then to 204,
        // and returns null.
        int _g = GuardedCalls.seed();
        InputStream _r = null;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g > 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    // The cast throws ClassCastException for any object that is not a
                    // CountingInputStream; in is the wrapped stream inherited from
                    // FilterInputStream.
                    _r = ((CountingInputStream) _instance).in;
                    _s = 204;
                    continue;
                }
            }
        }
    }

    // Yields the counter only while the guard value is positive, otherwise null.
    public static FlushableCallback getCounter(Object _instance) {
        // This is the same state walk as getInputStream, seeded by WebGate: a positive seed
        // reaches case 239 and returns counter.
        int _g = WebGate.seed();
        FlushableCallback _r = null;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g > 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    _r = ((CountingInputStream) _instance).counter;
                    _s = 204;
                    continue;
                }
            }
        }
    }

    /**
     * Eighteen values, used only by reset through getEncodedData and CallDispatchHelper.newString.
     */
    private static final short[] encodedData = { 2353, 2333, 2318, 2327, 2396, 2322, 2323, 2312, 2396, 2319, 2313, 2316, 2316, 2323, 2318, 2312, 2329, 2328 };

    // Yields the encoded data only while the guard value is not positive, otherwise null.
    public static short[] getEncodedData() {
        // This is the same state walk as getInputStream with the test inverted, so a seed of 0
        // returns the array but a seed of 1 returns null.
        int _g = DownloadHelper.seed();
        short[] _r = null;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g <= 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    _r = CountingInputStream.encodedData;
                    _s = 204;
                    continue;
                }
            }
        }
    }

    // Yields the byte count only while the guard value is positive, otherwise 0.
    public static int getBytesRead(Object _instance) {
        // This is the same walk as getInputStream, seeded by PopupViewHelper; the 0 fallback makes
        // both read paths build on a zero base, so a stored total of 500 plus a 10-byte chunk
        // becomes 10.
        int _g = PopupViewHelper.seed();
        int _r = 0;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g > 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    _r = ((CountingInputStream) _instance).bytesRead;
                    _s = 204;
                    continue;
                }
            }
        }
    }

    // Runs onBytesRead only while the guard value is not negative, otherwise yields 0.
    public static int callOnBytesRead(Object _instance, int value) {
        // Unlike the positive tests above, this walk reaches case 239 and calls onBytesRead only
        // for a negative seed from DownloadInvokeHelper; a seed of 0 or more goes from 49 to 1709
        // to 204 and returns 0 without any flush.
        int _g = DownloadInvokeHelper.seed();
        int _r = 0;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g < 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    // Calls the synchronized onBytesRead on the cast instance, which returns the
                    // value unchanged.
                    _r = ((CountingInputStream) _instance).onBytesRead(value);
                    _s = 204;
                    continue;
                }
            }
        }
    }
}
